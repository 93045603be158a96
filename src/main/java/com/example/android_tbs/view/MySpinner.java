/*
 * A Spinner whose height is measured as if its parent set no practical limit.
 */
package com.example.android_tbs.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class MySpinner extends Spinner {
    public MySpinner(Context context) {
        super(context);
    }

    public MySpinner(Context context, AttributeSet attrs, int defStyle, int mode) {
        super(context, attrs, defStyle, mode);
    }

    public MySpinner(Context context, int mode) {
        super(context, mode);
    }

    public MySpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Height gets AT_MOST with a huge size, (1 << 29) - 1, which fits within MeasureSpec's
        // size bits, so the spinner takes the height its content asks for; the width spec passes
        // through unchanged.
        int modeWidth = MeasureSpec.AT_MOST;
        // MeasureSpec的高度参数
        int eHeight = MeasureSpec.makeMeasureSpec((1 << 29) - 1, modeWidth);
        super.onMeasure(widthMeasureSpec, eHeight);
    }

}
