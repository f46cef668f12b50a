/*
 * Shows a bottom sheet for editing a cart item's quantity and returns the chosen quantity and
 * option label through a DialogCallback. For items of type 1, the quantity field and the kW field
 * are linked through the product's factor, so editing or stepping one rewrites the other. For
 * other items, a radio button is built for each quantity option. The product and callback must be
 * set through newInstance before the view is created, because onCreateView reads them immediately.
 */
package app.bottomsheet

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.suryatechsolar.app.R
import listener.DialogCallback
import app.databinding.SettingsBinding
import app.util.DecimalRangeInputFilter
import app.model2.CartItem
import app.util.ViewUtils
import kotlin.math.ceil

class QuantityUpdateDialog : BottomSheetDialogFragment() {
    lateinit var mBinder: SettingsBinding

    /**
     * Builds a fresh dialog and assigns its fields directly rather than through fragment
     * arguments. It is an instance method, so it needs an existing instance to call it on.
     */
    fun newInstance(
        mContext: Context,
        product: CartItem,
        dialogCallBack: DialogCallback
    ): QuantityUpdateDialog {
        val dialog = QuantityUpdateDialog()
        dialog.setContext(mContext)
        dialog.product = product
        dialog.callback = dialogCallBack
        return dialog
    }

    // The context is not kept.
    fun setContext(context: Context) {

    }

    /**
     * Defaults to an empty CartItem, so a dialog not built through newInstance binds an empty
     * item.
     */
    private var product = CartItem()

