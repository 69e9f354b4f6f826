/*
 * Dialog button handler that finishes the slash activity whatever button was pressed. Any
 * exception thrown by finish is caught and ignored.
 */
package com.pz.magicflashlight.flashlight.brightest.led.torch;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class SlashFinishListener implements DialogInterface.OnClickListener {

    final MagicAct_Slash activity;

    SlashFinishListener(MagicAct_Slash magicAct_slash) {
        activity = magicAct_slash;
    }

    @SuppressLint("InlinedApi")
    public void onClick(DialogInterface dialog, int which)
    {
        try {
            activity.finish();
        } catch (Exception e) {
        }
    }
}
