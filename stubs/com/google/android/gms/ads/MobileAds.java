// Stand-in for Google's mobile ads SDK, which no registry here serves: only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** The stand-in needs no set-up: there is no ad service to reach. */
    public static void initialize(Context context, String applicationId) {
    }
}
