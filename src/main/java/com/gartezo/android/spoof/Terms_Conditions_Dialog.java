/*
 * Supplies the terms and conditions dialog, built on getActivity() as its context, so it works
 * only while attached. Its title, message and OK label come from string resources.
 */
package com.gartezo.android.spoof;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialogFragment;

/**
 * Dialog from the options menu with the app's terms and conditions, closed by its OK button.
 */
public class Terms_Conditions_Dialog extends AppCompatDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.t_c)
                .setMessage(R.string.t_c_text)
                .setPositiveButton(R.string.ok, null)
                .create();
    }
}
