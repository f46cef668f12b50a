/*
 * Registers the app's binding mapper with the merged mapper that DataBindingUtil consults, so the
 * app's layouts find their binding classes.
 */
package androidx.databinding;

/**
 * Written here in place of the class the data-binding compiler generates; DataBindingUtil loads
 * it by this name. It only adds the app's own mapper (com.suryatechsolar.app.DataBinderMapperImpl).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.suryatechsolar.app.DataBinderMapperImpl());
  }
}
