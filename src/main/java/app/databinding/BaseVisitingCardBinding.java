package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MediaAdapter;

/**
 * Binding base for the project's four terms-and-conditions documents: per slot an "add" panel
 * (shown while the slot is empty), the document list and its default button.
 */
public abstract class BaseVisitingCardBinding extends ViewDataBinding {
    public final AppCompatButton btnTc1;
    public final AppCompatButton btnTc2;
    public final AppCompatButton btnTc3;
    public final AppCompatButton btnTc4;
    public final LinearLayout llTC1Add;
    public final LinearLayout llTC2Add;
    public final LinearLayout llTC3Add;
    public final LinearLayout llTC4Add;
    public final RecyclerView rvTc1;
    public final RecyclerView rvTc2;
    public final RecyclerView rvTc3;
    public final RecyclerView rvTc4;
    protected MediaAdapter mMediaAdapterTc1;
    protected MediaAdapter mMediaAdapterTc2;
    protected MediaAdapter mMediaAdapterTc3;
    protected MediaAdapter mMediaAdapterTc4;
    protected String mPathTc1;
    protected String mPathTc2;
    protected String mPathTc3;
    protected String mPathTc4;

    protected BaseVisitingCardBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton btnTc1,
            AppCompatButton btnTc2,
            AppCompatButton btnTc3,
            AppCompatButton btnTc4,
            LinearLayout llTC1Add,
            LinearLayout llTC2Add,
            LinearLayout llTC3Add,
            LinearLayout llTC4Add,
            RecyclerView rvTc1,
            RecyclerView rvTc2,
            RecyclerView rvTc3,
            RecyclerView rvTc4) {
        super(bindingComponent, root, localFieldCount);
        this.btnTc1 = btnTc1;
        this.btnTc2 = btnTc2;
        this.btnTc3 = btnTc3;
        this.btnTc4 = btnTc4;
        this.llTC1Add = llTC1Add;
        this.llTC2Add = llTC2Add;
        this.llTC3Add = llTC3Add;
        this.llTC4Add = llTC4Add;
        this.rvTc1 = rvTc1;
        this.rvTc2 = rvTc2;
        this.rvTc3 = rvTc3;
        this.rvTc4 = rvTc4;
    }

    public abstract void setMediaAdapterTc1(MediaAdapter mediaAdapterTc1);

    public abstract void setMediaAdapterTc2(MediaAdapter mediaAdapterTc2);

    public abstract void setMediaAdapterTc3(MediaAdapter mediaAdapterTc3);

    public abstract void setMediaAdapterTc4(MediaAdapter mediaAdapterTc4);

    public abstract void setPathTc1(String pathTc1);

    public abstract void setPathTc2(String pathTc2);

    public abstract void setPathTc3(String pathTc3);

    public abstract void setPathTc4(String pathTc4);
}
