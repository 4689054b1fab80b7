/*
 * Builds service clients for several Play services APIs, chosen by the kind given at construction.
 * Kinds 0 and 3 are served by the overload that takes the internal connection callback types, and
 * kinds 1 and 2 by the overload that takes the GoogleApiClient callback types. A kind that reaches
 * the other overload falls to the superclass implementation. AppSetClient registers kind 0 for its
 * API.
 */
package app.clients;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.signin.SignInOptions;
import com.google.android.gms.signin.internal.SignInClientImpl;

import java.util.Objects;

import remoteservice.ServiceClient;

public final class ApiClientBuilder extends Api.AbstractClientBuilder<Api.Client, Object> {

    public final int kind;

    public ApiClientBuilder(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        switch (kind) {
            case 0: {
                Api.ApiOptions options = (Api.ApiOptions) obj;
                // Creates the client the app set API connects through; the cast requires obj to be
                // an ApiOptions.
                return new AppSetServiceClient(context, looper, 300, clientSettings, connectionCallbacks, connectionFailedListener);
            }
            case 3: {
                TelemetryLoggingOptions options = (TelemetryLoggingOptions) obj;
                // Requires obj to be TelemetryLoggingOptions, which are passed through to the
                // ServiceClient along with the settings and callbacks.
                return new ServiceClient(context, looper, clientSettings, options, connectionCallbacks, connectionFailedListener);
            }
            default:
                return super.buildClient(context, looper, clientSettings, obj, connectionCallbacks, connectionFailedListener);
        }
    }

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        switch (kind) {
            case 1: {
                SignInOptions signInOptions = (SignInOptions) obj;
                // The session id is optional: when ClientSettings holds none, the key is left out
                // of the bundle entirely.
                Integer num = (Integer) clientSettings.zab();
                Bundle bundle = new Bundle();
                bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", (Account) clientSettings.getAccount());
                if (num != null) {
                    bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", num);
                }
                // These flags are fixed, so every client built here asks for no offline access, no
                // ID token, no server client id, no hosted domain and no log session id, and uses
                // prompt mode for auth codes.
                bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false);
                bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false);
                bundle.putString("com.google.android.gms.signin.internal.serverClientId", null);
                bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true);
                bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false);
                bundle.putString("com.google.android.gms.signin.internal.hostedDomain", null);
                bundle.putString("com.google.android.gms.signin.internal.logSessionId", null);
                bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false);
                // The bundle also carries the account taken from clientSettings.
                return new SignInClientImpl(context, looper, true, clientSettings, bundle, connectionCallbacks, connectionFailedListener);
            }
            case 2: {
                Objects.requireNonNull(obj);
                throw null;
            }
            default:
                return super.buildClient(context, looper, clientSettings, obj, connectionCallbacks, connectionFailedListener);
        }
    }
}
