// Stand-in for the User Messaging Platform's form manager: the pending form and the builder.
package consent;

import java.util.concurrent.atomic.AtomicReference;

public final class FormManager {

    public final AtomicReference<FormData> pendingForm = new AtomicReference<>();
    public final InstanceProvider builderProvider;

    FormManager(AppComponent component) {
        builderProvider = new InstanceProvider(new FormBuilder(component));
    }
}
