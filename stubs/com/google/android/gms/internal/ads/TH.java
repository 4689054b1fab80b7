// Stand-in for a Google Mobile Ads internal: audio capabilities read from an HDMI audio plug
// broadcast; c(...) gives the channel count it allows (2 unless a plugged device says more).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

public final class TH {

    public static int c(Context context, Intent intent, QG attributes, XH device) {
        if (intent == null || intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) != 1) {
            return 2;
        }
        return intent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 2);
    }
}
