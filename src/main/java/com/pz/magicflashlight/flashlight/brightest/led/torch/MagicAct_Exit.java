package com.pz.magicflashlight.flashlight.brightest.led.torch;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shown on leaving the Option menu: Home goes back to the launcher screen, Exit closes.
 */
public class MagicAct_Exit extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.magic_exit);
        findViewById(R.id.home).setOnClickListener(new ExitToSlashListener(this));
        findViewById(R.id.exit).setOnClickListener(new ExitClickListener(this));
    }
}
