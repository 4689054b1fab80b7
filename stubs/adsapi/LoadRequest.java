// Stand-in for Google Mobile Ads' AdRequest: built from a RequestBuilder; carries nothing (no network).
package adsapi;

import app.clients.RequestBuilder;

public final class LoadRequest {

    public LoadRequest(RequestBuilder builder) {
    }
}
