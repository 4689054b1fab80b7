/*
 * Checks that AppSetClient, given the light availability checker under Robolectric, does not reach
 * a service. getAppSetIdInfo returns an already completed task whose exception is an ApiException
 * with status 17.
 */
package app.clients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSetClientTest {

    @Test
    public void withoutPlayServicesTaskFailsWithStatus17() {
        AppSetClient client = new AppSetClient(RuntimeEnvironment.getApplication(), GoogleApiAvailabilityLight.getInstance());
        Task<AppSetIdInfo> task = client.getAppSetIdInfo();
        // Checked straight after the call, with no looper idling, so the failure must already be
        // set when the task is returned.
        assertTrue(task.isComplete());
        assertFalse(task.isSuccessful());
        assertEquals(17, ((ApiException) task.getException()).getStatusCode());
    }
}
