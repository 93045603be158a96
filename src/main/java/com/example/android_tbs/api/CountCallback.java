/*
 * Receives a count request's outcome: an error text, or an integer count with message and status.
 */
package com.example.android_tbs.api;

public interface CountCallback {
    void showError(String result);

    void showCount(int count, String msg, String status);

}
