/*
 * Abstract binding for a home header: a card, a toolbar, an icon and several frames, layouts and
 * text views, plus two String variables, title and subtitle. The constructor hands the root to
 * ViewDataBinding and keeps the views it assigns in public final fields. The setters are abstract,
 * so how a title or subtitle reaches the text views is decided by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class HomeHeaderBinding extends ViewDataBinding {
  protected HomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatTextView nameText, FrameLayout firstFrame,
      FrameLayout secondFrame, FrameLayout frame, ImageView icon, LinearLayout firstLayout,
      LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout,
      LinearLayout fifthLayout, TextView firstText, TextView extraText, TextView secondText,
      TextView thirdText, TextView fourthText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.nameText = nameText;
    this.frame = frame;
    this.icon = icon;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.toolbar = toolbar;
  }

  public final CardView cardView;

  public final AppCompatTextView nameText;

  public final FrameLayout frame;

  public final ImageView icon;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final LinearLayout thirdLayout;

  public final LinearLayout fourthLayout;

  public final LinearLayout fifthLayout;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  /**
   * Both strings start as null and are protected, so a subclass's setters can read and write them.
   */
  protected String title;

  protected String subtitle;

  /**
   * Declared after the String fields but still assigned in the constructor like the other views.
   */
  public final Toolbar toolbar;

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);
}
