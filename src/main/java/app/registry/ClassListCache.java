/*
 * Maps a (data, resource, transcode) class triple to a list of classes, touching the map only
 * while holding its lock. Lookups borrow one spare key from an AtomicReference and give it back
 * afterwards; stores build a new key.
 */
package app.registry;

import com.bumptech.glide.util.MultiClassKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;

public class ClassListCache {
    public List<Class<?>> get(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        // getAndSet(null) gives the spare key to at most one caller, and any caller that finds
        // null builds its own key.
        MultiClassKey key = reusableKey.getAndSet(null);
        if (key == null)
            key = new MultiClassKey(dataClass, resourceClass, transcodeClass);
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
            // A new key is stored because the spare key is mutated by later lookups and would
            // corrupt the map.
            cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), transcoders);
        }
    }

    private final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();
    private final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();
}
