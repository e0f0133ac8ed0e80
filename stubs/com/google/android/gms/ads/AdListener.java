// Stand-in for Google's mobile ads SDK, which no registry here serves: only the members the app calls.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** Called when a shown interstitial is closed. */
    public void onAdClosed() {
    }
}
