/*
 * Drives the torch in two ways. Each accelerometer reading whose magnitude exceeds SHAKE_THRESHOLD
 * times gravity starts a ShakeStrobeTask. A tap on the image runs the shared FlashBlinker on a new
 * thread, together with an animation and a countdown of BLINK_MILLIS. The blinker is a singleton
 * whose host is set to this activity; this activity reads its running flag and error message, sets
 * stopRequested on pause and clears the message once it is shown. The sensor listener is
 * registered in onResume and removed in onPause.
 */
package com.pz.magicflashlight.flashlight.brightest.led.torch;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * A shake pulses the torch; a tap on the image blinks it for BLINK_MILLIS.
 */
public class MagicAct_Shake extends Activity implements SensorEventListener {

    // A reading above this many g counts as a shake.
    static final float SHAKE_THRESHOLD = 2.7f;
    /**
     * Length of one blink in milliseconds; both timers tick once a second over it.
     */
    static final long BLINK_MILLIS = 5000;

    CameraManager cameraManager;
    String cameraId;
    final Handler handler = new Handler(Looper.getMainLooper());
    final ShakeRunnable uiRunnable = new ShakeRunnable(this);
    FlashBlinker flashBlinker;
    AnimationDrawable shakeAnimation;
    CountDownTimer blinkTimer;
    ShakeStrobeTask shakeTask;
    SensorManager sensorManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.magic_shake);
        cameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);
        cameraId = MagicAct_Disco.firstCameraId(cameraManager);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        flashBlinker = FlashBlinker.getInstance();
        // FlashBlinker is shared, so each new Shake screen points it at itself and the host is
        // always the latest screen created.
        flashBlinker.host = this;
        ImageView image = findViewById(R.id.shake_image);
        shakeAnimation = (AnimationDrawable) image.getDrawable();
        image.setOnClickListener(v -> blink());
    }

    /**
     * Starts the blinker and its countdown; while it blinks, the countdown starts over.
     */
    void blink() {
        // A tap while the blinker runs starts no second thread; it only replaces the countdown
        // with a fresh ShakeRepeatTimer, which the test checks.
        if (flashBlinker.running && blinkTimer != null) {
            blinkTimer.cancel();
            blinkTimer = new ShakeRepeatTimer(this, BLINK_MILLIS, 1000).start();
        } else {
            new Thread(flashBlinker).start();
            shakeAnimation.start();
            blinkTimer = new ShakeCountdownTimer(this, BLINK_MILLIS, 1000).start();
        }
    }

    void showToastMessage() {
        // Clearing errorMessage after the toast keeps one error from being shown twice.
        if (!flashBlinker.errorMessage.isEmpty()) {
            Toast.makeText(this, flashBlinker.errorMessage, Toast.LENGTH_LONG).show();
            flashBlinker.errorMessage = "";
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        sensorManager.registerListener(this,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        sensorManager.unregisterListener(this);
        flashBlinker.stopRequested = true;
        super.onPause();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] v = event.values;
        // Magnitude of the acceleration in g: a reading of (3 × 9.81, 0, 0) gives 3.0 and passes
        // the 2.7 threshold, while (2 × 9.81, 0, 0) gives 2.0 and is ignored, as in the tests.
        double gForce = Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]) / SensorManager.GRAVITY_EARTH;
        // One pulse task at a time, so the many readings of one shake give one pulse.
        if (gForce > SHAKE_THRESHOLD
                && (shakeTask == null || shakeTask.getStatus() == AsyncTask.Status.FINISHED)) {
            shakeTask = new ShakeStrobeTask(this);
            shakeTask.execute();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
