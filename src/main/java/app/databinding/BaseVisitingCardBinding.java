/*
 * Abstract binding for four document slots. Each slot has a button, an add panel and a list, and
 * the screen also has one add image and a note view. The constructor stores every view it is
 * given. The subclass supplies the adapter, path and note setters behind the protected variables.
 * Paths for slots 1 to 3 go through abstract setters, while setPathTc4 does nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MediaAdapter;

/**
 * Binding base for the project's four terms-and-conditions documents (VisitingCardBinding binds
 * it): per slot an "add" panel, the document list and its default button, and a note.
 */
public abstract class BaseVisitingCardBinding extends ViewDataBinding {
    /**
     * A slot shares its number across views; for example, btnTc2, llTC2Add and tc2List make up
     * slot 2.
     */
    public final AppCompatButton btnTc1;
    public final AppCompatButton btnTc2;
    public final AppCompatButton btnTc3;
    public final AppCompatButton btnTc4;
    public final ImageView imgAddVisitingCard;
    public final LinearLayout llTC1Add;
    public final LinearLayout llTC2Add;
    public final LinearLayout llTC3Add;
    public final LinearLayout llTC4Add;
    public final RecyclerView tc1List;
    public final RecyclerView tc2List;
    public final RecyclerView tc3List;
    public final RecyclerView tc4List;
    public final AppCompatTextView textViewNote;
    /**
     * One adapter per list, each set through the matching setMediaAdapterTc setter.
     */
    protected MediaAdapter tc1Adapter;
    protected MediaAdapter tc2Adapter;
    protected MediaAdapter tc3Adapter;
    protected MediaAdapter tc4Adapter;
    /**
     * Names exist only for slots 1 to 3, matching the three abstract path setters; slot 4 has no
     * name field.
     */
    protected String tc1Name;
    protected String tc2Name;
    protected String tc3Name;
    protected String note;

    protected BaseVisitingCardBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton btnTc1, AppCompatButton btnTc2, AppCompatButton btnTc3, AppCompatButton btnTc4,
            ImageView imgAddVisitingCard,
            LinearLayout llTC1Add, LinearLayout llTC2Add, LinearLayout llTC3Add, LinearLayout llTC4Add,
            RecyclerView tc1List, RecyclerView tc2List, RecyclerView tc3List, RecyclerView tc4List,
            AppCompatTextView textViewNote) {
        super(bindingComponent, root, localFieldCount);
        this.btnTc1 = btnTc1;
        this.btnTc2 = btnTc2;
        this.btnTc3 = btnTc3;
        this.btnTc4 = btnTc4;
        this.imgAddVisitingCard = imgAddVisitingCard;
        this.llTC1Add = llTC1Add;
        this.llTC2Add = llTC2Add;
        this.llTC3Add = llTC3Add;
        this.llTC4Add = llTC4Add;
        this.tc1List = tc1List;
        this.tc2List = tc2List;
        this.tc3List = tc3List;
        this.tc4List = tc4List;
        this.textViewNote = textViewNote;
    }

    /**
     * Abstract, so the subclass decides how each adapter reaches its list.
     */
    public abstract void setMediaAdapterTc1(MediaAdapter adapter);

    public abstract void setMediaAdapterTc2(MediaAdapter adapter);

    public abstract void setMediaAdapterTc3(MediaAdapter adapter);

    public abstract void setMediaAdapterTc4(MediaAdapter adapter);

    public abstract void setPathTc1(String path);

    public abstract void setPathTc2(String path);

    public abstract void setPathTc3(String path);

    /** The fourth document's path opens no further slot. */
    public void setPathTc4(String path) {
    }

    /**
     * Abstract like the other setters, so this class never writes textViewNote itself.
     */
    public abstract void setNote(String note);
}
