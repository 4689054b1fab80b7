// Stand-in for the User Messaging Platform's (Dagger) double-check provider: makes its value on the
// first get() and keeps it.
package consent;

import java.util.function.Supplier;

public final class LazyProvider implements Supplier<Object> {

    private final Supplier<?> source;
    private Object value;

    private LazyProvider(Supplier<?> source) {
        this.source = source;
    }

    public static LazyProvider of(Supplier<?> source) {
        return new LazyProvider(source);
    }

    @Override
    public synchronized Object get() {
        // Null is not kept, unlike Dagger.
        if (value == null) {
            value = source.get();
        }
        return value;
    }
}
