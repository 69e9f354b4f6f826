/*
 * Strobes the torch for the police screen. Each task turns the torch on and then off in the
 * background through the activity's CameraManager. On completion it starts a replacement task, so
 * runs repeat back to back.
 */
package com.pz.magicflashlight.flashlight.brightest.led.torch;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

class PoliceStrobeTask extends AsyncTask<Void, Void, Void>
{
    final MagicAct_Police activity;

    PoliceStrobeTask(MagicAct_Police magicAct_police) {
        activity = magicAct_police;
    }
    @SuppressLint("NewApi")
    protected Void strobeTorch(Void... params) {
        // The on and off calls are wrapped separately, so an exception on one still lets the other
        // be attempted.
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
        // An AsyncTask runs at most once, so a new one is built for each cycle and kept in
        // activity.flashTask.
        activity.flashTask = new PoliceStrobeTask(activity);
        activity.flashTask.execute();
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
