/*
 * Lists drawing models in a RecyclerView, and each row shows one model through two clickable views
 * named first and second. Taps on those views go to the media callback with the row position and
 * action codes 2 and 3 respectively, and always false as the third argument. The holder keeps the
 * binding so that onBindViewHolder can reach both views when it attaches the listeners.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DualImageBinding2;
import app.model.DrawingModel;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import listener.MediaCallback;

public final class DrawingAdapter
 extends RecyclerView.Adapter<DrawingAdapter.DrawingViewHolder> {
   private final ArrayList<DrawingModel> items;
   private final MediaCallback clickListener;

   /**
    * The type argument is accepted but neither stored nor used.
    */
   public DrawingAdapter(ArrayList<DrawingModel> items, MediaCallback clickListener, int type) {
     super();
     this.items = items;
     this.clickListener = clickListener;
   }

   @Override
   public int getItemCount() {
     return items.size();
   }

   @Override
   public void onBindViewHolder(DrawingViewHolder holder, int position) {
     Object current = items.get(position);
     holder.bind((DrawingModel) current);
     // The distinct codes 2 and 3 let the callback tell which of the two views was tapped for the
     // same position.
     holder.getBinding().first.setOnClickListener(v -> clickListener.onMediaAction(position, 2, false));
     holder.getBinding().second.setOnClickListener(v -> clickListener.onMediaAction(position, 3, false));
   }

   @Override
   public DrawingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
     ViewDataBinding binding = DataBindingUtil.inflate(
       LayoutInflater.from(parent.getContext()),
       R.layout.row_drawing_item,
       parent,
       false
     );
     // The cast requires row_drawing_item to generate DualImageBinding2; any other binding class
     // throws ClassCastException here.
     DualImageBinding2 dualImageBinding2 = (DualImageBinding2) binding;
     return new DrawingViewHolder(dualImageBinding2);
   }

   public static final class DrawingViewHolder extends RecyclerView.ViewHolder {
     private final DualImageBinding2 binding;

     public DrawingViewHolder(DualImageBinding2 binding) {
       super(binding.getRoot());
       this.binding = binding;
     }

     public final void bind(DrawingModel drawingModel) {
       binding.setModel(drawingModel);
       // Applying the model immediately keeps a recycled row from showing the previous drawing
       // until the next frame.
       binding.executePendingBindings();
     }

     public final DualImageBinding2 getBinding() {
       return binding;
     }
   }
}
