// Stand-in for the ad service's start-up: the ads SDK is not served here. It contacts no server.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
