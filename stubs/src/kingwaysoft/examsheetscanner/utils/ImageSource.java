/*
 * Stand-in for the sheet-scanner SDK's image file source.
 */
package kingwaysoft.examsheetscanner.utils;

public class ImageSource {
	final String path;

	public ImageSource(String path, boolean deleteAfterUse) {
		this.path = path;
	}
}
