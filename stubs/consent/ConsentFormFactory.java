// Stand-in for the User Messaging Platform's consent form factory: makes the form from the
// application, its view, the executor and the launcher (the plain form needs neither the request
// nor the form data).
package consent;

import android.app.Application;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public final class ConsentFormFactory implements Supplier<Object> {

    private final InstanceProvider application;
    private final LazyProvider formView;
    private final LazyProvider executor;
    private final FormLauncher launcher;

    public ConsentFormFactory(InstanceProvider application, LazyProvider request, LazyProvider formView,
            LazyProvider executor, InstanceProvider formData, FormLauncher launcher) {
        this.application = application;
        this.formView = formView;
        this.executor = executor;
        this.launcher = launcher;
    }

    @Override
    public Object get() {
        return new ConsentForm((Application) application.get(), launcher, (ConsentFormView) formView.get(),
                (Executor) executor.get());
    }
}
