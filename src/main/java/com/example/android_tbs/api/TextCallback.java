/*
 * Receives a status-only reply: an error text, or the server's message and status.
 */
package com.example.android_tbs.api;

public interface TextCallback {
    void showError(String errorMsg);

    void showResult(String msg, String status);
}
