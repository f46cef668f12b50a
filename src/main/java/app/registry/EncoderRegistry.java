package app.registry;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.Encoder;

/**
 * A registry that associates a type with an {@link Encoder}.
 */
public class EncoderRegistry {
    /**
     * Registers a new binding between a type and the associated encoder.
     *
     * @param type    The class the encoder is registered for.
     * @param encoder The encoder instance.
     */
    public synchronized <Z> void register(Class<Z> type,
            Encoder<Z> encoder) {
        // Bindings for an existing type are appended, not replaced, so the earlier one keeps
        // winning.
        entries.add(new EncoderBinding<>(type, encoder));
    }

    /**
     * Returns the first {@link Encoder} that can handle the given class,
     * or {@code null} if no such encoder has been
     * registered.
     */
    @SuppressWarnings("unchecked")
    public synchronized <Z> Encoder<Z> find(
            Class<Z> type) {
        // Searches in registration order, and the first binding whose type equals or is a
        // supertype of the request wins. Register narrower types before broader ones.
        int e, entriesSize = entries.size();
        for (e = 0; e < entriesSize; ++e) {
            EncoderBinding<?> binding = entries.get(e);
            if (binding.matches(type))
                return (Encoder<Z>) binding.encoder;
        }
        return null;
    }

    private static final class EncoderBinding<T> {
        EncoderBinding(Class<T> type, Encoder<T> encoder) {
            this.type = type;
            this.encoder = encoder;
        }

        boolean matches(Class<?> dataClass) {
            return type.isAssignableFrom(dataClass);
        }

        private final Class<T> type;
        final Encoder<T> encoder;
    }

    private final List<EncoderBinding<?>> entries = new ArrayList<>();
}
