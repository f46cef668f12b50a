/*
 * Shows one product's details screen: it reads the product and category ids from the launching
 * intent, loads the product through ShopViewModel and fills the banner carousel, HTML description,
 * related-product list and quantity controls when the data arrives. Quantity and kW fields are
 * kept in step for category "1", using the loaded pricePerUnit, while other categories get radio
 * options whose label becomes the quantity detail. Add to cart either rewrites the "localCart"
 * list stored with Paper or posts a one-item JSON order through the view model. Both paths end by
 * refreshing the toolbar badge. Send request forwards the same JSON to the enquiry form screen.
 */
package com.gartelor.ahasolar.ui.activity

import app.adapter.ImagePagerAdapter
import app.adapter.MarketProductAdapter
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import activity.BaseActivity
import app.databinding.ScrollPagerBinding
import com.suryatechsolar.app.R
import app.util.ViewUtils
import io.paperdb.Paper
import listener.ItemActionListener
import app.model2.BannerImageModel
import app.model2.CartItem
import org.json.JSONArray
import org.json.JSONObject
import app.util.AppHelper
import app.util.DecimalRangeInputFilter
import app.viewmodel.ShopViewModel

/**
 * Also acts as the ItemActionListener for both the banner pager adapter and the related-products
 * adapter, so taps from either arrive in onItemAction.
 */
class EMarketPlaceProductDetailsActivity : BaseActivity(), ItemActionListener {

    lateinit var mBinder: ScrollPagerBinding
    private lateinit var viewModel: ShopViewModel
    private var countDownTimer: CountDownTimer? = null
    /**
     * Replaced by the loaded CartItem in onProductLoaded. addToCart stores this instance after
     * writing the current quantity fields into it.
     */
    var product = CartItem()
    private var productId: String = ""
    private var productName: String = ""
    var categoryId: String = ""
    /**
     * Both start at 1 and are re-read from their fields before each change, so the text fields
     * hold the real values.
     */
    var quantity: Int = 1
    var kw: Int = 1
    /**
     * Stays 1.0 until the product loads, so any sync before then divides or multiplies by 1.
     */
    private var pricePerUnit: Double = 1.0

    val banners: ArrayList<BannerImageModel> = ArrayList()
    /**
     * Filled from the loaded product's relatedItems and handed to MarketProductAdapter.
     * onItemAction indexes into it by the adapter position, so both must see the same list.
     */
    private val relatedProducts: ArrayList<CartItem> = ArrayList()
    /**
     * Only non-null lookups are cached. An id missing from the layout is searched again on every
     * call.
     */
    fun getCachedView(resId: Int): View? {
        var view = viewCache[resId]
        if (view == null) {
            view = findViewById<View>(resId)
            if (view != null) {
                viewCache[resId] = view
            }
        }
        return view
    }

    /**
     * Runs after the banners list has been refilled, so the adapter and the dot indicator see the
     * current images.
     */
    private fun setupBanners() {
        val adapter = ImagePagerAdapter(this, banners, this)
        mBinder.homeBannerImageViewpager.adapter = adapter
        mBinder.homeBannerImageViewpager.adapter = adapter
        mBinder.wormDotsIndicator.setViewPager(mBinder.homeBannerImageViewpager)

        mBinder.homeBannerImageViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // A manual swipe restarts the countdown, giving every page a full three seconds before
            // it auto-advances.
            override fun onPageSelected(position: Int) {
                countDownTimer!!.cancel()
                countDownTimer!!.start()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        if (banners.size == 1) {
            ViewUtils.hideView(mBinder.wormDotsIndicator)
        }

        // Cancels any earlier timer before replacing it, so reloading the banners never leaves two
        // timers moving the pager.
        countDownTimer?.cancel()
        // The tick interval equals the duration, so each run only reaches onFinish. Restarting it
        // there makes it loop.
        countDownTimer = object : CountDownTimer(3000, 3000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                var position = mBinder.homeBannerImageViewpager.currentItem
                if (mBinder.homeBannerImageViewpager.adapter != null) {
                    // Wraps from the last page back to the first; with four banners, index 3 goes
                    // to 0 and any other index goes forward by one.
                    position = if (position == (banners.size - 1)) 0 else position + 1
                    mBinder.homeBannerImageViewpager.setCurrentItem(position, true)
                    countDownTimer!!.start()
                }
            }
        }
        countDownTimer!!.start()

    }

    override fun onLastItemBound(position: Int) {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppHelper.registerActivity("EMarketPlaceProductDetailsActivity", this)
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        updateCartBadge()
    }

