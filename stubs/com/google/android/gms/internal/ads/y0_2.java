// Stand-in for the User Messaging Platform's consent request parameters and their builder: k tags
// the user as under the age of consent.
package com.google.android.gms.internal.ads;

public final class y0_2 {

    public boolean k;

    // The SDK's int names the kind of object it builds; plain parameters need none.
    public y0_2(int kind) {
    }

    public y0_2(y0_2 builder) {
        k = builder.k;
    }
}
