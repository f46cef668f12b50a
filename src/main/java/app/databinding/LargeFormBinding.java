/*
 * Abstract binding for a long proposal form, bound to a ProposalInformation variable. It holds a
 * submit button, a check box, nine edit texts, labels, icons, five recyclers inside a nested
 * scroll view and an included toolbar. The constructor passes the root and local field count to
 * ViewDataBinding, then copies the views it keeps into public final fields, so these references
 * cannot change after construction. setModel is abstract, so storing the model in the protected
 * field and updating views from it are left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model3.LeadProposalResponse.ProposalInformation;

public abstract class LargeFormBinding extends ViewDataBinding {
  /**
   * Many parameters share a type, so argument order matters: passing two EditText or RecyclerView
   * views in swapped positions compiles but stores them under the wrong names.
   */
  protected LargeFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, CheckBox checkBox, EditText firstEdit, EditText secondEdit,
      TextView firstLabel, EditText thirdEdit, EditText fourthEdit, EditText fifthEdit,
      EditText sixthEdit, EditText seventhEdit, TextView secondLabel, EditText eighthEdit,
      EditText ninthEdit, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon,
      LinearLayout firstLayout, NestedScrollView scrollView, LinearLayout secondLayout,
      LinearLayout thirdLayout, LinearLayout fourthLayout, RecyclerView firstRecycler,
      RecyclerView secondRecycler, RecyclerView thirdRecycler, RecyclerView fourthRecycler,
      RecyclerView fifthRecycler, ToolbarBinding toolbar, TextView fourthLabel,
      TextView thirdLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.checkBox = checkBox;
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
    this.firstLabel = firstLabel;
    this.thirdEdit = thirdEdit;
    this.fourthEdit = fourthEdit;
    this.fifthEdit = fifthEdit;
    this.sixthEdit = sixthEdit;
    this.seventhEdit = seventhEdit;
    this.secondLabel = secondLabel;
    this.eighthEdit = eighthEdit;
    this.ninthEdit = ninthEdit;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.scrollView = scrollView;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
    this.thirdRecycler = thirdRecycler;
    this.fourthRecycler = fourthRecycler;
    this.fifthRecycler = fifthRecycler;
    this.toolbar = toolbar;
    this.thirdLabel = thirdLabel;
  }

  public final AppCompatButton submitButton;

  public final CheckBox checkBox;

  public final EditText firstEdit;

  public final EditText secondEdit;

  public final TextView firstLabel;

  public final EditText thirdEdit;

  public final EditText fourthEdit;

  public final EditText fifthEdit;

  public final EditText sixthEdit;

  public final EditText seventhEdit;

  public final TextView secondLabel;

  public final EditText eighthEdit;

  public final EditText ninthEdit;

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final ImageView thirdIcon;

  public final NestedScrollView scrollView;

  public final RecyclerView firstRecycler;

  public final RecyclerView secondRecycler;

  public final RecyclerView thirdRecycler;

  public final RecyclerView fourthRecycler;

  public final RecyclerView fifthRecycler;

  /**
   * Included toolbar layout, reached as a nested binding.
   */
  public final ToolbarBinding toolbar;

  /**
   * thirdLabel is declared last but is a TextView like firstLabel and secondLabel, taken from the
   * final constructor parameter.
   */
  public final TextView thirdLabel;

  /**
   * Starts as null; nothing in this class reads it.
   */
  protected ProposalInformation model;

  public abstract void setModel(ProposalInformation model);
}
