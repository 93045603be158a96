/*
 * A compound button that inflates an icon and title layout into itself, fills them from the
 * iconImage and btnText XML attributes, and swaps its background drawable while it is pressed.
 */
package com.example.android_tbs.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.android_tbs.R;

public class MyButton extends RelativeLayout {
	private View rootView;
	private Context context;
	private TextView titleView;
	private ImageView iconView;

	/**
	 * Inflates nothing, so rootView and the child views stay unset; only the attribute
	 * constructors build the layout.
	 */
	public MyButton(Context context) {
		super(context);
	}

	public MyButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MyButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// With this view as the root, the layout is attached here and inflate returns this view,
		// so rootView's background is the button's own.
		rootView = LayoutInflater.from(context).inflate(R.layout.button_layout,
				this);
		rootView.setBackgroundResource(R.drawable.myselector);
		titleView = (TextView) rootView.findViewById(R.id.button_title);
		iconView = (ImageView) rootView.findViewById(R.id.button_icon);
		this.context = context;
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
				R.styleable.MyButton, defStyle, 0);
		int n = a.getIndexCount();
		// getIndexCount covers only the attributes actually set, so any that are unset keep the
		// layout's defaults.
		for (int i = 0; i < n; i++) {
			int attr = a.getIndex(i);
			switch (attr) {
			// icon image attribute
			case R.styleable.MyButton_iconImage:
				iconView.setImageResource(a.getResourceId(attr, 0));
				break;
			// title text attribute
			case R.styleable.MyButton_btnText:
				titleView.setText(a.getString(attr));
				break;
			default:
				break;
			}
		}
		a.recycle();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any action other than ACTION_DOWN, moves and cancels included, restores the normal
		// drawable; the event then goes on to the usual handling.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			rootView.setBackgroundResource(R.drawable.myselector_pressed);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			rootView.setBackgroundResource(R.drawable.myselector);
		} else {
			rootView.setBackgroundResource(R.drawable.myselector);
		}
		return super.onTouchEvent(event);
	}

}
