// Stand-in for Google Mobile Ads' AdView: no network; a load succeeds on the main looper with a
// blank banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import adsapi.LoadRequest;

public final class AdView extends View {

    public AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd(LoadRequest request) {
        // Needs a listener, unlike Mobile Ads.
        new Handler(Looper.getMainLooper()).post(adListener::onAdLoaded);
    }
}
