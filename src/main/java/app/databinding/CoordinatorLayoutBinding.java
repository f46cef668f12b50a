package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for a coordinator-based layout with one Boolean variable.
 */
public abstract class CoordinatorLayoutBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;

    public final AppCompatButton button1;

    public final AppCompatButton button2;

    public final CardView cardView;

    public final EditText editText1;

    public final EditText editText2;

    public final ImageView imageView;

    public final LinearLayout linearLayout;

    public final LinearLayoutCompat linearLayoutCompat;

    public final RecyclerView recyclerView;

    /**
     * Boxed flag; null is possible and is set only through setEnabledFlag.
     */
    protected Boolean enabledFlag;

    /**
     * The two text views are taken but not kept, so this class has no field for them.
     */
    protected CoordinatorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CoordinatorLayout coordinatorLayout, AppCompatButton button1, AppCompatButton button2,
        CardView cardView, EditText editText1, EditText editText2, ImageView imageView,
        LinearLayout linearLayout, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView,
        TextView textView1, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.button1 = button1;
        this.button2 = button2;
        this.cardView = cardView;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.linearLayoutCompat = linearLayoutCompat;
        this.recyclerView = recyclerView;
    }

    public abstract void setEnabledFlag(@Nullable Boolean enabledFlag);
}
