/*
 * Gives the toolbar layout a second abstract type, so code can refer to it under either name. It
 * declares no views or variables of its own and passes everything up. Because the implementation
 * extends this class, an instance fits wherever ToolbarBinding is expected.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * Binding for layout/toolbar_simple_back under the name most screens use; its views and
 * variables are those of ToolbarBinding.
 */
public abstract class ToolbarSimpleBackBinding extends ToolbarBinding {
  /**
   * The parameter list must stay identical to ToolbarBinding's, in the same order. Each value is
   * forwarded by position to the matching field, so a reordering would hand a field the wrong
   * view.
   */
  protected ToolbarSimpleBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
    super(_bindingComponent, _root, _localFieldCount, toolbar, llBack, titleToolbar, llSearch, llDownload, llFilter, llCart, llMakeZip, llAdd, llEditApplication, llScan, llEmail, llUpdate, llUndo, llReset, llRemarks, llPaymentHistory, llMapView, llClear, llTaxInvoiceDownload, llPaymentMileStone, llCloseTicket, llApproveTicket, toolbarAction, tvFilterCount, tvCartCount, btnToolbarSave, actionButton);
  }
}
