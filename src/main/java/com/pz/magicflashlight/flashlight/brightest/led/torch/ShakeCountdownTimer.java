/*
 * Countdown that acts only when it finishes: it sets stopRequested on the activity's flashBlinker
 * and stops the shake animation. Ticks do nothing.
 */
package com.pz.magicflashlight.flashlight.brightest.led.torch;

import android.os.CountDownTimer;

class ShakeCountdownTimer extends CountDownTimer {

    final MagicAct_Shake activity;

    ShakeCountdownTimer(MagicAct_Shake magicAct_shake, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        activity = magicAct_shake;
    }

    public void onTick(long millisUntilFinished) {

    }

    public void onFinish() {

        activity.flashBlinker.stopRequested = true;
        activity.shakeAnimation.stop();

    }
}
