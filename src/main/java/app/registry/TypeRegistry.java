package app.registry;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.ResourceEncoder;

/**
 * A registry that associates a type with a {@link ResourceEncoder}.
 */
public class TypeRegistry {
    private static final class Binding<T> {
        Binding(Class<T> type, ResourceEncoder<T> value) {
            this.type = type;
            this.value = value;
        }

        boolean matches(Class<?> candidate) {
            return type.isAssignableFrom(candidate);
        }

        private final Class<T> type;
        final ResourceEncoder<T> value;
    }

    /**
     * Registers a new binding between a type and the associated {@link ResourceEncoder}.
     *
     * @param type The class the handler is registered for.
     * @param val  The handler instance.
     */
    public synchronized <T> void register(Class<T> type, ResourceEncoder<T> val) {
        // Duplicates are appended, not replaced, so a later binding for the same type is never
        // returned by find.
        bindings.add(new Binding<>(type, val));
    }

    /**
     * Returns the first known {@link ResourceEncoder} that can handle the given class,
     * or {@code null} if no such handler has been registered.
     */
    public synchronized <T> ResourceEncoder<T> find(Class<T> type) {
        // Bindings are searched in registration order, and the first whose type equals or is a
        // supertype of the requested class wins. A handler registered for Object first would hide
        // every later one.
        for (Binding<?> binding : bindings) {
            if (binding.matches(type))
                // Unchecked cast: #matches has checked that the registered
                // type is assignable from the requested type.
                return (ResourceEncoder<T>) binding.value;
        }

        return null;
    }

    private final List<Binding<?>> bindings = new ArrayList<>();
}
