// Stand-in for Play services' app set feature constant (com.google.android.gms.appset.zze, not public API):
// the feature the services must offer for the app set id call.
package appset;

import com.google.android.gms.common.Feature;

public final class AppSetFeatures {

    public static final Feature ID_FEATURE = new Feature("app_set_id", 1);
}
