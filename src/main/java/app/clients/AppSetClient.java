package app.clients;

import android.content.Context;

import api.ApiOptionsDefaults;
import api.ApiSettings;
import api.ApiStatusException;
import api.ServiceApi;

import appset.AppSetFeatures;
import appset.AppSetIdSource;

import base.ClientTag;
import base.ServiceAvailability;
import base.ServiceFeature;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.Tn;

import remote.RemoteCall;

import taskcalls.CallBuilder;

import tasks.TaskResult;

/**
 * Fetches the app set id through the shared service API, or returns an already-failed task when
 * the service is too old or unavailable.
 */
public final class AppSetClient extends ServiceApi implements AppSetIdSource {
    public static final Tn API;

    public final Context context;
    public final ServiceAvailability availability;

    public AppSetClient(Context context, ServiceAvailability availability) {
        super(context, API, ApiOptionsDefaults.NONE, ApiSettings.DEFAULT);
        this.context = context;
        this.availability = availability;
    }

    @Override
    public final TaskResult requestAppSetId() {
        // 212800000 is the minimum services version that offers the app set id call
        if (this.availability.checkAvailability(this.context, 212800000) == 0) {
            CallBuilder callBuilder = new CallBuilder();
            callBuilder.features = new ServiceFeature[]{AppSetFeatures.ID_FEATURE};
            callBuilder.call = new RemoteCall(0);
            // Resolution is turned off, so an unavailable feature fails the call instead of
            // prompting the user.
            callBuilder.autoResolve = false;
            callBuilder.methodKey = 27601;
            return schedule(0, callBuilder.build());
        }
        // Status code 17 is put in the exception so callers can tell this pre-call failure apart
        // from remote errors.
        ApiStatusException exception = new ApiStatusException(new Status(17, null, null, null));
        TaskResult result = new TaskResult();
        result.fail(exception);
        return result;
    }

    static {
        ClientTag clientTag = new ClientTag();
        // Kind 0 tells the builder to create the app set service client.
        ApiClientBuilder builder = new ApiClientBuilder(0);
        API = new Tn("AppSet.API", builder, clientTag);
    }
}
