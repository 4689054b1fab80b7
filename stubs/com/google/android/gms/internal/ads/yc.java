// Stand-in for a Google Mobile Ads internal: the audio capabilities receiver of DispatchReceiver
// kind 8 (r the audio attributes, q the routed device, j(...) keeps the capabilities received).
package com.google.android.gms.internal.ads;

public class yc {

    public QG r;

    public XH q;

    public int channels;

    public void j(int channels) {
        this.channels = channels;
    }
}
