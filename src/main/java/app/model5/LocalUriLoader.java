/*
 * Glide model loader for Uris that point at local data, accepting only the file, android.resource
 * and content schemes. The loader does no I/O itself: it keys the load by the Uri and asks a
 * UriFetcherFactory for the fetcher. Each of the three nested factories implements both Glide's
 * ModelLoaderFactory and UriFetcherFactory and hands itself to the loader. Its ContentResolver
 * therefore builds the fetcher for the data type that factory serves: AssetFileDescriptor,
 * ParcelFileDescriptor or InputStream.
 */
package app.model5;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class LocalUriLoader<Data> implements ModelLoader<Uri, Data> {
    private static final Set<String> supportedSchemes =
            Collections.unmodifiableSet(
                    new HashSet<>(
                            Arrays.asList(ContentResolver.SCHEME_FILE, ContentResolver.SCHEME_ANDROID_RESOURCE, ContentResolver.SCHEME_CONTENT)));

    private final UriFetcherFactory<Data> fetcherFactory;

    public LocalUriLoader(UriFetcherFactory<Data> fetcherFactory) {
        this.fetcherFactory = fetcherFactory;
    }

    @Override
    public LoadData<Data> buildLoadData(Uri model, int width, int height, Options options) {
        // ObjectKey(model) makes the Uri itself the cache key, so equal Uris share cached results;
        // width, height and options play no part in building the fetcher.
        return new LoadData<>(new ObjectKey(model), fetcherFactory.buildFetcher(model));
    }

    @Override
    public boolean handles(Uri model) {
        return supportedSchemes.contains(model.getScheme());
    }

    /**
     * Factory for producing {@link com.bumptech.glide.load.data.DataFetcher}s from {@link Uri}s.
     *
     * @param <Data> The data type that can be loaded from a {@link Uri}.
     */
    public interface UriFetcherFactory<Data> {
        /**
         * Called from buildLoadData on each load, receiving the model Uri unchanged.
         */
        com.bumptech.glide.load.data.DataFetcher<Data> buildFetcher(Uri uri);
    }


    /**
     * Factory for loading {@link AssetFileDescriptor}s from local {@link Uri}s.
     */
    public static final class AssetFileDescriptorUriFactory
            implements ModelLoaderFactory<Uri, AssetFileDescriptor>, UriFetcherFactory<AssetFileDescriptor> {
        /**
         * Given to each fetcher this factory builds; set once at construction.
         */
        private final ContentResolver contentResolver;

        public AssetFileDescriptorUriFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public com.bumptech.glide.load.data.DataFetcher<AssetFileDescriptor> buildFetcher(Uri uri) {
            return new com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher(contentResolver, uri);
        }

        @Override
        public ModelLoader<Uri, AssetFileDescriptor> build(com.bumptech.glide.load.model.MultiModelLoaderFactory registry) {
            // Passes itself as the fetcher factory, so the new loader calls back into buildFetcher
            // above; the registry argument is not used.
            return new LocalUriLoader<>(/* factory= */ this);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * Factory for loading {@link ParcelFileDescriptor}s from local {@link Uri}s.
     */
    public static class ParcelFileDescriptorUriFactory
            implements ModelLoaderFactory<Uri, ParcelFileDescriptor>, UriFetcherFactory<ParcelFileDescriptor> {
        private final ContentResolver contentResolver;

        public ParcelFileDescriptorUriFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public com.bumptech.glide.load.data.DataFetcher<ParcelFileDescriptor> buildFetcher(Uri uri) {
            return new com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher(contentResolver, uri);
        }

        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> build(com.bumptech.glide.load.model.MultiModelLoaderFactory registry) {
            // Same self-wiring as the asset factory; only the fetcher and data type differ.
            return new LocalUriLoader<>(/* factory= */ this);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * Factory for loading {@link InputStream}s from local {@link Uri}s.
     */
    public static class StreamUriFactory implements ModelLoaderFactory<Uri, InputStream>, UriFetcherFactory<InputStream> {
        private final ContentResolver contentResolver;

        public StreamUriFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public com.bumptech.glide.load.data.DataFetcher<InputStream> buildFetcher(Uri uri) {
            return new com.bumptech.glide.load.data.StreamLocalUriFetcher(contentResolver, uri);
        }

        @Override
        public ModelLoader<Uri, InputStream> build(com.bumptech.glide.load.model.MultiModelLoaderFactory registry) {
            // Same self-wiring again, producing InputStream fetchers through the
            // StreamLocalUriFetcher built above.
            return new LocalUriLoader<>(/* factory= */ this);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
