/*
 * Shows one solar application fetched by id, lists its uploaded documents, and offers an edit
 * action and an online payment action. onCreate reads the id and edit flag from the launching
 * intent, then setupViews inflates the layout, creates the view model and observes the fetch; each
 * delivered response fills the binding and appends entries to the shared documents list that the
 * adapter shows. Tapping a document calls back into onFileAction, which opens a PDF or previews an
 * image. Pay Now requests payment data, signs the parameters and starts the payment screen, whose
 * result comes back through onActivityResult under request code 1001.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.ListItemBinding2;

import app.listener.FileActionListener;

import app.util.AppHelper;

import org.json.JSONObject;

import app.model2.BuildingImage;

import kotlin.text.StringsKt;

import app.model3.MyApplicationDetailsResponse;
import app.model3.PaymentRequest;

import activity.BaseActivity;

import app.adapter.SubItemAdapter;

import app.viewmodel.ApplyOnlineViewModel;

import app.util.ViewUtils;

public final class ApplicationDetailsActivity extends BaseActivity implements FileActionListener {
   /**
    * Caches views by id so that repeated lookups through getViewById skip findViewById.
    */
   public Map<Integer, View> viewCache = new LinkedHashMap();
   public ApplyOnlineViewModel applyOnlineViewModel;
   public ListItemBinding2 mBinder;
   private String applicationFormId = "";
   private boolean isEdit;
   /**
    * Holds the latest fetched application; the edit action passes it to the next screen.
    */
   private MyApplicationDetailsResponse formModel = new MyApplicationDetailsResponse(null, null, null, null, 15, null);
   /**
    * Shared by the fetch observer, which fills it, the adapter, which displays it, and
    * onFileAction, which checks it is not empty.
    */
   private ArrayList<BuildingImage> documents = new ArrayList();
   /**
    * One listener serves both the action button and the edit row, and branches on the clicked
    * view's id.
    */
   private final View.OnClickListener clickListener = view -> onCreate$lambda$0(this, view);

   private static final void onCreate$lambda$0(ApplicationDetailsActivity this$0, View view) {
      // Ids other than the two handled below are ignored.
      int id = view.getId();
      if(id == R.id.btnPayNow) {
         (this$0.getApplyOnlineViewModel().submitPayment(this$0.applicationFormId)).observe(this$0, response -> onCreate$lambda$0$lambda$1(this$0, response));
      } else if(id == R.id.llEditApplication) {
         // The edit screen gets the form id, an "edit" marker, the project id as text and the
         // whole fetched model.
         Intent i = new Intent();
         i.putExtra("application_form_id", this$0.applicationFormId);
         i.putExtra("isFrom", "edit");
         i.putExtra("project_id", String.valueOf(this$0.formModel.getDetails().getProjectId()));
         i.putExtra("model", this$0.formModel);
         ViewUtils.startActivity(this$0, ApplyOnlineStepTwoActivity.class, false, i, 0);
      }

   }

   /**
    * Builds the payment parameters from the server's payment request plus the merchant key and
    * salt from login data.
    */
   private static final void onCreate$lambda$0$lambda$1(ApplicationDetailsActivity this$0, PaymentRequest response) {
      // LinkedHashMap keeps insertion order, so the parameters reach generateHash in the order
      // they are put.
      LinkedHashMap params = new LinkedHashMap();
      params.put("key", this$0.getLoginData().getMerchantKey());
      params.put("txnid", response.getTxnId().toString());
      params.put("amount", String.valueOf(response.getAmount()));
      params.put("productinfo", String.valueOf(response.getProductInfo()));
      params.put("firstname", response.getFirstName());
      params.put("email", response.getEmail());
      params.put("phone", response.getPhone());
      params.put("surl", response.getSuccessUrl());
      params.put("furl", response.getFailureUrl());
      params.put("curl", response.getCancelUrl());
      params.put("udf1", response.getUdf1());
      // The hash is computed before "hash" and "service_provider" are added, so it covers only the
      // eleven entries above it.
      params.put("hash", AppHelper.INSTANCE.generateHash(params, this$0.getLoginData().getMerchantSalt()));
      params.put("service_provider", "payu_paisa");
      Intent intent = new Intent();
      intent.putExtra("params", params);
      // Request code 1001 is the one onActivityResult checks for.
      ViewUtils.startActivityForResult(this$0, PayUMoneyActivity.class, 1001, intent);
   }

   /**
    * Must run before setupViews, because the fetch there uses applicationFormId.
    */
   private final void loadIntentData() {
      if(this.getIntent() != null) {
         String applicationId = this.getIntent().getStringExtra("application_id");
         String formId = applicationId;
         // A missing "application_id" extra becomes an empty id instead of null.
         if(applicationId == null) {
            formId = "";
         }

         this.applicationFormId = formId;
         String editFlag = this.getIntent().getStringExtra("isEdit");
         // Only the exact string "1" turns edit mode on; a missing extra leaves isEdit false, and
         // any other value sets it false.
         if(editFlag != null) {
            this.setEdit(Intrinsics.areEqual(editFlag, "1"));
         }
      }

      this.setupViews();
   }

   /**
    * Runs every time the fetched LiveData emits; a null response leaves the screen unchanged.
    */
   private static final void setupViews$lambda$2(ApplicationDetailsActivity this$0, MyApplicationDetailsResponse response) {
      if(response != null) {
         response.getDetails().getInstalledKw();
         response.getDetails().getExtraKw();
         // The extra capacity is truncated to an int before adding, so installed 5 and extra 2.7
         // give a total of 7.
         response.getDetails().setTotalKw(response.getDetails().getInstalledKw() + (int)response.getDetails().getExtraKw());
         this$0.formModel = response;
         // The edit row is visible only when the screen was opened with edit mode on.
         this$0.getBinder().progressBar.llEditApplication.setVisibility(this$0.isEdit?View.VISIBLE:View.GONE);
         this$0.getBinder().setSortOrder(response.getDetails());
         this$0.getBinder().setTitle(response.getTitle());
         // A same-address flag of "1" shows a fixed label instead of the stored address.
         if(response.getDetails().getSameAddress().length() > 0 && Intrinsics.areEqual(response.getDetails().getSameAddress(), "1")) {
            this$0.getBinder().subtitleText.setText((CharSequence)"Same as Address");
         } else {
            this$0.getBinder().subtitleText.setText((CharSequence)response.getDetails().getAddress());
         }

         // Each fixed document is listed only when its path is non-null and non-empty, in this
         // fixed order.
         if(response.getDetails().getProfileImage() != null && response.getDetails().getProfileImage().length() != 0) {
            this$0.documents.add(new BuildingImage("Profile Image", response.getDetails().getProfileImage()));
         }

         if(response.getDetails().getFileBoard() != null && response.getDetails().getFileBoard().length() != 0) {
            this$0.documents.add(new BuildingImage("File Board", response.getDetails().getFileBoard()));
         }

         if(response.getDetails().getCompanyInCorporation() != null && response.getDetails().getCompanyInCorporation().length() != 0) {
            this$0.documents.add(new BuildingImage("Company in Corporation", response.getDetails().getCompanyInCorporation()));
         }

         if(response.getDetails().getLatestReceipt() != null && response.getDetails().getLatestReceipt().length() != 0) {
            this$0.documents.add(new BuildingImage("Latest Receipt", response.getDetails().getLatestReceipt()));
         }

         if(response.getDetails().getRecentBill() != null && response.getDetails().getRecentBill().length() != 0) {
            this$0.documents.add(new BuildingImage("Recent Bill", response.getDetails().getRecentBill()));
         }

         if(response.getDetails().getPanCard() != null && response.getDetails().getPanCard().length() != 0) {
            this$0.documents.add(new BuildingImage("PAN Card", response.getDetails().getPanCard()));
         }

         if(response.getDetails().getAadharCard() != null && response.getDetails().getAadharCard().length() != 0) {
            this$0.documents.add(new BuildingImage("Aadhar Card", response.getDetails().getAadharCard()));
         }

         if(response.getDetails().getCasteCertificate() != null && response.getDetails().getCasteCertificate().length() != 0) {
            this$0.documents.add(new BuildingImage("Cast Certificate", response.getDetails().getCasteCertificate()));
         }

         // Extra documents follow the fixed ones, each using its own title and path.
         Iterator iterator = response.getOtherDocuments().iterator();

         while(iterator.hasNext()) {
            MyApplicationDetailsResponse.OtherDocument item = (MyApplicationDetailsResponse.OtherDocument)iterator.next();
            this$0.getDocuments().add(new BuildingImage(item.getTitle(), item.getPath()));
         }

         this$0.getBinder().setSelected(this$0.documents.size() > 0);
         // The activity is passed as the adapter's FileActionListener, so taps on a document reach
         // onFileAction.
         this$0.getBinder().itemList.setAdapter(new SubItemAdapter(this$0.documents, this$0, 0, false, 8, null));
      }

   }

   private final void setupViews() {
      // The binding must be set before the observer below can deliver data, because the observer
      // writes through getBinder.
      ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_application_details);
      this.setBinder((ListItemBinding2)binding);
      Toolbar toolbar = (Toolbar)this.getViewById(R.id.toolbar);
      this.setupToolbar(toolbar, "Application Details", true);
      // ViewModelProvider scopes the view model to this activity, so it survives configuration
      // changes.
      this.setApplyOnlineViewModel(new ViewModelProvider(this).get(ApplyOnlineViewModel.class));
      this.getApplyOnlineViewModel().initRepository(this);
      (this.getApplyOnlineViewModel().fetchApplication(this.applicationFormId)).observe(this, response -> setupViews$lambda$2(this, response));
      this.getBinder().actionButton.setOnClickListener(this.clickListener);
      this.getBinder().progressBar.llEditApplication.setOnClickListener(this.clickListener);
   }

   /**
    * Only views that are found get cached, so a missing id is looked up again on every call.
    */
   public View getViewById(int viewId) {
      Map<Integer, View> cache = this.viewCache;
      View view = cache.get(viewId);
      if(view == null) {
         view = this.findViewById(viewId);
         if(view != null) {
            cache.put(viewId, view);
         }
      }

      return view;
   }

   /**
    * Throws if read before setupViews has assigned the view model.
    */
   public final ApplyOnlineViewModel getApplyOnlineViewModel() {
      ApplyOnlineViewModel viewModel = this.applyOnlineViewModel;
      if(viewModel != null) {
         return viewModel;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("applyOnlineViewModel");
         return null;
      }
   }

   /**
    * Throws if read before setupViews has set the binding.
    */
   public final ListItemBinding2 getBinder() {
      ListItemBinding2 binder = this.mBinder;
      if(binder != null) {
         return binder;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mBinder");
         return null;
      }
   }

   public final ArrayList<BuildingImage> getDocuments() {
      return this.documents;
   }

   public final void setApplyOnlineViewModel(ApplyOnlineViewModel viewModel) {
      this.applyOnlineViewModel = viewModel;
   }

   public final void setEdit(boolean edit) {
      this.isEdit = edit;
   }

   public final void setBinder(ListItemBinding2 binder) {
      this.mBinder = binder;
   }

   @Override
   protected void onActivityResult(int requestId, int resultId, Intent data) {
      try {
         super.onActivityResult(requestId, resultId, data);
         // Results for other request codes are passed to super and otherwise ignored.
         if(requestId == 1001) {
            // -1 is RESULT_OK and 0 is RESULT_CANCELED; any other code returns silently without a
            // message.
            if(resultId != -1) {
               if(resultId != 0) {
                  return;
               }

               ViewUtils.showToast(this, "Payment cancelled or failed.", 0, 2, (Object)null);
               return;
            }

            // The payment screen returns its outcome as a JSON string in the "result" extra; a
            // missing or empty string is ignored.
            if(data != null && data.hasExtra("result")) {
               String result = data.getStringExtra("result");
               if(result != null && result.length() != 0) {
                  Log.i("payUMoney", String.valueOf(result));
                  JSONObject json = new JSONObject(result);
                  // Only a status of exactly "success" closes this screen and shows the success
                  // toast; any other status leaves it open with no message.
                  if(json.has("status") && json.getString("status").equals("success")) {
                     this.finish();
                     ViewUtils.showToast(this, "Payment Successful.", 0, 2, (Object)null);
                  }
               }
            }
         }
      } catch (Throwable thrown) {
         // A JSONException from parsing escapes unchecked through sneakyThrow, since this override
         // cannot declare it.
         throw sneakyThrow(thrown);
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // onCreate only reads the intent; all view setup happens through loadIntentData.
      this.loadIntentData();
   }

   @Override
   public void onFileAction(int postion, String fileUrl, boolean remove) {
      // Taps do nothing when no documents were listed; the position and remove arguments are not
      // used.
      if(this.documents != null && !this.documents.isEmpty()) {
         // The ".pdf" test is case-sensitive, so "scan.PDF" goes to the image preview instead of
         // openPdf.
         if(StringsKt.endsWith(fileUrl, ".pdf", false)) {
            this.openPdf(fileUrl);
         } else {
            ArrayList<String> mList = new ArrayList<>();
            mList.add(fileUrl);
            // The preview is given a one-item list holding only the tapped file, starting at index
            // 0.
            this.showImagePreview(0, mList);
         }
      }

   }

   // Rethrows checked exceptions (e.g. from JSON parsing) without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
