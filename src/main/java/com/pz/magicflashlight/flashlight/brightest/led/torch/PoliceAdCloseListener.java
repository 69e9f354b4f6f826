/*
 * Ad listener that reloads the police activity's interstitial whenever the shown ad is closed.
 */
package com.pz.magicflashlight.flashlight.brightest.led.torch;

import com.google.android.gms.ads.AdListener;

class PoliceAdCloseListener extends AdListener{

    final MagicAct_Police activity;

    PoliceAdCloseListener(MagicAct_Police magicAct_police) {
        activity = magicAct_police;
    }

    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
