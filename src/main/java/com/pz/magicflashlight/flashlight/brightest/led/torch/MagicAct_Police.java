/*
 * Strobes the torch of the first camera while the screen is in the foreground and keeps an
 * interstitial ready for leaving. Each onResume starts a new PoliceStrobeTask and onPause cancels
 * it; the tests record the torch going on, off, on, off and then no change after pause. Back shows
 * the interstitial if it has loaded and then leaves as usual.
 */
package com.pz.magicflashlight.flashlight.brightest.led.torch;

import android.app.Activity;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Strobes the torch while the screen is shown; the interstitial shows on Back when loaded.
 */
public class MagicAct_Police extends Activity {

    CameraManager cameraManager;
    String cameraId;
    PoliceStrobeTask flashTask;
    InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.magic_strobe);
        cameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);
        cameraId = MagicAct_Disco.firstCameraId(cameraManager);
        interstitial = new InterstitialAd(this);
        interstitial.setAdListener(new PoliceAdCloseListener(this));
        loadInterstitial();
    }

    void loadInterstitial() {
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // firstCameraId returns null when the camera list is empty or cannot be read; then
        // flashTask stays null and onPause has nothing to cancel.
        if (cameraId != null) {
            flashTask = new PoliceStrobeTask(this);
            flashTask.execute();
        }
    }

    @Override
    protected void onPause() {
        if (flashTask != null) {
            flashTask.cancel(true);
        }
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
        // The ad is shown before super.onBackPressed closes the screen; the test checks that it is
        // no longer loaded afterwards.
        super.onBackPressed();
    }
}
