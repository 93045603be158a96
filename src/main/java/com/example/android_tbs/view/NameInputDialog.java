/*
 * A themed dialog that asks for a test name; its OK and cancel buttons report through the
 * InputCallback given at construction and then dismiss it.
 */
package com.example.android_tbs.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.example.android_tbs.R;

public class NameInputDialog extends Dialog {
    Context context;
    EditText nameInput;
    InputCallback callback;

    public NameInputDialog(Context context, InputCallback callback,
            int mDialogTheme) {
        super(context, mDialogTheme);
        this.context = context;
        this.callback = callback;
    }

    /**
     * These field initializers run before the constructor body, but the listeners keep only the
     * dialog and read its fields when clicked.
     */
    private View.OnClickListener okListener = new OkInputListener(this);
    private View.OnClickListener cancelListener = new CancelInputListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_name_dialog);
        // nameInput is set here and read by OkInputListener, so it exists once the dialog has been
        // created.
        nameInput = (EditText) findViewById(R.id.test_name);
        Button okButton = (Button) findViewById(R.id.btn_usersubmit);
        Button cancelButton = (Button) findViewById(R.id.btn_cancel);
        okButton.setOnClickListener(okListener);
        cancelButton.setOnClickListener(cancelListener);
    }
}
