package app.model5;

import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

/**
 * A {@link app.model5.ModelLoader} that simply wraps its arguments based on their type, but otherwise performs no translation of
 * the data.
 *
 * @param <Model> The type of data.
 */
public class IdentityLoader<Model> implements ModelLoader<Model, Model> {

  /**
   * Holds no state, so one object serves every Model type through the unchecked cast in
   * getInstance.
   */
  private static final IdentityLoader<?> INSTANCE = new IdentityLoader<Object>();

  @Deprecated
  public IdentityLoader() {
  }
  
  /**
   * Returns a statically typed singleton instance.
   */
  @SuppressWarnings("unchecked")
  public static <T> IdentityLoader<T> getInstance() {
    return (IdentityLoader<T>) INSTANCE;
  }

  @Override
  public boolean handles(Model model) {
    return true;
  }

  /**
   * The model itself is the data, and the cache key wraps the model object itself.
   */
  @Override
  public LoadData<Model> buildLoadData(Model model, int width, int height, Options options) {
    return new LoadData<>(new ObjectKey(model), new IdentityDataFetcher<>(model));
  }

  /**
   * Used with {@link IdentityLoader}.
   *
   * @param <Model> The type of the model that will be wrapped.
   */
  public static class IdentityLoaderFactory<Model> implements ModelLoaderFactory<Model, Model> {
    private static final IdentityLoaderFactory<?> INSTANCE = new IdentityLoaderFactory<Object>();

    @Deprecated
    public IdentityLoaderFactory() {
    }

    /**
     * Returns a statically typed singleton instance.
     */
    @SuppressWarnings("unchecked")
    public static <T> IdentityLoaderFactory<T> getInstance() {
      return (IdentityLoaderFactory<T>) INSTANCE;
    }

    @Override
    public ModelLoader<Model, Model> build(com.bumptech.glide.load.model.MultiModelLoaderFactory registry) {
      // Every factory hands out the same shared loader.
      return IdentityLoader.getInstance();
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  private static class IdentityDataFetcher<Model> implements com.bumptech.glide.load.data.DataFetcher<Model> {
    private final Model data;

    IdentityDataFetcher(Model data) {
      this.data = data;
    }

    /**
     * Reports the runtime class of the wrapped model. A null model would throw here.
     */
    @Override
    public Class<Model> getDataClass() {
      return (Class<Model>) data.getClass();
    }

    /**
     * Nothing was opened, so there is nothing to release or stop.
     */
    @Override
    public void cleanup() {
      // Do nothing.
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @Override
    public com.bumptech.glide.load.DataSource getDataSource() {
      return com.bumptech.glide.load.DataSource.LOCAL;
    }

    /**
     * Delivers the model at once on the calling thread, with no I/O.
     */
    @Override
    public void loadData(com.bumptech.glide.Priority priority,
                         com.bumptech.glide.load.data.DataFetcher.DataCallback<? super Model> callback) {
      callback.onDataReady(this.data);
    }
  }
}
