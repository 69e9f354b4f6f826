package com.pz.magicflashlight.flashlight.brightest.led.torch;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class SlashMarketClickListener implements View.OnClickListener {

    final MagicAct_Slash activity;

    SlashMarketClickListener(MagicAct_Slash magicAct_slash) {
        activity = magicAct_slash;
    }

    public void onClick(View v) {

        // A market URI opens this app's store page. When no app handles the scheme,
        // ActivityNotFoundException leads to the toast.
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            activity.startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
