/*
 * Holds a title, a list of DocumentItem entries and a message, filled from the JSON keys title,
 * doc and msg, and serves as the element type of DocumentsHeaderModel's list. As a Parcelable it
 * writes the title, the item count, each DocumentItem through its own writeToParcel, then the
 * message, and CREATOR reads back in that order, so the two sides must change together.
 * Constructor arguments left out through the bitmask default to empty strings and a new empty
 * list.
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
public final class DocumentsSubHeaderModel
    implements Parcelable
{

    @SerializedName("title")
    private final String title;

    @SerializedName("doc")
    private final ArrayList<DocumentItem> doc;

    @SerializedName("msg")
    private final String msg;
    /**
     * Reads title, count, items and msg in the order writeToParcel wrote them; a mismatch would
     * misread every later field.
     */
    public static final Parcelable.Creator<DocumentsSubHeaderModel> CREATOR = new Parcelable.Creator<DocumentsSubHeaderModel>() {

        @Override
        public final DocumentsSubHeaderModel createFromParcel(Parcel parcel)
        {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String title = parcel.readString();
            int size = parcel.readInt();
            // The loop runs exactly size times, reading one DocumentItem through its CREATOR on
            // each pass. A count of 0 gives an empty list, and msg is read next.
            ArrayList dos = new ArrayList(size);
            int i = 0;
            while(i != size) {
                i++;
                dos.add(DocumentItem.CREATOR.createFromParcel(parcel));
            }
            // msg was written after the items, so it must be read only once the loop has consumed
            // all of them.
            return new DocumentsSubHeaderModel(title, dos, parcel.readString());
        }

        @Override
        public final DocumentsSubHeaderModel[] newArray(int size)
        {
            return new DocumentsSubHeaderModel[size];
        }

    };

    /**
     * All three arguments must be non-null. The list reference is kept as passed in, and getDoc
     * returns that same object.
     */
    public DocumentsSubHeaderModel(String title, ArrayList<DocumentItem> doc, String msg)
    {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(doc, "doc");
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.title = title;
        this.doc = doc;
        this.msg = msg;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public DocumentsSubHeaderModel(String title, ArrayList documentItemArrayList, String msg, int mask, DefaultConstructorMarker marker)
    {
        // Bit 1 empties the title, bit 2 supplies a fresh list and bit 4 empties msg. For example,
        // mask 2 keeps the given title and msg but replaces the list.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? new ArrayList() : documentItemArrayList, (mask & 4) != 0 ? "" : msg);
    }

    public DocumentsSubHeaderModel()
    {
        // Mask 7 defaults all three arguments, so the null placeholders never reach the checks.
        this(null, null, null, 7, null);
    }

    public final String getTitle() {
        return title;
    }

    public final ArrayList<DocumentItem> getDoc() {
        return doc;
    }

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
        if(!(obj instanceof DocumentsSubHeaderModel))
            return false;
        DocumentsSubHeaderModel documentssubheadermodel = (DocumentsSubHeaderModel)obj;
        // Two sub-models are equal only if title, msg and every list element match in order.
        return Intrinsics.areEqual(title, documentssubheadermodel.title) && Intrinsics.areEqual(doc, documentssubheadermodel.doc) && Intrinsics.areEqual(msg, documentssubheadermodel.msg);
    }

    @Override
    public int hashCode()
    {
        // For example, if title hashes to 1, doc to 2 and msg to 3, the result is (1*31+2)*31+3 =
        // 1026.
        return (title.hashCode() * 31 + doc.hashCode()) * 31 + msg.hashCode();
    }

    @Override
    public String toString()
    {
        return (new StringBuilder()).append("DocumentsSubHeaderModel(title=").append(title).append(", doc=").append(doc).append(", msg=").append(msg).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(title);
        ArrayList dos = doc;
        // The count precedes the items so that CREATOR can size its list and stop reading at the
        // right point.
        out.writeInt(dos.size());
        DocumentItem documentitem;
        // Each item is taken in the loop body and written in the update clause, keeping list
        // order.
        for(Iterator iterator = dos.iterator(); iterator.hasNext(); documentitem.writeToParcel(out, flags)) {
            documentitem = (DocumentItem)iterator.next();
        }

        out.writeString(msg);
    }

}
