package app.registry;

import key.ClassKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import collection.LookupMap;

public class ClassListCache {
    public List<Class<?>> get(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        // Borrows the shared key exclusively through getAndSet(null), or builds a new one when
        // another thread holds it. It is returned after the lookup.
        ClassKey key = reusableKey.getAndSet(null);
        if (key == null)
            key = new ClassKey(dataClass, resourceClass, transcodeClass);
        else
            key.set(dataClass, resourceClass, transcodeClass);

        final List<Class<?>> result;
        synchronized (cache) {
            result = cache.get(key);
        }

        reusableKey.set(key);

        return result;
    }

    public void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, List<Class<?>> transcoders) {
        synchronized (cache) {
            // Builds a new key because the map keeps it, while the shared key is reused and
            // refilled.
            cache.put(new ClassKey(dataClass, resourceClass, transcodeClass), transcoders);
        }
    }

    private final AtomicReference<ClassKey> reusableKey = new AtomicReference<>();
    private final LookupMap<ClassKey, List<Class<?>>> cache = new LookupMap<>();
}
