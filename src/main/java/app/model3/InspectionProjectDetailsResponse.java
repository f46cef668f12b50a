/*
 * Bundles five FilterOption lists (makeModules, typeModules, typeInverters, makeInverters,
 * inverterPhase) with one InspectionData record. All six constructor arguments are null-checked,
 * and the no-argument form supplies empty lists and a default InspectionData, so no field is null
 * once built. writeToParcel emits each list as a count followed by its entries, the five lists in
 * constructor order, then the InspectionData. The creator reads that same sequence back. Adding or
 * reordering a field means changing the constructor, writeToParcel, createFromParcel, equals and
 * hashCode together.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import app.model.InspectionData;
import app.model2.FilterOption;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

@SuppressLint("ParcelCreator")
public final class InspectionProjectDetailsResponse implements Parcelable {

    public static final Parcelable.Creator<InspectionProjectDetailsResponse> CREATOR = new InspectionProjectDetailsResponseCreator();

    /**
     * Gson fills this from the JSON "result" object, while the five lists come from sibling keys
     * of the same response.
     */
    @SerializedName("result")
    private final InspectionData inspectionData;

    @SerializedName("inv_phase")
    private final ArrayList<FilterOption> inverterPhase;

    @SerializedName("make_inverters")
    private final ArrayList<FilterOption> makeInverters;

    @SerializedName("make_module")
    private final ArrayList<FilterOption> makeModules;

    @SerializedName("type_inverters")
    private final ArrayList<FilterOption> typeInverters;

    @SerializedName("type_modules")
    private final ArrayList<FilterOption> typeModules;

    public InspectionProjectDetailsResponse() {
        // Mask 63 sets all six low bits (1, 2, 4, 8, 16, 32), so every argument falls back to its
        // default.
        this(null, null, null, null, null, null, 63, null);
    }

    /**
     * The parameter order differs from the field declaration order but matches the order
     * writeToParcel writes and createFromParcel reads.
     */
    public InspectionProjectDetailsResponse(ArrayList<FilterOption> makeModules, ArrayList<FilterOption> typeModules, ArrayList<FilterOption> typeInverters, ArrayList<FilterOption> makeInverters, ArrayList<FilterOption> inverterPhase, InspectionData inspectionData) {
        Intrinsics.checkNotNullParameter(makeModules, "makeModules");
        Intrinsics.checkNotNullParameter(typeModules, "typeModules");
        Intrinsics.checkNotNullParameter(typeInverters, "typeInverters");
        Intrinsics.checkNotNullParameter(makeInverters, "makeInverters");
        Intrinsics.checkNotNullParameter(inverterPhase, "inverterPhase");
        Intrinsics.checkNotNullParameter(inspectionData, "inspectionData");
        this.makeModules = makeModules;
        this.typeModules = typeModules;
        this.typeInverters = typeInverters;
        this.makeInverters = makeInverters;
        this.inverterPhase = inverterPhase;
        this.inspectionData = inspectionData;
    }

    // Uses the default value for each argument whose bit is set in mask
    public InspectionProjectDetailsResponse(ArrayList makeModules, ArrayList typeModules, ArrayList typeInverters, ArrayList makeInverters, ArrayList inverterPhase, InspectionData inspectionData, int mask, DefaultConstructorMarker marker) {
        // Bits select arguments in order: 1 makeModules, 2 typeModules, 4 typeInverters, 8
        // makeInverters, 16 inverterPhase, 32 inspectionData. For example, mask 40 (8 + 32)
        // defaults makeInverters and inspectionData and keeps the other four as passed. The
        // default InspectionData is built through that class's own mask constructor.
        this((mask & 1) != 0 ? new ArrayList() : makeModules, (mask & 2) != 0 ? new ArrayList() : typeModules, (mask & 4) != 0 ? new ArrayList() : typeInverters, (mask & 8) != 0 ? new ArrayList() : makeInverters, (mask & 16) != 0 ? new ArrayList() : inverterPhase, (mask & 32) != 0 ? new InspectionData(null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388607, null) : inspectionData);
    }

    public final InspectionData getInspectionData() {
        return this.inspectionData;
    }

    public final ArrayList<FilterOption> getInverterPhase() {
        return this.inverterPhase;
    }

    public final ArrayList<FilterOption> getMakeInverters() {
        return this.makeInverters;
    }

    public final ArrayList<FilterOption> getMakeModules() {
        return this.makeModules;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final ArrayList<FilterOption> getTypeInverters() {
        return this.typeInverters;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InspectionProjectDetailsResponse)) {
            return false;
        }
        InspectionProjectDetailsResponse inspectionProjectDetailsResponse = (InspectionProjectDetailsResponse) obj;
        if (!Intrinsics.areEqual(this.makeModules, inspectionProjectDetailsResponse.makeModules)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeModules, inspectionProjectDetailsResponse.typeModules)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeInverters, inspectionProjectDetailsResponse.typeInverters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.makeInverters, inspectionProjectDetailsResponse.makeInverters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inverterPhase, inspectionProjectDetailsResponse.inverterPhase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inspectionData, inspectionProjectDetailsResponse.inspectionData)) {
            return false;
        }
        return true;
    }

    public final ArrayList<FilterOption> getTypeModules() {
        return this.typeModules;
    }

    @Override
    public int hashCode() {
        // Chains with multiplier 31 from makeModules to inspectionData. With five empty lists,
        // each hashing to 1, the part before inspectionData is ((((1*31+1)*31+1)*31+1)*31+1)*31 =
        // 29583455, to which inspectionData.hashCode() is added.
        return this.inspectionData.hashCode() + ((this.inverterPhase.hashCode() + ((this.makeInverters.hashCode() + ((this.typeInverters.hashCode() + ((this.typeModules.hashCode() + (this.makeModules.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "InspectionProjectDetailsDropDownResponse(makeModules=" + this.makeModules + ", typeModules=" + this.typeModules + ", typeInverters=" + this.typeInverters + ", makeInverters=" + this.makeInverters + ", inverterPhase=" + this.inverterPhase + ", inspectionData=" + this.inspectionData + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The five lists are written in constructor-parameter order, each as its size then its
        // elements; createFromParcel must read them in exactly this order.
        ArrayList<FilterOption> makeModulesList = this.makeModules;
        parcel.writeInt(makeModulesList.size());
        Iterator<FilterOption> makeModulesIterator = makeModulesList.iterator();
        while (makeModulesIterator.hasNext()) {
            makeModulesIterator.next().writeToParcel(parcel, flags);
        }
        ArrayList<FilterOption> typeModulesList = this.typeModules;
        parcel.writeInt(typeModulesList.size());
        Iterator<FilterOption> typeModulesIterator = typeModulesList.iterator();
        while (typeModulesIterator.hasNext()) {
            typeModulesIterator.next().writeToParcel(parcel, flags);
        }
        ArrayList<FilterOption> typeInvertersList = this.typeInverters;
        parcel.writeInt(typeInvertersList.size());
        Iterator<FilterOption> typeInvertersIterator = typeInvertersList.iterator();
        while (typeInvertersIterator.hasNext()) {
            typeInvertersIterator.next().writeToParcel(parcel, flags);
        }
        ArrayList<FilterOption> makeInvertersList = this.makeInverters;
        parcel.writeInt(makeInvertersList.size());
        Iterator<FilterOption> makeInvertersIterator = makeInvertersList.iterator();
        while (makeInvertersIterator.hasNext()) {
            makeInvertersIterator.next().writeToParcel(parcel, flags);
        }
        ArrayList<FilterOption> inverterPhaseList = this.inverterPhase;
        parcel.writeInt(inverterPhaseList.size());
        Iterator<FilterOption> inverterPhaseIterator = inverterPhaseList.iterator();
        while (inverterPhaseIterator.hasNext()) {
            inverterPhaseIterator.next().writeToParcel(parcel, flags);
        }
        // InspectionData comes last, so a reader reaches it only after consuming every entry of
        // all five lists.
        this.inspectionData.writeToParcel(parcel, flags);
    }

    private static final class InspectionProjectDetailsResponseCreator implements Creator<InspectionProjectDetailsResponse> {
        public InspectionProjectDetailsResponseCreator() {
        }

        @Override
        public final InspectionProjectDetailsResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each block reads a count and then that many FilterOption entries; a count that does
            // not match the entries written would misalign every later block.
            int makeModulesCount = parcel.readInt();
            // A negative count makes the ArrayList constructor throw before any entry is read.
            ArrayList makeModules = new ArrayList(makeModulesCount);
            for (int i = 0; i != makeModulesCount; i++) {
                makeModules.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int typeModulesCount = parcel.readInt();
            ArrayList typeModules = new ArrayList(typeModulesCount);
            for (int i = 0; i != typeModulesCount; i++) {
                typeModules.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int typeInvertersCount = parcel.readInt();
            ArrayList typeInverters = new ArrayList(typeInvertersCount);
            for (int i = 0; i != typeInvertersCount; i++) {
                typeInverters.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int makeInvertersCount = parcel.readInt();
            ArrayList makeInverters = new ArrayList(makeInvertersCount);
            for (int i = 0; i != makeInvertersCount; i++) {
                makeInverters.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int inverterPhaseCount = parcel.readInt();
            ArrayList inverterPhase = new ArrayList(inverterPhaseCount);
            for (int i = 0; i != inverterPhaseCount; i++) {
                inverterPhase.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            // InspectionData.CREATOR runs only after all five loops have finished, so it reads the
            // bytes that follow the last inverterPhase entry.
            return new InspectionProjectDetailsResponse(makeModules, typeModules, typeInverters, makeInverters, inverterPhase, InspectionData.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final InspectionProjectDetailsResponse[] newArray(int size) {
            return new InspectionProjectDetailsResponse[size];
        }
    }
}
