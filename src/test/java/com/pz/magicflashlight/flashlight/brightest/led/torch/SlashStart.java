/*
 * Renders the launcher screen with Robolectric's native graphics and writes it to disk as a
 * full-quality PNG; the test has no assertions and fails only if setup, drawing or writing throws.
 */
package com.pz.magicflashlight.flashlight.brightest.led.torch;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as its host does, launching MagicAct_Slash, and saves its screen to target/slash.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SlashStart {

    @Test
    public void start() throws Exception {
        View screen = Robolectric.setupActivity(MagicAct_Slash.class).getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path is resolved against the working directory, and the target directory
        // must already exist for the stream to open.
        try (FileOutputStream out = new FileOutputStream("target/slash.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
