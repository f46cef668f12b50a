/*
 * Keeps decoders in named buckets and answers which ones can turn a given input class into a given
 * output class. Buckets are searched in key order, which grows as new names are registered and can
 * be rearranged by reorderKeys; within a bucket, registration order holds. Every public method
 * synchronizes on the registry.
 */
package app.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.load.ResourceDecoder;

public class ConverterRegistry {
    private static class Registration<T, R> {
        private final Class<T> fromClass;
        final Class<R> toClass;
        final ResourceDecoder<T, R> converter;

        public Registration(Class<T> tClass, Class<R> rClass, ResourceDecoder<T, R> converter) {
            this.fromClass = tClass;
            this.toClass = rClass;
            this.converter = converter;
        }

        /**
         * The input may be a subclass of the registered source, and the registered target must be
         * a subclass of the requested output. For example, a decoder from Object to String matches
         * (Integer, CharSequence) but not (Integer, Integer).
         */
        public boolean matches(Class<?> inClass, Class<?> outClass) {
            return fromClass.isAssignableFrom(inClass) && outClass.isAssignableFrom(toClass);
        }
    }

    private synchronized List<Registration<?, ?>> bucketFor(String newKey) {
        // A new name goes to the end of the search order, while a name already placed by
        // reorderKeys keeps its position.
        if (!keys.contains(newKey))
            keys.add(newKey);

        List<Registration<?, ?>> bucket = buckets.get(newKey);
        if (bucket == null) {
            bucket = new ArrayList<>();
            buckets.put(newKey, bucket);
        }

        return bucket;
    }

    public synchronized <T, R> void register(String newKey, ResourceDecoder<T, R> converter, Class<T> fromClass, Class<R> toClass) {
        List<Registration<?, ?>> bucket = bucketFor(newKey);
        Registration<T, R> entry = new Registration<>(fromClass, toClass, converter);
        bucket.add(entry);
    }

    public synchronized <T, R> List<ResourceDecoder<T, R>> findConverters(
            Class<T> inClass, Class<R> outClass) {
        List<ResourceDecoder<T, R>> builders = new ArrayList<>();
        for (String key : keys) {
            List<Registration<?, ?>> bucket = buckets.get(key);
            // A key can exist without a bucket when reorderKeys named it before anything was
            // registered under it.
            if (bucket == null)
                continue;
            for (Registration<?, ?> registration : bucket) {
                if (registration.matches(inClass, outClass))
                    // Unchecked cast: #matches has checked that the registered
                    // classes fit the requested input and output classes.
                    builders.add((ResourceDecoder<T, R>) registration.converter);
            }
        }

        return builders;
    }

    public synchronized <T, R> List<Class<R>> findOutputClasses(
            Class<T> inClass, Class<R> outClass) {
        List<Class<R>> outClasses = new ArrayList<>();
        for (String key : keys) {
            List<Registration<?, ?>> bucket = buckets.get(key);
            if (bucket == null)
                continue;
            for (Registration<?, ?> registration : bucket) {
                // The contains check keeps each target class only once, in the order it was first
                // found.
                if (registration.matches(inClass, outClass) && !outClasses.contains(registration.toClass)) {
                    outClasses.add((Class<R>) registration.toClass);
                }
            }
        }
        return outClasses;
    }

    public synchronized void reorderKeys(List<String> newKeys) {
        // For example, keys [a, b, c] with newKeys [c, x] become [c, x, a, b]: the listed names
        // come first, then the rest in their old order.
        List<String> oldKeys = new ArrayList<>(keys);
        keys.clear();
        for (String newKey : newKeys)
            keys.add(newKey);
        for (String oldKey : oldKeys)
            if (!newKeys.contains(oldKey))
                keys.add(oldKey);
    }

    private final List<String> keys = new ArrayList<>();
    private final Map<String, List<Registration<?, ?>>> buckets = new HashMap<>();
}