    override fun onDestroy() {
        // Stops the banner loop so onFinish cannot touch the binding after the screen is gone.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onItemAction(position: Int, type: Int) {
        // Type 1003 opens a new instance of this same screen for the tapped related product. The
        // extra names match the keys read in setupViews.
        if (type == 1003) {
            val params = Intent()
            params.putExtra("productId", relatedProducts[position].productId.toString())
            params.putExtra("categoryId", relatedProducts[position].categoryId.toString())
            params.putExtra("productName", relatedProducts[position].productName)
            ViewUtils.startActivity(
                this@EMarketPlaceProductDetailsActivity,
                EMarketPlaceProductDetailsActivity::class.java, false, params, 0
            )

        }
    }

    private fun setupViews() {
        // The extras are read before any view work because loadProductDetails and the category
        // checks all depend on them. A missing extra becomes an empty string.
        productId = intent.getStringExtra("productId") ?: ""
        categoryId = intent.getStringExtra("categoryId") ?: ""
        productName = intent.getStringExtra("productName") ?: ""

        // Must come before any mBinder access. updateCartBadge checks this initialisation so it
        // can run safely from onResume.
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_e_market_place_product_details)
        val toolbar = getCachedView(R.id.toolbar) as Toolbar
        setupToolbar(toolbar, productName, true)

        viewModel = ViewModelProvider(this@EMarketPlaceProductDetailsActivity).get(ShopViewModel::class.java)
        viewModel.initRepository(this)

        loadProductDetails(productId, categoryId)

        mBinder.edittextQuantity.filters = arrayOf<InputFilter>(DecimalRangeInputFilter(1.0, 10000.0))
        mBinder.edittextKW.filters = arrayOf<InputFilter>(DecimalRangeInputFilter(1.0, 10000.0))

        ViewUtils.showView(mBinder.toolbar.llCart)
        mBinder.edittextKW.onFocusChangeListener = View.OnFocusChangeListener { v: View?, hasFocus: Boolean -> this.onKwFocusChanged(v, hasFocus) }
        mBinder.edittextQuantity.onFocusChangeListener = View.OnFocusChangeListener { v: View?, hasFocus: Boolean -> this.onQuantityFocusChanged(v, hasFocus) }
        mBinder.edittextQuantity.addTextChangedListener(EditTextWatcher(mBinder.edittextQuantity))
        mBinder.edittextKW.addTextChangedListener(EditTextWatcher(mBinder.edittextKW))

        mBinder.toolbar.llCart.setOnClickListener(clickListener)
        mBinder.btnAddToCart.setOnClickListener(clickListener)
        mBinder.btnSendRequest.setOnClickListener(clickListener)
        mBinder.textViewMinus.setOnClickListener(clickListener)
        mBinder.textViewPlus.setOnClickListener(clickListener)
        mBinder.textViewKWMinus.setOnClickListener(clickListener)
        mBinder.textViewKWPlus.setOnClickListener(clickListener)

