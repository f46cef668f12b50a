/*
 * Abstract ViewDataBinding for a layout built around a CameraX PreviewView. It keeps final
 * references to a ConstraintLayout, three image views, a close button, a progress bar and two
 * labels, all fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CameraBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final ImageView firstImage;

  public final ImageButton closeButton;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final ProgressBar progress;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final PreviewView preview;

  /**
   * Parameters are positional and the ImageView parameters share one type. A subclass that passes
   * them in the wrong order would wire firstImage, secondImage or thirdImage to the wrong view,
   * and it would still compile.
   */
  protected CameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, CoordinatorLayout layout, ImageView firstImage, ImageButton closeButton,
      ImageView secondImage, ImageView otherImage, ImageView thirdImage, ProgressBar progress,
      TextView firstLabel, TextView secondLabel, PreviewView preview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.firstImage = firstImage;
    this.closeButton = closeButton;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.progress = progress;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.preview = preview;
  }
}
