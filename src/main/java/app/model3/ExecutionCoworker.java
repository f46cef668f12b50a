/*
 * Holds a coworker record that Gson reads from JSON keys such as "is_assigned" and "is_selected"
 * and that Android components pass between each other as a Parcelable. The Parcel layout is the
 * fields in constructor-argument order, and CREATOR reads them in that same order. isAssigned can
 * change after construction through its setter. equals and hashCode cover all seven fields.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExecutionCoworker implements Parcelable {
    @SerializedName("email")
    private final String email;
    @SerializedName("id")
    private final int id;
    /**
     * Non-final so that setIsAssigned can change it. Because equals and hashCode include it, an
     * update changes the object's hash.
     */
    @SerializedName("is_assigned")
    private int isAssigned;
    /**
     * Non-final. It is carried through the Parcel and is part of equals and hashCode.
     */
    @SerializedName("is_selected")
    private int isSelected;
    @SerializedName("name")
    private final String name;
    @SerializedName("text")
    private final String text;
    @SerializedName("value")
    private final int value;
    public static final Creator<app.model3.ExecutionCoworker> CREATOR = new Creator<app.model3.ExecutionCoworker>() {
        // Arguments are evaluated left to right, so the reads follow id, name, email, isAssigned,
        // isSelected, value and text, exactly the order writeToParcel writes them. Reordering one
        // side would swap same-typed values with no error.
        public app.model3.ExecutionCoworker createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            return new app.model3.ExecutionCoworker(in.readInt(), in.readString(), in.readString(), in.readInt(), in.readInt(), in.readInt(), in.readString());
        }

        public app.model3.ExecutionCoworker[] newArray(int size) {
            return new app.model3.ExecutionCoworker[size];
        }
    };


    public ExecutionCoworker() {
        // Mask 127 sets all seven bits, so every argument takes its default: 0 for each int and an
        // empty string for name, email and text. This keeps the main constructor's null checks
        // from throwing.
        this(0, null, null, 0,0,0,null,127,null);

    }

    /**
     * Throws if name, email or text is null. The int fields need no check.
     */
    public ExecutionCoworker(int id, String name, String email, int isAssigned, int isSelected, int value, String text) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.name = name;
        this.email = email;
        this.isAssigned = isAssigned;
        this.isSelected = isSelected;
        this.value = value;
        this.text = text;
    }


    // Default-arguments constructor: each set bit in mask replaces the matching argument with its default
    public ExecutionCoworker(int id, String name, String email, int isAssigned, int isSelected, int value, String text, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : id,
                (mask & 2) != 0 ? "" : name,
                (mask & 4) != 0 ? "" : email,
                (mask & 8) != 0 ? 0 : isAssigned,
                (mask & 16) != 0 ? 0 : isSelected,
                (mask & 32) != 0 ? 0 : value,
                (mask & 64) != 0 ? "" : text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof app.model3.ExecutionCoworker)) {
                return false;
            } else {
                app.model3.ExecutionCoworker coworker = (app.model3.ExecutionCoworker)other;
                if(!(this.id == coworker.id)) {
                    return false;
                } else if(!Intrinsics.areEqual(this.name, coworker.name)) {
                    return false;
                } else if(!Intrinsics.areEqual(this.email, coworker.email)) {
                    return false;
                } else if(!(this.isAssigned == coworker.isAssigned)) {
                    return false;
                } else if(!(this.isSelected == coworker.isSelected)) {
                    return false;
                } else if (!(this.value == coworker.value)) {
                    return false;
                } else if(!Intrinsics.areEqual(this.text, coworker.text)) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return true;
        }
    }

    public final String getEmail() {
        return this.email;
    }

    public final int getId() {
        return this.id;
    }

    public final int getIsAssigned() {
        return this.isAssigned;

    }

    public final String getName() {
        return this.name;

    }

    public final String getText() {
        return this.text;

    }

    public int hashCode() {
        // Starts from id and folds the other six fields with multiplier 31 in equals order, and
        // int overflow wraps.
        int result = this.id;
        return (((((result * 31 + this.name.hashCode()) * 31 + this.email.hashCode()) * 31 + this.isAssigned) * 31 + this.isSelected) * 31 + this.value) * 31 + this.text.hashCode();
    }

    public final void setIsAssigned(int isAssigned) {
        this.isAssigned = isAssigned;

    }

    public String toString() {
        return "ExecutionCoworker(id=" + this.id + ", name=" + this.name + ", email=" + this.email + ", isAssigned=" + this.isAssigned + ", isSelected=" + this.isSelected + ", value=" + this.value + ", text=" + this.text + ")";

    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeString(this.name);
        out.writeString(this.email);
        // Both flags are written as ints in the positions CREATOR expects them.
        out.writeInt(this.isAssigned);
        out.writeInt(this.isSelected);
        out.writeInt(this.value);
        out.writeString(this.text);

    }
}
