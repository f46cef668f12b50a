/*
 * Holds a gallery screen's views, a left and a right image around a RecyclerView, and declares
 * setProject for the ProjectModel held in the protected project field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ProjectModel;

public abstract class GalleryBinding extends ViewDataBinding {

  public final ImageView leftImage;

  public final ImageView rightImage;

  public final RecyclerView list;

  protected ProjectModel project;

  protected GalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView rightImage, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.list = list;
  }

  public abstract void setProject(ProjectModel project);
}
