/*
 * Callback through which a test-list request reports back, with either the tests and their message
 * or an error text.
 */
package com.example.android_tbs.api;

import com.example.android_tbs.bean.Test;

import java.util.ArrayList;

/**
 * Reports a list of tests with the server message, or an error message.
 */
public interface TestListListener {
    void showError(String errorMsg);

    void showTests(ArrayList<Test> tests, String msg);
}
