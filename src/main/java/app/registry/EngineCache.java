package app.registry;

import transform.BasicTransform;

import key.ClassKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import collection.LookupMap;

import route.Route;
import route.RouteStep;

public class EngineCache {
    public <Data, TResource, Transcode> Route<Data, TResource, Transcode> get(Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        // The shared key is taken with getAndSet(null), so two threads never fill it at once. A
        // thread that finds the slot empty builds its own key.
        ClassKey key = takeKey(dataClass, resourceClass, transcodeClass);
        final Route<Data, TResource, Transcode> result;
        synchronized (cache) {
            result = (Route<Data, TResource, Transcode>) cache.get(key);
        }
        // Hands the key back for the next lookup. The map only read it and did not keep it.
        reusableKey.set(key);
        return result;
    }

    /**
     * Callers check this before using a route from get, since the sentinel comes back under any
     * requested type.
     */
    public boolean isEmptyResource(Route<?, ?, ?> result) {
        return EMPTY_RESOURCE.equals(result);
    }

    public void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, Route<?, ?, ?> result) {
        synchronized (cache) {
            // Builds a new key because the map keeps it. A null route is stored as EMPTY_RESOURCE,
            // so "cached as none" differs from a null return, which means not cached.
            cache.put(new ClassKey(dataClass, resourceClass, transcodeClass), result == null ? EMPTY_RESOURCE : result);
        }
    }

    private ClassKey takeKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        ClassKey key = reusableKey.getAndSet(null);
        if (key == null)
            key = new ClassKey();
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    private static final Route<?, ?, ?> EMPTY_RESOURCE;

    static {
        EMPTY_RESOURCE = new Route<>(Object.class,
                Object.class,
                Object.class,
                java.util.Collections.singletonList(new RouteStep<Object, Object, Object>(
                        Object.class, Object.class, Object.class, Collections.emptyList(), new BasicTransform<Object>(),
                        null)),
                null);
    }

    private final AtomicReference<ClassKey> reusableKey = new AtomicReference<>();
    private final LookupMap<ClassKey, Route<?, ?, ?>> cache = new LookupMap<>();
}
