/*
 * Click handler that closes the exit activity by calling finish on it and does nothing else.
 */
package com.pz.magicflashlight.flashlight.brightest.led.torch;

import android.view.View;

class ExitClickListener implements View.OnClickListener {

    final MagicAct_Exit activity;

    ExitClickListener(MagicAct_Exit magicAct_exit) {
        activity = magicAct_exit;
    }

    public void onClick(View view) {
        activity.finish();
    }

}
