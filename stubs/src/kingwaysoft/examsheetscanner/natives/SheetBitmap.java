/*
 * Stand-in for the sheet-scanner SDK's native image: the bytes the recognizer was given.
 */
package kingwaysoft.examsheetscanner.natives;

import java.io.FileOutputStream;
import java.io.IOException;

public class SheetBitmap {
	private final byte[] data;

	public SheetBitmap(byte[] data) {
		this.data = data;
	}

	public boolean save(String path) {
		try {
			FileOutputStream out = new FileOutputStream(path);
			out.write(data);
			out.close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
