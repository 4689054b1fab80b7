// Stand-in for a Google Mobile Ads internal: the platform SDK level (Util.SDK_INT-like).
package com.google.android.gms.internal.ads;

import android.os.Build;

public final class Px {

    public static final int a = Build.VERSION.SDK_INT;
}
