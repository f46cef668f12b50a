/*
 * Holds one payment request that Gson fills from JSON by the @SerializedName keys and that Android
 * passes between components as a Parcelable. writeToParcel and the CREATOR's createFromParcel move
 * the six fields in one fixed order, so each side must change with the other. Because the class
 * keeps its implicit no-argument constructor, Gson starts from the field defaults, and a key
 * absent from the JSON leaves its default in place.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One payment request of a project (PendingMilestone/listRequest): its name, amount, paid flag and
 * date; type 1 marks a request this user raised (the only kind that can be deleted).
 */
public final class PaymentModel implements Parcelable {
    public static final Parcelable.Creator<PaymentModel> CREATOR = new Parcelable.Creator<PaymentModel>() {
        @Override
        public PaymentModel createFromParcel(Parcel in) {
            // Rebuilds through the no-argument constructor and reads in writeToParcel's order
            // (int, four strings, int); swapping two reads would, for example, put the amount into
            // the paid flag.
            PaymentModel m = new PaymentModel();
            m.id = in.readInt();
            m.requestName = in.readString();
            m.requestAmount = in.readString();
            m.isPaid = in.readString();
            m.created = in.readString();
            m.type = in.readInt();
            return m;
        }

        @Override
        public PaymentModel[] newArray(int size) {
            return new PaymentModel[size];
        }
    };

    @SerializedName("id")
    private int id;
    @SerializedName("request_name")
    private String requestName = "";
    @SerializedName("request_amount")
    private String requestAmount = "";
    @SerializedName("is_paid")
    private String isPaid = "0";
    @SerializedName("created")
    private String created = "";
    @SerializedName("type")
    private int type;

    public int getId() {
        return id;
    }

    public String getRequestName() {
        return requestName;
    }

    public String getRequestAmount() {
        return requestAmount;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getCreated() {
        return created;
    }

    public int getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeString(requestName);
        out.writeString(requestAmount);
        out.writeString(isPaid);
        out.writeString(created);
        out.writeInt(type);
    }
}
