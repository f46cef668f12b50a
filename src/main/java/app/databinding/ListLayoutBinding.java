package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding holding the views of a list layout; it declares no bound variables.
 */
public abstract class ListLayoutBinding extends ViewDataBinding {
    public final Button button;

    public final EditText editText1;

    public final EditText editText2;

    public final EditText editText3;

    public final EditText editText4;

    public final ImageView imageView1;

    public final ImageView imageView2;

    public final ImageView imageView3;

    public final ImageView imageView4;

    public final ImageView imageView5;

    public final ImageView imageView6;

    public final ImageView imageView7;

    public final ImageView imageView8;

    public final ImageView imageView9;

    public final ImageView imageView10;

    public final RecyclerView recyclerView1;

    public final RecyclerView recyclerView2;

    public final RecyclerView recyclerView3;

    public final RecyclerView recyclerView4;

    public final RecyclerView recyclerView5;

    public final RecyclerView recyclerView6;

    public final RecyclerView recyclerView7;

    public final RecyclerView recyclerView8;

    public final RecyclerView recyclerView9;

    public final TextView textView1;

    public final TextView textView2;

    /**
     * The card view and both linear layouts are accepted to match the constructor signature but
     * are not stored, so no field exposes them.
     */
    protected ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button button, CardView cardView, EditText editText1, EditText editText2, EditText editText3,
        EditText editText4, ImageView imageView1, ImageView imageView2, ImageView imageView3,
        ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7,
        ImageView imageView8, ImageView imageView9, ImageView imageView10, LinearLayout linearLayout1,
        LinearLayout linearLayout2, RecyclerView recyclerView1, RecyclerView recyclerView2,
        RecyclerView recyclerView3, RecyclerView recyclerView4, RecyclerView recyclerView5,
        RecyclerView recyclerView6, RecyclerView recyclerView7, RecyclerView recyclerView8,
        RecyclerView recyclerView9, TextView textView1, TextView textView2) {
        // Base initialisation comes first; the assignments below only copy references.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.recyclerView4 = recyclerView4;
        this.recyclerView5 = recyclerView5;
        this.recyclerView6 = recyclerView6;
        this.recyclerView7 = recyclerView7;
        this.recyclerView8 = recyclerView8;
        this.recyclerView9 = recyclerView9;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }
}
