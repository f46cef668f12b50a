/*
 * Holds one inverter entry of an inspection as a mutable value object that Gson can fill from JSON
 * and Android can pass between components as a Parcel. It keeps string answers, three int option
 * ids for type, make and phase, and three FilterOption lists beside matching strings. The
 * no-argument constructor goes through the mask constructor, so every reference field starts
 * non-null, and the full constructor and setters keep that rule. writeToParcel and CREATOR must
 * keep the same field order. equals, hashCode and toString read every field, so a new field has to
 * be added to all five places.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InspectionInverterModel implements Parcelable {

    private int id;
    @SerializedName("i_capacity")
    private String outputOfInverter;
    @SerializedName("i_modules")
    private String numberOfInverter;
    @SerializedName("i_model_no")
    private String modelNumberOfInverter;

    /**
     * The mask constructor gives the three selected ids -1, so a fresh model carries -1 here,
     * which is distinct from any id of 0 or above.
     */
    @SerializedName("i_type_modules")
    private int selectedTypeOfInverterId;

    @SerializedName("i_type_other")
    private String otherTypeOfInverter;

    private String typeOfInverter;

    /**
     * The list object is stored as given and handed back by its getter. A caller that adds to the
     * returned list changes this model, its equals result and its hashCode.
     */
    private ArrayList<FilterOption> typeOfInverterList;

    @SerializedName("i_make")
    private int selectedMakeOfInverterId;

    private String makeOfInverter;

    @SerializedName("i_make_other")
    private String otherMakeOfInverter;

    private ArrayList<FilterOption> makeOfInverterList;

    @SerializedName("i_phase")
    private int selectedPhaseOfInverterId;

    private String phaseOfInverter;

    private ArrayList<FilterOption> phaseOfInverterList;

    public InspectionInverterModel() {
        // 32767 is 2^15 - 1, which sets all fifteen mask bits, so every argument passed here is
        // ignored. id becomes 0, each string "", the three selected ids -1 and each list a fresh
        // empty ArrayList. The nulls only fill the parameter slots.
        this(0, null, null, null, 0, null, null, null, 0, null, null, null, 0, null, null, 32767, null);
    }

    public InspectionInverterModel(
            int id,
            String outputOfInverter,
            String numberOfInverter,
            String modelNumberOfInverter,
            int selectedTypeOfInverterId,
            String otherTypeOfInverter,
            String typeOfInverter,
            ArrayList<FilterOption> typeOfInverterList,
            int selectedMakeOfInverterId,
            String makeOfInverter,
            String otherMakeOfInverter,
            ArrayList<FilterOption> makeOfInverterList,
            int selectedPhaseOfInverterId,
            String phaseOfInverter,
            ArrayList<FilterOption> phaseOfInverterList
    ) {
        // All eleven String and list arguments must be non-null. A null throws before any field is
        // assigned, so an instance never starts with a null reference field.
        Intrinsics.checkNotNullParameter(outputOfInverter, "outputOfInverter");
        Intrinsics.checkNotNullParameter(numberOfInverter, "numberOfInverter");
        Intrinsics.checkNotNullParameter(modelNumberOfInverter, "modelNumberOfInverter");
        Intrinsics.checkNotNullParameter(otherTypeOfInverter, "otherTypeOfInverter");
        Intrinsics.checkNotNullParameter(typeOfInverter, "typeOfInverter");
        Intrinsics.checkNotNullParameter(typeOfInverterList, "typeOfInverterList");
        Intrinsics.checkNotNullParameter(makeOfInverter, "makeOfInverter");
        Intrinsics.checkNotNullParameter(otherMakeOfInverter, "otherMakeOfInverter");
        Intrinsics.checkNotNullParameter(makeOfInverterList, "makeOfInverterList");
        Intrinsics.checkNotNullParameter(phaseOfInverter, "phaseOfInverter");
        Intrinsics.checkNotNullParameter(phaseOfInverterList, "phaseOfInverterList");
        this.id = id;
        this.outputOfInverter = outputOfInverter;
        this.numberOfInverter = numberOfInverter;
        this.modelNumberOfInverter = modelNumberOfInverter;
        this.selectedTypeOfInverterId = selectedTypeOfInverterId;
        this.otherTypeOfInverter = otherTypeOfInverter;
        this.typeOfInverter = typeOfInverter;
        this.typeOfInverterList = typeOfInverterList;
        this.selectedMakeOfInverterId = selectedMakeOfInverterId;
        this.makeOfInverter = makeOfInverter;
        this.otherMakeOfInverter = otherMakeOfInverter;
        this.makeOfInverterList = makeOfInverterList;
        this.selectedPhaseOfInverterId = selectedPhaseOfInverterId;
        this.phaseOfInverter = phaseOfInverter;
        this.phaseOfInverterList = phaseOfInverterList;
    }

    // Uses the default value for every parameter whose bit is set in mask.
    public InspectionInverterModel(int id, String outputOfInverter, String numberOfInverter, String modelNumberOfInverter, int selectedTypeOfInverterId, String otherTypeOfInverter, String typeOfInverter, ArrayList typeOfInverterList, int selectedMakeOfInverterId, String makeOfInverter, String otherMakeOfInverter, ArrayList makeOfInverterList, int selectedPhaseOfInverterId, String phaseOfInverter, ArrayList phaseOfInverterList, int mask, DefaultConstructorMarker marker) {
        // Bit n (value 2^n) of mask picks the default for the parameter at position n, counting
        // from 0. For example, mask 144 is 16 + 128, so selectedTypeOfInverterId becomes -1 and
        // typeOfInverterList a new empty list, while the other thirteen arguments are used as
        // passed. marker is never read.
        this((mask & 1) != 0 ? 0 : id,
                (mask & 2) != 0 ? "" : outputOfInverter,
                (mask & 4) != 0 ? "" : numberOfInverter,
                (mask & 8) != 0 ? "" : modelNumberOfInverter,
                (mask & 16) != 0 ? -1 : selectedTypeOfInverterId,
                (mask & 32) != 0 ? "" : otherTypeOfInverter,
                (mask & 64) != 0 ? "" : typeOfInverter,
                (mask & 128) != 0 ? new ArrayList() : typeOfInverterList,
                (mask & 256) != 0 ? -1 : selectedMakeOfInverterId,
                (mask & 512) != 0 ? "" : makeOfInverter,
                (mask & 1024) != 0 ? "" : otherMakeOfInverter,
                (mask & 2048) != 0 ? new ArrayList() : makeOfInverterList,
                (mask & 4096) != 0 ? -1 : selectedPhaseOfInverterId,
                (mask & 8192) != 0 ? "" : phaseOfInverter,
                (mask & 16384) != 0 ? new ArrayList() : phaseOfInverterList);
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getOutputOfInverter() {
        return this.outputOfInverter;
    }

    /**
     * Setters for String and list fields apply the same non-null rule as the constructor. The int
     * setters accept any value, including negatives.
     */
    public final void setOutputOfInverter(String outputOfInverter) {
        Intrinsics.checkNotNullParameter(outputOfInverter, "<set-?>");
        this.outputOfInverter = outputOfInverter;
    }

    public final String getNumberOfInverter() {
        return this.numberOfInverter;
    }

    public final void setNumberOfInverter(String numberOfInverter) {
        Intrinsics.checkNotNullParameter(numberOfInverter, "<set-?>");
        this.numberOfInverter = numberOfInverter;
    }

    public final String getModelNumberOfInverter() {
        return this.modelNumberOfInverter;
    }

    public final void setModelNumberOfInverter(String modelNumberOfInverter) {
        Intrinsics.checkNotNullParameter(modelNumberOfInverter, "<set-?>");
        this.modelNumberOfInverter = modelNumberOfInverter;
    }

    public final int getSelectedTypeOfInverterId() {
        return this.selectedTypeOfInverterId;
    }

    public final void setSelectedTypeOfInverterId(int selectedTypeOfInverterId) {
        this.selectedTypeOfInverterId = selectedTypeOfInverterId;
    }

    public final String getOtherTypeOfInverter() {
        return this.otherTypeOfInverter;
    }

    public final void setOtherTypeOfInverter(String otherTypeOfInverter) {
        Intrinsics.checkNotNullParameter(otherTypeOfInverter, "<set-?>");
        this.otherTypeOfInverter = otherTypeOfInverter;
    }

    public final String getTypeOfInverter() {
        return this.typeOfInverter;
    }

    public final void setTypeOfInverter(String typeOfInverter) {
        Intrinsics.checkNotNullParameter(typeOfInverter, "<set-?>");
        this.typeOfInverter = typeOfInverter;
    }

    public final ArrayList<FilterOption> getTypeOfInverterList() {
        // Returns the stored list itself, not a copy, so edits through it are edits to this model.
        return this.typeOfInverterList;
    }

    public final void setTypeOfInverterList(ArrayList<FilterOption> typeOfInverterList) {
        Intrinsics.checkNotNullParameter(typeOfInverterList, "<set-?>");
        this.typeOfInverterList = typeOfInverterList;
    }

    public final int getSelectedMakeOfInverterId() {
        return this.selectedMakeOfInverterId;
    }

    public final void setSelectedMakeOfInverterId(int selectedMakeOfInverterId) {
        this.selectedMakeOfInverterId = selectedMakeOfInverterId;
    }

    public final String getMakeOfInverter() {
        return this.makeOfInverter;
    }

    public final void setMakeOfInverter(String makeOfInverter) {
        Intrinsics.checkNotNullParameter(makeOfInverter, "<set-?>");
        this.makeOfInverter = makeOfInverter;
    }

    public final String getOtherMakeOfInverter() {
        return this.otherMakeOfInverter;
    }

    public final void setOtherMakeOfInverter(String otherMakeOfInverter) {
        Intrinsics.checkNotNullParameter(otherMakeOfInverter, "<set-?>");
        this.otherMakeOfInverter = otherMakeOfInverter;
    }

    public final ArrayList<FilterOption> getMakeOfInverterList() {
        return this.makeOfInverterList;
    }

    public final void setMakeOfInverterList(ArrayList<FilterOption> makeOfInverterList) {
        Intrinsics.checkNotNullParameter(makeOfInverterList, "<set-?>");
        this.makeOfInverterList = makeOfInverterList;
    }

    public final int getSelectedPhaseOfInverterId() {
        return this.selectedPhaseOfInverterId;
    }

    public final void setSelectedPhaseOfInverterId(int selectedPhaseOfInverterId) {
        this.selectedPhaseOfInverterId = selectedPhaseOfInverterId;
    }

    public final String getPhaseOfInverter() {
        return this.phaseOfInverter;
    }

    public final void setPhaseOfInverter(String phaseOfInverter) {
        Intrinsics.checkNotNullParameter(phaseOfInverter, "<set-?>");
        this.phaseOfInverter = phaseOfInverter;
    }

    public final ArrayList<FilterOption> getPhaseOfInverterList() {
        return this.phaseOfInverterList;
    }

    public final void setPhaseOfInverterList(ArrayList<FilterOption> phaseOfInverterList) {
        Intrinsics.checkNotNullParameter(phaseOfInverterList, "<set-?>");
        this.phaseOfInverterList = phaseOfInverterList;
    }

    @Override
    public String toString() {
        // Lists are printed through ArrayList.toString, which shows each FilterOption by its own
        // toString inside square brackets.
        return "InspectionInverterModel(id=" + this.id + ", outputOfInverter=" + this.outputOfInverter + ", numberOfInverter=" + this.numberOfInverter + ", modelNumberOfInverter=" + this.modelNumberOfInverter + ", selectedTypeOfInverterId=" + this.selectedTypeOfInverterId + ", otherTypeOfInverter=" + this.otherTypeOfInverter + ", typeOfInverter=" + this.typeOfInverter + ", typeOfInverterList=" + this.typeOfInverterList + ", selectedMakeOfInverterId=" + this.selectedMakeOfInverterId + ", makeOfInverter=" + this.makeOfInverter + ", otherMakeOfInverter=" + this.otherMakeOfInverter + ", makeOfInverterList=" + this.makeOfInverterList + ", selectedPhaseOfInverterId=" + this.selectedPhaseOfInverterId + ", phaseOfInverter=" + this.phaseOfInverter + ", phaseOfInverterList=" + this.phaseOfInverterList + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the multiply-by-31 step: int fields are added
        // directly and the others by their hashCode. For example, id 2 with an empty
        // outputOfInverter gives 2 * 31 + 0 = 62 after the first step. It covers exactly the
        // fields equals compares, so equal models hash alike. Because every field is mutable, a
        // model must not change while it is a key in a hash-based collection.
        int result = this.id;
        result = result * 31 + this.outputOfInverter.hashCode();
        result = result * 31 + this.numberOfInverter.hashCode();
        result = result * 31 + this.modelNumberOfInverter.hashCode();
        result = result * 31 + this.selectedTypeOfInverterId;
        result = result * 31 + this.otherTypeOfInverter.hashCode();
        result = result * 31 + this.typeOfInverter.hashCode();
        // ArrayList.hashCode combines element hashes in order, so the same FilterOptions in a
        // different order usually hash differently and also compare unequal.
        result = result * 31 + this.typeOfInverterList.hashCode();
        result = result * 31 + this.selectedMakeOfInverterId;
        result = result * 31 + this.makeOfInverter.hashCode();
        result = result * 31 + this.otherMakeOfInverter.hashCode();
        result = result * 31 + this.makeOfInverterList.hashCode();
        result = result * 31 + this.selectedPhaseOfInverterId;
        result = result * 31 + this.phaseOfInverter.hashCode();
        return result * 31 + this.phaseOfInverterList.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InspectionInverterModel)) {
            // A null argument fails the instanceof test and yields false.
            return false;
        } else {
            InspectionInverterModel model = (InspectionInverterModel) other;
            // Fields are compared in declaration order and the first mismatch returns false. Ints
            // use !=, while strings and lists go through Intrinsics.areEqual, which treats two
            // nulls as equal and otherwise calls equals. List equality is therefore element by
            // element and order-sensitive.
            if (this.id != model.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.outputOfInverter, model.outputOfInverter)) {
                return false;
            } else if (!Intrinsics.areEqual(this.numberOfInverter, model.numberOfInverter)) {
                return false;
            } else if (!Intrinsics.areEqual(this.modelNumberOfInverter, model.modelNumberOfInverter)) {
                return false;
            } else if (this.selectedTypeOfInverterId != model.selectedTypeOfInverterId) {
                return false;
            } else if (!Intrinsics.areEqual(this.otherTypeOfInverter, model.otherTypeOfInverter)) {
                return false;
            } else if (!Intrinsics.areEqual(this.typeOfInverter, model.typeOfInverter)) {
                return false;
            } else if (!Intrinsics.areEqual(this.typeOfInverterList, model.typeOfInverterList)) {
                return false;
            } else if (this.selectedMakeOfInverterId != model.selectedMakeOfInverterId) {
                return false;
            } else if (!Intrinsics.areEqual(this.makeOfInverter, model.makeOfInverter)) {
                return false;
            } else if (!Intrinsics.areEqual(this.otherMakeOfInverter, model.otherMakeOfInverter)) {
                return false;
            } else if (!Intrinsics.areEqual(this.makeOfInverterList, model.makeOfInverterList)) {
                return false;
            } else if (this.selectedPhaseOfInverterId != model.selectedPhaseOfInverterId) {
                return false;
            } else if (!Intrinsics.areEqual(this.phaseOfInverter, model.phaseOfInverter)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.phaseOfInverterList, model.phaseOfInverterList);
            }
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the values this class writes itself is a file descriptor or
        // other special object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The writes below are the parcel layout. createFromParcel reads the same values in the
        // same order, so inserting, removing or reordering a write without the matching read
        // shifts every later value.
        out.writeInt(this.id);
        out.writeString(this.outputOfInverter);
        out.writeString(this.numberOfInverter);
        out.writeString(this.modelNumberOfInverter);
        out.writeInt(this.selectedTypeOfInverterId);
        out.writeString(this.otherTypeOfInverter);
        out.writeString(this.typeOfInverter);
        // Each list goes out as its size followed by its elements, because the reader needs the
        // count to know how many FilterOption records to consume before the next field.
        out.writeInt(this.typeOfInverterList.size());

        // Elements are flattened inline through FilterOption.writeToParcel with no class name or
        // null marker. Every element must therefore be non-null, and the reader rebuilds them with
        // FilterOption.CREATOR.
        for (FilterOption option : this.typeOfInverterList) {
            option.writeToParcel(out, flags);
        }

        out.writeInt(this.selectedMakeOfInverterId);
        out.writeString(this.makeOfInverter);
        out.writeString(this.otherMakeOfInverter);
        out.writeInt(this.makeOfInverterList.size());

        for (FilterOption option : this.makeOfInverterList) {
            option.writeToParcel(out, flags);
        }

        out.writeInt(this.selectedPhaseOfInverterId);
        out.writeString(this.phaseOfInverter);
        out.writeInt(this.phaseOfInverterList.size());

        for (FilterOption option : this.phaseOfInverterList) {
            option.writeToParcel(out, flags);
        }

    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel, so it must keep that name.
     */
    public static final Creator<InspectionInverterModel> CREATOR = new Creator<InspectionInverterModel>() {
        @Override
        public InspectionInverterModel createFromParcel(Parcel in) {
            // Reads mirror writeToParcel field by field. For example, a parcel holding a type
            // count of 2 leads to two FilterOption reads before selectedMakeOfInverterId is read.
            Intrinsics.checkNotNullParameter(in, "parcel");
            int id = in.readInt();
            String outputOfInverter = in.readString();
            String numberOfInverter = in.readString();
            String modelNumberOfInverter = in.readString();
            int selectedTypeOfInverterId = in.readInt();
            String otherTypeOfInverter = in.readString();
            String typeOfInverter = in.readString();
            int typeOfInverterCount = in.readInt();
            // The count presizes the list. A count of 0 gives an empty list and the loop below
            // does not run.
            ArrayList<FilterOption> typeOfInverterList = new ArrayList<>(typeOfInverterCount);
            int typeIndex = 0;

            // The index is only a counter and is bumped before the read. With count 3 the loop
            // runs while the index is 0, 1 and 2, adds three options and stops when the index
            // reaches 3.
            while (typeIndex != typeOfInverterCount) {
                ++typeIndex;
                typeOfInverterList.add(FilterOption.CREATOR.createFromParcel(in));
            }

            // This int comes right after the last type option's data, so FilterOption's read must
            // consume exactly what its write produced.
            int selectedMakeOfInverterId = in.readInt();
            String makeOfInverter = in.readString();
            String otherMakeOfInverter = in.readString();
            int makeOfInverterCount = in.readInt();
            ArrayList<FilterOption> makeOfInverterList = new ArrayList<>(makeOfInverterCount);
            int makeIndex = 0;

            while (makeIndex != makeOfInverterCount) {
                ++makeIndex;
                makeOfInverterList.add(FilterOption.CREATOR.createFromParcel(in));
            }

            int selectedPhaseOfInverterId = in.readInt();
            String phaseOfInverter = in.readString();
            int phaseOfInverterCount = in.readInt();
            ArrayList<FilterOption> phaseOfInverterList = new ArrayList<>(phaseOfInverterCount);
            int phaseIndex = 0;

            while (phaseIndex != phaseOfInverterCount) {
                ++phaseIndex;
                phaseOfInverterList.add(FilterOption.CREATOR.createFromParcel(in));
            }

            // Passes through the full constructor, so a string that comes back null from the
            // parcel throws there instead of producing a model with a null field.
            return new InspectionInverterModel(
                    id, outputOfInverter, numberOfInverter, modelNumberOfInverter, selectedTypeOfInverterId,
                    otherTypeOfInverter, typeOfInverter, typeOfInverterList,
                    selectedMakeOfInverterId, makeOfInverter, otherMakeOfInverter, makeOfInverterList,
                    selectedPhaseOfInverterId, phaseOfInverter, phaseOfInverterList);
        }

        @Override
        public InspectionInverterModel[] newArray(int size) {
            // Lets the platform allocate typed arrays when unparcelling arrays of this model; the
            // slots start as null.
            return new InspectionInverterModel[size];
        }
    };
}
