/*
 * Robolectric tests of the three torch screens. flashlight sets the flash feature and prepares the
 * shadow camera before the Flashlight screen is created: it removes the supported flash modes and
 * sets only those given, so with none the switch's camera call fails. strobesUntilLeft checks that
 * a strobe screen turns the torch on, off, on, off over two steps and makes no change after pause.
 * It then returns the controller for further checks.
 */
package com.pz.magicflashlight.flashlight.brightest.led.torch;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Looper;
import android.widget.CompoundButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.util.List;

/** The Flashlight, Disco and Police screens. */
@RunWith(RobolectricTestRunner.class)
public class TorchTest {

    private static MagicAct_Flashlight flashlight(boolean hasFlash, String... flashModes) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, hasFlash);
        Camera camera = Camera.open();
        // Clearing the list means a call with no modes leaves the camera without supported flash
        // modes.
        camera.getParameters().remove("flash-mode-values");
        if (flashModes.length > 0) {
            shadowOf(camera.getParameters()).setSupportedFlashModes(flashModes);
        }
        // Released here so that the screen can open the camera itself.
        camera.release();
        return Robolectric.setupActivity(MagicAct_Flashlight.class);
    }

    private static void clickYes() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ActivityController<?> strobesUntilLeft(Class<? extends Activity> screen) {
        TorchRecorder torch = new TorchRecorder();
        ActivityController<?> controller = Robolectric.buildActivity(screen).setup();
        // The strobe needs two steps to produce its four changes.
        torch.step();
        torch.step();
        assertEquals(List.of(true, false, true, false), torch.changes);
        // After pause a further step must add nothing, showing that cancelling the task ends the
        // strobe.
        controller.pause();
        torch.step();
        assertEquals(4, torch.changes.size());
        return controller;
    }

    @Test
    public void switchTurnsTorchOnAndOffAndDestroyReleasesCamera() {
        MagicAct_Flashlight activity = flashlight(true, "off", "torch");
        CompoundButton toggle = activity.findViewById(R.id.torch_switch);
        toggle.setChecked(true);
        // The switch sets the flash mode on the camera the screen keeps in its camera field.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, activity.camera.getParameters().getFlashMode());
        toggle.setChecked(false);
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, activity.camera.getParameters().getFlashMode());
        Camera camera = activity.camera;
        activity.onDestroy();
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void cameraFailureInSwitchToasts() {
        ((CompoundButton) flashlight(true).findViewById(R.id.torch_switch)).setChecked(true);
        // Without supported flash modes, turning the switch on ends in a failure toast, not a
        // crash.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Camera/Torch failure: "));
    }

    @Test
    public void noFlashAndBackDialogsCloseFlashlight() {
        MagicAct_Flashlight noFlash = flashlight(false);
        // OK in the no-flash dialog and Yes in the exit dialog are both the positive button, so
        // clickYes closes the screen either way.
        clickYes();
        assertTrue(noFlash.isFinishing());

        MagicAct_Flashlight activity = flashlight(true, "off", "torch");
        activity.onBackPressed();
        clickYes();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void discoStrobesWhileShown() {
        strobesUntilLeft(MagicAct_Disco.class);
    }

    @Test
    public void discoWithoutCameraShowsMessageAndNoStrobe() {
        MagicAct_Disco activity = Robolectric.setupActivity(MagicAct_Disco.class);
        // The message is posted rather than shown in onCreate, so the looper must be idled before
        // the toast exists.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.no_camera), ShadowToast.getTextOfLatestToast());
        // With no camera, onResume skips the strobe and discoTask stays null.
        assertNull(activity.discoTask);
    }

    @Test
    public void policeStrobesWhileShownAndShowsInterstitialOnBack() {
        MagicAct_Police activity = (MagicAct_Police) strobesUntilLeft(MagicAct_Police.class).get();
        activity.interstitial.setAdListener(null);
        activity.onBackPressed();
        // With the ad listener cleared, no new ad loads, so isLoaded false shows that Back
        // displayed the ad.
        assertFalse(activity.interstitial.isLoaded());
    }
}
