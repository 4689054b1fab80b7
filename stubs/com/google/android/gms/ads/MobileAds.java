// Stand-in for Google Mobile Ads' MobileAds: no network; initialising finishes at once and the
// listener fires on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import triggers.Trigger;

public final class MobileAds {

    public static void initialize(Context context, Trigger listener) {
        new Handler(Looper.getMainLooper()).post(listener::fire);
    }
}
