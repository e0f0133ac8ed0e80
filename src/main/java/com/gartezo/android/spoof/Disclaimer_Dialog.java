/*
 * Supplies the fragment's dialog, built on getActivity() as its context, so it works only while
 * the fragment is attached. Its title, message and button label all come from string resources.
 */
package com.gartezo.android.spoof;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialogFragment;

/**
 * Dialog from the options menu with the app's disclaimer, closed by its OK button.
 */
public class Disclaimer_Dialog extends AppCompatDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.disclaimer)
                .setMessage(R.string.disclaimer_text)
                .setPositiveButton(R.string.ok, null)
                .create();
    }
}
