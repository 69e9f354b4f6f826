/*
 * Keeps the torch strobing. Each task switches the torch on and then off in the background through
 * the activity's CameraManager. Its completion on the UI thread then creates and executes a
 * replacement task, so each run chains into the next.
 */
package com.pz.magicflashlight.flashlight.brightest.led.torch;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

class DiscoStrobeTask extends AsyncTask<Void, Void, Void>
{
    final MagicAct_Disco activity;

    DiscoStrobeTask(MagicAct_Disco magicAct_disco) {
        activity = magicAct_disco;
    }
    @SuppressLint("NewApi")
    protected Void strobeTorch(Void... params) {
        // Each setTorchMode call has its own try, so a failure switching on still lets the off
        // call run.
        try {
            activity.cameraManager.setTorchMode(activity.cameraId, true);

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            activity.cameraManager.setTorchMode(activity.cameraId, false);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    protected void restartStrobe(Void result){
        super.onPostExecute(result);
        // A fresh instance is required because an AsyncTask can be executed only once. Storing it
        // in activity.discoTask keeps a reference to the task now running.
        activity.discoTask = new DiscoStrobeTask(activity);
        activity.discoTask.execute();
    }


    @Override
    protected Void doInBackground(Void... params) {
        return strobeTorch(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        restartStrobe(result);
    }

}
