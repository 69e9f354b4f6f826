/*
 * Switches the camera flash when the flashlight toggle changes, using the legacy Camera API
 * through fields shared on the activity. The first step obtains the camera and reads its
 * parameters into activity.parameters, then picks the flash mode. The second step applies those
 * parameters and starts the preview. A failure in the first step shows a toast, releases the
 * camera and nulls it, so a later toggle opens it again.
 */
package com.pz.magicflashlight.flashlight.brightest.led.torch;

import android.annotation.SuppressLint;
import android.hardware.Camera;
import android.widget.CompoundButton;
import android.widget.Toast;

import java.util.List;

class FlashlightToggleListener implements CompoundButton.OnCheckedChangeListener {

    final MagicAct_Flashlight activity;

    FlashlightToggleListener(MagicAct_Flashlight magicAct_flashlight) {
        activity = magicAct_flashlight;
    }

    @SuppressLint("WrongConstant")
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        try {
            // The camera is opened once and kept in activity.camera for later toggles, until a
            // failure releases it.
            if (activity.camera == null) {
                activity.camera = Camera.open();
            }
            activity.parameters = activity.camera.getParameters();
            List<String> flashModes = activity.parameters.getSupportedFlashModes();
            if (!isChecked) {
                activity.parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            } else if (flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                activity.parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);

            }
        } catch (Exception e) {
            Toast.makeText(activity, "Camera/Torch failure: "+ e, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            if (activity.camera != null) {
                try {
                    activity.parameters = activity.camera.getParameters();
                    activity.camera.setParameters(activity.parameters);
                    activity.camera.stopPreview();
                    activity.camera.release();
                    activity.camera = null;

                    activity.holder.addCallback(null);
                } catch (Exception f) {

                }
            }
            // Returning here skips the apply step below, which would otherwise dereference the
            // camera that was just set to null.
            return;
        }
        try {
            // Parameters are applied before the preview starts; a failure here is shown as a toast.
            activity.camera.setParameters(activity.parameters);
            activity.camera.startPreview();
        } catch (Exception e) {
            Toast.makeText(activity, "Camera/Torch failure: "+ e, Toast.LENGTH_SHORT).show();

        }

    }

}
