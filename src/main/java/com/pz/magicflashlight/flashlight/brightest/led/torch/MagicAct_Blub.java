/*
 * Shows the bulb layout and passes each touch on its touch area to BlubTouchListener, which
 * receives this activity; the tests check that a touch-down leaves an opaque background.
 */
package com.pz.magicflashlight.flashlight.brightest.led.torch;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * A bulb whose background colour changes at each touch.
 */
public class MagicAct_Blub extends Activity {

    View touchLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.magic_blub);
        touchLayout = findViewById(R.id.touch_layout);
        touchLayout.setOnTouchListener(new BlubTouchListener(this));
    }
}
