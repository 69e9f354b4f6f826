/*
 * Opens AppConfig.linkUrl with whichever app handles ACTION_VIEW for that URI, showing a long
 * toast when none is installed.
 */
package com.pz.magicflashlight.flashlight.brightest.led.torch;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class SlashWebClickListener implements View.OnClickListener {

    final MagicAct_Slash activity;

    SlashWebClickListener(MagicAct_Slash magicAct_slash) {
        activity = magicAct_slash;
    }

    @Override
    public void onClick(View v) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW,  Uri.parse(AppConfig.linkUrl));

        try {
            activity.startActivity(browserIntent);
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException is caught here; any other exception from
            // startActivity propagates to the caller.
            Toast.makeText(activity, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
        }
    }
}
