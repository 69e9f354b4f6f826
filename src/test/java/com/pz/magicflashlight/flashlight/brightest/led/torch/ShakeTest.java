/*
 * Robolectric tests of the Shake screen's two paths: accelerometer readings sent through the
 * shadow sensor manager, with torch changes recorded by TorchRecorder, and taps on the image that
 * run the FlashBlinker thread. Because the blinker runs on a real thread, waitFor polls a
 * condition every 10 ms for up to 500 tries, about five seconds, then asserts it. BusyCamera makes
 * Camera.open throw so the error path can be checked.
 */
package com.pz.magicflashlight.flashlight.brightest.led.torch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The Shake screen. */
@RunWith(RobolectricTestRunner.class)
public class ShakeTest {

    @Implements(Camera.class)
    public static class BusyCamera extends ShadowCamera {
        @Implementation
        protected static Camera open() {
            // Every open fails, and the test expects that to end with a toast and the blinker no
            // longer running.
            throw new RuntimeException("busy");
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static List<Boolean> torchAfterShake(float acceleration) {
        TorchRecorder torch = new TorchRecorder();
        // The accelerometer is added before the activity is set up, so onResume finds it and
        // registers the screen as its listener.
        ShadowSensorManager sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors.addSensor(accelerometer);
        Robolectric.setupActivity(MagicAct_Shake.class);
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{acceleration, 0, 0}).build());
        // One step runs the queued strobe task and the main-looper work it posts, after which the
        // torch changes are recorded.
        torch.step();
        return torch.changes;
    }

    @Test
    public void shakePulsesTorchTwice() {
        // 3 g along one axis exceeds the 2.7 threshold and gives one on, off, on, off pulse; 2 g
        // is below it and gives none.
        assertEquals(List.of(true, false, true, false), torchAfterShake(3 * SensorManager.GRAVITY_EARTH));
    }

    @Test
    public void readingBelowThresholdLeavesTorchAlone() {
        assertEquals(List.of(), torchAfterShake(2 * SensorManager.GRAVITY_EARTH));
    }

    @Test
    public void tapBlinksAndTapWhileBlinkingRestartsCountdown() throws InterruptedException {
        MagicAct_Shake activity = Robolectric.setupActivity(MagicAct_Shake.class);
        activity.findViewById(R.id.shake_image).performClick();
        waitFor(() -> activity.flashBlinker.running);
        assertTrue(activity.shakeAnimation.isRunning());
        activity.findViewById(R.id.shake_image).performClick();
        assertTrue(activity.blinkTimer instanceof ShakeRepeatTimer);
        // Advancing the main clock by BLINK_MILLIS lets the restarted countdown run out, after
        // which the animation and then the blinker must stop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MagicAct_Shake.BLINK_MILLIS));
        assertFalse(activity.shakeAnimation.isRunning());
        waitFor(() -> !activity.flashBlinker.running);
        shadowOf(Looper.getMainLooper()).idle();
        // A normal blink ends without an error toast.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    @Config(shadows = BusyCamera.class)
    public void busyCameraEndsInToastAndFreesBlinker() throws InterruptedException {
        MagicAct_Shake activity = Robolectric.setupActivity(MagicAct_Shake.class);
        activity.findViewById(R.id.shake_image).performClick();
        waitFor(() -> {
            // Each try idles the main looper so that a toast posted from the blinker thread gets
            // shown.
            shadowOf(Looper.getMainLooper()).idle();
            return ShadowToast.getLatestToast() != null;
        });
        assertFalse(activity.flashBlinker.running);
    }
}
