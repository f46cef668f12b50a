/*
 * Abstract holder for the shared back-arrow toolbar. It keeps final references to every view in
 * the layout and the three string variables. Subclasses decide how those variables reach the
 * views. The constructor only stores the views it is given, so subclasses must pass them in
 * exactly the parameter order. setFilterBadge and setCountText forward to setFilterCount, so all
 * three names feed one value.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the back-arrow toolbar that most screens include (layout/toolbar_simple_back): the
 * Toolbar with its back button and title, and the action items a screen shows (all hidden until
 * the screen shows them). Screens name it as this type or as ToolbarSimpleBackBinding.
 * Variables: title (replaces the title text when not empty), filterCount / filterBadge /
 * countText (the badge on the filter item, hidden when empty) and cartCount (the cart badge).
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  /**
   * The Toolbar itself; the implementation takes it from slot 0, the layout root.
   */
  public final Toolbar toolbar;

  public final LinearLayout llBack;

  /**
   * The bound title overwrites this view only when the title is non-empty, so text set here by
   * other code survives an empty title.
   */
  public final TextView titleToolbar;

  public final LinearLayout llSearch;

  public final LinearLayout llDownload;

  public final LinearLayout llFilter;

  public final LinearLayout llCart;

  public final LinearLayout llMakeZip;

  public final LinearLayout llAdd;

  public final LinearLayout llEditApplication;

  public final LinearLayout llScan;

  public final LinearLayout llEmail;

  public final LinearLayout llUpdate;

  public final LinearLayout llUndo;

  public final LinearLayout llReset;

  public final LinearLayout llRemarks;

  public final LinearLayout llPaymentHistory;

  public final LinearLayout llMapView;

  public final LinearLayout llClear;

  public final LinearLayout llTaxInvoiceDownload;

  public final LinearLayout llPaymentMileStone;

  public final LinearLayout llCloseTicket;

  public final LinearLayout llApproveTicket;

  public final LinearLayout toolbarAction;

  /**
   * The implementation hides this badge whenever filterCount is null or empty.
   */
  public final TextView tvFilterCount;

  public final TextView tvCartCount;

  public final Button btnToolbarSave;

  public final Button actionButton;

  /**
   * Subclass setters write these fields and the binding pass reads them. A subclass must raise a
   * dirty flag on each change, or the views won't update.
   */
  protected String title;

  protected String filterCount;

  protected String cartCount;

  /**
   * Each argument lands in the public field of the same name. _localFieldCount goes straight to
   * ViewDataBinding, and the implementation passes 0 because it observes no fields.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      LinearLayout llBack,
      TextView titleToolbar,
      LinearLayout llSearch,
      LinearLayout llDownload,
      LinearLayout llFilter,
      LinearLayout llCart,
      LinearLayout llMakeZip,
      LinearLayout llAdd,
      LinearLayout llEditApplication,
      LinearLayout llScan,
      LinearLayout llEmail,
      LinearLayout llUpdate,
      LinearLayout llUndo,
      LinearLayout llReset,
      LinearLayout llRemarks,
      LinearLayout llPaymentHistory,
      LinearLayout llMapView,
      LinearLayout llClear,
      LinearLayout llTaxInvoiceDownload,
      LinearLayout llPaymentMileStone,
      LinearLayout llCloseTicket,
      LinearLayout llApproveTicket,
      LinearLayout toolbarAction,
      TextView tvFilterCount,
      TextView tvCartCount,
      Button btnToolbarSave,
      Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.llBack = llBack;
    this.titleToolbar = titleToolbar;
    this.llSearch = llSearch;
    this.llDownload = llDownload;
    this.llFilter = llFilter;
    this.llCart = llCart;
    this.llMakeZip = llMakeZip;
    this.llAdd = llAdd;
    this.llEditApplication = llEditApplication;
    this.llScan = llScan;
    this.llEmail = llEmail;
    this.llUpdate = llUpdate;
    this.llUndo = llUndo;
    this.llReset = llReset;
    this.llRemarks = llRemarks;
    this.llPaymentHistory = llPaymentHistory;
    this.llMapView = llMapView;
    this.llClear = llClear;
    this.llTaxInvoiceDownload = llTaxInvoiceDownload;
    this.llPaymentMileStone = llPaymentMileStone;
    this.llCloseTicket = llCloseTicket;
    this.llApproveTicket = llApproveTicket;
    this.toolbarAction = toolbarAction;
    this.tvFilterCount = tvFilterCount;
    this.tvCartCount = tvCartCount;
    this.btnToolbarSave = btnToolbarSave;
    this.actionButton = actionButton;
  }

  public abstract void setTitle(String title);

  public abstract void setFilterCount(String filterCount);

  /**
   * Another name for setFilterCount; whichever of the three names is called last decides the
   * badge.
   */
  public void setFilterBadge(String filterBadge) {
    setFilterCount(filterBadge);
  }

  /**
   * Same target as setFilterCount and setFilterBadge; the value simply replaces the earlier one.
   */
  public void setCountText(String countText) {
    setFilterCount(countText);
  }

  /**
   * The implementation shows the cart badge for any non-empty string and hides it for null or "".
   */
  public abstract void setCartCount(String cartCount);
}
