package app.model5;

import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A loader for loading Streams from http/https {@link Uri}s using an
 * {@link ModelLoader} for {@link GlideUrl}s.
 *
 * @param <Data> The type of data that can be used to load from {@link GlideUrl}s (for example, an {@link InputStream}).
 */
public class HttpUriLoader<Data> implements ModelLoader<Uri, Data> {
    /**
     * Only lowercase "http" and "https" match, since the lookup is case-sensitive. A null scheme
     * never matches.
     */
    private static final Set<String> supportedSchemes =
            Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));

    private final ModelLoader<GlideUrl, Data> glideUrlLoader;

    public HttpUriLoader(ModelLoader<GlideUrl, Data> glideUrlLoader) {
        this.glideUrlLoader = glideUrlLoader;
    }

    @Override
    public LoadData<Data> buildLoadData(Uri model, int width, int height, Options options) {
        // The whole Uri string, query included, becomes the GlideUrl. Size and options pass
        // through unchanged to the GlideUrl loader.
        GlideUrl glideUrl = new GlideUrl(model.toString());
        return this.glideUrlLoader.buildLoadData(glideUrl, width, height, options);
    }

    @Override
    public boolean handles(Uri model) {
        return supportedSchemes.contains(model.getScheme());
    }

    /**
     * A factory for creating a {@link HttpUriLoader} that loads {@link InputStream}s.
     */
    public static class HttpStreamFactory implements ModelLoaderFactory<Uri, InputStream> {

        @Override
        public ModelLoader<Uri, InputStream> build(com.bumptech.glide.load.model.MultiModelLoaderFactory registry) {
            return new HttpUriLoader<>(registry.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
