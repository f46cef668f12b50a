/*
 * Shows complaints in a RecyclerView and turns taps into numeric action codes sent to one
 * ItemActionListener along with a position. A row tap sends 1 and the action view sends 2. When
 * showOptions is on, an options icon opens a popup menu whose choices send 1001 to 1004, with two
 * entries shown only when the complaint's flags equal 1. Binding the last row also calls
 * onLastItemBound with its position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.databinding.ProfileBinding2;

import listener.ItemActionListener;

import app.model2.Complaint;

import app.util.ViewUtils;

public final class RecentComplainAdapter extends RecyclerView.Adapter<RecentComplainAdapter.RecentComplainHolder> {

    private ArrayList<Complaint> items;
    /**
     * Fixed at construction; it controls whether each bind shows the options icon and wires its
     * menu.
     */
    private final boolean showOptions;
    private final ItemActionListener clickListener;

    public RecentComplainAdapter(ArrayList<Complaint> items, boolean showOptions, ItemActionListener clickListener) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.showOptions = showOptions;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
 
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecentComplainAdapter.RecentComplainHolder holder, int position) {
 
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object data = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(data, "items[position]");
        holder.bind((Complaint) data);
        if (this.showOptions) {
            ImageView imageViewOption = holder.getBinding().imageViewOption;
            Intrinsics.checkNotNullExpressionValue(imageViewOption, "holder.binding.imageViewOption");
            ViewUtils.show(imageViewOption);
            holder.getBinding().imageViewOption.setOnClickListener(v -> {

                // The position is read at tap time. NO_POSITION means the holder is no longer
                // bound to a position, so the tap is ignored.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                Context context = holder.itemView.getContext();

                // Initializing the popup menu and giving the reference as current context
                PopupMenu popupMenu = new PopupMenu(context, holder.getBinding().imageViewOption);

                // Inflating popup menu from recent_complain_option_menu
                popupMenu.getMenuInflater().inflate(R.menu.recent_complain_option_menu, popupMenu.getMenu());

                popupMenu.show();
                // Indexes 1 and 3 are positions in the inflated menu, not item ids. Each entry is
                // visible only when its flag is exactly 1, so 0 or any other value hides it.
                popupMenu.getMenu().getItem(1).setVisible(items.get(currentPosition).getOption1Flag() == 1);
                popupMenu.getMenu().getItem(3).setVisible(items.get(currentPosition).getOption3Flag() == 1);
                // Passes the chosen action code to the listener
                popupMenu.setOnMenuItemClickListener(item -> {

                    // Example: choosing actionCall on the third row sends onItemAction(2, 1001).
                    // Any other item id sends nothing, but the click is still reported as handled.
                    switch (item.getItemId()) {
                    case R.id.actionAssign:
                        if (clickListener != null) {
                            clickListener.onItemAction(currentPosition, 1002);
                            break;
                        }
                            break;
                    case R.id.actionCall:
                        if (clickListener != null) {
                            clickListener.onItemAction(currentPosition, 1001);
                            break;
                        }
                            break;
                    case R.id.actionViewOnMap:
                        if (clickListener != null) {
                            clickListener.onItemAction(currentPosition, 1003);
                        }
                    break;
                    // This is the last case, so control reaches the return without a break.
                    case R.id.actionDelete:
                        if (clickListener != null) {
                            clickListener.onItemAction(currentPosition, 1004);
                        }
                    }

                    return true;
                });
            });
        }

 
        // Row and action-view taps use the position captured at bind time, while the menu reads it
        // when tapped.
        holder.getBinding().getRoot().setOnClickListener(v -> {
 
            if (clickListener != null) {
                clickListener.onItemAction(position, 1);
            }

        });

 
        holder.getBinding().actionView.setOnClickListener(v -> {
 
            if (clickListener != null) {
                clickListener.onItemAction(position, 2);
            }

        });
        // Runs each time the last row is bound, including rebinds after scrolling back, so the
        // listener may get the same position more than once.
        if (position == this.getItemCount() - 1) {
 
            if (clickListener != null) {
                clickListener.onLastItemBound(position);
            }
        }

    }

    @Override
    public RecentComplainAdapter.RecentComplainHolder onCreateViewHolder(ViewGroup parent, int viewType) {
 
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates row_recent_complain_item and casts the generated binding to ProfileBinding2.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_recent_complain_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(inflater, R.layo…lain_item, parent, false)");
        return new RecentComplainAdapter.RecentComplainHolder((ProfileBinding2) viewDataBinding);
    }

    public static final class RecentComplainHolder extends RecyclerView.ViewHolder {

        private final ProfileBinding2 binding;

        public RecentComplainHolder(ProfileBinding2 binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(Complaint data) {

            Intrinsics.checkNotNullParameter(data, "data");
            // The complaint is applied to the layout at once, so a recycled row shows its new data
            // immediately.
            binding.setComplaint(data);
            binding.executePendingBindings();
        }

        public final ProfileBinding2 getBinding() {
            return this.binding;
        }
    }


}
