/*
 * Describes one panel by its panel and polygon identifiers, plus an ordered list of
 * latitude/longitude points held in the nested PosArray type. Both types are Parcelable. The outer
 * writeToParcel writes the two identifier strings, then the point count, then delegates each point
 * to PosArray.writeToParcel, and CREATOR reads them back in that same order. polygonID is kept,
 * compared, hashed and parceled but has no getter.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Objects;

public final class PanelDataModel implements Parcelable {
    public static final Parcelable.Creator<PanelDataModel> CREATOR = new Parcelable.Creator<PanelDataModel>() {
        @Override
        public PanelDataModel createFromParcel(Parcel parcel) {
            String panelID = parcel.readString();
            String polygonID = parcel.readString();
            // The point count follows the two strings, and a negative count makes the ArrayList
            // constructor throw IllegalArgumentException.
            int size = parcel.readInt();
            ArrayList<PosArray> list = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                list.add(PosArray.CREATOR.createFromParcel(parcel));
            }
            return new PanelDataModel(panelID, polygonID, list);
        }

        @Override
        public PanelDataModel[] newArray(int size) {
            return new PanelDataModel[size];
        }
    };
    @SerializedName("PanelID")
    private final String panelID;
    @SerializedName("PolygonID")
    private final String polygonID;
    @SerializedName("posArry")
    private final ArrayList<PosArray> posArray;

    public PanelDataModel() {
        this("", "", new ArrayList<>());
    }

    public PanelDataModel(String panelID, String polygonID, ArrayList<PosArray> posArray) {
        this.panelID = panelID;
        this.polygonID = polygonID;
        this.posArray = posArray;
    }

    public final String getPanelId() {
        return panelID;
    }

    /**
     * Returns the live list, so points added or removed by callers show up in equals, hashCode and
     * the next parcel write.
     */
    public final ArrayList<PosArray> getPosArray() {
        return posArray;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PanelDataModel)) {
            return false;
        }
        PanelDataModel model = (PanelDataModel) other;
        if (!Objects.equals(panelID, model.panelID)) {
            return false;
        }
        if (!Objects.equals(polygonID, model.polygonID)) {
            return false;
        }
        return Objects.equals(posArray, model.posArray);
    }

    @Override
    public int hashCode() {
        // Dereferences all three fields directly, so none may be null, even though equals
        // tolerates nulls.
        return (panelID.hashCode() * 31 + polygonID.hashCode()) * 31 + posArray.hashCode();
    }

    @Override
    public String toString() {
        return "PanelDataModel(panelID=" + panelID + ", polygonID=" + polygonID + ", posArray=" + posArray + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(panelID);
        out.writeString(polygonID);
        ArrayList<PosArray> list = this.posArray;
        out.writeInt(list.size());
        for (PosArray position : list) {
            position.writeToParcel(out, flags);
        }
    }

    /**
     * Holds one coordinate pair, written and read as two doubles with lat first and lng second.
     */
    public static final class PosArray implements Parcelable {
        public static final Parcelable.Creator<PosArray> CREATOR = new Parcelable.Creator<PosArray>() {
            @Override
            public PosArray createFromParcel(Parcel parcel) {
                // Left-to-right argument evaluation makes the first double read become lat,
                // matching writeToParcel.
                return new PosArray(parcel.readDouble(), parcel.readDouble());
            }

            @Override
            public PosArray[] newArray(int size) {
                return new PosArray[size];
            }
        };
        @SerializedName("lat")
        private final double lat;
        @SerializedName("lng")
        private final double lng;

        public PosArray() {
            this(0.0, 0.0);
        }

        public PosArray(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }

        public final double getLat() {
            return lat;
        }

        public final double getLng() {
            return lng;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PosArray)) {
                return false;
            }
            PosArray position = (PosArray) other;
            // Double.compare is used rather than == so that equals stays consistent with
            // Double.hashCode. NaN equals NaN, and 0.0 differs from -0.0, so a point at (0.0,
            // -0.0) is not equal to the default (0.0, 0.0).
            if (Double.compare(lat, position.lat) != 0) {
                return false;
            }
            return Double.compare(lng, position.lng) == 0;
        }

        @Override
        public int hashCode() {
            // For the default point both Double.hashCode values are 0, giving 0. Swapping lat and
            // lng generally changes the result, because only lat is multiplied by 31.
            return Double.hashCode(lat) * 31 + Double.hashCode(lng);
        }

        @Override
        public String toString() {
            return "PosArray(lat=" + lat + ", lng=" + lng + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeDouble(lat);
            out.writeDouble(lng);
        }
    }
}
