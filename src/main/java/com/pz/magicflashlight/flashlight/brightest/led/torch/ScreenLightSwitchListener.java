/*
 * Maps the screen-light switch to brightness. Unchecked restores the activity's default
 * brightness, and checked sets full brightness.
 */
package com.pz.magicflashlight.flashlight.brightest.led.torch;

import android.annotation.SuppressLint;
import android.widget.CompoundButton;

class ScreenLightSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final MagicAct_Screen_Light activity;

    ScreenLightSwitchListener(MagicAct_Screen_Light magicAct_screen_light) {
        activity = magicAct_screen_light;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Exceptions from either brightness call are caught and ignored, leaving the switch in its
        // toggled state.
        try {
            if (!isChecked) {
                activity.setDefaultBrightness();
            } else {
                activity.setFullBrightness();
            }
        } catch (Exception e) {

        }

    }
}
