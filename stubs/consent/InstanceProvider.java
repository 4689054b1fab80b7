// Stand-in for the User Messaging Platform's (Dagger) instance factory: always gives its one
// instance.
package consent;

import java.util.function.Supplier;

public final class InstanceProvider implements Supplier<Object> {

    private final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
