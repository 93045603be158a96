/*
 * Stand-in for the sheet-scanner SDK's result: the recognized sheet as JSON, or a message.
 */
package kingwaysoft.examsheetscanner.utils;

import kingwaysoft.examsheetscanner.natives.SheetBitmap;

public class ScanResult {
	public SheetBitmap sourceBitmap;
	public SheetBitmap certaintyBitmap;
	public String message;
	private final String json;

	ScanResult(byte[] data, String json, String message) {
		this.sourceBitmap = new SheetBitmap(data);
		this.certaintyBitmap = new SheetBitmap(data);
		this.json = json;
		this.message = message;
	}

	public String toJson() {
		return json;
	}
}
