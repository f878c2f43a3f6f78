/*
 * Adjusts an activity's window: it goes full-screen only when the custom factory reports isErp,
 * and it always gets an RGBA_8888 pixel format and dithering.
 */
package com.tallarix.android.view.control;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.WindowManager;

import com.tallarix.android.custom.ControlCustomFactory;

public class ControlStyleWindow {

    public static void setWindowSettings(Activity activity) {
        if (ControlCustomFactory.getInstance().isErp()) {
            // Passing the flag as both value and mask turns on only the full-screen bit.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        activity.getWindow().setFormat(PixelFormat.RGBA_8888);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DITHER);
    }
}
