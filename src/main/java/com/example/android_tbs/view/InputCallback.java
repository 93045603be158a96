/*
 * Receives the result of NameInputDialog: a non-empty entered name, or a cancel.
 */
package com.example.android_tbs.view;

public interface InputCallback {
    public void onInput(String name);
    public void onCancel();
}
