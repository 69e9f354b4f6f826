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
    public void onClick(View id) {
        // Opens MagicAct_Slash and then finishes this activity, so Back does not return here.
        Intent newintent = new Intent(activity, MagicAct_Slash.class);
        newintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        newintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(newintent);
        activity.finish();

    }

}
