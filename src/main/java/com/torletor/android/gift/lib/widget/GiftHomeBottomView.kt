/*
 * Hosts the gift panel: a tab indicator, a ViewPager2 of gift pages, quantity and send controls,
 * and a coin balance. Construction inflates the layout, collects its children into a
 * TabPagerBinding, and wires the click listeners and the quantity popup. Callers then feed
 * category data through updateGifts and the balance through setCoinCount. fragmentManager and
 * lifecycle must be assigned before updateGifts, or the pager gets no adapter.
 */
package com.torletor.android.gift.lib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.ui.tabs.TabPagerBinding
import app.audio.GiftNumberPopup
import app.audio.GiftPagerAdapter
import app.audio.GiftTabAdapter
import app.audio.PageChangeForwarder
import com.torletor.android.base.bean.GiftBean
import com.torletor.android.base.widget.BaseClickLinearLayout
import com.torletor.android.base.widget.BaseClickTextView
import com.torletor.android.gift.lib.R
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import unnamed.GiftHomeClickListener

class GiftHomeBottomView: LinearLayout {
    var binding: TabPagerBinding? = null
    /**
     * Created lazily, but initViews first touches it, so it exists from construction on. Its
     * selection callback keeps quantity and the count label in step.
     */
    private val numberPop by lazy { GiftNumberPopup(context) }

    val categoryNames = mutableMapOf<Int,String>()
    val categoryGifts = mutableMapOf<Int,List<GiftBean>>()
    /**
     * Category ids in ascending order, rebuilt from the keys of categoryNames on each updateGifts.
     */
    val categoryOrder = mutableListOf<Int>()

    var fragmentManager: FragmentManager? = null
    var lifecycle: Lifecycle? = null
    var selectedGift: GiftBean? = null
    /**
     * Starts at 1, which initViews writes to the count label before any selection.
     */
    var quantity: Int = 1

    constructor(context: Context?) : super(context) { initViews() }
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) { initViews() }
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initViews() }

    private fun initViews() {
        val root = LayoutInflater.from(context).inflate(R.layout.layout_gift_root, this, false)
        addView(root)
        // Looks up a child of the inflated layout, failing with the resource name when it is absent
        fun <T : View> requireView(id: Int): T = root.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val btnCount = requireView<BaseClickLinearLayout>(R.id.layout_gift_root_btn_count)
        val btnMultiSend = requireView<BaseClickTextView>(R.id.layout_gift_root_btn_multi_send)
        val btnSingleSend = requireView<BaseClickTextView>(R.id.layout_gift_root_btn_single_send)
        val ivCoin = requireView<ImageView>(R.id.layout_gift_root_iv_coin)
        val tab = requireView<MagicIndicator>(R.id.layout_gift_root_tab)
        val tvCharge = requireView<TextView>(R.id.layout_gift_root_tv_charge)
        val tvCoin = requireView<TextView>(R.id.layout_gift_root_tv_coin)
        val tvCount = requireView<TextView>(R.id.layout_gift_root_tv_count)
        val tvLine = requireView<TextView>(R.id.layout_gift_root_tv_line)
        val viewPager = requireView<ViewPager2>(R.id.layout_gift_root_viewpager)
        // The cast throws ClassCastException if the layout's root is not a LinearLayout. The
        // binding's constructor takes the child views by position.
        binding = TabPagerBinding(root as LinearLayout, btnCount, btnMultiSend, btnSingleSend, ivCoin, tab,
            tvCharge, tvCoin, tvCount, tvLine, viewPager)

        // Each listener is a GiftHomeClickListener given this view and its own index, from 0 to 3.
        btnMultiSend.setOnClickListener(GiftHomeClickListener(0, this))
        binding?.shareText?.setOnClickListener(GiftHomeClickListener(1, this))
        binding?.actionRow?.setOnClickListener(GiftHomeClickListener(2, this))
        binding?.titleText?.setOnClickListener(GiftHomeClickListener(3, this))
        binding?.timeText?.text = quantity.toString()
        numberPop.onNumberSelected = {
            quantity = it
            binding?.timeText?.text = it.toString()
        }
    }

    fun updateGifts(names: Map<Int,String>, gifts: Map<Int,List<GiftBean>>) {
        categoryNames.clear(); categoryNames.putAll(names)
        categoryGifts.clear(); categoryGifts.putAll(gifts)
        // Only the keys of names decide the order, so a category present in gifts but missing from
        // names gets no position. Keys {5, 2, 9} give the order [2, 5, 9].
        categoryOrder.clear(); categoryOrder.addAll(names.keys.sorted())

        // The pager is set up only when both fragmentManager and lifecycle are set. Otherwise it
        // keeps its previous adapter, while the tab navigator below is still rebuilt.
        fragmentManager?.let { fm ->
            lifecycle?.let { lc ->
                val adapter = GiftPagerAdapter(this, fm, lc, fm, lc)
                binding?.let { b ->
                    b.pager.apply {
                        this.adapter = adapter
                        PageChangeForwarder(b).also { cb ->
                            registerOnPageChangeCallback(cb)
                        }
                    }
                }
            }
        }
        // The navigator is rebuilt on every call, taking its tabs from an adapter that is given
        // this view.
        val nav = CommonNavigator(context).apply {
            setAdapter(GiftTabAdapter(this@GiftHomeBottomView))
        }
        binding?.indicator?.setNavigator(nav)
    }

    /**
     * The balance is written as plain digits into the binding's subtitleText.
     */
    fun setCoinCount(count: Int) { binding?.subtitleText?.text = count.toString() }

    companion object {
        /**
         * Lets code outside this class, including Java callers through a static method, reach the
         * private popup.
         */
        @JvmStatic
        fun getNumberPopOf(view: GiftHomeBottomView): GiftNumberPopup = view.numberPop
    }
}
