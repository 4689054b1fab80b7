// Stand-in for the User Messaging Platform's (Dagger) delegate and switching providers: built with
// a code it makes what the code names (2, the only one used: the form's view); built empty it hands
// on to its delegate, set once later.
package consent;

import android.content.Context;

import java.util.function.Supplier;

public final class DelegateProvider implements Supplier<Object> {

    public Supplier<?> delegate;
    private InstanceProvider applicationProvider;

    public DelegateProvider() {
    }

    public DelegateProvider(InstanceProvider applicationProvider, int code) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        return delegate != null ? delegate.get() : new ConsentFormView((Context) applicationProvider.get());
    }
}
