/*
 * Ad listener that asks the option activity to load the next interstitial once the current one is
 * closed.
 */
package com.pz.magicflashlight.flashlight.brightest.led.torch;

import com.google.android.gms.ads.AdListener;

class OptionAdCloseListener extends AdListener{

    final MagicAct_Option activity;

    OptionAdCloseListener(MagicAct_Option magicAct_option) {
        activity = magicAct_option;
    }

    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
