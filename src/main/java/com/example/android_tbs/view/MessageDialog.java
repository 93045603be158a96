/*
 * A dialog showing a message under a fixed title. It has either confirm and cancel buttons that
 * report to a MessageDialogListener, or a single close button that only dismisses. All the views
 * are wired in onCreate.
 */
package com.example.android_tbs.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.android_tbs.R;

public class MessageDialog extends Dialog {
	private TextView titleView, messageView, cancelView, confirmView,
			closeView;
	private Context context;
	private String message;
	private RelativeLayout buttonLayout;
	private boolean twoButtons;
	/**
	 * Read by the confirm and cancel handlers at click time, so in two-button mode setListener
	 * must be called before those buttons are pressed.
	 */
	MessageDialogListener listener;

	public MessageDialog(Context context, String message, boolean twoButtons) {
		super(context);
		this.context = context;
		this.message = message;
		this.twoButtons = twoButtons;
	}

	private void initViews() {
		titleView = (TextView) findViewById(R.id.mess_title);
		titleView.setText("温馨提示");
		messageView = (TextView) findViewById(R.id.mess_content);
		messageView.setText(message);
		confirmView = (TextView) findViewById(R.id.tv_confirm);
		cancelView = (TextView) findViewById(R.id.tv_cancel);
		// One-button mode hides the confirm/cancel layout and shows the close view instead.
		if (!twoButtons) {
			buttonLayout = (RelativeLayout) findViewById(R.id.lay_btnlayout);
			buttonLayout.setVisibility(View.GONE);
			closeView = (TextView) findViewById(R.id.tv_close);
			closeView.setVisibility(View.VISIBLE);
			closeView.setOnClickListener(new CloseClickListener(this));
		} else {
			bindButtons();
		}

	}

	private void bindButtons() {
		confirmView.setOnClickListener(new ConfirmClickListener(this));
		cancelView.setOnClickListener(new CancelClickListener(this));
	}

	public void setListener(MessageDialogListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The window feature must be requested before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.system_message_dialog);
		initViews();
	}

}
