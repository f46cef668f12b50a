/*
 * Holds a checklist template: its check items, template id and name, a ModulePermission, coworker
 * and dealer lists, and an installer text. Objects are built in three ways. The seven-argument
 * constructor rejects null. The masked default form swaps in defaults before calling it.
 * createFromParcel rebuilds the fields in the order writeToParcel wrote them and then calls the
 * same checked constructor. All fields except installerList are final, yet the lists stay mutable.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import app.model2.ModulePermission;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Gson-mapped response that also travels between Android components as a Parcel. Every reference
 * field is non-null once constructed.
 */
public final class ExecutionResponse implements Parcelable {
    @SerializedName("checklist")
    private final ArrayList<CheckList> checkList;
    /**
     * When Gson builds through the no-arg constructor, a missing key keeps that constructor's
     * defaults, such as -1 for templateId and empty lists.
     */
    @SerializedName("template_id")
    private final int templateId;
    @SerializedName("template_name")
    private final String templateName;
    /**
     * The JSON key is ModulePermission, spelled with capitals, and must match exactly.
     */
    @SerializedName("ModulePermission")
    private final ModulePermission permission;
    @SerializedName("executioncowerkerlist")
    private final ArrayList<ExecutionCoworker> executionCoworkerList;
    @SerializedName("executioncowerkerdealer")
    private final ArrayList<ExecutionCoworker> executionDealerList;
    private String installerList;

    public static final Creator<ExecutionResponse> CREATOR = new Creator<ExecutionResponse>() {
        @Override
        public ExecutionResponse createFromParcel(Parcel parcel) {
            // Reads must follow writeToParcel field for field. Each list is an int count followed
            // by that many items, so a change on one side needs the same change on the other.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Example: a count of 2 leads to two CheckList reads before templateId is read, and a
            // count of 0 skips the loop and gives an empty list.
            int size = parcel.readInt();
            // A negative count makes the ArrayList constructor throw before the loop runs.
            ArrayList<CheckList> list = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                list.add(CheckList.CREATOR.createFromParcel(parcel));
            }
            int templateId = parcel.readInt();
            // A null string here fails the non-null check in the constructor. writeToParcel never
            // writes null, because the constructor rejects it.
            String templateName = parcel.readString();
            // permission is read inline with no count or null marker, matching the direct
            // writeToParcel call on the field.
            ModulePermission permission = ModulePermission.CREATOR.createFromParcel(parcel);
            int coworkerSize = parcel.readInt();
            // Coworkers and dealers use the same count-then-items layout and the same
            // ExecutionCoworker CREATOR, so only their position in the parcel tells them apart.
            ArrayList<ExecutionCoworker> coworkerList = new ArrayList<>(coworkerSize);
            for (int i = 0; i != coworkerSize; i++) {
                coworkerList.add(ExecutionCoworker.CREATOR.createFromParcel(parcel));
            }
            int dealerSize = parcel.readInt();
            ArrayList<ExecutionCoworker> dealerList = new ArrayList<>(dealerSize);
            for (int i = 0; i != dealerSize; i++) {
                dealerList.add(ExecutionCoworker.CREATOR.createFromParcel(parcel));
            }
            // installerList is read last. Like templateName, it must be non-null for the
            // constructor to accept it.
            String installerList = parcel.readString();
            // Building through the checked constructor applies the same non-null rule to parcelled
            // objects as to directly built ones.
            return new ExecutionResponse(list, templateId, templateName, permission,
                    coworkerList, dealerList, installerList);
        }

