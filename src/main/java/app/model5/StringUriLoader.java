package app.model5;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

/**
 * {@link app.model5.ModelLoader} for {@link String}s that translates the {@link
 * String} into a {@link Uri} and then uses a {@link ModelLoader} for {@link Uri}s to
 * load the data.
 *
 * @param <Data> The type of data that the underlying {@link Uri} loader will provide.
 */
public class StringUriLoader<Data> implements ModelLoader<String, Data> {

  private final ModelLoader<Uri, Data> uriLoader;

  public StringUriLoader(ModelLoader<Uri, Data> uriLoader) {
    this.uriLoader = uriLoader;
  }

  /**
   * Turns a model string into a Uri, or null for null or empty input. A leading '/' goes straight
   * to a file Uri without parsing, so characters such as '?' or '#' in a path stay part of the
   * path.
   */
  private static Uri toUri(String model) {
    if (TextUtils.isEmpty(model)) {
      return null;
    } else if (model.charAt(0) == '/') {// 本地绝对路径
      return fileToUri(model);
    }

    Uri uri = Uri.parse(model);
    String scheme = uri.getScheme();
    if (scheme == null) { // 本地相对路径
      uri = fileToUri(model);
    }
    return uri;
  }

  private static Uri fileToUri(String model) {
    return Uri.fromFile(new File(model));
  }

  @Override
  public LoadData<Data> buildLoadData(String model, int width, int height,
                                      Options options) {
    // Null means no loader applies: either the string was empty or the Uri loader rejects the
    // Uri's scheme.
    Uri uri = toUri(model);
    return uri == null || !uriLoader.handles(uri) ? null : uriLoader.buildLoadData(uri, width, height, options);
  }

  @Override
  public boolean handles(String model) {
    return true;
  }

  /**
   * Factory for loading {@link InputStream}s from Strings.
   */
  public static class StreamFactory implements ModelLoaderFactory<String, InputStream> {

    @Override
    public ModelLoader<String, InputStream> build(com.bumptech.glide.load.model.MultiModelLoaderFactory registry) {
      return new StringUriLoader<>(registry.build(Uri.class, InputStream.class));
    }

    @Override
    public void teardown() {
      // Do nothing.
    }

  }

  /**
   * Factory for loading {@link ParcelFileDescriptor}s from Strings.
   */
  public static class ParcelFileDescriptorFactory implements ModelLoaderFactory<String, ParcelFileDescriptor> {

    @Override
    public ModelLoader<String, ParcelFileDescriptor> build(com.bumptech.glide.load.model.MultiModelLoaderFactory registry) {
      return new StringUriLoader<>(registry.build(Uri.class, ParcelFileDescriptor.class));
    }

    @Override
    public void teardown() {
      // Do nothing.
    }

  }

  /**
   * Factory for loading {@link AssetFileDescriptor}s from Strings.
   */
  public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<String, AssetFileDescriptor> {

    @Override
    public ModelLoader<String, AssetFileDescriptor> build(com.bumptech.glide.load.model.MultiModelLoaderFactory registry) {
      return new StringUriLoader<>(registry.build(Uri.class, AssetFileDescriptor.class));
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

}
