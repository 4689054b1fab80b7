/*
 * Client for the app set ID API. getAppSetIdInfo either runs a remote read through the
 * AppSetServiceClient that ApiClientBuilder kind 0 builds, or returns a task that has already
 * failed. The static block builds the shared API description that the constructor passes to
 * GoogleApi, so it exists before any instance is created.
 */
package app.clients;

import android.content.Context;

import appset.AppSetFeatures;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import remote.RemoteCall;

public final class AppSetClient extends GoogleApi<Api.ApiOptions.NoOptions> implements AppSetIdClient {
    public static final Api<Api.ApiOptions.NoOptions> API;

    public final Context context;
    public final GoogleApiAvailabilityLight availability;

    public AppSetClient(Context context, GoogleApiAvailabilityLight availability) {
        super(context, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
        this.context = context;
        this.availability = availability;
    }

    @Override
    public final Task<AppSetIdInfo> getAppSetIdInfo() {
        // 212800000 is the minimum services version that offers the app set id call
        if (this.availability.isGooglePlayServicesAvailable(this.context, 212800000) == 0) {
            TaskApiCall.Builder<AppSetServiceClient, AppSetIdInfo> callBuilder = TaskApiCall.builder();
            callBuilder.setFeatures(new Feature[]{AppSetFeatures.ID_FEATURE});
            // The call declares the app set feature and turns off automatic resolution of missing
            // features, so a device whose services lack it fails the task instead.
            callBuilder.run(new RemoteCall(0));
            callBuilder.setAutoResolveMissingFeatures(false);
            callBuilder.setMethodKey(27601);
            return doRead(callBuilder.build());
        }
        // The fallback task fails immediately with an ApiException, so callers handle both paths
        // through the same task failure listener.
        ApiException exception = new ApiException(new Status(17));
        TaskCompletionSource<AppSetIdInfo> result = new TaskCompletionSource<>();
        result.setException(exception);
        return result.getTask();
    }

    static {
        Api.ClientKey<Api.Client> clientTag = new Api.ClientKey<>();
        ApiClientBuilder builder = new ApiClientBuilder(0);
        API = new Api("AppSet.API", builder, clientTag);
    }
}