    private var callback: DialogCallback? = null
    /**
     * Holds the last quantity read from the field or stepped; the watcher and changeQuantity keep
     * it current, and updateKwFromQuantity reads it.
     */
    private var quantity: Int = 1
    private var kwQuantity: Int = 1
    /**
     * Multiplier used for the quantity-to-kW conversion; it is copied from the product in
     * onCreateView.
     */
    private var factor: Double = 1.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinder = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_e_market_place_cart_quantity_update, container, false)
        mBinder.setItem(product)
        factor = product.factor
        mBinder.firstInput.filters = arrayOf(DecimalRangeInputFilter(1.0, 10000.0))
        mBinder.secondInput.filters = arrayOf(DecimalRangeInputFilter(1.0, 10000.0))
        // A null or empty quantityValue falls back to 1; any other text is parsed with toInt.
        quantity = product.quantityValue?.takeIf { it.isNotEmpty() }?.toInt() ?: 1
        mBinder.firstInput.setText(quantity.toString())
        // For type 1 the kW field is filled from the starting quantity; otherwise the option list
        // is built instead.
        if (product.type == 1) {
            updateKwFromQuantity()
        } else {
            if (product.quantityOption.type == "radio") {
                for (i in product.quantityOption.option.indices) {
                    val option = (product.quantityOption.option[i] as String)
                    val radioButton = AppCompatRadioButton(requireActivity())
                    radioButton.tag = option
                    radioButton.text = option
                    radioButton.isAllCaps = false
                    // The listener is attached before the button may be checked below, so a
                    // preselected option also runs onRadioChecked.
                    radioButton.setOnCheckedChangeListener {  buttonView, isChecked ->
                        onRadioChecked(buttonView, isChecked)
                    }
                    mBinder.radioGroup.addView(radioButton)
                    // The raw option is compared with selectedOption so the matching button starts
                    // checked and its label is shown.
                    if (product.quantityOption.option[i] == product.selectedOption) {
                        radioButton.isChecked = true
                        mBinder.fifthLabel.text = option
                    }
                }
            }
        }

        // Focus on the kW input restyles firstGroup, while focus on the quantity input restyles
        // secondGroup.
        mBinder.secondInput.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onKwFocusChanged(v, hasFocus)

        }
        mBinder.firstInput.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onQuantityFocusChanged(v, hasFocus)

        }
        // The same watcher class serves both inputs and tells them apart by view id.
        mBinder.firstInput.addTextChangedListener(QuantityTextWatcher(mBinder.firstInput))
        mBinder.secondInput.addTextChangedListener(QuantityTextWatcher(mBinder.secondInput))

        mBinder.thirdLabel.setOnClickListener(clickListener)
        mBinder.fourthLabel.setOnClickListener(clickListener)
        mBinder.firstLabel.setOnClickListener(clickListener)
        mBinder.secondLabel.setOnClickListener(clickListener)
        mBinder.button.setOnClickListener(clickListener)

        return mBinder.root
    }

    /**
     * This property is initialised when the fragment is constructed, so it is already set when
     * onCreateView attaches it, even though it is declared below that method.
     */
    private val clickListener = View.OnClickListener { view -> onButtonClick(view) }

    inner class QuantityTextWatcher(private val editText: EditText):TextWatcher {

        /**
         * Empty text is ignored, so clearing a field leaves the stored value unchanged.
         */
        override fun afterTextChanged(s: Editable?) {
            if (s!!.isNotEmpty()) {
                when (editText.id) {
                    R.id.edittextQuantity -> {
                        // The field is acted on only while it has focus. Text set from code on the
                        // other, unfocused field is therefore ignored, which stops the two
                        // conversions from triggering each other in a loop.
                        if (mBinder.firstInput.hasFocus()) {
                            setQuantity(if (ViewUtils.getEditTextValue(mBinder.firstInput).length == 0) 1 else Integer.parseInt(ViewUtils.getEditTextValue(mBinder.firstInput)))
                            if (product.type == 1) {
                                updateKwFromQuantity()
                            }
                        }
                    }

                    R.id.edittextKW -> {
                        if (mBinder.secondInput.hasFocus()) {
                            setKwQuantity(if (ViewUtils.getEditTextValue(mBinder.secondInput).length == 0) 1 else Integer.parseInt(ViewUtils.getEditTextValue(mBinder.secondInput)))
                            if (product.type == 1) {
                                updateQuantityFromKw()
                            }
                        }
                    }
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }
    /**
     * Routes taps from the plus and minus labels and the update button by view id.
     */
    private fun onButtonClick(view: View) {
        when(view.id) {
            R.id.textViewPlus -> {
                changeQuantity("+")
            }
            R.id.textViewMinus -> {
                changeQuantity("-")
            }
            R.id.textViewKWPlus -> {
                changeKw("+")
            }
            R.id.textViewKWMinus -> {
                changeKw("-")
            }
            R.id.btUpdate -> {
                if (ViewUtils.getEditTextValue(mBinder.firstInput).isNotEmpty()) {
                    // Reports 0, the integer quantity in the field, and the selected option label,
                    // then closes the sheet.
                    callback?.onSelected(
                        0,
                        ViewUtils.getEditTextValue(mBinder.firstInput).toInt(),
                        ViewUtils.getTextViewValue(mBinder.fifthLabel)
                    )
                    dismiss()
                } else {
                    ViewUtils.showToast(activity!!, "Please enter quantity")
                }
            }
        }
    }
    /**
     * Unchecking is ignored; the button's tag holds its option text.
     */
    private fun onRadioChecked(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            mBinder.fifthLabel.text = (buttonView.tag as String)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Rounds up to a whole kW. For example, quantity 3 with factor 330 gives 990 / 1000 = 0.99,
     * which ceil turns into 1.
     */
    private fun updateKwFromQuantity() {
        if (quantity > 0) {
            // convert quantity to kilowatt and set it
            mBinder.secondInput.setText(
                ceil((quantity.toFloat() * factor / 1000)).toInt().toString()
            )
        }
    }
    /**
     * Rounds up to a whole quantity. For example, 1 kW with factor 330 gives 1000 / 330 ≈ 3.03,
     * which becomes 4, so the result is not always the value the kW was derived from.
     */
    private fun updateQuantityFromKw() {
        if (kwQuantity > 0) {
            mBinder.firstInput.setText(ceil((kwQuantity.toFloat() / factor *1000)).toInt().toString())
        }
    }
    /**
     * Shows the green border while the field is focused and the default background otherwise. If
     * the fragment has no context, the background is set to null.
     */
    private fun onKwFocusChanged(v: View?, hasFocus: Boolean) {
        mBinder.firstGroup.background = context?.let {
            ContextCompat.getDrawable(it, if (hasFocus) {
                R.drawable.bg_green_border
            } else {
                R.drawable.bg_textview_default
            })
        }
    }
    private fun onQuantityFocusChanged(v: View?, hasFocus: Boolean) {
        mBinder.secondGroup.background = context?.let {
            ContextCompat.getDrawable(it, if (hasFocus) {
                R.drawable.bg_green_border
            } else {
                R.drawable.bg_textview_default
            })
        }
    }
    /**
     * An empty field counts as 1. The value then steps by one within the range 1 to 10000, the
     * same bounds as the input filter. For example, minus at 1 stays 1 and plus at 10000 stays
     * 10000.
     */
    private fun changeKw(operation: String) {
        kwQuantity = if (ViewUtils.getEditTextValue(mBinder.secondInput).length == 0) {
            1
        } else {
            Integer.parseInt(ViewUtils.getEditTextValue(mBinder.secondInput))
        }
        kwQuantity = when (operation) {
            "+" -> {
                if (kwQuantity < 10000) {
                    kwQuantity + 1
                } else {
                    kwQuantity
                }
            }
            "-" -> {
                if (kwQuantity > 1) {
                    kwQuantity - 1
                } else {
                    kwQuantity
                }
            }
            else -> {
                kwQuantity
            }
        }
        // The new value is written before focus moves to the field, so the watcher acts on this
        // text only if the kW input already had focus.
        mBinder.secondInput.setText(kwQuantity.toString())
        mBinder.secondInput.requestFocus()
        // kwQuantity already holds the stepped value, so the conversion uses it directly rather
        // than rereading the field.
        if (product.type == 1) {
            updateQuantityFromKw()
        }
    }
    /**
     * Mirrors changeKw for the quantity field, with the same empty-means-1 rule and the same 1 to
     * 10000 bounds.
     */
    private fun changeQuantity(operation: String) {
        quantity = if (ViewUtils.getEditTextValue(mBinder.firstInput).length == 0) {
            1
        } else {
            Integer.parseInt(ViewUtils.getEditTextValue(mBinder.firstInput))
        }
        quantity = when (operation) {
            "+" -> {
                if (quantity < 10000) {
                    quantity + 1
                } else {
                    quantity
                }
            }
            "-" -> {
                if (quantity > 1) {
                    quantity - 1
                } else {
                    quantity
                }
            }
            else -> {
                quantity
            }
        }
        mBinder.firstInput.setText(quantity.toString())
        mBinder.firstInput.requestFocus()
        // Only type 1 items keep the kW field in step with the quantity.
        if (product.type == 1) {
            updateKwFromQuantity()
        }
    }

    /**
     * Only stores the value; the caller runs any conversion it needs.
     */
    fun setQuantity(quantity: Int) {
        this.quantity = quantity
    }

    fun setKwQuantity(kwQuantity: Int) {
        this.kwQuantity = kwQuantity
    }
}
