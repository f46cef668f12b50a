/*
 * Holds final references to the views of one screen layout and declares one nullable Boolean
 * binding variable, enabledFlag. A concrete subclass builds it by passing the views to the
 * protected constructor, which stores each view once, and it implements setEnabledFlag. This class
 * never writes the protected enabledFlag field itself, so the field stays null unless a subclass
 * assigns it. Callers reach the widgets through the public final fields.
 */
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

public abstract class CoordinatorLayoutBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;

    public final AppCompatButton btnClose;

    public final AppCompatButton btnSendOTP;

    public final CardView cardViewSendOTP;

    public final EditText edtMessage;

    public final EditText edtOTP;

    public final ImageView imgAddDocument;

    public final LinearLayout linearLayout;

    public final LinearLayoutCompat linearLayoutCompat;

    public final RecyclerView rvMedia;

    /**
     * Boxed rather than primitive, so it can hold null as well as true or false; it is protected
     * so the subclass that implements setEnabledFlag can read and write it.
     */
    protected Boolean enabledFlag;

    /**
     * Views arrive by position, and several share a type, so a swapped pair of arguments still
     * compiles and binds the wrong widget to a field.
     */
    protected CoordinatorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CoordinatorLayout coordinatorLayout, AppCompatButton btnClose, AppCompatButton btnSendOTP,
        CardView cardViewSendOTP, EditText edtMessage, EditText edtOTP, ImageView imgAddDocument,
        LinearLayout linearLayout, LinearLayoutCompat linearLayoutCompat, RecyclerView rvMedia,
        TextView textView1, TextView textView2) {
        // The base constructor must run before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.btnClose = btnClose;
        this.btnSendOTP = btnSendOTP;
        this.cardViewSendOTP = cardViewSendOTP;
        this.edtMessage = edtMessage;
        this.edtOTP = edtOTP;
        this.imgAddDocument = imgAddDocument;
        this.linearLayout = linearLayout;
        this.linearLayoutCompat = linearLayoutCompat;
        this.rvMedia = rvMedia;
    }

    public abstract void setEnabledFlag(@Nullable Boolean enabledFlag);
}