        @Override
        public ExecutionResponse[] newArray(int i) {
            // newArray only allocates an array of nulls; it reads nothing from a parcel.
            return new ExecutionResponse[i];
        }
    };

    public ExecutionResponse() {
        // Mask 127 sets all seven bits, so every argument takes its default: empty lists,
        // templateId -1, empty strings and a default ModulePermission. The 0 passed for templateId
        // is ignored.
        this(null, 0, null, null, null,null,null, 127, null);
    }

    public ExecutionResponse(ArrayList<CheckList> checkList, int templateId, String templateName,
                             ModulePermission permission, ArrayList<ExecutionCoworker> executionCoworkerList,
                             ArrayList<ExecutionCoworker> executionDealerList, String installerList) {
        // Null is rejected for every reference argument, which is what lets hashCode and
        // writeToParcel dereference fields without checks.
        Intrinsics.checkNotNullParameter(checkList, "checkList");
        Intrinsics.checkNotNullParameter(templateName, "templateName");
        Intrinsics.checkNotNullParameter(permission, "permission");
        Intrinsics.checkNotNullParameter(executionCoworkerList, "executionCoworkerList");
        Intrinsics.checkNotNullParameter(executionDealerList, "executionDealerList");
        Intrinsics.checkNotNullParameter(installerList, "installerList");
        // The lists are stored by reference, not copied, so later changes the caller makes to them
        // show through this object.
        this.checkList = checkList;
        this.templateId = templateId;
        this.templateName = templateName;
        this.permission = permission;
        this.executionCoworkerList = executionCoworkerList;
        this.executionDealerList = executionDealerList;
        this.installerList = installerList;
    }

    /**
     * Bit k of mask (1, 2, 4 ... 64) replaces the k-th argument with its default. For example, mask =
     * 6 keeps checkList but uses -1 and "". Each default list is a fresh ArrayList.
     */
    public ExecutionResponse(ArrayList checkList, int templateId, String templateName, ModulePermission modulePermission,
                                             ArrayList executionCoworkerList, ArrayList executionDealerList, String installerList, int mask, DefaultConstructorMarker marker) {
        // Only bits 1 to 64 are tested, so a higher bit such as 128 changes nothing. The default
        // permission is a new ModulePermission built with its no-arg constructor.
        this((mask & 1) != 0 ? new ArrayList() : checkList, (mask & 2) != 0 ? -1 : templateId,
                (mask & 4) != 0 ? "" : templateName, (mask & 8) != 0 ? new ModulePermission() : modulePermission,
                (mask & 16) != 0 ? new ArrayList() : executionCoworkerList, (mask & 32) != 0 ? new ArrayList() : executionDealerList,
                (mask & 64) != 0 ? "" : installerList);
    }

    /**
     * Returns the stored list itself. Adding to it changes this object's equals, hashCode and
     * parcelled content.
     */
    public final ArrayList<CheckList> getCheckList() {
        return this.checkList;
    }

    public final ArrayList<ExecutionCoworker> getExecutionCoworkerList() {
        return this.executionCoworkerList;
    }

    public final ArrayList<ExecutionCoworker> getExecutionDealerList() {
        return this.executionDealerList;
    }

    public final String getInstallerList() {
        return this.installerList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final int getTemplateId() {
        return this.templateId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExecutionResponse)) {
            return false;
        }
        ExecutionResponse executionInstallationListAndSettingResponse = (ExecutionResponse) obj;
        // Lists compare element by element through ArrayList.equals, so the same items in a
        // different order make two objects unequal. templateId compares as a plain int.
        return Intrinsics.areEqual(this.checkList, executionInstallationListAndSettingResponse.checkList) && this.templateId == executionInstallationListAndSettingResponse.templateId && Intrinsics.areEqual(this.templateName, executionInstallationListAndSettingResponse.templateName) && Intrinsics.areEqual(this.permission, executionInstallationListAndSettingResponse.permission) && Intrinsics.areEqual(this.executionCoworkerList, executionInstallationListAndSettingResponse.executionCoworkerList) && Intrinsics.areEqual(this.executionDealerList, executionInstallationListAndSettingResponse.executionDealerList) && Intrinsics.areEqual(this.installerList, executionInstallationListAndSettingResponse.installerList);
    }

    public final String getTemplateName() {
        return this.templateName;
    }

    /**
     * Rejects null so installerList keeps the non-null rule the constructor sets.
     */
    public final void setInstallerList(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        // Changing installerList changes hashCode, so an instance should not be changed while it
        // is a key in a hash-based set or map.
        this.installerList = str;
    }

    @Override
    public int hashCode() {
        // Must cover the same fields as equals. Int overflow just wraps.
        return (((((((((((this.checkList.hashCode() * 31) + this.templateId) * 31) + this.templateName.hashCode()) * 31) + this.permission.hashCode()) * 31) + this.executionCoworkerList.hashCode()) * 31) + this.executionDealerList.hashCode()) * 31) + this.installerList.hashCode();
    }

    @Override
    public String toString() {
        // List fields print through their own toString, so long lists give long strings.
        return "ExecutionResponse(checkList=" + this.checkList + ", templateId=" + this.templateId + ", templateName=" + this.templateName + ", permission=" + this.permission + ", executionCoworkerList=" + this.executionCoworkerList + ", executionDealerList=" + this.executionDealerList + ", installerList=" + this.installerList + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Write order is checkList, templateId, templateName, permission, coworkers, dealers,
        // installerList. createFromParcel reads in exactly this order.
        ArrayList<CheckList> list = this.checkList;
        // Each list writes its size first so the reader knows how many items follow.
        parcel.writeInt(list.size());
        for (CheckList checkList: list) {
            checkList.writeToParcel(parcel, flags);
        }

        parcel.writeInt(this.templateId);
        parcel.writeString(this.templateName);
        // flags are passed on unchanged to every nested writeToParcel call.
        this.permission.writeToParcel(parcel, flags);

        ArrayList<ExecutionCoworker> coworkerList = this.executionCoworkerList;
        // Example: two coworkers and no dealers write 2, then two coworker payloads, then 0.
        // createFromParcel reads them back in exactly that order.
        parcel.writeInt(coworkerList.size());
        for (ExecutionCoworker coworker: coworkerList) {
            coworker.writeToParcel(parcel, flags);
        }

        ArrayList<ExecutionCoworker> dealerList = this.executionDealerList;
        parcel.writeInt(dealerList.size());
        for (ExecutionCoworker dealer: dealerList) {
            dealer.writeToParcel(parcel, flags);
        }

        // installerList is written last, matching the final read in createFromParcel.
        parcel.writeString(this.installerList);
    }
}
