/*
 * Dialog button handler that cancels the dialog the pressed button belongs to, whichever button it
 * was.
 */
package com.pz.magicflashlight.flashlight.brightest.led.torch;

import android.content.DialogInterface;

class SlashCancelListener implements DialogInterface.OnClickListener {
    final MagicAct_Slash activity;

    SlashCancelListener(MagicAct_Slash magicAct_slash) {
        activity = magicAct_slash;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
}
