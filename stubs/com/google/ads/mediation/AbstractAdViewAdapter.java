// Stand-in for Google Mobile Ads' mediation AbstractAdViewAdapter: only a parameter type here.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
