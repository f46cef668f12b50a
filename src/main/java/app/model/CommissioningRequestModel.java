/*
 * Holds three request entries, each a time string and a date string, under the JSON keys
 * distribution_company, state_energy_nodal and chief_electrical_ins, and carries them across
 * Android Parcels. The outer writeToParcel hands the Parcel to each nested entry in a fixed order.
 * CREATOR rebuilds the entries by calling the nested CREATORs in that same order on the same
 * Parcel, so all three share one flat stream of six strings. Equality, hashing and toString are
 * built from the three nested values, which in turn use both of their strings. Only the date of
 * each entry has a getter.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Every field is final and there are no setters, so a changed request means building a new
 * instance.
 */
public final class CommissioningRequestModel
    implements Parcelable {

    /**
     * Stores the three references as given, without copying them; the nested fields are final too,
     * so a shared entry cannot change under this model.
     */
    public CommissioningRequestModel(
        @NonNull final DistributionCompany distributionCompany,
        @NonNull final StateEnergyNodal stateEnergyNodal,
        @NonNull final ChiefElectricalIns chiefElectricalIns) {
        this.distributionCompany = distributionCompany;
        this.stateEnergyNodal = stateEnergyNodal;
        this.chiefElectricalIns = chiefElectricalIns;
    }

    /**
     * Each nested entry starts with empty time and date strings, so the getters return objects
     * rather than null for an instance built this way.
     */
    public CommissioningRequestModel() {
        this(new DistributionCompany(), new StateEnergyNodal(), new ChiefElectricalIns());
    }

    /**
     * Gson reads and writes this field under the key distribution_company, not under the Java
     * field name.
     */
    @SerializedName("distribution_company")
    private final DistributionCompany distributionCompany;

    @SerializedName("state_energy_nodal")
    private final StateEnergyNodal stateEnergyNodal;

    @SerializedName("chief_electrical_ins")
    private final ChiefElectricalIns chiefElectricalIns;

    @NonNull public ChiefElectricalIns getChiefElectricalIns() {
        return chiefElectricalIns;
    }

    @NonNull public DistributionCompany getDistributionCompany() {
        return distributionCompany;
    }

    @NonNull public StateEnergyNodal getStateEnergyNodal() {
        return stateEnergyNodal;
    }

    /**
     * Reads the three entries in exactly the order writeToParcel wrote them. All three have the
     * same two-string layout, so swapping the order on either side would silently give one entry's
     * strings to another.
     */
    public static final Creator<CommissioningRequestModel> CREATOR =
        new Creator<CommissioningRequestModel>() {
        @Override public CommissioningRequestModel createFromParcel(Parcel parcel) {
            return new CommissioningRequestModel(
                DistributionCompany.CREATOR.createFromParcel(parcel),
                StateEnergyNodal.CREATOR.createFromParcel(parcel),
                ChiefElectricalIns.CREATOR.createFromParcel(parcel));
        }

        @Override public CommissioningRequestModel[] newArray(int i) {
            return new CommissioningRequestModel[i];
        }
    };

    /**
     * Zero, because only strings are written and no file descriptors.
     */
    @Override public int describeContents() {
        return 0;
    }

    /**
     * Two models are equal when all three nested entries are equal pairwise; null or any other
     * type fails the instanceof check and gives false.
     */
    @Override public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommissioningRequestModel)) {
            return false;
        }
        CommissioningRequestModel model = (CommissioningRequestModel) other;
        return Objects.equals(distributionCompany, model.distributionCompany)
            && Objects.equals(stateEnergyNodal, model.stateEnergyNodal)
            && Objects.equals(chiefElectricalIns, model.chiefElectricalIns);
    }

    /**
     * Folds the nested hashes with multiplier 31 in field order, over the same fields equals
     * compares, so equal models hash alike. Example: nested hashes 1, 2 and 3 give (1*31+2)*31+3 =
     * 1026. Int overflow wraps silently.
     */
    @Override public int hashCode() {
        return (distributionCompany.hashCode() * 31 + stateEnergyNodal.hashCode()) * 31
            + chiefElectricalIns.hashCode();
    }

    @NonNull @Override public String toString() {
        return "CommissioningRequestModel(distributionCompany=" + distributionCompany
            + ", stateEnergyNodal=" + stateEnergyNodal
            + ", chiefElectricalIns=" + chiefElectricalIns + ")";
    }

    /**
     * Each nested entry appends its requestTime and then its requestDate, so the stream holds six
     * strings in field order.
     */
    @Override public void writeToParcel(Parcel out, int i) {
        distributionCompany.writeToParcel(out, i);
        stateEnergyNodal.writeToParcel(out, i);
        chiefElectricalIns.writeToParcel(out, i);
    }

    /**
     * requestTime has no getter; only equals, hashCode, toString and the Parcel methods read it.
     */
    public static final class DistributionCompany
        implements Parcelable {

        /**
         * Takes time first and date second, the same order in which createFromParcel passes the
         * two strings it reads.
         */
        public DistributionCompany(
            @NonNull final String requestTime, @NonNull final String requestDate)
        {
            this.requestTime = requestTime;
            this.requestDate = requestDate;
        }

        /**
         * Empty strings serve as defaults, so hashCode has non-null values for an instance built
         * this way.
         */
        public DistributionCompany() {
            this("", "");
        }

        @SerializedName("request_time")
        private final String requestTime;

        @SerializedName("request_date")
        private final String requestDate;

        @NonNull public String getRequestDate() {
            return requestDate;
        }

        public static final Creator<DistributionCompany> CREATOR =
            new Creator<DistributionCompany>() {
            // Reads requestTime and then requestDate, mirroring writeToParcel; a string that was
            // written as null is read back as null.
            @Override public DistributionCompany createFromParcel(Parcel parcel) {
                return new DistributionCompany(
                    parcel.readString(), parcel.readString());
            }

            @Override public DistributionCompany[] newArray(int i) {
                return new DistributionCompany[i];
            }
        };

        @Override public int describeContents() {
            return 0;
        }

        /**
         * Compares both strings, using Objects.equals so that either side may be null.
         */
        @Override public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DistributionCompany)) {
                return false;
            }
            DistributionCompany company = (DistributionCompany) other;
            return Objects.equals(requestTime, company.requestTime)
                && Objects.equals(requestDate, company.requestDate);
        }

        /**
         * Example: requestTime "a" (hash 97) and requestDate "b" (hash 98) give 97*31+98 = 3105.
         */
        @Override public int hashCode() {
            return requestTime.hashCode() * 31 + requestDate.hashCode();
        }

        @NonNull @Override public String toString() {
            return "DistributionCompany(requestTime=" + requestTime + ", requestDate=" + requestDate + ")";
        }

        @Override public void writeToParcel(Parcel out, int flags) {
            out.writeString(requestTime);
            out.writeString(requestDate);
        }
    }

    /**
     * Same two-string layout and JSON keys as DistributionCompany, but a separate type, so its
     * equals never matches a DistributionCompany that holds the same strings.
     */
    public static final class StateEnergyNodal
        implements Parcelable {

        public StateEnergyNodal(
            @NonNull final String requestTime, @NonNull final String requestDate)
        {
            this.requestTime = requestTime;
            this.requestDate = requestDate;
        }

        public StateEnergyNodal() {
            this("", "");
        }

        @SerializedName("request_time")
        private final String requestTime;

        @SerializedName("request_date")
        private final String requestDate;

        @NonNull public String getRequestDate() {
            return requestDate;
        }

        public static final Creator<StateEnergyNodal> CREATOR =
            new Creator<StateEnergyNodal>() {
            // Order must match writeToParcel below: requestTime first, then requestDate.
            @Override public StateEnergyNodal createFromParcel(Parcel parcel) {
                return new StateEnergyNodal(
                    parcel.readString(), parcel.readString());
            }

            @Override public StateEnergyNodal[] newArray(int i) {
                return new StateEnergyNodal[i];
            }
        };

        @Override public int describeContents() {
            return 0;
        }

        @Override public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StateEnergyNodal)) {
                return false;
            }
            StateEnergyNodal nodal = (StateEnergyNodal) other;
            return Objects.equals(requestTime, nodal.requestTime)
                && Objects.equals(requestDate, nodal.requestDate);
        }

        @Override public int hashCode() {
            return requestTime.hashCode() * 31 + requestDate.hashCode();
        }

        @NonNull @Override public String toString() {
            return "StateEnergyNodal(requestTime=" + requestTime + ", requestDate=" + requestDate + ")";
        }

        @Override public void writeToParcel(Parcel out, int flags) {
            out.writeString(requestTime);
            out.writeString(requestDate);
        }
    }

    /**
     * Third entry, with the same layout as the other two; it is read last from the shared Parcel
     * stream.
     */
    public static final class ChiefElectricalIns
        implements Parcelable {

        public ChiefElectricalIns(
            @NonNull final String requestTime, @NonNull final String requestDate)
        {
            this.requestTime = requestTime;
            this.requestDate = requestDate;
        }

        public ChiefElectricalIns() {
            this("", "");
        }

        @SerializedName("request_time")
        private final String requestTime;

        @SerializedName("request_date")
        private final String requestDate;

        @NonNull public String getRequestDate() {
            return requestDate;
        }

        public static final Creator<ChiefElectricalIns> CREATOR =
            new Creator<ChiefElectricalIns>() {
                // Consumes the final two strings of the outer model's stream, time first and then
                // date.
                @Override public ChiefElectricalIns createFromParcel(Parcel parcel) {
                    return new ChiefElectricalIns(
                        parcel.readString(), parcel.readString());
                }

                @Override public ChiefElectricalIns[] newArray(int i) {
                    return new ChiefElectricalIns[i];
                }
            };

        @Override public int describeContents() {
            return 0;
        }

        @Override public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChiefElectricalIns)) {
                return false;
            }
            ChiefElectricalIns ins = (ChiefElectricalIns) other;
            return Objects.equals(requestTime, ins.requestTime)
                && Objects.equals(requestDate, ins.requestDate);
        }

        @Override public int hashCode() {
            return requestTime.hashCode() * 31 + requestDate.hashCode();
        }

        @NonNull @Override public String toString() {
            return "ChiefElectricalIns(requestTime=" + requestTime + ", requestDate=" + requestDate + ")";
        }

        /**
         * Written in the order its CREATOR reads them: requestTime, then requestDate.
         */
        @Override public void writeToParcel(Parcel out, int flags) {
            out.writeString(requestTime);
            out.writeString(requestDate);
        }
    }
}
