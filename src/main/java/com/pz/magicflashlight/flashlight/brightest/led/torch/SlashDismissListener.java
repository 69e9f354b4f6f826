/*
 * View click handler tied to one dialog supplied at construction. A click on any view it is
 * attached to dismisses that dialog.
 */
package com.pz.magicflashlight.flashlight.brightest.led.torch;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the given dialog
 *
 */
class SlashDismissListener implements View.OnClickListener
{

    final MagicAct_Slash activity;

    private final Dialog dialog;

    SlashDismissListener(MagicAct_Slash magicAct_slash, Dialog dialog) {
        this.dialog = dialog;
        activity = magicAct_slash;
    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
    }
}
