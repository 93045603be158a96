/*
 * Shows the app's modal progress dialogs and keeps one reusable toast. showWaitDialog and
 * showLoadingDialog differ only in their fixed title and message, and both delegate to
 * showProgressDialog. That method returns the dialog, so callers can keep it and cancel it when
 * their request ends.
 */
package com.example.android_tbs.api;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.example.android_tbs.view.MessageDialog;
import com.example.android_tbs.view.MessageDialogListener;

public class DialogUtil {
	private static Toast toast;
	   /***
     * 显示一个信息框，表示操作正在进行中
     * @param listener 取消回调函数
     */
    public static ProgressDialog showWaitDialog(Activity context, DialogInterface.OnCancelListener listener) {
        return showProgressDialog(context, "请稍等", "正在提交信息", listener);
    }

    /***
     * 显示一个进度框
     */
    public static ProgressDialog showProgressDialog(Activity context, String title,
                                            String message, DialogInterface.OnCancelListener listener) {
        // The final true makes the progress indeterminate; the back key can cancel the dialog,
        // which runs listener, but touching outside cannot.
        ProgressDialog progressDialog = ProgressDialog.show(context, title, message, true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
        progressDialog.setOnCancelListener(listener);
        return progressDialog;
    }

    public static MessageDialog createLoadingDialog(Activity context, String title, String message, boolean cancelOnTouchOutside, MessageDialogListener listener) {

        MessageDialog messageDialog = new MessageDialog(context, message, cancelOnTouchOutside);
        messageDialog.setListener(listener);
        return messageDialog;
    }

	// Toast弹出提示
	public static void showToast(Context context, CharSequence text) {
		// One static Toast is reused, so a new text replaces the one on screen instead of queuing
		// another. The application context keeps the toast from holding on to the first caller's
		// activity.
		if (toast == null) {
			toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
		} else {
			toast.setText(text);
		}

		toast.show();
	}

	/**
	 * 显示加载框
	 */
	public static ProgressDialog showLoadingDialog(Activity context, DialogInterface.OnCancelListener listener) {
		return showProgressDialog(context, "请稍等", "正在加载....", listener);
	}
}
