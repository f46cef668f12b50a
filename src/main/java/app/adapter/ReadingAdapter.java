/*
 * Edits three-phase readings: each RecyclerView row binds one LoginModel and shows nine decimal
 * input fields. A dedicated TextWatcher per field writes the typed text straight back into that
 * model. onCreateViewHolder gives every holder its own nine watchers. onBindViewHolder first
 * points each watcher at the row's position, then binds the model and attaches the watchers and
 * input filters. The watchers are inner classes that find their model through getItem, and every
 * row except the first shows a delete icon that reports its position with action code 101.
 */
package app.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ReadingThreePhaseBinding;

import listener.ItemActionListener;

import app.model3.LoginModel;

import app.util.DecimalInputFilter;

import app.util.ViewUtils;

/**
 * The ReadingAdapter class is responsible for displaying a list of LoginModel items in a RecyclerView.
 * It provides methods for binding the data to the views and handling click events on the items.
 */
public final class ReadingAdapter extends RecyclerView.Adapter<ReadingAdapter.ReadingViewHolder> {
   /**
    * These models are edited in place by the watchers, so the caller reads the entered values back
    * from the same list objects it passed in.
    */
   private final ArrayList<LoginModel> items;
   /**
    * Receives only delete taps; text edits go to the models and never pass through this listener.
    */
   private final ItemActionListener clickListener;

   /**
    * Constructor for the ReadingAdapter class.
    *
    * @param items The list of LoginModel items to display.
    * @param clickListener The listener for handling click events on the items.
    */
   public ReadingAdapter(@NotNull ArrayList<LoginModel> items, @NotNull ItemActionListener clickListener) {
      Intrinsics.checkNotNullParameter(items, "items");
      Intrinsics.checkNotNullParameter(clickListener, "clickListener");
      this.items = items;
      this.clickListener = clickListener;
   }

   /**
    * Handles the click event on the delete button in the ViewHolder.
    *
    * @param readingAdapter The ReadingAdapter instance.
    * @param i The position of the item in the list.
    * @param view The view that was clicked.
    */
   private static final void onDeleteClick(ReadingAdapter readingAdapter, int position, View view) {
      Intrinsics.checkNotNullParameter(readingAdapter, "this$0");
      // Action code 101 marks a delete request for this position. This adapter removes nothing
      // itself; changing the list and refreshing the view is left to the receiver.
      readingAdapter.clickListener.onItemAction(position, 101);
   }

   /**
    * Returns the number of items in the list.
    *
    * @return The number of items in the list.
    */
   @Override
   public int getItemCount() {
      // Zero items means no rows, no watchers bound and no delete taps.
      return ((List) this.items).size();
   }

   /**
    * Lets the watchers turn their stored position into a model. There is no bounds check, so a
    * position outside the list throws the ArrayList IndexOutOfBoundsException.
    */
   public final LoginModel getItem(int position) {
      return (LoginModel) ((List) this.items).get(position);
   }

   @Override
   public void onBindViewHolder(@NotNull ReadingAdapter.ReadingViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Object item = items.get(position);
      Intrinsics.checkNotNullExpressionValue(item, "items[position]");
      LoginModel loginModel = (LoginModel) item;

      // All nine update calls come before bind on purpose. A recycled holder still has its
      // watchers attached from an earlier bind, and binding a new model can set the inputs' text,
      // which fires those watchers. Repointing the positions first sends such writes to this row's
      // model instead of the previous row's.
      holder.getRPhaseWatcher().update(position, "rPhase",loginModel);
      holder.getRyWatcher().update(position, "ry",loginModel);
      holder.getRnWatcher().update(position, "rn",loginModel);
      holder.getYPhaseWatcher().update(position, "YPhase",loginModel);
      holder.getYbWatcher().update(position, "yb",loginModel);
      holder.getYnWatcher().update(position, "yn",loginModel);
      holder.getBPhaseWatcher().update(position, "bphase",loginModel);
      holder.getRbWatcher().update(position, "rb",loginModel);
      holder.getBnWatcher().update(position, "bn",loginModel);

      // Runs after every watcher holds the current position, so any text events fired during
      // binding update the matching item.
      holder.bind(loginModel);
    ImageView imgDelete = holder.getBinding().imgDelete;
    Intrinsics.checkNotNullExpressionValue(imgDelete, "holder.binding.imgDelete");
    // The else branch matters: a holder recycled from row 0 arrives with the icon hidden and must
    // show it again. For example, with three rows only positions 1 and 2 show the icon.
    if (position == 0) {
        ViewUtils.hide(imgDelete);
    } else {
        ViewUtils.show(imgDelete);
    }

      // The click reports the position captured when this row was bound, not the holder's position
      // at tap time.
      holder.getBinding().imgDelete.setOnClickListener((V) -> {
         onDeleteClick(this, position, V);
      });
   }

