/*
 * Caches LoadPath objects per (data, resource, transcode) class triple, touching the map only
 * under its lock and reusing one spare lookup key. A null result is stored as the shared
 * EMPTY_RESOURCE sentinel, so get returns null only on a miss. Callers use isEmptyResource to
 * recognise a cached absence.
 */
package app.registry;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.engine.DecodePath;

public class EngineCache {
    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        MultiClassKey key = takeKey(dataClass, resourceClass, transcodeClass);
        final LoadPath<Data, TResource, Transcode> result;
        synchronized (cache) {
            // The unchecked cast also covers EMPTY_RESOURCE, so a cached absence comes back typed
            // as the requested LoadPath and needs an isEmptyResource check before use.
            result = (LoadPath<Data, TResource, Transcode>) cache.get(key);
        }
        reusableKey.set(key);
        return result;
    }

    public boolean isEmptyResource(LoadPath<?, ?, ?> result) {
        return EMPTY_RESOURCE.equals(result);
    }

    public void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, LoadPath<?, ?, ?> result) {
        synchronized (cache) {
            cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), result == null ? EMPTY_RESOURCE : result);
        }
    }

    private MultiClassKey takeKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        MultiClassKey key = reusableKey.getAndSet(null);
        if (key == null)
            key = new MultiClassKey();
        // set runs on both a fresh key and a borrowed one, so the key always carries this call's
        // three classes.
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    private static final LoadPath<?, ?, ?> EMPTY_RESOURCE;

    static {
        EMPTY_RESOURCE = new LoadPath<>(Object.class,
                Object.class,
                Object.class,
                java.util.Collections.singletonList(new DecodePath<Object, Object, Object>(
                        Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder<Object>(),
                        null)),
                null);
    }

    private final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();
    private final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap<>();
}
