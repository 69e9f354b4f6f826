/*
 * Robolectric tests for the launcher, Option and Exit screens. Each test gets a fresh launcher
 * activity from the field initialiser. The started helper returns the component class name of the
 * next started intent or, for intents with no component such as the Rate and More links, their
 * data string. Tests that check an ad was shown first clear the activity's ad listener, so a shown
 * interstitial stays unloaded instead of being loaded again.
 */
package com.pz.magicflashlight.flashlight.brightest.led.torch;

import static android.Manifest.permission.CAMERA;
import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** The launcher, Option and Exit screens. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * JUnit creates a new test instance for each test, so no test sees another's launcher screen.
     */
    private final MagicAct_Slash slash = Robolectric.setupActivity(MagicAct_Slash.class);

    private static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Each call consumes one started intent, so successive calls read successive starts.
        return intent.getComponent() == null ? intent.getDataString() : intent.getComponent().getClassName();
    }

    private void clickInDialog(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idling the main looper runs the click and dismiss work the dialog queued before the test
        // checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsMenuAndLoadsInterstitial() {
        for (int button : new int[]{R.id.option, R.id.rate, R.id.more}) {
            assertTrue(slash.findViewById(button).isShown());
        }
        // With SlashAdCloseListener still set, the test expects the interstitial to be loaded both
        // before and after showing it.
        assertTrue(slash.interstitial.isLoaded());
        slash.showInterstitial();
        assertTrue(slash.interstitial.isLoaded());
    }

    @Test
    public void optionsWithCameraOpenOptionAndShowInterstitial() {
        // Without the close listener no new ad is loaded, so isLoaded turning false shows that the
        // ad was displayed.
        slash.interstitial.setAdListener(null);
        shadowOf(slash.getApplication()).grantPermissions(CAMERA);
        slash.findViewById(R.id.option).performClick();
        assertEquals(MagicAct_Option.class.getName(), started(slash));
        assertFalse(slash.interstitial.isLoaded());
    }

    @Test
    public void optionsWithoutCameraAskFirst() {
        slash.findViewById(R.id.option).performClick();
        assertArrayEquals(new String[]{CAMERA}, shadowOf(slash).getLastRequestedPermission().requestedPermissions);
        // Whatever the permission request started, it must not be the Option menu.
        assertNotEquals(MagicAct_Option.class.getName(), started(slash));

        // -1 is PERMISSION_DENIED; the dialog this brings up closes on OK and starts no screen.
        slash.onRequestPermissionsResult(1, new String[]{CAMERA}, new int[]{-1});
        Dialog refused = ShadowDialog.getLatestDialog();
        refused.findViewById(R.id.ok).performClick();
        assertFalse(refused.isShowing());
        assertNull(shadowOf(slash).getNextStartedActivity());

        shadowOf(slash.getApplication()).grantPermissions(CAMERA);
        // 0 is PERMISSION_GRANTED; with the permission now granted as well, the repeated Options
        // click opens the menu.
        slash.onRequestPermissionsResult(1, new String[]{CAMERA}, new int[]{0});
        assertEquals(MagicAct_Option.class.getName(), started(slash));
    }

    @Test
    public void rateAndMoreOpenTheirLinksOrToast() {
        slash.findViewById(R.id.rate).performClick();
        // Rate opens the market scheme for this package, and More opens AppConfig.linkUrl, whose
        // id must match the package name.
        assertEquals("market://details?id=" + slash.getPackageName(), started(slash));
        slash.findViewById(R.id.more).performClick();
        assertEquals(AppConfig.linkUrl, started(slash));
        assertTrue(AppConfig.linkUrl.endsWith("?id=" + slash.getPackageName()));

        // checkActivities(true) makes starting an intent with no matching activity fail, so both
        // buttons fall back to their toasts.
        shadowOf(slash.getApplication()).checkActivities(true);
        slash.findViewById(R.id.rate).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        slash.findViewById(R.id.more).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("OR Internet connection"));
    }

    @Test
    public void backAsksBeforeLeaving() {
        slash.onBackPressed();
        clickInDialog(BUTTON_NEGATIVE);
        // The negative button only dismisses; the positive button finishes the screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(slash.isFinishing());
        slash.onBackPressed();
        clickInDialog(BUTTON_POSITIVE);
        assertTrue(slash.isFinishing());
    }

    @Test
    public void optionOpensEachScreenWithInterstitialAndBackOpensExit() {
        MagicAct_Option option = Robolectric.setupActivity(MagicAct_Option.class);
        // The arrays repeat the button-to-screen pairing of MagicAct_Option, so a change to either
        // order is caught here.
        int[] buttons = {R.id.flashlight, R.id.screen_light, R.id.color, R.id.bulb, R.id.disco, R.id.police,
                R.id.shake};
        Class<?>[] screens = {MagicAct_Flashlight.class, MagicAct_Screen_Light.class, MagicAct_Color.class,
                MagicAct_Blub.class, MagicAct_Disco.class, MagicAct_Police.class, MagicAct_Shake.class};
        option.interstitial.setAdListener(null);
        for (int i = 0; i < buttons.length; i++) {
            // Loading before each click gives every button an ad to show, and isLoaded false
            // afterwards proves it was shown.
            option.loadInterstitial();
            option.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), started(option));
            assertFalse(option.interstitial.isLoaded());
        }
        option.onBackPressed();
        assertEquals(MagicAct_Exit.class.getName(), started(option));
    }

    @Test
    public void exitGoesHomeOrCloses() {
        MagicAct_Exit exit = Robolectric.setupActivity(MagicAct_Exit.class);
        // Home starts the launcher and finishes Exit, while Exit only finishes.
        exit.findViewById(R.id.home).performClick();
        assertEquals(MagicAct_Slash.class.getName(), started(exit));
        assertTrue(exit.isFinishing());

        exit = Robolectric.setupActivity(MagicAct_Exit.class);
        exit.findViewById(R.id.exit).performClick();
        assertTrue(exit.isFinishing());
    }
}
