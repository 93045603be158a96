package com.example.android_tbs.view;

/**
 * Used only in two-button mode, one call per button.
 */
public interface MessageDialogListener {
	public void onConfirm();
	public void onCancel();
}
