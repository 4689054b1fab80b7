// Stand-in for Google Mobile Ads' AdRequest.Builder: nothing to set (no network).
package app.clients;

public final class RequestBuilder {

    public RequestBuilder(int kind) {
    }
}