        // Shows the stored count right away, before the product response arrives.
        updateCartBadge()
    }


    /**
     * Edits that clear a field are ignored, so the last numeric value is kept. Only the focused
     * field drives the other one. When a sync calls setText on the unfocused field, that field's
     * watcher sees no focus and stops, which prevents the two fields from updating each other
     * endlessly.
     */
    inner class EditTextWatcher(private val edittext: EditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            if (s.isNotEmpty()) {
                when (edittext.id) {
                    R.id.edittextQuantity -> {
                        if (mBinder.edittextQuantity.hasFocus()) {
                            val qtyValue = ViewUtils.getEditTextValue(mBinder.edittextQuantity)
                            quantity = if (qtyValue.isEmpty()) 1 else Integer.parseInt(qtyValue)
                            if (categoryId == "1") syncKwFromQuantity()
                        }
                    }

                    R.id.edittextKW -> {
                        if (mBinder.edittextKW.hasFocus()) {
                            val kwValue = ViewUtils.getEditTextValue(mBinder.edittextKW)
                            kw = if (kwValue.isEmpty()) 1 else Integer.parseInt(kwValue)
                            if (categoryId == "1") syncQuantityFromKw()
                        }
                    }
                }
            }
        }
    }

    private fun syncKwFromQuantity() {
        if (quantity > 0) {
            // Rounds up to a whole number. For example, quantity 3 with pricePerUnit 400 gives
            // 1.2, which shows as kW 2.
            val calc = (quantity.toFloat() * pricePerUnit) / 1000
            mBinder.edittextKW.setText(Math.ceil(calc.toDouble()).toInt().toString())
        }
    }

    private fun syncQuantityFromKw() {
        if (kw > 0) {
            // The inverse of syncKwFromQuantity, also rounded up. For example, kW 2 with
            // pricePerUnit 400 gives 2 / 400 * 1000 = 5 units.
            val calc = kw.toFloat() / pricePerUnit * 1000
            mBinder.edittextQuantity.setText(Math.ceil(calc.toDouble()).toInt().toString())
        }
    }

    /**
     * Built as a property when the activity is constructed, so it already exists when setupViews
     * assigns it to the buttons.
     */
    private val clickListener = View.OnClickListener { view: View ->
        val intent: Intent
        when (view.id) {
            R.id.btnAddToCart -> {
                if (validateQuantity()) {
                    // One branch keeps the cart on the device, the other sends it to the server
                    if (loginData.isGuestUser()) {
                        addToCart()
                    } else {
                        // The LiveData returns the cart count as a string, which is then stored
                        // and shown in the badge.
                        viewModel.addToCart(buildOrderJson())
                            .observe(this) { cartItemCount ->
                                onCartCountUpdated(cartItemCount)
                            }

                    }
                }
            }

            R.id.btnSendRequest -> {
                if (validateQuantity()) {
                    intent = Intent()
                    // The order JSON uses the ids from the intent, not the loaded product's
                    // fields.
                    intent.putExtra("productListInfo", buildOrderJson())
                    intent.putExtra("categoryId", categoryId)
                    ViewUtils.startActivity(
                        this@EMarketPlaceProductDetailsActivity,
                        EMarketPlaceEnquiryFormActivity::class.java, false, intent, 0
                    )
                }
            }

            R.id.llCart -> {
                intent = Intent()
                intent.putExtra("test", "test")
                ViewUtils.startActivity(
                    this@EMarketPlaceProductDetailsActivity,
                    EMarketPlaceCartActivity::class.java, false, intent, 0
                )
            }

            R.id.textViewMinus -> adjustQuantity("-")
            R.id.textViewPlus -> adjustQuantity("+")
            R.id.textViewKWMinus -> adjustKw("-")
            R.id.textViewKWPlus -> adjustKw("+")
        }
    }


    /**
     * Stores the count first so updateCartBadge, which reads it back through getCartItemCount,
     * shows the new value.
     */
    private fun onCartCountUpdated(count: String) {
        saveCartItemCount(count)
        updateCartBadge()
    }

    private fun loadProductDetails(productId: String, categoryId: String) {
        // The main content stays hidden until onProductLoaded makes it visible.
        ViewUtils.hideView(mBinder.llMain)
        viewModel.loadProductDetail(productId, categoryId).observe(this) { dataResponse ->
            onProductLoaded(dataResponse)
        }
    }

    private fun onProductLoaded(dataResponse: CartItem) {
        this.product = dataResponse
        mBinder.model = (dataResponse)
        pricePerUnit = dataResponse.pricePerUnit

        setupDescription(dataResponse.description)
        mBinder.llMain.visibility = View.VISIBLE
        mBinder.headerBar.root.visibility = View.GONE

        // Banners and related items are replaced only when the response contains them. A null list
        // leaves the current contents in place.
        if (dataResponse.banners != null) {
            banners.clear()
            for (i in dataResponse.banners!!) {
                banners.add(BannerImageModel("", i.imageUrl))
            }
        }

        if (dataResponse.relatedItems != null) {
            relatedProducts.clear()
            relatedProducts.addAll(dataResponse.relatedItems!!)
            mBinder.list.adapter = MarketProductAdapter(relatedProducts, this)
            // The related-products card is hidden when the list is empty.
            mBinder.card.visibility = if (relatedProducts.isNotEmpty()) View.VISIBLE else View.GONE
        }
        mBinder.scroll.fullScroll(View.FOCUS_UP)
        setupBanners()
        // Category 1 starts with kW computed from the default quantity of 1; with pricePerUnit
        // 400, 0.4 rounds up to 1. Other categories may get radio options instead.
        if (dataResponse.categoryId == 1) {
            syncKwFromQuantity()
        } else {
            if (dataResponse.quantityOption.type == "radio") {
                for (i in dataResponse.quantityOption.option.indices) {
                    val text: String = dataResponse.quantityOption.option[i]
                    val radio = AppCompatRadioButton(this)
                    radio.tag = text
                    radio.text = text
                    radio.isAllCaps = false
                    radio.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                        this.onOptionChecked(
                            buttonView,
                            isChecked
                        )
                    }
                    mBinder.radioGroup.addView(radio)
                    // The first option starts checked and is copied into textViewQty, so
                    // quantity_detail is never empty when options exist.
                    if (i == 0) {
                        radio.isChecked = true
                        mBinder.textViewQty.text = text
                    }
                }
            }
        }
    }

    private fun onOptionChecked(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            // Each radio button's tag holds its option text, which becomes the quantity detail
            // sent with the order.
            mBinder.textViewQty.text = buttonView.tag as String
        }
    }

    private fun onKwFocusChanged(v: View?, hasFocus: Boolean) {
        mBinder.kwInputLayout.background = ContextCompat.getDrawable(
            application,
            if (hasFocus) R.drawable.bg_green_border else R.drawable.bg_textview_default
        )
    }

    private fun onQuantityFocusChanged(v: View?, hasFocus: Boolean) {
        mBinder.quantityInputLayout.background = ContextCompat.getDrawable(
            application,
            if (hasFocus) R.drawable.bg_green_border else R.drawable.bg_textview_default
        )
    }

    private fun addToCart() {
        // Paper returns the given empty list when "localCart" has never been written.
        val localProductData: ArrayList<CartItem> = Paper.book().read("localCart", ArrayList<CartItem>()) ?: ArrayList()
        val newItems: ArrayList<CartItem> = ArrayList()
        product.quantity = ViewUtils.getEditTextValue(mBinder.edittextQuantity)
        product.quantityDetail = ViewUtils.getTextViewValue(mBinder.textViewQty)
        newItems.add(product)
        if (localProductData.isNotEmpty()) {
            // Drop the stored entry for the same product and category before re-adding it
            val existingItem = localProductData.firstOrNull {
                it.productId == product.productId && it.categoryId == product.categoryId
            }
            if (existingItem != null) {
                localProductData.remove(existingItem)
            }
        }
        // Because a matching entry was removed first, each product and category pair appears once,
        // holding the latest quantity. Re-adding an item to a three-item cart that already
        // contains it leaves the count at 3.
        localProductData.addAll(newItems)
        Paper.book().write("localCart", localProductData)
        // The badge count is the number of distinct cart entries, not the sum of their quantities.
        saveCartItemCount(localProductData.size.toString())
        updateCartBadge()
        ViewUtils.showToast(this, "Item has been added to cart.")
    }

    /**
     * Returns a one-element array string such as
     * [{"category_id":"1","product_id":"42","quantity":"5","quantity_detail":"..."}]. The quantity
     * is sent exactly as typed.
     */
    private fun buildOrderJson(): String {
        val jsonObject = JSONObject()
        jsonObject.put("category_id", categoryId)
        jsonObject.put("product_id", productId)
        jsonObject.put("quantity", ViewUtils.getEditTextValue(mBinder.edittextQuantity))
        jsonObject.put("quantity_detail", ViewUtils.getTextViewValue(mBinder.textViewQty))
        val jsonArray = JSONArray()
        jsonArray.put(jsonObject)
        return jsonArray.toString()
    }

    private fun validateQuantity(): Boolean {
        // Rejects an empty field and the exact text "0". Both buttons that submit an order check
        // this first.
        return if (ViewUtils.getEditTextValue(mBinder.edittextQuantity).isEmpty() ||
            ViewUtils.getEditTextValue(mBinder.edittextQuantity) == "0"
        ) {
            ViewUtils.showToast(this, "Please enter quantity")
            false
        } else true
    }

    private fun setupDescription(desc: String?) {
        mBinder.webView.settings.javaScriptEnabled = true
        mBinder.webView.settings.setSupportZoom(true)
        mBinder.webView.loadData(desc ?: "", "text/html; charset=utf-8", "utf-8")
    }

    private fun updateCartBadge() {
        // Skips the work until setupViews has created the binding.
        if (::mBinder.isInitialized) {
            val count = getCartItemCount()
            mBinder.toolbar.setCartCount(count)
            mBinder.toolbar.llCart.visibility = View.VISIBLE
        }
    }

    val viewCache: MutableMap<Int, View> = mutableMapOf()

    private fun adjustQuantity(operation: String) {
        val qtyValue = ViewUtils.getEditTextValue(mBinder.edittextQuantity)
        // An empty field counts as 1. Steps stay within 1 to 10000, the same range as the input
        // filter set in setupViews.
        quantity = if (qtyValue.isEmpty()) 1 else Integer.parseInt(qtyValue)

        when (operation) {
            "+" -> if (quantity < 10000) {
                quantity++
            }

            "-" -> if (quantity > 1) {
                quantity--
            }
        }

        mBinder.edittextQuantity.setText(quantity.toString())
        // Focus moves to the quantity field so later typing there drives the kW sync through
        // EditTextWatcher.
        mBinder.edittextQuantity.requestFocus()

        if (categoryId == "1") {
            syncKwFromQuantity()
        }
    }

    /**
     * Mirrors adjustQuantity for the kW field. For category "1" it then recomputes the quantity
     * from the new kW value.
     */
    private fun adjustKw(operation: String) {
        val kwValue = ViewUtils.getEditTextValue(mBinder.edittextKW)
        kw = if (kwValue.isEmpty()) 1 else Integer.parseInt(kwValue)

        when (operation) {
            "+" -> if (kw < 10000) {
                kw++
            }

            "-" -> if (kw > 1) {
                kw--
            }
        }

        mBinder.edittextKW.setText(kw.toString())
        mBinder.edittextKW.requestFocus()

        if (categoryId == "1") {
            syncQuantityFromKw()
        }
    }

}
