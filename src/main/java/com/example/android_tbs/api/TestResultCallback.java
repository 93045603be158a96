/*
 * Receives a test-list outcome: an error text, or test JSON with message and count.
 */
package com.example.android_tbs.api;

public interface TestResultCallback {
    void showError(String result);

    void showTestResult(String testJson, String msg, String testCount);
}
