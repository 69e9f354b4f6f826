/*
 * Runnable that, when run, asks the disco activity to show its pending message.
 */
package com.pz.magicflashlight.flashlight.brightest.led.torch;

class DiscoRunnable implements Runnable {

    final MagicAct_Disco activity;

    DiscoRunnable(MagicAct_Disco magicAct_disco) {
        activity = magicAct_disco;
    }

    public void run() {
        activity.showPendingMessage();
    }
}
