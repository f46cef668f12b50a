/*
 * Gives callers three images, six LinearLayouts, three RecyclerViews and a nested
 * ToolbarSimpleBackBinding as public final fields, each assigned once in the constructor. No
 * bindable variable is declared, so this binding holds view references and no bound data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutListBinding extends ViewDataBinding {

    /**
     * Each run of same-typed arguments (imageOne to imageThree, layoutOne to layoutSix and listOne
     * to listThree) is matched to fields by position. Inserting or dropping one argument in a run
     * shifts every later one in that run.
     */
    protected LayoutListBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, ImageView imageOne, ImageView imageTwo, ImageView imageThree, LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree, LinearLayout layoutFour, LinearLayout layoutFive, LinearLayout layoutSix, RecyclerView listOne, RecyclerView listTwo, RecyclerView listThree, ToolbarSimpleBackBinding footerInclude, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix) {
        super(bindingComponent, root, localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.layoutSix = layoutSix;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        // footerInclude is itself a binding; its views are reached through its own fields, and its
        // root view through getRoot().
        this.footerInclude = footerInclude;
    }

    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;
    public final LinearLayout layoutThree;
    public final LinearLayout layoutFour;
    public final LinearLayout layoutFive;
    public final LinearLayout layoutSix;
    public final RecyclerView listOne;
    public final RecyclerView listTwo;
    public final RecyclerView listThree;
    public final ToolbarSimpleBackBinding footerInclude;


}
