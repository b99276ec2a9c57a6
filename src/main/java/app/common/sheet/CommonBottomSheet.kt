/*
 * Shows a bottom sheet with up to four action slots, each a text view inside a frame. The
 * constructor inflates the layout, binds all eight views and throws if any is missing.
 * setActionTexts decides which slots are visible and what they say, and setActions attaches an
 * action per slot through ActionClickListener, which runs the action and then closes the sheet.
 * The two setters are independent, so a slot can be shown without an action or given an action
 * while hidden.
 */
package app.common.sheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.StringUtils
import j.a.a.e.layout.TabBarBinding
import com.torletor.android.base.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class CommonBottomSheet(context: Context) : BottomSheetDialog(context) {

    /**
     * Set at the end of init; init throws instead of leaving it null.
     */
    var binding: TabBarBinding? = null

    init {
        val root = LayoutInflater.from(this.context).inflate(R.layout.layout_common_bottom_sheet, null, false)
        // Tracks the id of the current lookup so the exception names the first view not found.
        var missingId = R.id.layout_comment_action_1
        var bar: TabBarBinding? = null
        val firstText = root.findViewById<TextView>(missingId)
        if (firstText != null) {
            missingId = R.id.layout_comment_action_2
            val secondText = root.findViewById<TextView>(missingId)
            if (secondText != null) {
                missingId = R.id.layout_comment_action_3
                val thirdText = root.findViewById<TextView>(missingId)
                if (thirdText != null) {
                    missingId = R.id.layout_comment_action_4
                    val fourthText = root.findViewById<TextView>(missingId)
                    if (fourthText != null) {
                        missingId = R.id.layout_comment_action_layout_1
                        val firstFrame = root.findViewById<FrameLayout>(missingId)
                        if (firstFrame != null) {
                            missingId = R.id.layout_comment_action_layout_2
                            val secondFrame = root.findViewById<FrameLayout>(missingId)
                            if (secondFrame != null) {
                                missingId = R.id.layout_comment_action_layout_3
                                val thirdFrame = root.findViewById<FrameLayout>(missingId)
                                if (thirdFrame != null) {
                                    missingId = R.id.layout_comment_action_layout_4
                                    val fourthFrame = root.findViewById<FrameLayout>(missingId)
                                    if (fourthFrame != null) {
                                        // Fails with ClassCastException if the root is not a
                                        // LinearLayout.
                                        bar = TabBarBinding(
                                            root as LinearLayout, firstText, secondText, thirdText, fourthText,
                                            firstFrame, secondFrame, thirdFrame, fourthFrame
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (bar == null) {
            val resourceName = root.resources.getResourceName(missingId)
            // The message is a decoded prefix followed by the resource name of the missing view.
            throw NullPointerException(StringUtils.decode("") + resourceName)
        }
        setContentView(bar.root)
        // Allows the sheet to be cancelled, such as by the back button.
        setCancelable(true)
        binding = bar
    }

    /**
     * Maps list indexes 0 to 3 onto the four slots; entries past the fourth are ignored, and a
     * missing index leaves that slot's current listener in place.
     */
    fun setActions(action: List<() -> Unit>) {
        val action0 = action.getOrNull(0)
        if (action0 != null) {
            binding?.firstText?.setOnClickListener(ActionClickListener(0, action0, this))
        }
        val action1 = action.getOrNull(1)
        if (action1 != null) {
            binding?.secondText?.setOnClickListener(ActionClickListener(1, action1, this))
        }
        val action2 = action.getOrNull(2)
        if (action2 != null) {
            binding?.thirdText?.setOnClickListener(ActionClickListener(2, action2, this))
        }
        val action3 = action.getOrNull(3)
        if (action3 != null) {
            binding?.fourthText?.setOnClickListener(ActionClickListener(3, action3, this))
        }
    }

    /**
     * Each slot is shown when its index has a text and hidden otherwise; for a list of two texts,
     * slots three and four become GONE.
     */
    fun setActionTexts(texts: List<String>) {
        val text0 = texts.getOrNull(0)
        if (text0 != null) {
            binding?.firstText?.text = text0
            binding?.firstFrame?.visibility = View.VISIBLE
        } else {
            binding?.firstFrame?.visibility = View.GONE
        }
        val text1 = texts.getOrNull(1)
        if (text1 != null) {
            binding?.secondText?.text = text1
            binding?.secondFrame?.visibility = View.VISIBLE
        } else {
            binding?.secondFrame?.visibility = View.GONE
        }
        val text2 = texts.getOrNull(2)
        if (text2 != null) {
            binding?.thirdText?.text = text2
            binding?.thirdFrame?.visibility = View.VISIBLE
        } else {
            binding?.thirdFrame?.visibility = View.GONE
        }
        val text3 = texts.getOrNull(3)
        if (text3 != null) {
            binding?.fourthText?.text = text3
            binding?.fourthFrame?.visibility = View.VISIBLE
        } else {
            binding?.fourthFrame?.visibility = View.GONE
        }
    }

    /**
     * The action runs before dismiss, so if the action throws, the sheet stays open.
     */
    class ActionClickListener(
        private val index: Int,
        private val action: () -> Unit,
        private val sheet: CommonBottomSheet
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            // An index outside 0 to 3 throws NullPointerException; setActions only passes 0 to 3.
            when (index) {
                0 -> {
                    action()
                    sheet.dismiss()
                }
                1 -> {
                    action()
                    sheet.dismiss()
                }
                2 -> {
                    action()
                    sheet.dismiss()
                }
                3 -> {
                    action()
                    sheet.dismiss()
                }
                else -> throw NullPointerException()
            }
        }

    }

}
