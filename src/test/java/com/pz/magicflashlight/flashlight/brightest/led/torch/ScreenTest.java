/*
 * Robolectric tests that the brightness switch sets and clears the window override and that a
 * touch on the Color and Bulb layouts gives an opaque background. assertTouchDownColours sends a
 * down event and then an up event at point (1, 1), and checks that the up event keeps the colour
 * the down event chose.
 */
package com.pz.magicflashlight.flashlight.brightest.led.torch;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** The Screen light, Color and Bulb screens. */
@RunWith(RobolectricTestRunner.class)
public class ScreenTest {

    private static void assertTouchDownColours(View layout) {
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        int colour = ((ColorDrawable) layout.getBackground()).getColor();
        // Alpha 255 means fully opaque, whatever colour the listener picks.
        assertEquals(255, Color.alpha(colour));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(colour, ((ColorDrawable) layout.getBackground()).getColor());
    }

    @Test
    public void switchSetsFullThenDefaultBrightness() {
        MagicAct_Screen_Light activity = Robolectric.setupActivity(MagicAct_Screen_Light.class);
        CompoundButton toggle = activity.findViewById(R.id.light_switch);
        toggle.setChecked(true);
        // BRIGHTNESS_OVERRIDE_FULL is 1, so the checked switch must give exactly 1.
        assertEquals(1f, activity.getWindow().getAttributes().screenBrightness, 0f);
        toggle.setChecked(false);
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE,
                activity.getWindow().getAttributes().screenBrightness, 0f);
    }

    @Test
    public void colorTouchSetsOpaqueBackground() {
        assertTouchDownColours(Robolectric.setupActivity(MagicAct_Color.class).findViewById(R.id.color_layout));
    }

    @Test
    public void bulbTouchSetsOpaqueBackground() {
        assertTouchDownColours(Robolectric.setupActivity(MagicAct_Blub.class).findViewById(R.id.touch_layout));
    }
}
