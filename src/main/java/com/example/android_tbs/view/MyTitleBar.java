/*
 * A title bar that inflates its layout into itself and sets the title text from the TitleText XML
 * attribute.
 */
package com.example.android_tbs.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.android_tbs.R;

public class MyTitleBar extends RelativeLayout {
	private TextView titleView;

	/**
	 * Builds no layout, so titleView stays null; only the attribute constructors inflate it.
	 */
	public MyTitleBar(Context context) {
		super(context);
	}

	public MyTitleBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MyTitleBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		View rootView = LayoutInflater.from(context).inflate(R.layout.myview_layout,
				this);
		titleView = (TextView) rootView.findViewById(R.id.title_view);
		// Only attributes set in XML are visited, and the TypedArray is recycled once they have
		// been read.
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
				R.styleable.MyTitleBar, defStyle, 0);
		int n = a.getIndexCount();
		for (int i = 0; i < n; i++) {
			int attr = a.getIndex(i);
			switch (attr) {
			// title text attribute
			case R.styleable.MyTitleBar_TitleText:
				titleView.setText(a.getString(attr));
				break;

			default:
				break;
			}
		}
		a.recycle();
	}

}
