package com.pz.magicflashlight.flashlight.brightest.led.torch;

import android.hardware.Camera;

/**
 * Blinks the camera flash on its own thread until stopRequested is set, then posts host.uiRunnable
 * to host.handler.
 */
public class FlashBlinker implements Runnable {

    // set flash alternation rate
    public volatile int onDuration = 10; // milliseconds
    public volatile int offDuration = 100; // milliseconds
    public volatile String errorMessage = "";

    // indicate flash state
    public volatile boolean running = false;
    public volatile boolean stopRequested = false;

    public volatile MagicAct_Shake host;

    // singleton pattern
    private static FlashBlinker instance;
    protected FlashBlinker() {
        // placeholder to prevent other classes from instantiating
    }

    public static FlashBlinker getInstance() {
        if(FlashBlinker.instance!=null) {
            return FlashBlinker.instance;
        } else {
            FlashBlinker.instance = new FlashBlinker();
            return FlashBlinker.instance;
        }
    }

    @Override
    public void run() {
        // A second run() returns at once while one is blinking, so only one loop holds the camera.
        if(running) return; // already running
        stopRequested = false;
        running = true;

        Camera camera = null;
        Camera.Parameters on, off;
        // Both parameter sets are prepared up front, so each half-cycle only applies one. With 10
        // ms on and 100 ms off, one blink takes about 110 ms.
        try {
            camera = Camera.open();
            on = camera.getParameters();
            off = camera.getParameters();
        } catch(RuntimeException e) { // camera busy or missing; report it and let a later run try
            if(camera != null) camera.release();
            running = false;
            errorMessage = "Error opening the camera. It may be in use by another app.";
            host.handler.post(host.uiRunnable);
            return;
        }
        on.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        off.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);

        // blink until a stop is requested
        while(!stopRequested) {
            try {
                camera.setParameters(on); // on
                Thread.sleep(onDuration);

                camera.setParameters(off); // off
                Thread.sleep(offDuration);
            } catch(InterruptedException e) {
                // unused
            } catch(RuntimeException e) { // some other error; stop blinking
                // A camera failure ends the loop and leaves a message in errorMessage for the
                // host.
                stopRequested = true;
                errorMessage = "Error setting camera flash status. Your device may be unsupported.";
            }
        }

        // running stays true until after release, so a new run() cannot open the camera first.
        camera.release();

        // reset flags
        running = false;
        stopRequested = false;

        // post back to the host's handler
        host.handler.post(host.uiRunnable);
    }
}
