/*
 * Stand-in for the sheet-scanner SDK's scan callback.
 */
package kingwaysoft.examsheetscanner.utils;

public interface ScanCallback {
	void onStatusMessage(String message);

	void onScanResult(boolean recognized, boolean captured, ScanResult result);

	void onRecognizing();
}
