/*
 * Opens the options screen and then shows an interstitial, but only when checkCameraPermission
 * returns true; otherwise the click does nothing.
 */
package com.pz.magicflashlight.flashlight.brightest.led.torch;

import android.content.Intent;
import android.view.View;

class SlashOptionClickListener implements View.OnClickListener {

    final MagicAct_Slash activity;

    SlashOptionClickListener(MagicAct_Slash magicAct_slash) {
        activity = magicAct_slash;
    }

    public void onClick(View v) {
        // Any exception from the permission check, the launch or the ad is caught and ignored.
        try {

            if (activity.checkCameraPermission()) {
                Intent optionIntent = new Intent(activity, MagicAct_Option.class);
                activity.startActivity(optionIntent);
                activity.showInterstitial();

            }
        } catch (Exception e) {
        }

    }

}
