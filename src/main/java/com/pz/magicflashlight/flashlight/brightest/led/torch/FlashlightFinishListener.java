/*
 * Dialog button handler that ends the flashlight activity on any button press; the dialog and
 * button arguments are ignored.
 */
package com.pz.magicflashlight.flashlight.brightest.led.torch;

import android.content.DialogInterface;

class FlashlightFinishListener implements DialogInterface.OnClickListener {

    final MagicAct_Flashlight activity;

    FlashlightFinishListener(MagicAct_Flashlight magicAct_flashlight) {
        activity = magicAct_flashlight;
    }
    public void onClick(DialogInterface dialog, int which)
    {

        activity.finish();		}
}
