/*
 * Models a proposal response from JSON: a nested ProposalDetails under "result", a message, a
 * ModulePermission and an alert value, with ProposalDetails in turn holding a list of Proposal
 * entries. All three classes are Parcelable and nest their parcels inline: ProposalResponse writes
 * the whole ProposalDetails record, which writes a count and then each Proposal, with no length
 * markers between them. So every writeToParcel must match its CREATOR field for field, or every
 * value after the mismatch is read from the wrong place. The full constructors refuse null strings
 * and objects; the no-arg ones fill in empty or zero defaults.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import app.model2.ModulePermission;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProposalResponse implements Parcelable {

    /**
     * Filled from the JSON key "result"; getData hands this object out.
     */
    @SerializedName("result")
    private final ProposalDetails proposalDetails;

    @SerializedName("msg")
    private final String msg;

    @SerializedName("ModulePermission")
    private final ModulePermission modulePermission;

    /**
     * Kept as an int straight from JSON; it is compared, hashed and parcelled as a plain number
     * with no boolean conversion.
     */
    @SerializedName("is_show_alert")
    private final int isShowAlert;

    public ProposalResponse() {
        // Mask 15 replaces all four arguments: an all-default ProposalDetails, an empty msg, a new
        // ModulePermission and isShowAlert 0.
        this(null, null, null,0, 15, null);
    }

    public ProposalResponse(ProposalDetails proposalDetails, String msg, ModulePermission modulePermission,int isShowAlert) {
        Intrinsics.checkNotNullParameter(proposalDetails, "proposalDetails");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(modulePermission, "modulePermission");
        this.proposalDetails = proposalDetails;
        this.msg = msg;
        this.modulePermission = modulePermission;
        this.isShowAlert = isShowAlert;
    }

    // Each set bit in i replaces the matching argument with its default value.
    public ProposalResponse(ProposalDetails proposalDetails, String msg, ModulePermission modulePermission,int isShowAlert, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // The default ProposalDetails here is itself built with mask 63, so its four ints are 0,
        // its title is empty and its proposal list is a new empty ArrayList.
        this((i & 1) != 0 ? new ProposalDetails(0, 0,0,0,null,null,63,null) : proposalDetails, (i & 2) != 0 ? "" : msg, (i & 4) != 0 ? new ModulePermission() : modulePermission,(i & 8) != 0 ? 0 : isShowAlert);
    }

    /**
     * Both getters hand out the stored objects themselves, so changes to the proposal list reached
     * through getData show in this response.
     */
    public final ModulePermission getPermission() {
        return this.modulePermission;
    }

    public final ProposalDetails getData() {
        return this.proposalDetails;
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ProposalResponse> CREATOR = new Parcelable.Creator<ProposalResponse>() {
        @Override
        public ProposalResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the nested details record first, then msg, then the ModulePermission record,
            // then the alert int, mirroring writeToParcel; the nested CREATORs must consume
            // exactly what their writers produced.
            return new ProposalResponse(ProposalResponse.ProposalDetails.CREATOR.createFromParcel(parcel), parcel.readString(), app.model2.ModulePermission.CREATOR.createFromParcel(parcel),parcel.readInt());
        }

        @Override
        public ProposalResponse[] newArray(int i) {
            return new ProposalResponse[i];
        }
    };

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProposalResponse)) {
            return false;
        }
        ProposalResponse proposalResponse = (ProposalResponse) obj;
        if (!Intrinsics.areEqual(this.proposalDetails, proposalResponse.proposalDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msg, proposalResponse.msg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modulePermission, proposalResponse.modulePermission)) {
            return false;
        }
        return this.isShowAlert == proposalResponse.isShowAlert;
    }

    public int hashCode() {
        // Combines the three object hashes with multiplier 31 and adds isShowAlert unmultiplied as
        // the last term, so two responses differing only in that value have hashes that differ by
        // exactly that difference.
        return (((((this.proposalDetails.hashCode() * 31) + this.msg.hashCode()) * 31) + this.modulePermission.hashCode())*31)+isShowAlert;
    }

    @Override
    public String toString() {
        return "ProposalResponse(proposalDetails=" + this.proposalDetails + ", msg=" + this.msg + ", modulePermission=" + this.modulePermission + ", isShowAlert=" + this.isShowAlert + ')';
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // No length or null marker precedes the nested records, so the reader can only find msg by
        // first reading exactly the bytes of ProposalDetails.
        this.proposalDetails.writeToParcel(parcel, i);
        parcel.writeString(this.msg);
        this.modulePermission.writeToParcel(parcel, i);
        parcel.writeInt(this.isShowAlert);
    }

    /**
     * Carries the proposal flags, a title and the list of Proposal versions; this is the object
     * ProposalResponse exposes through getData.
     */
    public static final class ProposalDetails implements Parcelable {

        public static final Parcelable.Creator<ProposalDetails> CREATOR = new Parcelable.Creator<ProposalDetails>() {
            @Override
            public ProposalDetails createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Order here is four ints, the title, the list count and then each Proposal,
                // matching writeToParcel below.
                int isProposalType = parcel.readInt();
                int commercial = parcel.readInt();
                int emailCustomer = parcel.readInt();
                int emailTeam = parcel.readInt();
                String title = parcel.readString();
                int size = parcel.readInt();
                ArrayList arrayList = new ArrayList(size);
                // Loops until i equals size, so a zero count yields an empty list and reads
                // nothing more; a negative count already fails in new ArrayList.
                for (int i = 0; i != size; i++) {
                    arrayList.add(Proposal.CREATOR.createFromParcel(parcel));
                }
                // A null title read from the parcel is rejected by the constructor's null check.
                return new ProposalDetails(isProposalType, commercial, emailCustomer, emailTeam, title, arrayList);
            }

            @Override
            public ProposalDetails[] newArray(int i) {
                return new ProposalDetails[i];
            }
        };

        @SerializedName("is_proposal_type")
        private final int isProposalType;

        @SerializedName("commercial1")
        private final int commercial;

        @SerializedName("email_customer")
        private final int emailCustomer;

        @SerializedName("email_team")
        private final int emailTeam;

        @SerializedName("Title")
        private final String title;

        @SerializedName("proposal")
        private final ArrayList<Proposal> proposal;

        public ProposalDetails() {
            // Mask 63 covers all six arguments, giving zeros, an empty title and a new empty list.
            this(0, 0,0,0,null,null,63,null);
        }



        public ProposalDetails(int isProposalType,int commercial,int emailCustomer, int emailTeam, String title, ArrayList<Proposal> proposal) {
            // The ints need no check; only title and the list can be null, and both are refused so
            // hashCode can call hashCode on them.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(proposal, "proposal");
            this.isProposalType = isProposalType;
            this.commercial = commercial;
            this.emailCustomer = emailCustomer;
            this.emailTeam = emailTeam;
            this.title = title;
            this.proposal = proposal;
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public ProposalDetails(int isProposalType,int commercial, int emailCustomer, int emailTeam, String title, ArrayList proposal, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0 : isProposalType,(mask & 2) != 0 ? 0 : commercial, (mask & 4) != 0 ? 0 : emailCustomer, (mask & 8) != 0 ? 0 : emailTeam, (mask & 16) != 0 ? "" : title, (mask & 32) != 0 ? new ArrayList() : proposal);
        }

        public final int getCommercial() {
            return commercial;
        }

        public final int getEmailCustomer() {
            return this.emailCustomer;
        }

        public final int getEmailTeam() {
            return this.emailTeam;
        }

        /**
         * Returns the live list, so adding or removing proposals through it changes this object's
         * equals and hashCode.
         */
        public final ArrayList<Proposal> getProposals() {
            return this.proposal;
        }

        public final String getTitle() {
            return this.title;
        }

        public int describeContents() {
            return 0;
        }

        public final int getIsProposalType() {
            return isProposalType;
        }

        /**
         * Compares the four ints first, then title and list by value, so two details match only
         * when their proposals are equal element by element in the same order.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProposalDetails)) {
                return false;
            }
            ProposalDetails proposalDetails = (ProposalDetails) obj;
            if (this.isProposalType != proposalDetails.isProposalType) {
                return false;
            }
            if (this.commercial != proposalDetails.commercial) {
                return false;
            }
            if (this.emailCustomer != proposalDetails.emailCustomer) {
                return false;
            }
            if (this.emailTeam != proposalDetails.emailTeam) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, proposalDetails.title)) {
                return false;
            }
            return Intrinsics.areEqual(this.proposal, proposalDetails.proposal);
        }

        public int hashCode() {
            // Example: a default instance hashes to 1, because the four zero ints and the empty
            // title contribute 0 and the empty list's hashCode, 1, is added last.
            return (((((((((this.isProposalType * 31) + this.commercial)*31) + this.emailCustomer) * 31) + this.emailTeam) * 31) + this.title.hashCode()) * 31) + this.proposal.hashCode();
        }

        @Override
        public String toString() {
            return "ProposalDetails(isProposalType=" + this.isProposalType + ", commercial1=" + this.commercial + ", emailCustomer=" + this.emailCustomer + ", emailTeam=" + this.emailTeam + ", title=" + this.title + ", proposal=" + this.proposal + ')';
        }

        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(this.isProposalType);
            parcel.writeInt(this.commercial);
            parcel.writeInt(this.emailCustomer);
            parcel.writeInt(this.emailTeam);
            parcel.writeString(this.title);
            ArrayList<Proposal> arrayList = this.proposal;
            // Count first, then each Proposal's own record, so the reader knows where the list
            // ends; nothing follows it in this record.
            parcel.writeInt(arrayList.size());
            for (Proposal proposal: arrayList) {
                proposal.writeToParcel(parcel, i);
            }
        }

        /**
         * Describes one stored proposal version: a numeric id plus version, date and path strings,
         * all of which the full constructor requires to be non-null.
         */
        public static final class Proposal implements Parcelable {


            @SerializedName("id")
            private final int id;

            @SerializedName("version")
            private final String version;

            @SerializedName("date")
            private final String date;

            @SerializedName("path")
            private final String path;

            public Proposal() {
                // Mask 15 gives id 0 and three empty strings.
                this(0, null, null, null, 15, null);
            }


            public Proposal(int id, String version, String date, String path) {
                Intrinsics.checkNotNullParameter(version, "version");
                Intrinsics.checkNotNullParameter(date, "date");
                Intrinsics.checkNotNullParameter(path, "path");
                this.id = id;
                this.version = version;
                this.date = date;
                this.path = path;
            }


            // Each set bit in i replaces the matching argument with its default value.
            public Proposal(int id, String version, String date, String path, int i, DefaultConstructorMarker defaultConstructorMarker) {
                this((i & 1) != 0 ? 0 : id, (i & 2) != 0 ? "" : version, (i & 4) != 0 ? "" : date, (i & 8) != 0 ? "" : path);
            }

            public final String getDate() {
                return this.date;
            }

            public final int getId() {
                return this.id;
            }

            public final String getPath() {
                return this.path;
            }

            public final String getVersion() {
                return this.version;
            }

            public int describeContents() {
                return 0;
            }

            public static final Parcelable.Creator<Proposal> CREATOR = new Parcelable.Creator<Proposal>() {
                @Override
                public Proposal createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Reads the int id and then the three strings in the order writeToParcel
                    // writes them; a null string is rejected by the constructor.
                    return new Proposal(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
                }

                @Override
                public Proposal[] newArray(int i) {
                    return new Proposal[i];
                }
            };

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Proposal)) {
                    return false;
                }
                Proposal proposal = (Proposal) obj;
                if (this.id != proposal.id) {
                    return false;
                }
                String str = this.version;
                String str2 = proposal.version;
                if (!Intrinsics.areEqual(str, str2)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.date, proposal.date)) {
                    return false;
                }
                return Intrinsics.areEqual(this.path, proposal.path);
            }

            public int hashCode() {
                // A default Proposal hashes to 0, since id 0 and the three empty strings all
                // contribute 0.
                return ((((((this.id * 31) + this.version.hashCode()) * 31) + this.date.hashCode()) * 31) + this.path.hashCode());
            }

            public String toString() {
                return "Proposal(id=" + this.id + ", version=" + this.version + ", date=" + this.date + ", path=" + this.path + ')';
            }

            public void writeToParcel(Parcel parcel, int i) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                parcel.writeInt(this.id);
                parcel.writeString(this.version);
                parcel.writeString(this.date);
                parcel.writeString(this.path);
            }
        }
    }
}
