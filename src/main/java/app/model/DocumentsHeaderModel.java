/*
 * Holds a title, a list of DocumentsSubHeaderModel entries and a message, filled from the JSON
 * keys title, doc and msg. It can be passed between Android components as a Parcelable.
 * writeToParcel writes the title, then the list size, then each sub-model through its own
 * writeToParcel, then the message, and CREATOR reads them back in that same order. The no-argument
 * constructor fills every field with an empty default through the bitmask constructor, so no field
 * starts out null.
 */
package app.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class DocumentsHeaderModel
    implements Parcelable
{

    @SerializedName("title")
    private final String title;

    @SerializedName("doc")
    private final ArrayList<DocumentsSubHeaderModel> doc;

    @SerializedName("msg")
    private final String msg;
    /**
     * Rebuilds a model from a parcel. Reads must follow the exact order writeToParcel used, or
     * every later value is read from the wrong position.
     */
    public static final Parcelable.Creator<DocumentsHeaderModel> CREATOR = new Parcelable.Creator<DocumentsHeaderModel>() {

        @Override
        public final DocumentsHeaderModel createFromParcel(Parcel parcel)
        {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String title = parcel.readString();
            int size = parcel.readInt();
            // The list is sized from the count that writeToParcel wrote. Each loop pass reads one
            // sub-model, so a count of 3 reads three sub-models before msg is read.
            ArrayList docList = new ArrayList(size);
            int i = 0;
            while(i != size) {
                i++;
                docList.add(DocumentsSubHeaderModel.CREATOR.createFromParcel(parcel));
            }
            // The last string read is the msg that was written last. A null read here is rejected
            // by the non-null check in the constructor.
            return new DocumentsHeaderModel(title, docList, parcel.readString());
        }

        @Override
        public final DocumentsHeaderModel[] newArray(int size)
        {
            return new DocumentsHeaderModel[size];
        }

    };

    /**
     * All three arguments must be non-null. The list is stored as given rather than copied, so
     * later changes the caller makes to it show through getDoc.
     */
    public DocumentsHeaderModel(String title, ArrayList<DocumentsSubHeaderModel> doc, String msg)
    {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(doc, "doc");
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.title = title;
        this.doc = doc;
        this.msg = msg;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public DocumentsHeaderModel(String title, ArrayList docList, String msg, int mask, DefaultConstructorMarker marker)
    {
        // Bit 1 selects an empty title, bit 2 a new empty list and bit 4 an empty msg. For
        // example, mask 5 keeps only the given list. The marker argument is never read.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? new ArrayList() : docList, (mask & 4) != 0 ? "" : msg);
    }

    public DocumentsHeaderModel()
    {
        // Mask 7 sets all three bits, so the nulls passed here are replaced before the non-null
        // checks run.
        this(null, null, null, 7, null);
    }

    public final String getTitle() { return title;  }
    public final ArrayList<DocumentsSubHeaderModel> getDoc() { return doc; }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this  == obj)
            return true;
        if(!(obj instanceof DocumentsHeaderModel))
            return false;
        DocumentsHeaderModel documentsheadermodel = (DocumentsHeaderModel)obj;
        // Equality covers all three fields, and the lists are compared element by element through
        // each sub-model's equals.
        return Intrinsics.areEqual(title, documentsheadermodel.title) && Intrinsics.areEqual(doc, documentsheadermodel.doc) && Intrinsics.areEqual(msg, documentsheadermodel.msg);
    }

    @Override
    public int hashCode()
    {
        // Combines the same three fields that equals uses with the multiplier 31, so equal models
        // hash alike.
        return (title.hashCode() * 31 + doc.hashCode()) * 31 + msg.hashCode();
    }

    @Override
    public String toString()
    {
        return (new StringBuilder()).append("DocumentsHeaderModel(title=").append(title).append(", doc=").append(doc).append(", msg=").append(msg).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(title);
        ArrayList docList = doc;
        // The size goes first so that the reader knows how many sub-models follow before msg.
        out.writeInt(docList.size());
        DocumentsSubHeaderModel documentssubheadermodel;
        // The loop body fetches each item and the update clause then writes it, so each sub-model
        // is written exactly once, in list order.
        for(Iterator iterator = docList.iterator(); iterator.hasNext(); documentssubheadermodel.writeToParcel(out, flags)) {
            documentssubheadermodel = (DocumentsSubHeaderModel)iterator.next();
        }

        out.writeString(msg);
    }

}
