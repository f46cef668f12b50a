/*
 * Describes one spreadsheet file by its path and name, read from the JSON keys file_path and
 * file_name, and passes it between Android components as a Parcelable. The two strings are written
 * and read in the same order, path first, and the same pair drives equals, hashCode and toString.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SolarRooftopInspectionExcelFile implements Parcelable {
    @SerializedName("file_path")
    private final String filePath;
    @SerializedName("file_name")
    private final String fileName;
    public static final Parcelable.Creator<SolarRooftopInspectionExcelFile> CREATOR=new Parcelable.Creator<SolarRooftopInspectionExcelFile>() {
        public final SolarRooftopInspectionExcelFile createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter((Object) parcel, "parcel");
            // Java evaluates arguments left to right, so the first readString fills filePath and
            // the second fills fileName, matching writeToParcel; a null read makes the
            // constructor's checks throw.
            return new SolarRooftopInspectionExcelFile(parcel.readString(), parcel.readString());
        }

        public final SolarRooftopInspectionExcelFile[] newArray(int i) {
            return new SolarRooftopInspectionExcelFile[i];
        }
    };

    public int describeContents() {
        return 0;
    }

    public SolarRooftopInspectionExcelFile() {
        // Mask 3 sets both bits, so both strings become empty.
        this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
    }

    // Each set bit in mask replaces the matching argument with an empty string.
    public SolarRooftopInspectionExcelFile(String filePath, String fileName, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 keeps the given path and replaces only the name with an empty string.
        this((mask & 1) != 0 ? "" : filePath, (mask & 2) != 0 ? "" : fileName);
    }

    public SolarRooftopInspectionExcelFile(String filePath, String fileName) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.filePath = filePath;
        this.fileName = fileName;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SolarRooftopInspectionExcelFileModel(filePath=");
        sb.append(this.filePath);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        // For path "a" (hash 97) and an empty name (hash 0) the result is 97 * 31 + 0 = 3007.
        return this.filePath.hashCode() * 31 + this.fileName.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolarRooftopInspectionExcelFile)) {
            return false;
        }
        SolarRooftopInspectionExcelFile solarRooftopInspectionExcelFile = (SolarRooftopInspectionExcelFile) obj;
        if (!Intrinsics.areEqual((Object) this.filePath, (Object) solarRooftopInspectionExcelFile.filePath)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.fileName, (Object) solarRooftopInspectionExcelFile.fileName)) {
            return false;
        }
        return true;
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The order must stay path then name to match createFromParcel.
        parcel.writeString(this.filePath);
        parcel.writeString(this.fileName);
    }
}
