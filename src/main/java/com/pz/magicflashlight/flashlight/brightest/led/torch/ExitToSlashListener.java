/*
 * Leaves the exit screen for the slash screen. It starts MagicAct_Slash with task-clearing flags
 * and then finishes the exit activity itself.
 */
package com.pz.magicflashlight.flashlight.brightest.led.torch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class ExitToSlashListener implements View.OnClickListener {

    final MagicAct_Exit activity;

    ExitToSlashListener(MagicAct_Exit magicAct_exit) {
        activity = magicAct_exit;
    }

    @SuppressLint("InlinedApi")
    public void onClick(View view) {
        Intent slashIntent = new Intent(activity, MagicAct_Slash.class);
        slashIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // addFlags keeps the CLEAR_TASK bit set just above; a second setFlags call would overwrite
        // it.
        slashIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(slashIntent);
        activity.finish();

    }

}
