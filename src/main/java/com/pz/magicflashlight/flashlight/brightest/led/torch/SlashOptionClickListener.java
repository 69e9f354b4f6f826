package com.pz.magicflashlight.flashlight.brightest.led.torch;

import android.content.Intent;
import android.view.View;

class SlashOptionClickListener implements View.OnClickListener {

    final MagicAct_Slash activity;

    SlashOptionClickListener(MagicAct_Slash magicAct_slash) {
        activity = magicAct_slash;
    }

    public void onClick(View v) {
        try {

            boolean cameraAccepted =  activity.checkCameraPermission();
            // Options open only once camera permission is granted, and the interstitial is shown
            // after the new activity starts. Any exception is swallowed.
            if (cameraAccepted) {
                Intent optionintent = new Intent(activity, MagicAct_Option.class);
                activity.startActivity(optionintent);
                activity.showInterstitial();

            }
        } catch (Exception e) {
        }

    }

}
