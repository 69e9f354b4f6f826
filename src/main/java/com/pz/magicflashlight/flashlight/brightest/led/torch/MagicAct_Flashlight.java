/*
 * Turns the camera flash on and off as a torch through the legacy Camera API, driven by a switch.
 * When the device reports no flash, a dialog that cannot be cancelled is shown and the screen does
 * nothing else; its OK closes the screen, as the tests check. The camera field is shared with
 * FlashlightToggleListener, which the tests show filling it when the switch is set. onDestroy
 * releases whatever camera it holds.
 */
package com.pz.magicflashlight.flashlight.brightest.led.torch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.CompoundButton;

/**
 * Torch on and off through the legacy Camera API with a switch.
 */
public class MagicAct_Flashlight extends Activity {

    Camera camera;
    Camera.Parameters parameters;
    SurfaceHolder holder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.magic_flashlight);
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.no_flash)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok, new FlashlightFinishListener(this))
                    .show();
            // Returning here leaves the switch without a listener, so no camera is ever opened on
            // a device without flash.
            return;
        }
        holder = ((SurfaceView) findViewById(R.id.surface)).getHolder();
        ((CompoundButton) findViewById(R.id.torch_switch))
                .setOnCheckedChangeListener(new FlashlightToggleListener(this));
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_question)
                .setPositiveButton(R.string.yes, new FlashlightExitDialogListener(this))
                .setNegativeButton(R.string.no, null)
                .show();
    }

    @Override
    protected void onDestroy() {
        // The camera stays null until the switch is first used, so a screen closed before that has
        // nothing to release.
        if (camera != null) {
            camera.release();
            camera = null;
        }
        super.onDestroy();
    }
}
