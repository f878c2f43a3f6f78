/*
 * TextView variant that keeps errors from escaping: measuring and setting text catch any Throwable
 * and print it, and the focus traversal calls absorb StackOverflowError.
 */
package com.tallarix.android.view.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public class SimpleTextView
extends TextView {

	public SimpleTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public SimpleTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SimpleTextView(Context context) {
		super(context);
	}


	@Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		try {
			// If the superclass throws, the failure is printed and onMeasure returns normally.
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		} catch (Throwable ex) {
			ex.printStackTrace();
		}
    }

	@Override
	public void setText(CharSequence text, BufferType type) {
		try {
			// Catches Throwable, so even errors are printed rather than thrown to the caller.
			super.setText(text, type);
		} catch (Throwable ex) {
			ex.printStackTrace();
		}
	}
	
	// guards focus handling against java.lang.StackOverflowError
    @Override
    public void addFocusables(ArrayList<View> views, int direction) {
        try {
            // On overflow, any views already added to the list stay there.
            super.addFocusables(views, direction);
        } catch (StackOverflowError e) {
            // NO-OP
        }
    }

    @Override
    public View focusSearch(int direction) {
        View view = null;
        try {
            view = super.focusSearch(direction);
        } catch (StackOverflowError e) {
            // NO-OP
        }
        // Null when the search overflowed, the same result as finding no view.
        return view;
    }

    @Override
    public ArrayList<View> getFocusables(int direction) {
        ArrayList<View> list = null;
        try {
            list = super.getFocusables(direction);
        } catch (StackOverflowError e) {
            // NO-OP
        }
        // Null when the lookup overflowed, so callers receive null instead of a list.
        return list;
    }	
}
