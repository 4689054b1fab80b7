// Stand-in for the User Messaging Platform's dependency component: one per application, holding the
// providers the consent objects come from.
package consent;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.Executor;

public final class AppComponent {

    private static AppComponent instance;

    public final InstanceProvider applicationProvider;
    public final FormHolder formHolder;
    public final LazyProvider formManagerProvider;
    public final LazyProvider formLoaderProvider;
    public final LazyProvider loaderProvider;
    public final LazyProvider requestProvider;
    public final LazyProvider executorProvider;

    private AppComponent(Application application) {
        applicationProvider = new InstanceProvider(application);
        formHolder = new FormHolder(application);
        formManagerProvider = LazyProvider.of(() -> new FormManager(this));
        formLoaderProvider = LazyProvider.of(() -> new ConsentFormLoader(formHolder, (FormManager) formManagerProvider.get()));
        // The presenter reaches the consent information, the form factory the form requests.
        loaderProvider = formLoaderProvider;
        requestProvider = formManagerProvider;
        executorProvider = LazyProvider.of(() -> (Executor) FormUtils.mainHandler::post);
    }

    public static synchronized AppComponent of(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (instance == null || instance.applicationProvider.get() != application) {
            instance = new AppComponent(application);
        }
        return instance;
    }
}
