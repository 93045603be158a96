/*
 * Stand-in for the sheet-scanner SDK's scan-line callback: one call per frame looked at.
 */
package kingwaysoft.examsheetscanner.utils;

public interface ResultCallback {
	void onScanStep();
}
