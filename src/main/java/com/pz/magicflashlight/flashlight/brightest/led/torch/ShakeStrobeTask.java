/*
 * Flashes the torch twice in the background, on-off-on-off, through the activity's CameraManager.
 * Unlike the disco and police tasks, it does not start another run when it completes.
 */
package com.pz.magicflashlight.flashlight.brightest.led.torch;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

class ShakeStrobeTask extends AsyncTask<Void, Void, Void>
{
    final MagicAct_Shake activity;

    ShakeStrobeTask(MagicAct_Shake magicAct_shake) {
        activity = magicAct_shake;
    }
    @SuppressLint("NewApi")
    protected Void strobeTorch(Void... params) {
        // All four calls share one try, so an exception skips every call after the one that
        // failed.
        try {
            activity.cameraManager.setTorchMode(activity.cameraId, true);
            activity.cameraManager.setTorchMode(activity.cameraId, false);
            activity.cameraManager.setTorchMode(activity.cameraId, true);
            activity.cameraManager.setTorchMode(activity.cameraId, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    protected void finishPostExecute(Void result){
        // Only forwards to the base AsyncTask onPostExecute.
        super.onPostExecute(result);
    }


    @Override
    protected Void doInBackground(Void... params) {
        return strobeTorch(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        finishPostExecute(result);
    }

}
