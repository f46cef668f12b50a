/*
 * Side menu binding that passes its six views up to DialogTitleBinding and also keeps its own
 * references to them with exact view types. setUserName writes straight into the name view with no
 * dirty flag or rebind. setEmailAddress only stores its value in a protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The drawer's side menu (layout layout_naviagation_view) under the names the home screens use:
 * user avatar and name, login button, menu list and app version.
 */
public abstract class BaseSideMenuBinding extends DialogTitleBinding {
  public final AppCompatButton btnLogin;
  public final FrameLayout flCompanyProfile;
  public final ImageView imageViewUserProfile;
  public final RecyclerView recyclerViewSideMenu;
  public final AppCompatTextView textViewUserName;
  public final TextView textViewVersion;

  protected String emailAddress;

  protected BaseSideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, FrameLayout flCompanyProfile, ImageView imageViewUserProfile,
      RecyclerView recyclerViewSideMenu, AppCompatTextView textViewUserName,
      TextView textViewVersion) {
    // The same six views go up in the same order. Reordering one argument list without the other
    // would leave the two classes pointing at different views.
    super(_bindingComponent, _root, _localFieldCount, btnLogin, flCompanyProfile,
        imageViewUserProfile, recyclerViewSideMenu, textViewUserName, textViewVersion);
    this.btnLogin = btnLogin;
    this.flCompanyProfile = flCompanyProfile;
    this.imageViewUserProfile = imageViewUserProfile;
    this.recyclerViewSideMenu = recyclerViewSideMenu;
    this.textViewUserName = textViewUserName;
    this.textViewVersion = textViewVersion;
  }

  public void setUserName(String userName) {
    // An immediate write on the caller's thread rather than a deferred bind, so as with any
    // Android view it must be called on the main thread.
    textViewUserName.setText(userName);
  }

  public void setEmailAddress(String emailAddress) {
    // Kept in the protected field for subclasses to read.
    this.emailAddress = emailAddress;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id; the typed setters above are the only way in.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
