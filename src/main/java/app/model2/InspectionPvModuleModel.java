/*
 * Holds one PV module entry of an inspection as a mutable value object that Gson fills from
 * m_-prefixed JSON keys and Android passes around as a Parcel. Two int option ids, for make and
 * type, sit beside text fields and two FilterOption lists. The no-argument constructor goes
 * through the mask constructor, so every reference field starts non-null, and the constructor and
 * setters keep it that way. writeToParcel and CREATOR share one field order that interleaves ints
 * and strings, and equals and hashCode cover all eleven fields.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InspectionPvModuleModel implements Parcelable {

    private int id;

    @SerializedName("m_capacity")
    private String moduleCapacity;

    /**
     * m_make maps to an int id. This differs from the text makeOfPvModule below, which has no key
     * of its own. The mask constructor defaults this id to -1.
     */
    @SerializedName("m_make")
    private int selectedMakeOfPvModuleId;

    @SerializedName("m_modules")
    private String numberOfPvModule;

    @SerializedName("m_model_no")
    private String modelOfPvModule;

    private String typeOfPvModule;

    private String makeOfPvModule;

    @SerializedName("m_type_other")
    private String otherTypeOfPvModule;

    @SerializedName("m_type_modules")
    private int selectedTypeOfPvModuleId;

    /**
     * Both lists are stored and returned by reference, so edits made through getPvModuleList or
     * getPvModuleMake change this model, its equality and its hashCode.
     */
    private ArrayList<FilterOption> pvModuleList;

    private ArrayList<FilterOption> pvModuleMake;

    public InspectionPvModuleModel() {
        // 2047 is 2^11 - 1, one bit per parameter, so every passed argument is replaced. id
        // becomes 0, text "", both selected ids -1 and the two lists new empty ones.
        this(0, null, 0, null, null, null, null, null, 0, null, null, 2047, null);
    }

    public InspectionPvModuleModel(
            int id, String moduleCapacity,
            int selectedMakeOfPvModuleId, String numberOfPvModule, String modelOfPvModule,
            String typeOfPvModule, String makeOfPvModule,
            String otherTypeOfPvModule, int selectedTypeOfPvModuleId,
            ArrayList<FilterOption> pvModuleList, ArrayList<FilterOption> pvModuleMake) {
        // The six strings and two lists must be non-null; a null throws before any field is set.
        Intrinsics.checkNotNullParameter(moduleCapacity, "moduleCapacity");
        Intrinsics.checkNotNullParameter(numberOfPvModule, "numberOfPvModule");
        Intrinsics.checkNotNullParameter(modelOfPvModule, "modelOfPvModule");
        Intrinsics.checkNotNullParameter(typeOfPvModule, "typeOfPvModule");
        Intrinsics.checkNotNullParameter(makeOfPvModule, "makeOfPvModule");
        Intrinsics.checkNotNullParameter(otherTypeOfPvModule, "otherTypeOfPvModule");
        Intrinsics.checkNotNullParameter(pvModuleList, "pvModuleList");
        Intrinsics.checkNotNullParameter(pvModuleMake, "pvModuleMake");
        this.id = id;
        this.moduleCapacity = moduleCapacity;
        this.selectedMakeOfPvModuleId = selectedMakeOfPvModuleId;
        this.numberOfPvModule = numberOfPvModule;
        this.modelOfPvModule = modelOfPvModule;
        this.typeOfPvModule = typeOfPvModule;
        this.makeOfPvModule = makeOfPvModule;
        this.otherTypeOfPvModule = otherTypeOfPvModule;
        this.selectedTypeOfPvModuleId = selectedTypeOfPvModuleId;
        this.pvModuleList = pvModuleList;
        this.pvModuleMake = pvModuleMake;
    }

    // Uses the default value for every parameter whose bit is set in mask.
    public InspectionPvModuleModel(int id, String moduleCapacity, int selectedMakeOfPvModuleId, String numberOfPvModule, String modelOfPvModule,
                                   String typeOfPvModule, String makeOfPvModule, String otherTypeOfPvModule, int selectedTypeOfPvModuleId, ArrayList pvModuleList,
                                   ArrayList pvModuleMake, int mask, DefaultConstructorMarker marker) {
        // Bit positions follow the parameter order, which puts the make id third. Mask 4 sets only
        // selectedMakeOfPvModuleId to -1. Mask 768 (256 + 512) defaults selectedTypeOfPvModuleId
        // to -1 and pvModuleList to an empty list.
        this((mask & 1) != 0 ? 0 : id,
                (mask & 2) != 0 ? "" : moduleCapacity,
                (mask & 4) != 0 ? -1 : selectedMakeOfPvModuleId,
                (mask & 8) != 0 ? "" : numberOfPvModule,
                (mask & 16) != 0 ? "" : modelOfPvModule,
                (mask & 32) != 0 ? "" : typeOfPvModule,
                (mask & 64) != 0 ? "" : makeOfPvModule,
                (mask & 128) != 0 ? "" : otherTypeOfPvModule,
                (mask & 256) != 0 ? -1 : selectedTypeOfPvModuleId,
                (mask & 512) != 0 ? new ArrayList() : pvModuleList,
                (mask & 1024) != 0 ? new ArrayList() : pvModuleMake);
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getModuleCapacity() {
        return this.moduleCapacity;
    }

    public final void setModuleCapacity(String moduleCapacity) {
        Intrinsics.checkNotNullParameter(moduleCapacity, "<set-?>");
        this.moduleCapacity = moduleCapacity;
    }

    public final int getSelectedMakeOfPvModuleId() {
        return this.selectedMakeOfPvModuleId;
    }

    public final void setSelectedMakeOfPvModuleId(int selectedMakeOfPvModuleId) {
        this.selectedMakeOfPvModuleId = selectedMakeOfPvModuleId;
    }

    public final String getNumberOfPvModule() {
        return this.numberOfPvModule;
    }

    public final void setNumberOfPvModule(String numberOfPvModule) {
        Intrinsics.checkNotNullParameter(numberOfPvModule, "<set-?>");
        this.numberOfPvModule = numberOfPvModule;
    }

    public final String getModelOfPvModule() {
        return this.modelOfPvModule;
    }

    public final void setModelOfPvModule(String modelOfPvModule) {
        Intrinsics.checkNotNullParameter(modelOfPvModule, "<set-?>");
        this.modelOfPvModule = modelOfPvModule;
    }

    public final String getTypeOfPvModule() {
        return this.typeOfPvModule;
    }

    public final void setTypeOfPvModule(String typeOfPvModule) {
        Intrinsics.checkNotNullParameter(typeOfPvModule, "<set-?>");
        this.typeOfPvModule = typeOfPvModule;
    }

    public final String getMakeOfPvModule() {
        return this.makeOfPvModule;
    }

    public final void setMakeOfPvModule(String makeOfPvModule) {
        Intrinsics.checkNotNullParameter(makeOfPvModule, "<set-?>");
        this.makeOfPvModule = makeOfPvModule;
    }

    public final String getOtherTypeOfPvModule() {
        return this.otherTypeOfPvModule;
    }

    public final void setOtherTypeOfPvModule(String otherTypeOfPvModule) {
        Intrinsics.checkNotNullParameter(otherTypeOfPvModule, "<set-?>");
        this.otherTypeOfPvModule = otherTypeOfPvModule;
    }

    public final int getSelectedTypeOfPvModuleId() {
        return this.selectedTypeOfPvModuleId;
    }

    public final void setSelectedTypeOfPvModuleId(int selectedTypeOfPvModuleId) {
        this.selectedTypeOfPvModuleId = selectedTypeOfPvModuleId;
    }

    public final ArrayList<FilterOption> getPvModuleList() {
        return this.pvModuleList;
    }

    public final void setPvModuleList(ArrayList<FilterOption> pvModuleList) {
        // List setters reject null but store the given list itself. The int setters take any
        // value.
        Intrinsics.checkNotNullParameter(pvModuleList, "<set-?>");
        this.pvModuleList = pvModuleList;
    }

    public final ArrayList<FilterOption> getPvModuleMake() {
        return this.pvModuleMake;
    }

    public final void setPvModuleMake(ArrayList<FilterOption> pvModuleMake) {
        Intrinsics.checkNotNullParameter(pvModuleMake, "<set-?>");
        this.pvModuleMake = pvModuleMake;
    }

    @Override
    public String toString() {
        return "InspectionPvModuleModel(id=" + this.id + ", moduleCapacity=" + this.moduleCapacity + ", selectedMakeOfPvModuleId=" + this.selectedMakeOfPvModuleId + ", numberOfPvModule=" + this.numberOfPvModule + ", modelOfPvModule=" + this.modelOfPvModule + ", typeOfPvModule=" + this.typeOfPvModule + ", makeOfPvModule=" + this.makeOfPvModule + ", otherTypeOfPvModule=" + this.otherTypeOfPvModule + ", selectedTypeOfPvModuleId=" + this.selectedTypeOfPvModuleId + ", pvModuleList=" + this.pvModuleList + ", pvModuleMake=" + this.pvModuleMake + ")";
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-31 fold over the eleven fields that equals compares. For
        // example, id 1 and an empty moduleCapacity give 1 * 31 + 0 = 31, and a make id of -1 then
        // gives 31 * 31 - 1 = 960.
        int result = this.id;
        result = result * 31 + this.moduleCapacity.hashCode();
        result = result * 31 + this.selectedMakeOfPvModuleId;
        result = result * 31 + this.numberOfPvModule.hashCode();
        result = result * 31 + this.modelOfPvModule.hashCode();
        result = result * 31 + this.typeOfPvModule.hashCode();
        result = result * 31 + this.makeOfPvModule.hashCode();
        result = result * 31 + this.otherTypeOfPvModule.hashCode();
        result = result * 31 + this.selectedTypeOfPvModuleId;
        result = result * 31 + this.pvModuleList.hashCode();
        return result * 31 + this.pvModuleMake.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InspectionPvModuleModel)) {
            return false;
        } else {
            InspectionPvModuleModel model = (InspectionPvModuleModel) other;
            // Compares field by field in declaration order: ints with != and strings and lists
            // with Intrinsics.areEqual. The lists must hold equal FilterOptions in the same order
            // to match.
            if (this.id != model.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.moduleCapacity, model.moduleCapacity)) {
                return false;
            } else if (this.selectedMakeOfPvModuleId != model.selectedMakeOfPvModuleId) {
                return false;
            } else if (!Intrinsics.areEqual(this.numberOfPvModule, model.numberOfPvModule)) {
                return false;
            } else if (!Intrinsics.areEqual(this.modelOfPvModule, model.modelOfPvModule)) {
                return false;
            } else if (!Intrinsics.areEqual(this.typeOfPvModule, model.typeOfPvModule)) {
                return false;
            } else if (!Intrinsics.areEqual(this.makeOfPvModule, model.makeOfPvModule)) {
                return false;
            } else if (!Intrinsics.areEqual(this.otherTypeOfPvModule, model.otherTypeOfPvModule)) {
                return false;
            } else if (this.selectedTypeOfPvModuleId != model.selectedTypeOfPvModuleId) {
                return false;
            } else if (!Intrinsics.areEqual(this.pvModuleList, model.pvModuleList)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.pvModuleMake, model.pvModuleMake);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Write order is id, capacity, make id, five strings, type id, then each list as a count
        // and its elements. createFromParcel repeats this exactly, so a reordered write misreads
        // every later field.
        out.writeInt(this.id);
        out.writeString(this.moduleCapacity);
        out.writeInt(this.selectedMakeOfPvModuleId);
        out.writeString(this.numberOfPvModule);
        out.writeString(this.modelOfPvModule);
        out.writeString(this.typeOfPvModule);
        out.writeString(this.makeOfPvModule);
        out.writeString(this.otherTypeOfPvModule);
        out.writeInt(this.selectedTypeOfPvModuleId);
        // Each list is prefixed by its size so the reader knows how many FilterOption records to
        // take before the next value.
        out.writeInt(this.pvModuleList.size());

        // Elements are written inline with no null marker, so every element must be non-null.
        for (FilterOption option : this.pvModuleList) {
            option.writeToParcel(out, flags);
        }

        out.writeInt(this.pvModuleMake.size());

        for (FilterOption option : this.pvModuleMake) {
            option.writeToParcel(out, flags);
        }

    }

    /**
     * Android finds this field by the name CREATOR when rebuilding instances from a Parcel.
     */
    public static final Creator<InspectionPvModuleModel> CREATOR = new Creator<InspectionPvModuleModel>() {
        @Override
        public InspectionPvModuleModel createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // The int reads sit at the same places as their writes: after capacity and after the
            // last string. Swapping one with a readString would misread the rest of the parcel.
            int id = in.readInt();
            String moduleCapacity = in.readString();
            int selectedMakeOfPvModuleId = in.readInt();

            String numberOfPvModule = in.readString();
            String modelOfPvModule = in.readString();
            String typeOfPvModule = in.readString();
            String makeOfPvModule = in.readString();
            String otherTypeOfPvModule = in.readString();
            int selectedTypeOfPvModuleId = in.readInt();
            int pvModuleListCount = in.readInt();

            // A count of 0 gives an empty list and skips the loop. With count 2 the loop adds one
            // option per pass until the index equals 2.
            ArrayList<FilterOption> pvModuleList = new ArrayList<>(pvModuleListCount);
            int listIndex = 0;

            while (listIndex != pvModuleListCount) {
                ++listIndex;
                pvModuleList.add(FilterOption.CREATOR.createFromParcel(in));
            }

            // This count is reached only after the last pvModuleList element, so FilterOption's
            // read must consume exactly what its write produced.
            int pvModuleMakeCount = in.readInt();

            ArrayList<FilterOption> pvModuleMake = new ArrayList<>(pvModuleMakeCount);
            int makeIndex = 0;

            while (makeIndex != pvModuleMakeCount) {
                ++makeIndex;
                pvModuleMake.add(FilterOption.CREATOR.createFromParcel(in));
            }

            // Going through the full constructor means a null string from the parcel throws
            // instead of yielding a model with a null field.
            return new InspectionPvModuleModel(id, moduleCapacity, selectedMakeOfPvModuleId, numberOfPvModule, modelOfPvModule, typeOfPvModule, makeOfPvModule, otherTypeOfPvModule, selectedTypeOfPvModuleId, pvModuleList, pvModuleMake);
        }

        @Override
        public InspectionPvModuleModel[] newArray(int size) {
            // Allocates a typed array of the requested size for the platform; its slots start as
            // null.
            return new InspectionPvModuleModel[size];
        }
    };
}
