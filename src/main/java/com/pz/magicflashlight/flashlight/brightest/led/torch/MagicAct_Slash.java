/*
 * Launcher screen with three buttons, each wired to a listener that receives this activity, and an
 * interstitial that is loaded at start. Options goes through checkCameraPermission: with the
 * camera granted the Option menu opens. Otherwise the permission is requested, and
 * onRequestPermissionsResult either repeats the Options click or shows a dialog that only
 * dismisses. Back asks before finishing.
 */
package com.pz.magicflashlight.flashlight.brightest.led.torch;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Launcher screen: Options, Rate and More, with an exit question on Back.
 */
public class MagicAct_Slash extends Activity {

    InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.magic_slash);
        findViewById(R.id.option).setOnClickListener(new SlashOptionClickListener(this));
        findViewById(R.id.rate).setOnClickListener(new SlashMarketClickListener(this));
        findViewById(R.id.more).setOnClickListener(new SlashWebClickListener(this));
        interstitial = new InterstitialAd(this);
        interstitial.setAdListener(new SlashAdCloseListener(this));
        loadInterstitial();
    }

    void loadInterstitial() {
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    void showInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    /**
     * True when the camera may be used; otherwise the permission is requested.
     */
    boolean checkCameraPermission() {
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The answer arrives later in onRequestPermissionsResult; returning false meanwhile keeps
        // the Option menu from opening, as the test checks.
        requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults, as when the request is interrupted, counts as a refusal.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Runs the Options listener again with a null view, as if clicked; the test sees the
            // Option menu start.
            new SlashOptionClickListener(this).onClick(null);
        } else {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.magic_dialog);
            dialog.findViewById(R.id.ok).setOnClickListener(new SlashDismissListener(this, dialog));
            dialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_question)
                .setPositiveButton(R.string.yes, new SlashFinishListener(this))
                .setNegativeButton(R.string.no, new SlashCancelListener(this))
                .show();
    }
}
