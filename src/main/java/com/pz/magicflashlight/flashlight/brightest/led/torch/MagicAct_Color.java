/*
 * Shows the colour layout and passes each touch on it to ColorTouchListener, which receives this
 * activity; the tests check that a touch-down leaves an opaque background.
 */
package com.pz.magicflashlight.flashlight.brightest.led.torch;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * A screen whose colour changes at each touch.
 */
public class MagicAct_Color extends Activity {

    View colorLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.magic_color);
        colorLayout = findViewById(R.id.color_layout);
        colorLayout.setOnTouchListener(new ColorTouchListener(this));
    }
}
