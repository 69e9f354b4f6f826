/*
 * Test helper that gives Robolectric a camera "0" with default characteristics and records every
 * torch-mode change the camera manager reports. All AsyncTasks are routed to a paused executor, so
 * nothing runs until step. step drains the executor and then the main looper, where the callbacks
 * arrive.
 */
package com.pz.magicflashlight.flashlight.brightest.led.torch;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

/** Test helper: a camera with a torch, whose changes it records; AsyncTasks run one step at a time. */
class TorchRecorder extends CameraManager.TorchCallback {

    final List<Boolean> changes = new ArrayList<>();
    private final PausedExecutorService executor = new PausedExecutorService();

    TorchRecorder() {
        ShadowPausedAsyncTask.overrideExecutor(executor);
        CameraManager cameraManager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        shadowOf(cameraManager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        cameraManager.registerTorchCallback(this, new Handler(Looper.getMainLooper()));
        // Stepping once and clearing the list keeps any callback caused by registering from
        // counting as a change.
        step();
        changes.clear();
    }

    @Override
    public void onTorchModeChanged(String cameraId, boolean enabled) {
        changes.add(enabled);
    }

    void step() {
        executor.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
