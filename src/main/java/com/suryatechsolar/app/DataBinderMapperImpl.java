package com.suryatechsolar.app;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.Map;

import app.databinding.*;

/**
 * Written here in place of the mapper the data-binding compiler generates: maps each binding
 * layout to the class that binds it. There is no BR class; bindings number their variables.
 *
 * To add a layout, add one line to the static block below, kept in alphabetical order of the
 * layout name:
 *   add(R.layout.activity_x, "activity_x", XBindingImpl::new);
 * The class must have a public (DataBindingComponent, View) constructor, and the layout's root
 * view must carry android:tag="layout/activity_x_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  interface Factory {
    ViewDataBinding create(DataBindingComponent component, View root);
  }

  private static final SparseArray<Factory> FACTORIES = new SparseArray<>();
  private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();

  static {
    add(R.layout.activity_splash, "activity_splash", SplashBindingImpl::new);
    add(R.layout.layout_load_more_progress_bar, "layout_load_more_progress_bar", BottomBarBindingImpl::new);
    add(R.layout.layout_no_data_found, "layout_no_data_found", ExpandableContentBindingImpl::new);
    add(R.layout.layout_search_bar, "layout_search_bar", ExpandableFieldBindingImpl::new);
    add(R.layout.toolbar_simple_back, "toolbar_simple_back", ToolbarSimpleBackBindingImpl::new);
  }

  private static void add(int layoutId, String name, Factory factory) {
    FACTORIES.put(layoutId, factory);
    LAYOUT_IDS.put("layout/" + name + "_0", layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Factory factory = FACTORIES.get(layoutId);
    if (factory == null) {
      return null;
    }
    if (view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return factory.create(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout has a <merge> root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
