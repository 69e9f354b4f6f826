/*
 * Paints the activity's touchLayout a random opaque colour each time a finger goes down on the
 * watched view. Other touch actions leave the colour alone but are still consumed.
 */
package com.pz.magicflashlight.flashlight.brightest.led.torch;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import java.util.Random;

class BlubTouchListener implements View.OnTouchListener {

    final MagicAct_Blub activity;

    BlubTouchListener(MagicAct_Blub magicAct_blub) {
        activity = magicAct_blub;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        final Random rnd = new Random();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // Alpha is fixed at 255, and each channel is drawn from 0 to 255 inclusive,
                // because nextInt(256) never returns 256.
                int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
                activity.touchLayout.setBackgroundColor(color);
                break;
        }
        return true;
    }

}
