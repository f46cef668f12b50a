/*
 * Abstract binding that holds the views of a search-and-connect form plus one Boolean binding
 * variable. The constructor passes the root and local field count to ViewDataBinding and fixes
 * each view reference once. The flag changes only through setFlag, whose body a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for a form with three buttons, an edit text, an input layout, a installerList and a
 * statusText.
 */
public abstract class ButtonsBinding extends ViewDataBinding {
  protected ButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button connectButton, Button disconnectButton, Button findInstallerButton, EditText thirdInput,
      RecyclerView installerList, TextInputLayout searchLayout, AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectButton = connectButton;
    this.disconnectButton = disconnectButton;
    this.findInstallerButton = findInstallerButton;
    this.thirdInput = thirdInput;
    this.installerList = installerList;
    this.searchLayout = searchLayout;
    this.statusText = statusText;
  }

  public final Button connectButton;

  public final Button disconnectButton;

  public final Button findInstallerButton;

  public final EditText thirdInput;

  public final RecyclerView installerList;

  public final TextInputLayout searchLayout;

  public final AppCompatTextView statusText;

  /**
   * Boxed Boolean, so it can hold null as well as true or false, and it starts as null.
   */
  protected Boolean flag;

  public abstract void setFlag(Boolean flag);
}
