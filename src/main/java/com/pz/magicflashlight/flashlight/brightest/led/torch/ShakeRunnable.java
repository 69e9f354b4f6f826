/*
 * Runnable that, when run, has the shake activity show its toast message.
 */
package com.pz.magicflashlight.flashlight.brightest.led.torch;

class ShakeRunnable implements Runnable {

    final MagicAct_Shake activity;

    ShakeRunnable(MagicAct_Shake magicAct_shake) {
        activity = magicAct_shake;
    }

    public void run() {
        activity.showToastMessage();
    }
}
