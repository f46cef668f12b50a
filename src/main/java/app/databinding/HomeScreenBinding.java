/*
 * Abstract data-binding base for a scrollable detail screen built around one Enquiry. It exposes
 * ten ImageViews, twelve RecyclerViews, a NestedScrollView and two included layouts as public
 * final fields. It also declares the Enquiry and seven nullable Boolean layout variables, whose
 * setters an implementing subclass supplies. Screen code pushes state in through those setters and
 * works with the lists through the RecyclerView fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Enquiry;

public abstract class HomeScreenBinding extends ViewDataBinding{
  /**
   * Nested binding of an included layout. Its own views and variables are reached through it, not
   * through this class.
   */
  @NonNull
  public final HeaderIncludeBinding layoutNoData;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ImageView imageViewCallEnquiry;

  @NonNull
  public final ImageView imageViewDownloadPI;

  @NonNull
  public final ImageView imageViewHideShowDeliveryContact;

  @NonNull
  public final ImageView imageViewHideShowDispatch;

  @NonNull
  public final ImageView imageViewHideShowEnquiry;

  @NonNull
  public final ImageView imageViewHideShowOrderConfirm;

  @NonNull
  public final ImageView imageViewHideShowPaymentReceive;

  @NonNull
  public final ImageView imageViewHideShowPiApprove;

  @NonNull
  public final ImageView imageViewHideShowProformaInvoice;

  @NonNull
  public final ImageView helpButton;

  /**
   * Kept as a field so screen code can act on the scroll container directly.
   */
  @NonNull
  public final NestedScrollView llMain;

  /**
   * Twelve RecyclerView fields follow, all of one type. This class only holds them and attaches no
   * adapter to any of them.
   */
  @NonNull
  public final RecyclerView recyclerViewCompletionFiles;

  @NonNull
  public final RecyclerView recyclerViewContacts;

  @NonNull
  public final RecyclerView recyclerViewDeliveryFiles;

  @NonNull
  public final RecyclerView recyclerViewDispatchFiles;

  @NonNull
  public final RecyclerView recyclerViewEnquiryFiles;

  @NonNull
  public final RecyclerView recyclerViewOrderConfirmFiles;

  @NonNull
  public final RecyclerView recyclerViewPaymentHistory;

  @NonNull
  public final RecyclerView recyclerViewPaymentReceiveFiles;

  @NonNull
  public final RecyclerView recyclerViewPiApproveFiles;

  @NonNull
  public final RecyclerView recyclerViewPriceDetail;

  @NonNull
  public final RecyclerView recyclerViewProformaInvoiceFiles;

  @NonNull
  public final RecyclerView recyclerViewTaxInvoiceFiles;

  /**
   * Layout variable for the enquiry shown. It may be null, and the subclass's binding expressions
   * must cope with that.
   */
  protected Enquiry enquiry;

  /**
   * Seven boxed Boolean layout variables follow, each with its own abstract setter. Null is a
   * possible state besides true and false.
   */
  protected Boolean showDeliveryContact;

  protected Boolean showDispatch;

  protected Boolean showEnquiry;

  protected Boolean showOrderConfirm;

  protected Boolean showPaymentReceive;

  protected Boolean showPiApprove;

  protected Boolean showProformaInvoice;

  /**
   * Arguments must come in exactly this order: ten ImageViews, then the header binding and the
   * scroll view, then twelve RecyclerViews, then the toolbar binding. So many share a type that a
   * swapped pair still compiles but binds the wrong view.
   */
  protected HomeScreenBinding(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull ImageView imageViewCallEnquiry, @NonNull ImageView imageViewDownloadPI,
      @NonNull ImageView imageViewHideShowDeliveryContact, @NonNull ImageView imageViewHideShowDispatch,
      @NonNull ImageView imageViewHideShowEnquiry, @NonNull ImageView imageViewHideShowOrderConfirm,
      @NonNull ImageView imageViewHideShowPaymentReceive, @NonNull ImageView imageViewHideShowPiApprove,
      @NonNull ImageView imageViewHideShowProformaInvoice, @NonNull ImageView helpButton,
      @NonNull HeaderIncludeBinding layoutNoData, @NonNull NestedScrollView llMain,
      @NonNull RecyclerView recyclerViewCompletionFiles, @NonNull RecyclerView recyclerViewContacts,
      @NonNull RecyclerView recyclerViewDeliveryFiles, @NonNull RecyclerView recyclerViewDispatchFiles,
      @NonNull RecyclerView recyclerViewEnquiryFiles, @NonNull RecyclerView recyclerViewOrderConfirmFiles,
      @NonNull RecyclerView recyclerViewPaymentHistory, @NonNull RecyclerView recyclerViewPaymentReceiveFiles,
      @NonNull RecyclerView recyclerViewPiApproveFiles, @NonNull RecyclerView recyclerViewPriceDetail,
      @NonNull RecyclerView recyclerViewProformaInvoiceFiles, @NonNull RecyclerView recyclerViewTaxInvoiceFiles,
      @NonNull ToolbarBinding toolbar) {
    // ViewDataBinding is initialised first, as Java requires. Each field is then assigned once
    // and, being final, cannot be replaced later.
    super(bindingComponent, root, localFieldCount);
    this.imageViewCallEnquiry = imageViewCallEnquiry;
    this.imageViewDownloadPI = imageViewDownloadPI;
    this.imageViewHideShowDeliveryContact = imageViewHideShowDeliveryContact;
    this.imageViewHideShowDispatch = imageViewHideShowDispatch;
    this.imageViewHideShowEnquiry = imageViewHideShowEnquiry;
    this.imageViewHideShowOrderConfirm = imageViewHideShowOrderConfirm;
    this.imageViewHideShowPaymentReceive = imageViewHideShowPaymentReceive;
    this.imageViewHideShowPiApprove = imageViewHideShowPiApprove;
    this.imageViewHideShowProformaInvoice = imageViewHideShowProformaInvoice;
    this.helpButton = helpButton;
    this.layoutNoData = layoutNoData;
    this.llMain = llMain;
        this.recyclerViewCompletionFiles = recyclerViewCompletionFiles;
    this.recyclerViewContacts = recyclerViewContacts;
    this.recyclerViewDeliveryFiles = recyclerViewDeliveryFiles;
    this.recyclerViewDispatchFiles = recyclerViewDispatchFiles;
    this.recyclerViewEnquiryFiles = recyclerViewEnquiryFiles;
    this.recyclerViewOrderConfirmFiles = recyclerViewOrderConfirmFiles;
    this.recyclerViewPaymentHistory = recyclerViewPaymentHistory;
    this.recyclerViewPaymentReceiveFiles = recyclerViewPaymentReceiveFiles;
    this.recyclerViewPiApproveFiles = recyclerViewPiApproveFiles;
    this.recyclerViewPriceDetail = recyclerViewPriceDetail;
    this.recyclerViewProformaInvoiceFiles = recyclerViewProformaInvoiceFiles;
    this.recyclerViewTaxInvoiceFiles = recyclerViewTaxInvoiceFiles;
    this.toolbar = toolbar;
  }

  public abstract void setEnquiry(@Nullable Enquiry enquiry);

  /**
   * Each show-flag setter takes a nullable Boolean, so callers may pass true, false or null. How
   * null is rendered is decided by the subclass, not here.
   */
  public abstract void setShowDeliveryContact(@Nullable Boolean showDeliveryContact);

  public abstract void setShowDispatch(@Nullable Boolean showDispatch);

  public abstract void setShowEnquiry(@Nullable Boolean showEnquiry);

  public abstract void setShowOrderConfirm(@Nullable Boolean showOrderConfirm);

  public abstract void setShowPaymentReceive(@Nullable Boolean showPaymentReceive);

  public abstract void setShowPiApprove(@Nullable Boolean showPiApprove);

  public abstract void setShowProformaInvoice(@Nullable Boolean showProformaInvoice);
}
