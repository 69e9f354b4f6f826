/*
 * Menu that maps each of seven buttons to one light screen, starts that screen on click and then
 * shows the interstitial if one has loaded. OptionAdCloseListener receives the activity.
 * loadInterstitial is package-visible, and the tests call it to request a new ad before each
 * click. Back replaces this menu with the Exit screen.
 */
package com.pz.magicflashlight.flashlight.brightest.led.torch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Menu of the light screens; each button opens one and shows the interstitial when loaded.
 */
public class MagicAct_Option extends Activity {

    /**
     * BUTTONS[i] opens SCREENS[i], so both arrays must keep the same length and order; the loop
     * indexes SCREENS by the length of BUTTONS.
     */
    static final int[] BUTTONS = {R.id.flashlight, R.id.screen_light, R.id.color, R.id.bulb,
            R.id.disco, R.id.police, R.id.shake};
    static final Class<?>[] SCREENS = {MagicAct_Flashlight.class, MagicAct_Screen_Light.class,
            MagicAct_Color.class, MagicAct_Blub.class, MagicAct_Disco.class, MagicAct_Police.class,
            MagicAct_Shake.class};

    InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.magic_option);
        for (int i = 0; i < BUTTONS.length; i++) {
            final Class<?> screen = SCREENS[i];
            // The lambda reads interstitial only when clicked, which is after onCreate has
            // assigned it below.
            findViewById(BUTTONS[i]).setOnClickListener(v -> {
                startActivity(new Intent(this, screen));
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }
            });
        }
        interstitial = new InterstitialAd(this);
        interstitial.setAdListener(new OptionAdCloseListener(this));
        loadInterstitial();
    }

    void loadInterstitial() {
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MagicAct_Exit.class));
        finish();
    }
}
