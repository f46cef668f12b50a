/*
 * Saves and loads two tabs of a solar form, plus a tab-2 option list, through ApiRequest, and
 * writes each outcome into a caller-supplied MutableLiveData that is also returned. Each method
 * creates a new ApiRequest from the stored Context and attaches a ServiceCallback. It then either
 * sends the string map with sendRequest or, in the WithParams variants, passes both maps to
 * uploadFiles. Success means a response type exactly equal to "ok". Fetched payloads are turned
 * into JSON with Gson and parsed into a model class, while the save methods report a Boolean.
 * Server messages are shown through ToastHelper.
 */
package app.api;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.model.ServiceResponse;
import app.model.SolarPumpInspectionDetails;

import app.model2.FilterOption;

import app.model3.QmrResponse;

import app.network.ApiRequest;
import app.network.ServiceCallback;

import app.util.ToastHelper;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SolarFormRepository {
  /**
   * This is the only field. It is set from the constructor's checked non-null argument and shared
   * by every request and by copy().
   */
  @Nullable private final Context context;

  public SolarFormRepository(@NotNull Context context) {
	 super();
	 Intrinsics.checkNotNullParameter(context, "context");
	 this.context = context;
  }

  /**
   * Sends the map to saveJJsolarFormTab1Details. The LiveData only ever receives true. On "ok" it
   * is set from the same equality test, which is true in that branch, and on any other type it
   * keeps its old value. The server message is shown in both branches.
   */
  @NotNull
  public final MutableLiveData<Boolean> saveTab1Details(@NotNull final LinkedHashMap<String, String> request, @NotNull final MutableLiveData<Boolean> addGedaResponse) {
	 Intrinsics.checkNotNullParameter(request, "request");
	 Intrinsics.checkNotNullParameter(addGedaResponse, "addGedaResponse");
	 Context ctx = this.context;
	 Intrinsics.checkNotNull(ctx);
	 ApiRequest apiRequest = new ApiRequest(ctx);
	 apiRequest.setResponseListener(new ServiceCallback() {
		@Override
		public void onResponse(ServiceResponse serviceResponse) {
		  Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
		  if (Intrinsics.areEqual(serviceResponse.getType(), "ok")) {
			 addGedaResponse.setValue(Intrinsics.areEqual(serviceResponse.getType(), "ok"));
			 ToastHelper.show(SolarFormRepository.this.getContext(), serviceResponse.getMessage());
		  } else {
			 // Any exception thrown while showing the failure message is caught and dropped, so it
			 // does not escape the callback.
			 try {
				ToastHelper.show(SolarFormRepository.this.getContext(), serviceResponse.getMessage());
			 } catch (Exception e) {
			 }
		  }

		}
	 });
	 apiRequest.sendRequest(true, "saveJJsolarFormTab1Details", request);
	 return addGedaResponse;
  }

  /**
   * Sends through uploadFiles with both param and request, and always posts a value: true for
   * "ok", false otherwise. For example, type "error" with message "Missing photo" posts false and
   * shows "Missing photo".
   */
  @NotNull
  public final MutableLiveData<Boolean> saveTab1DetailsWithParams(@NotNull LinkedHashMap<String, String> request, @NotNull final LinkedHashMap<String, String> param, @NotNull final MutableLiveData<Boolean> apiResponse) {
	 Intrinsics.checkNotNullParameter(request, "request");
	 Intrinsics.checkNotNullParameter(param, "param");
	 Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
	 Context ctx = this.context;
	 Intrinsics.checkNotNull(ctx);
	 ApiRequest apiRequest = new ApiRequest(ctx);
	 apiRequest.setResponseListener(new ServiceCallback() {
		@Override
		public void onResponse(ServiceResponse serviceResponse) {
		  Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
		  apiResponse.setValue(Intrinsics.areEqual(serviceResponse.getType(), "ok"));
		  // Only a non-empty message is shown; with an empty message the Boolean above is still
		  // posted.
		  if (serviceResponse.getMessage().length() > 0) {
			 ToastHelper.show(SolarFormRepository.this.getContext(), serviceResponse.getMessage());
		  }

		}
	 });
	 apiRequest.uploadFiles(true, "saveJJsolarFormTab1Details", param, request);
	 return apiResponse;
  }

  /**
   * Follows the same flow as saveTab1Details for saveJJsolarFormTab2Details. It posts true on
   * "ok", leaves the value unchanged otherwise, and shows the message either way.
   */
  @NotNull
  public final MutableLiveData<Boolean> saveTab2Details(@NotNull final LinkedHashMap<String, String> request, @NotNull final MutableLiveData<Boolean> addKusumBResponse) {
	 Intrinsics.checkNotNullParameter(request, "request");
	 Intrinsics.checkNotNullParameter(addKusumBResponse, "addKusumBResponse");
	 Context ctx = this.context;
	 Intrinsics.checkNotNull(ctx);
	 ApiRequest apiRequest = new ApiRequest(ctx);
	 apiRequest.setResponseListener(new ServiceCallback() {
		@Override
		public void onResponse(ServiceResponse serviceResponse) {
		  Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
		  if (Intrinsics.areEqual(serviceResponse.getType(), "ok")) {
			 addKusumBResponse.setValue(Intrinsics.areEqual(serviceResponse.getType(), "ok"));
			 ToastHelper.show(SolarFormRepository.this.getContext(), serviceResponse.getMessage());
		  } else {
			 try {
				ToastHelper.show(SolarFormRepository.this.getContext(), serviceResponse.getMessage());
			 } catch (Exception e) {
			 }
		  }

		}
	 });
	 apiRequest.sendRequest(true, "saveJJsolarFormTab2Details", request);
	 return addKusumBResponse;
  }

  /**
   * Tab-2 counterpart of saveTab1DetailsWithParams. It posts true or false on every response to
   * saveJJsolarFormTab2Details, sent through uploadFiles.
   */
  @NotNull
  public final MutableLiveData<Boolean> saveTab2DetailsWithParams(@NotNull LinkedHashMap<String, String> request, @NotNull final LinkedHashMap<String, String> param, @NotNull final MutableLiveData<Boolean> apiResponse) {
	 Intrinsics.checkNotNullParameter(request, "request");
	 Intrinsics.checkNotNullParameter(param, "param");
	 Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
	 Context ctx = this.context;
	 Intrinsics.checkNotNull(ctx);
	 ApiRequest apiRequest = new ApiRequest(ctx);
	 apiRequest.setResponseListener(new ServiceCallback() {
		@Override
		public void onResponse(ServiceResponse serviceResponse) {
		  Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
		  apiResponse.setValue(Intrinsics.areEqual(serviceResponse.getType(), "ok"));
		  if (serviceResponse.getMessage().length() > 0) {
			 ToastHelper.show(SolarFormRepository.this.getContext(), serviceResponse.getMessage());
		  }

		}
	 });
	 apiRequest.uploadFiles(true, "saveJJsolarFormTab2Details", param, request);
	 return apiResponse;
  }

  @Nullable
  public final Context getContext() {
	 return this.context;
  }

  /**
   * Loads tab-1 data from getJJsolarFormTab1Details into a QmrResponse. On a non-ok type only the
   * message is shown, and the LiveData keeps its value.
   */
  @NotNull
  public final MutableLiveData<QmrResponse> fetchTab1Details(@NotNull LinkedHashMap<String, String> request, @NotNull final MutableLiveData<QmrResponse> apiResponse, boolean refreshData) {
	 Intrinsics.checkNotNullParameter(request, "request");
	 Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
	 Context ctx = this.context;
	 Intrinsics.checkNotNull(ctx);
	 ApiRequest apiRequest = new ApiRequest(ctx);
	 apiRequest.setResponseListener(new ServiceCallback() {
		@Override
		public void onResponse(ServiceResponse serviceResponse) {
		  Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
		  if (Intrinsics.areEqual(serviceResponse.getType(), "ok")) {
			 Log.d("TAG", Intrinsics.stringPlus("onDataProviderResult: ", serviceResponse));

			 // Parse failures are caught. The error text and the payload written back out as JSON
			 // are logged, and the LiveData keeps its previous value, so observers receive nothing
			 // for a malformed result.
			 try {
				// Serialize the result back to JSON and parse it into the model
				QmrResponse qmrResponse = (new GsonBuilder()).create().fromJson((new GsonBuilder()).create().toJson(serviceResponse.getResult()), QmrResponse.class);
				Log.d("TAG", Intrinsics.stringPlus("onDataProviderResult: ", qmrResponse));
				apiResponse.setValue(qmrResponse);
			 } catch (Exception e) {
				Log.e("TAG", Intrinsics.stringPlus("Error during deserialization: ", e.getMessage()));
				Log.d("TAG", Intrinsics.stringPlus("Raw JSON: ", (new GsonBuilder()).create().toJson(serviceResponse.getResult())));
			 }
		  } else {
			 // Exceptions raised while showing the message are swallowed, so a failed toast cannot
			 // escape the callback.
			 try {
				ToastHelper.show(SolarFormRepository.this.getContext(), serviceResponse.getMessage());
			 } catch (Exception e) {
			 }
		  }

		}
	 });
	 apiRequest.sendRequest(true, "getJJsolarFormTab1Details", request);
	 return apiResponse;
  }

  /**
   * Returns a new repository on the same context; with context as the only field, the copy can be
   * used in place of this one.
   */
  @NotNull
  public final SolarFormRepository copy() {
	 return new SolarFormRepository(this.context);
  }

  /**
   * Uses the same load flow for getJJsolarFormTab2Details and parses the result into
   * SolarPumpInspectionDetails.
   */
  @NotNull
  public final MutableLiveData<SolarPumpInspectionDetails> fetchTab2Details(@NotNull LinkedHashMap<String, String> request, @NotNull final MutableLiveData<SolarPumpInspectionDetails> apiResponse, boolean refreshData) {
	 Intrinsics.checkNotNullParameter(request, "request");
	 Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
	 Context ctx = this.context;
	 Intrinsics.checkNotNull(ctx);
	 ApiRequest apiRequest = new ApiRequest(ctx);
	 apiRequest.setResponseListener(new ServiceCallback() {
		@Override
		public void onResponse(ServiceResponse serviceResponse) {
		  Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
		  // Every response is logged here before the type check, and a successful one is logged a
		  // second time just below.
		  Log.d("TAG", Intrinsics.stringPlus("onDataProviderResult: ", serviceResponse));
		  if (Intrinsics.areEqual(serviceResponse.getType(), "ok")) {
			 Log.d("TAG", Intrinsics.stringPlus("onDataProviderResult: ", serviceResponse));

			 try {
				SolarPumpInspectionDetails details = (new GsonBuilder()).create().fromJson((new GsonBuilder()).create().toJson(serviceResponse.getResult()), SolarPumpInspectionDetails.class);
				apiResponse.setValue(details);
			 } catch (Exception e) {
				Log.e("TAG", Intrinsics.stringPlus("Error during deserialization: ", e.getMessage()));
				Log.d("TAG", Intrinsics.stringPlus("Raw JSON: ", (new GsonBuilder()).create().toJson(serviceResponse.getResult())));
			 }
		  } else {
			 try {
				ToastHelper.show(SolarFormRepository.this.getContext(), serviceResponse.getMessage());
			 } catch (Exception e) {
			 }
		  }

		}
	 });
	 apiRequest.sendRequest(true, "getJJsolarFormTab2Details", request);
	 return apiResponse;
  }

  /**
   * Fetches a list from makelistJJsolarFormTab2Details by reading getData() and parsing it as
   * ArrayList<FilterOption>. A non-ok response changes nothing and shows no message.
   */
  @NotNull
  public final MutableLiveData<ArrayList<FilterOption>> fetchTab2List(@NotNull LinkedHashMap<String, String> apiRequest, @NotNull final MutableLiveData<ArrayList<FilterOption>> apiResponse) {
	 Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
	 Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
	 Context ctx = this.context;
	 Intrinsics.checkNotNull(ctx);
	 ApiRequest apiCall = new ApiRequest(ctx);
	 apiCall.setResponseListener(new ServiceCallback() {
		@Override
		public void onResponse(@NotNull ServiceResponse serviceResponse) {
		  Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
		  if (Intrinsics.areEqual(serviceResponse.getType(), "ok")) {
			 // Lenient mode lets Gson accept JSON that strict parsing would reject.
			 Gson gson = (new GsonBuilder()).setLenient().create();
			 // The anonymous TypeToken subclass keeps the element type, which a plain
			 // ArrayList.class would lose. Because of it, Gson builds FilterOption objects instead
			 // of generic maps.
			 Type type = (new TypeToken<ArrayList<FilterOption>>() {
			 }).getType();
			 Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<java.\u2026OptionModel?>?>() {}.type");
			 // Writing the data out with that type and parsing it back turns whatever getData()
			 // holds into FilterOption elements.
			 Object parsed = gson.fromJson(gson.toJson(serviceResponse.getData(), type), type);
			 Intrinsics.checkNotNullExpressionValue(parsed, "gsonBuilder.fromJson(\n  \u2026ype\n                    )");
			 // The parsed value is held as Object, so it is cast back to a list before posting. An
			 // empty JSON array yields an empty list, and that list is still posted.
			 ArrayList list = (ArrayList)parsed;
			 apiResponse.setValue(list);
		  }

		}
	 });
	 apiCall.sendRequest(true, "makelistJJsolarFormTab2Details", apiRequest);
	 return apiResponse;
  }
}
