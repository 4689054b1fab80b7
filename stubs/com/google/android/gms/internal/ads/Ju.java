// Stand-in for a Google Mobile Ads internal: the telephony callback that refines an LTE result
// for the observer ov (5G non-standalone reports 9, otherwise 5).
package com.google.android.gms.internal.ads;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public class Ju extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {

    public final ov observer;

    public Ju(ov observer) {
        this.observer = observer;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int type = info.getOverrideNetworkType();
        ov.d(observer, type == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA || type == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED ? 9 : 5);
    }
}
