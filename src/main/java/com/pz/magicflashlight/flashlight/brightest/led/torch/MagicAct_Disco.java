package com.pz.magicflashlight.flashlight.brightest.led.torch;

import android.app.Activity;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Strobes the torch while the screen is shown.
 */
public class MagicAct_Disco extends Activity {

    CameraManager cameraManager;
    String cameraId;
    DiscoStrobeTask discoTask;
    String pendingMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.magic_strobe);
        cameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);
        cameraId = firstCameraId(cameraManager);
        if (cameraId == null) {
            pendingMessage = getString(R.string.no_camera);
            new Handler(Looper.getMainLooper()).post(new DiscoRunnable(this));
        }
    }

    /**
     * The first camera's id, or null when there is none.
     */
    static String firstCameraId(CameraManager cameraManager) {
        try {
            return cameraManager.getCameraIdList()[0];
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (cameraId != null) {
            discoTask = new DiscoStrobeTask(this);
            discoTask.execute();
        }
    }

    @Override
    protected void onPause() {
        // discoTask always holds the latest task of the chain, so cancelling it ends the strobe.
        if (discoTask != null) {
            discoTask.cancel(true);
        }
        super.onPause();
    }

    void showPendingMessage() {
        Toast.makeText(this, pendingMessage, Toast.LENGTH_LONG).show();
    }
}
