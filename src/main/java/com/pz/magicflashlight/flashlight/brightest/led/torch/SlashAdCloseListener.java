/*
 * Ad listener that requests a new interstitial from the slash activity each time an ad is closed.
 */
package com.pz.magicflashlight.flashlight.brightest.led.torch;

import com.google.android.gms.ads.AdListener;

class SlashAdCloseListener extends AdListener{

    final MagicAct_Slash activity;

    SlashAdCloseListener(MagicAct_Slash magicAct_slash) {
        activity = magicAct_slash;
    }

    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
