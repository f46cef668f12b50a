/*
 * Holds a user profile of nine strings mapped from JSON keys such as name, email and statename,
 * and is Parcelable so it can be passed between Android components. Every field is final and
 * non-null after construction: the nine-argument constructor checks each one, and the mask
 * constructor supplies empty strings for masked slots. writeToParcel and CREATOR move the nine
 * strings in declaration order, and equals and hashCode compare all nine. Getters exist for six
 * fields; flagStateJharkhand, trackApplicationMsg and showTrackApplication have none here.
 */
package app.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class UserProfileModel implements android.os.Parcelable {

    @SerializedName("name")
    private final String name;

    @SerializedName("email")
    private final String email;

    @SerializedName("mobile")
    private final String mobile;

    /**
     * state and stateName come from separate JSON keys, state and statename, and are stored
     * independently. Nothing here keeps them consistent.
     */
    @SerializedName("state")
    private final String state;

    @SerializedName("statename")
    private final String stateName;

    @SerializedName("designation")
    private final String designation;

    /**
     * It is kept as a string, not a boolean. The code here only stores, compares and parcels it.
     */
    @SerializedName("flag_state_jharkhand")
    private final String flagStateJharkhand;

    @SerializedName("track_application_msg")
    private final String trackApplicationMsg;

    /**
     * Like flagStateJharkhand, this is a plain string. No parsing or truth test is applied to it
     * here.
     */
    @SerializedName("show_track_application")
    private final String showTrackApplication;

    /**
     * Mask 511 is 2^9 - 1 and sets all nine bits, so every field starts as an empty string. Gson
     * building through this constructor leaves absent keys at that default.
     */
    public UserProfileModel() {
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    /**
     * The checks run in parameter order, so when several arguments are null the exception names
     * the first one, e.g. email before mobile.
     */
    public UserProfileModel(String name, String email, String mobile, String state, String stateName, String designation, String flagStateJharkhand, String trackApplicationMsg, String showTrackApplication) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(stateName, "stateName");
        Intrinsics.checkNotNullParameter(designation, "designation");
        Intrinsics.checkNotNullParameter(flagStateJharkhand, "flagStateJharkhand");
        Intrinsics.checkNotNullParameter(trackApplicationMsg, "trackApplicationMsg");
        Intrinsics.checkNotNullParameter(showTrackApplication, "showTrackApplication");
        this.name = name;
        this.email = email;
        this.mobile = mobile;
        this.state = state;
        this.stateName = stateName;
        this.designation = designation;
        this.flagStateJharkhand = flagStateJharkhand;
        this.trackApplicationMsg = trackApplicationMsg;
        this.showTrackApplication = showTrackApplication;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public UserProfileModel(String name, String email, String mobile, String state, String stateName, String designation, String flagStateJharkhand, String trackApplicationMsg, String showTrackApplication, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 up to 256 guard the parameters in order. For example, mask 384 (128 + 256)
        // blanks only trackApplicationMsg and showTrackApplication.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : email, (mask & 4) != 0 ? "" : mobile, (mask & 8) != 0 ? "" : state, (mask & 16) != 0 ? "" : stateName, (mask & 32) != 0 ? "" : designation, (mask & 64) != 0 ? "" : flagStateJharkhand, (mask & 128) != 0 ? "" : trackApplicationMsg, (mask & 256) != 0 ? "" : showTrackApplication);
    }

    public static final android.os.Parcelable.Creator<UserProfileModel> CREATOR = new android.os.Parcelable.Creator<UserProfileModel>() {
        @Override
        public UserProfileModel createFromParcel(Parcel in) {
            // Nine readString calls in the order writeToParcel writes. A null string from the
            // parcel makes the constructor throw.
            return new UserProfileModel(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public UserProfileModel[] newArray(int size) {
            return new UserProfileModel[size];
        }
    };

    public final String getName() {
        return this.name;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getState() {
        return this.state;
    }

    public final String getStateName() {
        return this.stateName;
    }

    public final String getDesignation() {
        return this.designation;
    }

    public String toString() {
        return "UserProfileModel(name=" + this.name + ", email=" + this.email + ", mobile=" + this.mobile + ", state=" + this.state + ", stateName=" + this.stateName + ", designation=" + this.designation + ", flagStateJharkhand=" + this.flagStateJharkhand + ", trackApplicationMsg=" + this.trackApplicationMsg + ", showTrackApplication=" + this.showTrackApplication + ")";
    }

    /**
     * Folds all nine string hashes with multiplier 31 in declaration order, matching the fields
     * equals compares, so equal profiles hash alike.
     */
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + email.hashCode();
        result = 31 * result + mobile.hashCode();
        result = 31 * result + state.hashCode();
        result = 31 * result + stateName.hashCode();
        result = 31 * result + designation.hashCode();
        result = 31 * result + flagStateJharkhand.hashCode();
        result = 31 * result + trackApplicationMsg.hashCode();
        result = 31 * result + showTrackApplication.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof UserProfileModel)) return false;
        UserProfileModel rhs = (UserProfileModel)other;
        if(!(Intrinsics.areEqual(this.name, rhs.name))) return false;
        if(!(Intrinsics.areEqual(this.email, rhs.email))) return false;
        if(!(Intrinsics.areEqual(this.mobile, rhs.mobile))) return false;
        if(!(Intrinsics.areEqual(this.state, rhs.state))) return false;
        if(!(Intrinsics.areEqual(this.stateName, rhs.stateName))) return false;
        if(!(Intrinsics.areEqual(this.designation, rhs.designation))) return false;
        if(!(Intrinsics.areEqual(this.flagStateJharkhand, rhs.flagStateJharkhand))) return false;
        if(!(Intrinsics.areEqual(this.trackApplicationMsg, rhs.trackApplicationMsg))) return false;
        if(!(Intrinsics.areEqual(this.showTrackApplication, rhs.showTrackApplication))) return false;
        return true;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Any new field must be written here and read at the same position in createFromParcel, or
     * every later string lands in the wrong field.
     */
    public void writeToParcel(android.os.Parcel out, int flags) {
        out.writeString(name);
        out.writeString(email);
        out.writeString(mobile);
        out.writeString(state);
        out.writeString(stateName);
        out.writeString(designation);
        out.writeString(flagStateJharkhand);
        out.writeString(trackApplicationMsg);
        out.writeString(showTrackApplication);
    }
}
