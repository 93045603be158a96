/*
 * An EditText that draws and measures exactly as its parent does, with shortcuts that place a
 * single compound drawable on one side.
 */
package com.example.android_tbs.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.EditText;

public class ImgRightEditText extends EditText {

	public ImgRightEditText(Context context) {
		super(context);
	}

	public ImgRightEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas paramCanvas) {
		super.onDraw(paramCanvas);
	}

	@Override
	protected void onMeasure(int paramInt1, int paramInt2) {
		super.onMeasure(paramInt1, paramInt2);
	}

	   /**
	    * Each setter passes 0 for the other three sides, and 0 means no drawable, so each call
	    * removes any drawable set on another side.
	    */
	   public void setDrawableButtom(int paramInt) {
	        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, paramInt);
	    }

	    public void setDrawableLeft(int paramInt) {
	        setCompoundDrawablesWithIntrinsicBounds(paramInt, 0, 0, 0);
	    }

	    public void setDrawableRight(int paramInt) {
	        setCompoundDrawablesWithIntrinsicBounds(0, 0, paramInt, 0);
	    }

	    public void setDrawableTop(int paramInt) {
	        setCompoundDrawablesWithIntrinsicBounds(0, paramInt, 0, 0);
	    }

	    /**
	     * The same for a Drawable object, with null clearing the other three sides.
	     */
	    public void setDrawableTop(Drawable paramDrawable) {
	        setCompoundDrawablesWithIntrinsicBounds(null, paramDrawable, null, null);
	    }
}
