package gochat.thai.app.presentation.customview.other_message_type

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.snocko.goochat.R

import app.chat.model.OtherMessageType

import app.chat.message.MessagePageChangeCallback
import app.chat.message.OtherMessageListAdapter
import app.chat.message.OtherMessageTypeClickHandler

import app.databinding.MainPagerBaseBinding

class OtherMessageTypeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    private val adapter: OtherMessageListAdapter

    /**
     * Click callback
     */
    var onItemClickCallback: Function1<OtherMessageType, Unit>? = null

    /**
     * View binding instance
     */
    lateinit var binding: MainPagerBaseBinding

    /**
     * Indicator dots list
     */
    private val dotViews = arrayListOf<ImageView>()

    /**
     * Activity
     */
    val activity = context as? AppCompatActivity

    init {
        val pageChangeCallback = MessagePageChangeCallback(this)

        // view binding initial
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.widget_other_message_type_layout,
            this,
            false,
            null
        )
        // The binding is inflated without attaching, so it is added here at full width (-1) and
        // wrapped height (-2).
        addView(binding.root, -1, -2)

        val group = getAllOtherMessageType()

        // event adapter initial
        adapter = OtherMessageListAdapter(getContext(), group)
        binding.pager.adapter = adapter

        // view pager initial
        //
        // initial dots indicator
        if (group.size > 1) addIndicatorDots()

        // view pager initial
        //
        // add page change callback
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)

        // item selecting click event
        adapter.onItemClick = OtherMessageTypeClickHandler(this)
    }

    /**
     * Get all other message types, split into pages of eight
     */
    private fun getAllOtherMessageType(): List<List<OtherMessageType>> {
        // Only enabled types are shown. With none enabled this gives an empty page list.
        val types = OtherMessageType.values().filter { it.isEnabled }
        // Pages of eight: twenty enabled types give pages of 8, 8 and 4.
        return types.chunked(8)
            .toMutableList()
    }

    /**
     * Highlight the indicator dot of the active page
     *
     * @param position Active position
     */
    fun setDotActive(position: Int) {
        val dotViews = dotViews
        // With one page no dots are built, so there is nothing to highlight.
        if (dotViews.isEmpty()) return

        // Expects one dot per adapter group and position within that range.
        for (x in 0..<adapter.groups.size) {
            dotViews[x].setImageResource(R.drawable.shape_indicators_circle)
        }

        dotViews[position].setImageResource(R.drawable.state_shape_indicators_circle)
    }

    /**
     * Add indicators dots to the slider
     */
    fun addIndicatorDots() {
        // Clear both the views and the list so repeated calls do not duplicate dots.
        binding.container.removeAllViews()
        dotViews.clear()
        for (x in 0..<adapter.groups.size) {
            val imageView = ImageView(context).also { image ->
                image.setImageResource(R.drawable.shape_indicators_circle)
                image.setPadding(10, 10, 10, 10)
            }
            binding.container.addView(imageView)
            val plus = listOf(imageView)
            dotViews.addAll(plus)
        }
        // The first page starts highlighted.
        setDotActive(0)
    }

    /**
     * Exclude message types form adapter list
     */
    fun excludeMessageTypes(exclusions: ArrayList<OtherMessageType>) {
        val result = arrayListOf<List<OtherMessageType>>()

        // Create a new list and add all items that are not excluded to it
        val types = getAllOtherMessageType()
        // Pages keep their original chunk boundaries and are not repacked. Excluding one type from
        // the first page leaves 7 there and the rest unchanged.
        for (group in types) {
            val temp: MutableList<OtherMessageType> = arrayListOf()
            for (type in group) {
                if (!exclusions.contains(type)) temp.add(type)
            }
            // A page stays in the list even if every type on it is excluded.
            result.add(temp)
        }

        // add new groups to event list
        val groups = adapter.groups
        // The adapter's own list is replaced in place, so it must be notified afterwards.
        groups.clear()
        groups.addAll(result)

        // notify adapter
        adapter.notifyDataSetChanged()

        // Add indicator dots
        if (groups.size > 1) addIndicatorDots()
    }

    /**
     * Set callback for event item click
     */
    fun setCallbackOnItemClick(callback: Function1<OtherMessageType, Unit>?) {
        onItemClickCallback = callback
    }
}
