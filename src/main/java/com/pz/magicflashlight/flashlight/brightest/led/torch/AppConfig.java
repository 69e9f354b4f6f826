package com.pz.magicflashlight.flashlight.brightest.led.torch;

/**
 * App-wide settings.
 */
class AppConfig {

    // The app's own store page on the web, opened by the More button.
    static final String linkUrl =
            "https://play.google.com/store/apps/details?id=com.pz.magicflashlight.flashlight.brightest.led.torch";
}
