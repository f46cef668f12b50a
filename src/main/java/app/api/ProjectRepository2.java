/*
 * Sends project-estimation, lead, bill-category and project-detail requests through ApiRequest and
 * puts each parsed answer into a MutableLiveData that the caller supplies and gets back. Each
 * request method builds a new ApiRequest from the stored Context and registers a ServiceCallback.
 * It then sends the caller's string map to a fixed endpoint. The callback treats a response type
 * of "ok" as success, turns the payload into JSON with Gson, parses that JSON into the target
 * model and stores it with setValue. Any other response leaves the LiveData unchanged.
 */
package app.api;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.GsonBuilder;

import java.util.LinkedHashMap;

import app.model.LeadResponse;
import app.model.ServiceResponse;

import app.model3.BillCategoryResponse;
import app.model3.ProjectDetailOnEditResponse;
import app.model3.ProjectEstimationModel;

import app.network.ApiRequest;
import app.network.ServiceCallback;

import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProjectRepository2 {
  /**
   * This is the only field. It is set once from the constructor's checked non-null argument and
   * reused by every request and by getInstance.
   */
  @Nullable private final Context context;

  public ProjectRepository2(@NotNull Context context) {
	 super();
	 Intrinsics.checkNotNullParameter(context, "context");
	 this.context = context;
  }

  /**
   * Posts the map to projects/getprojectestimation and, on "ok", stores the parsed
   * ProjectEstimationModel. A non-empty server message is shown as a toast whether or not the call
   * succeeded. For example, type "fail" with message "Invalid id" stores nothing but still shows
   * "Invalid id".
   */
  @NotNull
  public final MutableLiveData<ProjectEstimationModel> fetchProjectEstimation(@NotNull final LinkedHashMap<String, String> request, @NotNull final MutableLiveData<ProjectEstimationModel> projectEstimationStatus) {
	 Intrinsics.checkNotNullParameter(request, "request");
	 Intrinsics.checkNotNullParameter(projectEstimationStatus, "projectEstimationStatus");
	 Context ctx = this.context;
	 Intrinsics.checkNotNull(ctx);
	 ApiRequest apiRequest = new ApiRequest(ctx);
	 apiRequest.setResponseListener(new ServiceCallback() {
		@Override
		public void onResponse(ServiceResponse serviceResponse) {
		  Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
		  if (Intrinsics.areEqual(serviceResponse.getType(), "ok")) {
			 // The value from getResult() is written out as a JSON string and parsed back, so Gson
			 // maps its fields onto ProjectEstimationModel.
			 ProjectEstimationModel estimation = (new GsonBuilder()).create().fromJson((new GsonBuilder()).create().toJson(serviceResponse.getResult()), ProjectEstimationModel.class);
			 projectEstimationStatus.setValue(estimation);
		  }

		  // A null or zero-length message counts as empty and suppresses the toast.
		  CharSequence message = serviceResponse.getMessage();
		  boolean isEmpty = false;
		  if (message != null && message.length() != 0) {
			 isEmpty = false;
		  } else {
			 isEmpty = true;
		  }

		  if (!isEmpty) {
			 ViewUtils.showToast(ProjectRepository2.this.getContext(), serviceResponse.getMessage(), 0, 2, null);
		  }

		}
	 });
	 apiRequest.sendRequest(true, "projects/getprojectestimation", request);
	 return projectEstimationStatus;
  }

  /**
   * Posts to leads/checkmobile. Unlike the other methods, the type is lower-cased before the
   * comparison, so "OK" or "Ok" also count as success. No toast is shown for any outcome.
   */
  public final MutableLiveData<LeadResponse> submitLead(final LinkedHashMap<String, String> apiRequest, final MutableLiveData<LeadResponse> apiResponse) {
	 Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
	 Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
	 Context ctx = this.context;
	 Intrinsics.checkNotNull(ctx);
	 ApiRequest apiCall = new ApiRequest(ctx);
	 apiCall.setResponseListener(new ServiceCallback() {
		@Override
		public void onResponse(ServiceResponse serviceResponse) {
		  Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
		  String type = serviceResponse.getType().toLowerCase();
		  Intrinsics.checkNotNullExpressionValue(type, "this as java.lang.String).toLowerCase()");
		  if (Intrinsics.areEqual(type, "ok")) {
			 LeadResponse leadResponse = (new GsonBuilder()).create().fromJson((new GsonBuilder()).create().toJson(serviceResponse.getResult()), LeadResponse.class);
			 apiResponse.setValue(leadResponse);
		  }

		}
	 });
	 apiCall.sendRequest(true, "leads/checkmobile", apiRequest);
	 return apiResponse;
  }

  /**
   * Reads getData() rather than getResult() and parses it into BillCategoryResponse from
   * ApplyOnlines/getBillCategory. A non-ok response stores nothing and shows no message.
   */
  @NotNull
  public final MutableLiveData<BillCategoryResponse> loadStateDetails(@NotNull final LinkedHashMap<String, String> request, @NotNull final MutableLiveData<BillCategoryResponse> billCategoryResponse) {
	 Intrinsics.checkNotNullParameter(request, "request");
	 Intrinsics.checkNotNullParameter(billCategoryResponse, "billCategoryResponse");
	 Context ctx = this.context;
	 Intrinsics.checkNotNull(ctx);
	 ApiRequest apiRequest = new ApiRequest(ctx);
	 apiRequest.setResponseListener(new ServiceCallback() {
		@Override
		public void onResponse(ServiceResponse serviceResponse) {
		  Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
		  if (Intrinsics.areEqual(serviceResponse.getType(), "ok")) {
			 BillCategoryResponse categories = (new GsonBuilder()).create().fromJson((new GsonBuilder()).create().toJson(serviceResponse.getData()), BillCategoryResponse.class);
			 billCategoryResponse.setValue(categories);
		  }

		}
	 });
	 apiRequest.sendRequest(true, "ApplyOnlines/getBillCategory", request);
	 return billCategoryResponse;
  }

  @Nullable
  public final Context getContext() {
	 return this.context;
  }

  /**
   * Returns a new repository built on the same context; because context is the only field, it
   * behaves the same as this one.
   */
  @NotNull
  public final ProjectRepository2 getInstance() {
	 return new ProjectRepository2(this.context);
  }

  /**
   * Follows the same pattern against projects/edit_project_estimation and parses the result into
   * ProjectDetailOnEditResponse. A non-ok response is neither stored nor shown.
   */
  @NotNull
  public final MutableLiveData<ProjectDetailOnEditResponse> loadProjectDetails(@NotNull final LinkedHashMap<String, String> request, @NotNull final MutableLiveData<ProjectDetailOnEditResponse> projectDetail) {
	 Intrinsics.checkNotNullParameter(request, "request");
	 Intrinsics.checkNotNullParameter(projectDetail, "projectDetail");
	 Context ctx = this.context;
	 Intrinsics.checkNotNull(ctx);
	 ApiRequest apiRequest = new ApiRequest(ctx);
	 apiRequest.setResponseListener(new ServiceCallback() {
		@Override
		public void onResponse(ServiceResponse serviceResponse) {
		  Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
		  if (Intrinsics.areEqual(serviceResponse.getType(), "ok")) {
			 ProjectDetailOnEditResponse detail = (new GsonBuilder()).create().fromJson((new GsonBuilder()).create().toJson(serviceResponse.getResult()), ProjectDetailOnEditResponse.class);
			 projectDetail.setValue(detail);
		  }

		}
	 });
	 apiRequest.sendRequest(true, "projects/edit_project_estimation", request);
	 return projectDetail;
  }
}
