/*
 * Connects work-order screens to a WorkOrderRepository: listing and creating work orders forward
 * the caller's map, and uploadWorkOrderDocuments turns a fixed-position document list into a map
 * of files to send plus a map of text fields. initRepository must run before any other method,
 * since each one throws UninitializedPropertyAccessException while the repository field is null.
 * Every call creates its own MutableLiveData, so results never mix between calls.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

import app.api.WorkOrderRepository;
import app.model.DocumentUploadModel;
import app.model.WorkOrderResponse;
import kotlin.jvm.internal.Intrinsics;

public final class WorkOrderViewModel extends ViewModel {
    /**
     * Set only by initRepository; null before that.
     */
    private WorkOrderRepository workOrderRepository;

    @NotNull
    public final MutableLiveData<WorkOrderResponse> loadWorkOrders(@NotNull LinkedHashMap<String, String> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        MutableLiveData<WorkOrderResponse> liveData = new MutableLiveData<>();
        WorkOrderRepository workOrderRepository = this.workOrderRepository;
        if (workOrderRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("workOrderRepository");
            workOrderRepository = null;
        }
        // Returns whatever getWorkOrder hands back for the new LiveData.
        return workOrderRepository.getWorkOrder(request, liveData);
    }

    public final void initRepository(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Keeps the copy() of a freshly built repository; checkNotNull throws if copy() gives
        // null, leaving the field unset.
        WorkOrderRepository copy = new WorkOrderRepository(context).copy();
        Intrinsics.checkNotNull(copy);
        this.workOrderRepository = copy;
    }

    @NotNull
    public final MutableLiveData<Boolean> createWorkOrder(@NotNull LinkedHashMap<String, String> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        WorkOrderRepository workOrderRepository = this.workOrderRepository;
        if (workOrderRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("workOrderRepository");
            workOrderRepository = null;
        }
        // Creation goes through setWorkOrder with the caller's map as given.
        return workOrderRepository.setWorkOrder(request, liveData);
    }

    @NotNull
    public final MutableLiveData<Boolean> uploadWorkOrderDocuments(@NotNull String projectId, @NotNull ArrayList<DocumentUploadModel> documentList, @NotNull String paymentReceipt) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(documentList, "documentList");
        Intrinsics.checkNotNullParameter(paymentReceipt, "paymentReceipt");
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        // Text fields: the project id always, plus a title entry for each of the three free-form
        // documents that is actually sent.
        hashMap.put("project_id", projectId);
        // File fields, mapping a form key to a local path; only entries that pass the checks below
        // are added, so it can end up empty and the upload still runs.
        LinkedHashMap<String, String> fileMap = new LinkedHashMap<>();
        // Only local files are sent; entries that already start with "http" are skipped
        if ((!(paymentReceipt.length() == 0)) && !kotlin.text.StringsKt.startsWith(paymentReceipt, "http", false)) {
            fileMap.put("payment_receipt", paymentReceipt);
        }
        if ((!(documentList.get(0).getDocumentUrl().length() == 0)) && !kotlin.text.StringsKt.startsWith(documentList.get(0).getDocumentUrl(), "http", false)) {
            fileMap.put("profile_image", documentList.get(0).getDocumentUrl());
        }
        if ((!(documentList.get(1).getDocumentUrl().length() == 0)) && !kotlin.text.StringsKt.startsWith(documentList.get(1).getDocumentUrl(), "http", false)) {
            fileMap.put("aadhar_card", documentList.get(1).getDocumentUrl());
        }
        if ((!(documentList.get(2).getDocumentUrl().length() == 0)) && !kotlin.text.StringsKt.startsWith(documentList.get(2).getDocumentUrl(), "http", false)) {
            fileMap.put("aadhar_card_back", documentList.get(2).getDocumentUrl());
        }
        if ((!(documentList.get(3).getDocumentUrl().length() == 0)) && !kotlin.text.StringsKt.startsWith(documentList.get(3).getDocumentUrl(), "http", false)) {
            fileMap.put("attached_pan", documentList.get(3).getDocumentUrl());
        }
        if ((!(documentList.get(4).getDocumentUrl().length() == 0)) && !kotlin.text.StringsKt.startsWith(documentList.get(4).getDocumentUrl(), "http", false)) {
            fileMap.put("electricity_bill", documentList.get(4).getDocumentUrl());
        }
        if ((!(documentList.get(5).getDocumentUrl().length() == 0)) && !kotlin.text.StringsKt.startsWith(documentList.get(5).getDocumentUrl(), "http", false)) {
            fileMap.put("ownership_doc", documentList.get(5).getDocumentUrl());
        }
        if ((!(documentList.get(6).getDocumentUrl().length() == 0)) && !kotlin.text.StringsKt.startsWith(documentList.get(6).getDocumentUrl(), "http", false)) {
            fileMap.put("authorization_letter", documentList.get(6).getDocumentUrl());
        }
        if ((!(documentList.get(7).getDocumentUrl().length() == 0)) && !kotlin.text.StringsKt.startsWith(documentList.get(7).getDocumentUrl(), "http", false)) {
            fileMap.put("shadow_report", documentList.get(7).getDocumentUrl());
        }
        if ((!(documentList.get(8).getDocumentUrl().length() == 0)) && !kotlin.text.StringsKt.startsWith(documentList.get(8).getDocumentUrl(), "http", false)) {
            // The free-form slots at indices 8 to 10 also send the document's name as doc_title1,
            // doc_title2 and doc_title3, only when that slot's file is sent, so each title pairs
            // with its file.
            fileMap.put("others1", documentList.get(8).getDocumentUrl());
            hashMap.put("doc_title1", documentList.get(8).getDocumentName());
        }
        if ((!(documentList.get(9).getDocumentUrl().length() == 0)) && !kotlin.text.StringsKt.startsWith(documentList.get(9).getDocumentUrl(), "http", false)) {
            fileMap.put("others2", documentList.get(9).getDocumentUrl());
            hashMap.put("doc_title2", documentList.get(9).getDocumentName());
        }
        if ((!(documentList.get(10).getDocumentUrl().length() == 0)) && !kotlin.text.StringsKt.startsWith(documentList.get(10).getDocumentUrl(), "http", false)) {
            fileMap.put("others3", documentList.get(10).getDocumentUrl());
            hashMap.put("doc_title3", documentList.get(10).getDocumentName());
        }
        WorkOrderRepository workOrderRepository = this.workOrderRepository;
        if (workOrderRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("workOrderRepository");
            workOrderRepository = null;
        }
        // The return value of setProjectDocs is not used; the method returns the LiveData it
        // handed in, so the result arrives through that object.
        workOrderRepository.setProjectDocs(fileMap, hashMap, liveData);
        return liveData;
    }
}
