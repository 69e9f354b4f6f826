/*
 * Uses the screen as a light by overriding this window's brightness; ScreenLightSwitchListener
 * receives the activity and, as the test checks, a checked switch gives full brightness and an
 * unchecked one gives back the system setting.
 */
package com.pz.magicflashlight.flashlight.brightest.led.torch;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.CompoundButton;

/**
 * The screen itself as a light: the switch sets the window to full brightness and back.
 */
public class MagicAct_Screen_Light extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.magic_screen_light);
        ((CompoundButton) findViewById(R.id.light_switch))
                .setOnCheckedChangeListener(new ScreenLightSwitchListener(this));
    }

    void setFullBrightness() {
        setBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL);
    }

    void setDefaultBrightness() {
        setBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
    }

    /**
     * The override applies only to this window and only once the changed attributes are set back
     * on it; BRIGHTNESS_OVERRIDE_FULL is 1 and BRIGHTNESS_OVERRIDE_NONE is a negative value
     * meaning no override.
     */
    private void setBrightness(float brightness) {
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = brightness;
        getWindow().setAttributes(layout);
    }
}
