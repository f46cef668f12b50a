/*
 * Holds a CustomerRepository and turns screen requests about a customer or project into repository
 * calls, each answered through a MutableLiveData the caller observes. initRepository must run
 * before any other method: every call reads the repository field and, while it is still null,
 * throws Kotlin's UninitializedPropertyAccessException. Most methods build a fresh LiveData per
 * call, so separate calls never share results. loadCustomerStates instead feeds the single
 * customerDetailLiveData exposed by getCustomerDetailLiveData. Lookup methods wrap their ids in a
 * LinkedHashMap of request keys, while the write methods forward the caller's map as given.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

import app.api.CustomerRepository;
import app.model.AccountModel;
import app.model.CustomerProject2;
import app.model.DiscomModel;
import app.model3.BillCategoryResponse;
import app.util.AppConfig;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerDetailViewModel extends ViewModel {

    /**
     * Shared result holder for bill categories, created once with the ViewModel and reused by
     * every loadCustomerStates call, so observers attached through getCustomerDetailLiveData see
     * each new posting on the same object.
     */
    @NotNull
    private final MutableLiveData<BillCategoryResponse> customerDetailLiveData = new MutableLiveData<>();
    /**
     * Stays null until initRepository assigns it; each method copies it to a local and checks it
     * before use.
     */
    private CustomerRepository customerRepository;

    @NotNull
    public final MutableLiveData<Boolean> updateCustomer(@NotNull LinkedHashMap<String, String> request) {
        // Fails fast when a Java caller passes null, before any LiveData or request is built.
        Intrinsics.checkNotNullParameter(request, "request");
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        CustomerRepository customerRepository = this.customerRepository;
        if (customerRepository == null) {
            // This call throws, so the null assignment that follows is never reached and the
            // repository call below only runs with a real instance.
            Intrinsics.throwUninitializedPropertyAccessException("customerDetailRepository");
            customerRepository = null;
        }
        // Hands the request map and the new LiveData to postCustomerContacted and returns what
        // that call returns, which the caller observes for the Boolean outcome.
        return customerRepository.postCustomerContacted(request, liveData);
    }

    public final void loadCustomerStates() {
        // The state id comes from the login response kept on AppConfig.instance, so this call
        // depends on that response being present; it is sent as the only entry, under key "state".
        String stateId = AppConfig.instance.getLoginResponse().getStateId();
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        hashMap.put("state", stateId);
        MutableLiveData<BillCategoryResponse> liveData = this.customerDetailLiveData;
        CustomerRepository customerRepository = this.customerRepository;
        if (customerRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customerDetailRepository");
            customerRepository = null;
        }
        // Passes the shared LiveData to getBillCategory, then posts whatever value the returned
        // LiveData holds at this moment; postValue hands it to observers on the main thread later
        // and may be called from any thread.
        liveData.postValue(customerRepository.getBillCategory(hashMap, this.customerDetailLiveData).getValue());
    }

    @NotNull
    public final MutableLiveData<BillCategoryResponse> getCustomerDetailLiveData() {
        return this.customerDetailLiveData;
    }

    @NotNull
    public final MutableLiveData<AccountModel> loadCustomerProfile(@NotNull String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        MutableLiveData<AccountModel> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        // The project id travels under key "proj_id"; loadCustomerProjects builds the same
        // one-entry map but routes it to getCustomerInfo for a CustomerProject2 result.
        hashMap.put("proj_id", id);
        CustomerRepository customerRepository = this.customerRepository;
        if (customerRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customerDetailRepository");
            customerRepository = null;
        }
        return customerRepository.getCustomerContactDetail(hashMap, liveData);
    }

    @NotNull
    public final MutableLiveData<CustomerProject2> loadCustomerProjects(@NotNull String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        MutableLiveData<CustomerProject2> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        hashMap.put("proj_id", id);
        CustomerRepository customerRepository = this.customerRepository;
        if (customerRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customerDetailRepository");
            customerRepository = null;
        }
        return customerRepository.getCustomerInfo(hashMap, liveData);
    }

    @NotNull
    public final MutableLiveData<DiscomModel> loadDiscomDetail(@NotNull String projectId, @NotNull String discomId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(discomId, "discomId");
        MutableLiveData<DiscomModel> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        hashMap.put("proj_id", projectId);
        // discomId is sent under "state_id", next to the project id under "proj_id", and both go
        // to getDiscomFromState.
        hashMap.put("state_id", discomId);
        CustomerRepository customerRepository = this.customerRepository;
        if (customerRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customerDetailRepository");
            customerRepository = null;
        }
        return customerRepository.getDiscomFromState(hashMap, liveData);
    }

    public final void initRepository(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Builds a repository from the context and stores the object returned by its copy() call,
        // not the one just constructed; checkNotNull below throws if copy() gives null, leaving
        // the field unset.
        CustomerRepository copy = new CustomerRepository(context).copy();
        Intrinsics.checkNotNull(copy);
        this.customerRepository = copy;
    }

    @NotNull
    public final MutableLiveData<Boolean> saveCustomer(@NotNull LinkedHashMap<String, String> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        CustomerRepository customerRepository = this.customerRepository;
        if (customerRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customerDetailRepository");
            customerRepository = null;
        }
        // The caller's map goes as given to saveAddressInfo, with a new Boolean LiveData per call.
        return customerRepository.saveAddressInfo(request, liveData);
    }

    @NotNull
    public final MutableLiveData<Boolean> deleteCustomer(@NotNull LinkedHashMap<String, String> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        CustomerRepository customerRepository = this.customerRepository;
        if (customerRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customerDetailRepository");
            customerRepository = null;
        }
        // Forwards the request to saveCustomerInfo and returns its Boolean LiveData.
        return customerRepository.saveCustomerInfo(request, liveData);
    }

    @NotNull
    public final MutableLiveData<Boolean> updateCustomerWithParams(@NotNull LinkedHashMap<String, String> request, @NotNull LinkedHashMap<String, String> param) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(param, "param");
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        CustomerRepository customerRepository = this.customerRepository;
        if (customerRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customerDetailRepository");
            customerRepository = null;
        }
        // request and param reach saveCustomerInfoWithParams as two separate maps; this class does
        // not merge them.
        return customerRepository.saveCustomerInfoWithParams(request, param, liveData);
    }

    @NotNull
    public final MutableLiveData<Boolean> verifyCustomer(@NotNull LinkedHashMap<String, String> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        CustomerRepository customerRepository = this.customerRepository;
        if (customerRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customerDetailRepository");
            customerRepository = null;
        }
        // Forwards the request as given to sendProjectReport.
        return customerRepository.sendProjectReport(request, liveData);
    }
}