   @Override
   public ReadingAdapter.ReadingViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");

      // attachToParent is false because RecyclerView adds the row view itself.
      ViewDataBinding binding = DataBindingUtil.inflate(
              LayoutInflater.from(parent.getContext()), R.layout.row_site_survey_reading_three_phase,
              parent,
              false
      );
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layo…ree_phase, parent, false)");

      // Each holder gets nine new watchers because every watcher stores a single row position.
      // Sharing one instance between holders would let rows overwrite each other's position and
      // send edits to the wrong model.
      return new ReadingAdapter.ReadingViewHolder((ReadingThreePhaseBinding) binding, new RPhaseWatcher(),new RYWatcher(),new RNWatcher(),new YPhaseWatcher(),new YBWatcher(),new YNWatcher(),new BPhaseWatcher(),new RBWatcher(),new BNWatcher());
   }

   /**
    * Owns one row's binding and the nine watchers made for it. The watchers stay with the holder
    * across binds and are only repointed through update.
    */
   public static final class ReadingViewHolder extends RecyclerView.ViewHolder {
      private final ReadingThreePhaseBinding binding;
      /**
       * The watchers pair with inputs by name in bind: rPhaseWatcher with rPhaseInput, ryWatcher
       * with ryInput, and so on for all nine fields.
       */
      private final RPhaseWatcher rPhaseWatcher;
      private final RYWatcher ryWatcher;
      private final RNWatcher rnWatcher;

      private final YPhaseWatcher yPhaseWatcher;
      private final YBWatcher ybWatcher;
      private final YNWatcher ynWatcher;

      private final BPhaseWatcher bPhaseWatcher;
      private final RBWatcher rbWatcher;
      private final BNWatcher bnWatcher;

      public ReadingViewHolder(
              @NotNull ReadingThreePhaseBinding binding,
              @NotNull RPhaseWatcher myCustomEditTextListenerrPhase,
              @NotNull RYWatcher myCustomEditTextListenerRY,
              @NotNull RNWatcher myCustomEditTextListenerRN,
              @NotNull YPhaseWatcher myCustomEditTextListenerYPhase,
              @NotNull YBWatcher myCustomEditTextListenerYB,
              @NotNull YNWatcher myCustomEditTextListenerYN,
              @NotNull BPhaseWatcher myCustomEditTextListenerBPhase,
              @NotNull RBWatcher myCustomEditTextListenerRB,
              @NotNull BNWatcher myCustomEditTextListenerBN
              )

      {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         Intrinsics.checkNotNullParameter(myCustomEditTextListenerrPhase, "myCustomEditTextListenerrPhase");
          Intrinsics.checkNotNullParameter(myCustomEditTextListenerRY, "myCustomEditTextListenerRY");
          Intrinsics.checkNotNullParameter(myCustomEditTextListenerRN, "myCustomEditTextListenerRN");

          Intrinsics.checkNotNullParameter(myCustomEditTextListenerYPhase, "myCustomEditTextListenerYPhase");
          Intrinsics.checkNotNullParameter(myCustomEditTextListenerYB, "myCustomEditTextListenerYB");
          Intrinsics.checkNotNullParameter(myCustomEditTextListenerYN, "myCustomEditTextListenerYN");

          Intrinsics.checkNotNullParameter(myCustomEditTextListenerBPhase, "myCustomEditTextListenerBPhase");
          Intrinsics.checkNotNullParameter(myCustomEditTextListenerRB, "myCustomEditTextListenerRB");
          Intrinsics.checkNotNullParameter(myCustomEditTextListenerBN, "myCustomEditTextListenerBN");

         this.binding = binding;
         this.rPhaseWatcher = myCustomEditTextListenerrPhase;

         this.ryWatcher = myCustomEditTextListenerRY;
         this.rnWatcher = myCustomEditTextListenerRN;

         this.yPhaseWatcher = myCustomEditTextListenerYPhase;
         this.ybWatcher = myCustomEditTextListenerYB;
         this.ynWatcher = myCustomEditTextListenerYN;

         this.bPhaseWatcher = myCustomEditTextListenerBPhase;
         this.rbWatcher = myCustomEditTextListenerRB;
         this.bnWatcher = myCustomEditTextListenerBN;


      }

      /**
       * Order: the model is set, then executePendingBindings writes its values into the views
       * immediately, and only then are the watchers and filters attached.
       */
      public final void bind(@NotNull LoginModel data) {
         Intrinsics.checkNotNullParameter(data, "data");
         this.binding.setModel(data);
         this.binding.executePendingBindings();
          this.binding.rPhaseInput.addTextChangedListener(this.rPhaseWatcher);
          this.binding.ryInput.addTextChangedListener(this.ryWatcher);
          this.binding.rnInput.addTextChangedListener(this.rnWatcher);
          this.binding.yPhaseInput.addTextChangedListener(this.yPhaseWatcher);
          this.binding.ybInput.addTextChangedListener(this.ybWatcher);
          this.binding.ynInput.addTextChangedListener(this.ynWatcher);
          this.binding.bPhaseInput.addTextChangedListener(this.bPhaseWatcher);
          this.binding.rbInput.addTextChangedListener(this.rbWatcher);
          this.binding.bnInput.addTextChangedListener(this.bnWatcher);
          // setFilters replaces the whole filter array, so each call drops any filter set earlier
          // on that input. Every field gets its own DecimalInputFilter constructed with 10.
          binding.rPhaseInput.setFilters(new InputFilter[]{new DecimalInputFilter(10)});
          binding.ryInput.setFilters(new InputFilter[]{new DecimalInputFilter(10)});
          binding.rnInput.setFilters(new InputFilter[]{new DecimalInputFilter(10)});

          binding.yPhaseInput.setFilters(new InputFilter[]{new DecimalInputFilter(10)});
          binding.ybInput.setFilters(new InputFilter[]{new DecimalInputFilter(10)});
          binding.ynInput.setFilters(new InputFilter[]{new DecimalInputFilter(10)});

          binding.bPhaseInput.setFilters(new InputFilter[]{new DecimalInputFilter(10)});
          binding.rbInput.setFilters(new InputFilter[]{new DecimalInputFilter(10)});
          binding.bnInput.setFilters(new InputFilter[]{new DecimalInputFilter(10)});

      }

      /**
       * Exposes the binding so onBindViewHolder can reach imgDelete.
       */
      public final ReadingThreePhaseBinding getBinding() {
         return this.binding;
      }

       /**
        * These getters let onBindViewHolder repoint each watcher before bind runs.
        */
       public final BNWatcher getBnWatcher() {
           return bnWatcher;
       }

       public final BPhaseWatcher getBPhaseWatcher() {
           return bPhaseWatcher;
       }

       public final RBWatcher getRbWatcher() {
           return rbWatcher;
       }

       public final RNWatcher getRnWatcher() {
           return rnWatcher;
       }

       public final RYWatcher getRyWatcher() {
           return ryWatcher;
       }

       public final YBWatcher getYbWatcher() {
           return ybWatcher;
       }

       public final YNWatcher getYnWatcher() {
           return ynWatcher;
       }

          public final YPhaseWatcher getYPhaseWatcher() {
              return yPhaseWatcher;
          }

       public final RPhaseWatcher getRPhaseWatcher() {
              return rPhaseWatcher;
       }
   }

    /**
     * Copies rPhaseInput's text into the model at its stored position. As an inner class it reads
     * the list through the enclosing adapter's getItem.
     */
    public final class RPhaseWatcher implements TextWatcher {
        /**
         * The row this watcher writes to. It is an int field, so it is 0 until update first sets
         * it.
         */
        private int position;

        @Override
        public void afterTextChanged(@NotNull Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "editable");
        }

        @Override
        public void beforeTextChanged(@NotNull CharSequence charSequence, int start, int count, int after) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        }

        @Override
        public void onTextChanged(@NotNull CharSequence charSequence, int start, int before, int count) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            // Empty text and a lone "." both store "", so the model never holds just a decimal
            // point: "" gives "", "." gives "", "3." gives "3." and "12.5" gives "12.5".
            String value = charSequence.length() > 0 && !Intrinsics.areEqual(charSequence.toString(),".")
                    ? charSequence.toString()
                    : "";

            LoginModel loginModel = getItem(position);
            // Throws a NullPointerException if the list holds null at this position.
            Intrinsics.checkNotNull(loginModel);
            loginModel.setRPhase(value);
        }

        /**
         * Only the position is kept. Calling this before bind makes text events fired while
         * binding target the right row.
         */
        public final void update(int position,String flag, @NotNull LoginModel model) {
            Intrinsics.checkNotNullParameter(flag,"flag");
            Intrinsics.checkNotNullParameter(model,"model");
            this.position = position;
        }
    }

    /**
     * Same pattern as RPhaseWatcher, fed by ryInput and storing into setRY.
     */
    public final class RYWatcher implements TextWatcher {
        private int position;

        @Override
        public void afterTextChanged(@NotNull Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "editable");
        }

        @Override
        public void beforeTextChanged(@NotNull CharSequence charSequence, int start, int count, int after) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        }

        @Override
        public void onTextChanged(@NotNull CharSequence charSequence, int start, int before, int count) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            // A lone "." or empty text becomes "", and any other text is stored unchanged.
            String value = charSequence.length() > 0 && !Intrinsics.areEqual(charSequence.toString(),".")
                    ? charSequence.toString()
                    : "";

            LoginModel loginModel = getItem(position);
            Intrinsics.checkNotNull(loginModel);
            loginModel.setRY(value);
        }

        public final void update(int position,String flag, @NotNull LoginModel model) {
            Intrinsics.checkNotNullParameter(flag,"flag");
            Intrinsics.checkNotNullParameter(model,"model");
            // Repoints this watcher at the row being bound.
            this.position = position;
        }
    }

    /**
     * Copies rnInput's text into the model's RN value at the stored position.
     */
    public final class RNWatcher implements TextWatcher {
        private int position;

        @Override
        public void afterTextChanged(@NotNull Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "editable");
        }

        @Override
        public void beforeTextChanged(@NotNull CharSequence charSequence, int start, int count, int after) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        }

        @Override
        public void onTextChanged(@NotNull CharSequence charSequence, int start, int before, int count) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            // "." and "" both reduce to "", so a half-typed decimal point is never saved.
            String value = charSequence.length() > 0 && !Intrinsics.areEqual(charSequence.toString(),".")
                    ? charSequence.toString()
                    : "";

            LoginModel loginModel = getItem(position);
            Intrinsics.checkNotNull(loginModel);
            loginModel.setRN(value);
        }

        public final void update(int position,String flag, @NotNull LoginModel model) {
            Intrinsics.checkNotNullParameter(flag,"flag");
            Intrinsics.checkNotNullParameter(model,"model");
            // Records the row being bound so later edits go to that row's model.
            this.position = position;
        }
    }

    /**
     * Fed by yPhaseInput and writes through setYPhase on the model at its position.
     */
    public final class YPhaseWatcher implements TextWatcher {
        private int position;

        @Override
        public void afterTextChanged(@NotNull Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "editable");
        }

        @Override
        public void beforeTextChanged(@NotNull CharSequence charSequence, int start, int count, int after) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        }

        @Override
        public void onTextChanged(@NotNull CharSequence charSequence, int start, int before, int count) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            // Empty text or a lone "." is stored as "", and "7" or "7.5" are stored as typed.
            String value = charSequence.length() > 0 && !Intrinsics.areEqual(charSequence.toString(),".")
                    ? charSequence.toString()
                    : "";

            LoginModel loginModel = getItem(position);
            Intrinsics.checkNotNull(loginModel);
            loginModel.setYPhase(value);
        }

        public final void update(int position,String flag, @NotNull LoginModel model) {
            Intrinsics.checkNotNullParameter(flag,"flag");
            Intrinsics.checkNotNullParameter(model,"model");
            // Must run before bind so the watcher already points at the new row.
            this.position = position;
        }
    }
    /**
     * Fed by ybInput and stores into setYB.
     */
    public final class YBWatcher implements TextWatcher {
        private int position;

        @Override
        public void afterTextChanged(@NotNull Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "editable");
        }

        @Override
        public void beforeTextChanged(@NotNull CharSequence charSequence, int start, int count, int after) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        }

        @Override
        public void onTextChanged(@NotNull CharSequence charSequence, int start, int before, int count) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            // Clears the model value to "" on empty text or a bare ".".
            String value = charSequence.length() > 0 && !Intrinsics.areEqual(charSequence.toString(),".")
                    ? charSequence.toString()
                    : "";

            LoginModel loginModel = getItem(position);
            Intrinsics.checkNotNull(loginModel);
            loginModel.setYB(value);
        }

        public final void update(int position,String flag, @NotNull LoginModel model) {
            Intrinsics.checkNotNullParameter(flag,"flag");
            Intrinsics.checkNotNullParameter(model,"model");
            // Repoints the watcher at the position being bound.
            this.position = position;
        }
    }


    /**
     * Fed by ynInput and stores into setYN.
     */
    public final class YNWatcher implements TextWatcher {
        private int position;

        @Override
        public void afterTextChanged(@NotNull Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "editable");
        }

        @Override
        public void beforeTextChanged(@NotNull CharSequence charSequence, int start, int count, int after) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        }

        @Override
        public void onTextChanged(@NotNull CharSequence charSequence, int start, int before, int count) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            // "." becomes "", and other non-empty text such as "0.4" is stored as typed.
            String value = charSequence.length() > 0 && !Intrinsics.areEqual(charSequence.toString(),".")
                    ? charSequence.toString()
                    : "";

            LoginModel loginModel = getItem(position);
            Intrinsics.checkNotNull(loginModel);
            loginModel.setYN(value);
        }

        public final void update(int position,String flag, @NotNull LoginModel model) {
            Intrinsics.checkNotNullParameter(flag,"flag");
            Intrinsics.checkNotNullParameter(model,"model");
            // Records the bound row; the watcher starts at 0 until this first runs.
            this.position = position;
        }
    }


    /**
     * Fed by bPhaseInput and stores into setBPhase.
     */
    public final class BPhaseWatcher implements TextWatcher {
        private int position;

        @Override
        public void afterTextChanged(@NotNull Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "editable");
        }

        @Override
        public void beforeTextChanged(@NotNull CharSequence charSequence, int start, int count, int after) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        }

        @Override
        public void onTextChanged(@NotNull CharSequence charSequence, int start, int before, int count) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            // Empty text or a bare "." stores "", and other text is stored as typed.
            String value = charSequence.length() > 0 && !Intrinsics.areEqual(charSequence.toString(),".")
                    ? charSequence.toString()
                    : "";

            LoginModel loginModel = getItem(position);
            Intrinsics.checkNotNull(loginModel);
            loginModel.setBPhase(value);
        }

        public final void update(int position,String flag, @NotNull LoginModel model) {
            Intrinsics.checkNotNullParameter(flag,"flag");
            Intrinsics.checkNotNullParameter(model,"model");
            // Repoints the watcher before bind so text set during binding reaches this row.
            this.position = position;
        }
    }

    /**
     * Fed by rbInput and stores into setRB.
     */
    public final class RBWatcher implements TextWatcher {
        private int position;

        @Override
        public void afterTextChanged(@NotNull Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "editable");
        }

        @Override
        public void beforeTextChanged(@NotNull CharSequence charSequence, int start, int count, int after) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        }

        @Override
        public void onTextChanged(@NotNull CharSequence charSequence, int start, int before, int count) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            // A bare "." stores "", and "2." stores "2." unchanged.
            String value = charSequence.length() > 0 && !Intrinsics.areEqual(charSequence.toString(),".")
                    ? charSequence.toString()
                    : "";

            LoginModel loginModel = getItem(position);
            Intrinsics.checkNotNull(loginModel);
            loginModel.setRB(value);
        }

        public final void update(int position,String flag, @NotNull LoginModel model) {
            Intrinsics.checkNotNullParameter(flag,"flag");
            Intrinsics.checkNotNullParameter(model,"model");
            // Records the row being bound.
            this.position = position;
        }
    }

    /**
     * Fed by bnInput and stores into setBN on the model at its stored position.
     */
    public final class BNWatcher implements TextWatcher {
        private int position;

        @Override
        public void afterTextChanged(@NotNull Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "editable");
        }

        @Override
        public void beforeTextChanged(@NotNull CharSequence charSequence, int start, int count, int after) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        }

        @Override
        public void onTextChanged(@NotNull CharSequence charSequence, int start, int before, int count) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            // Empty text or a lone "." is stored as ""; anything else is stored unchanged.
            String value = charSequence.length() > 0 && !Intrinsics.areEqual(charSequence.toString(),".")
                    ? charSequence.toString()
                    : "";

            LoginModel loginModel = getItem(position);
            Intrinsics.checkNotNull(loginModel);
            // Writes into the list item itself, so the caller sees the edit without any callback.
            loginModel.setBN(value);
        }

        public final void update(int position,String flag, @NotNull LoginModel model) {
            Intrinsics.checkNotNullParameter(flag,"flag");
            Intrinsics.checkNotNullParameter(model,"model");
            // Repoints the watcher at the row being bound, before bind attaches it.
            this.position = position;
        }
    }

}
