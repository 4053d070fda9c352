/*
 * Shows pinned messages either packed into one row or as a scrolling list, and highlights the pin
 * at selectedPinPosition. With one to three pins the adapter reports a single item of view type 1,
 * a three-slot layout that shows one slot per pin. With more than three pins, every pin gets its
 * own row of view type 2. The pins live in an untyped list exposed as MessageContent through
 * items, and binding reads only the list size and the selected position, not the pin contents.
 */
package app.sticker.pin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import gochat.thai.app.data.entity.realm.MessageContent
import app.databinding.SingleViewBinding
import app.databinding.TripleViewBinding
import com.snocko.goochat.R
import androidx.core.content.ContextCompat
import app.databinding.itemOne
import app.databinding.row
import app.databinding.contentView
import app.databinding.itemThree
import app.databinding.itemTwo

class ScrollPinAdapter(
    private val context: Context,
    val recyclerView: RecyclerView
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Singles
    private val pinList: MutableList<Any> = mutableListOf()

    // Select item
    private var selectedPinPosition: Int = 0

    /** The pins shown, in order; PinMessageLayout fills this list. */
    @Suppress("UNCHECKED_CAST")
    val items: MutableList<MessageContent> get() = pinList as MutableList<MessageContent>

    /** The highlighted pin. */
    var selectedIndex: Int
        get() = selectedPinPosition
        set(value) { selectedPinPosition = value }



    override fun getItemCount(): Int {
        // For example, 2 pins give 1 item, 5 pins give 5 items, and an empty list gives 0, so
        // nothing is drawn.
        return if (pinList.size in 1..3) 1 else pinList.size
    }

    override fun getItemViewType(position: Int): Int {
        var viewType = 1
        // The threshold matches getItemCount: up to three pins share the triple layout, and more
        // than three switch every row to the single layout.
        if(pinList.size > 3 ) {
            viewType = 2
        }
        return viewType



    }


    /**
     * viewType 1 inflates the three-slot layout and any other value inflates the single-row
     * layout. Inflation uses the constructor's context rather than the parent's.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewHolder = run {
            if (viewType == 1) {
                val binding = DataBindingUtil.inflate<TripleViewBinding>(
                    LayoutInflater.from(context),
                    R.layout.item_scroll_pin_three,
                    parent,
                    false,
                    null
                )!!
                ScrollPinThreeViewHolder(binding)
            } else {
                val binding = DataBindingUtil.inflate<SingleViewBinding>(
                    LayoutInflater.from(context),
                    R.layout.item_scroll_pin_view,
                    parent,
                    false,
                    null
                )!!
                ScrollPinViewHolder(binding)
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            1 -> {
                (holder as ScrollPinThreeViewHolder).apply {
                    // Reset view
                    var selectedItem = selectedPinPosition
                    // A reused holder may still show slots and a highlight from an earlier bind,
                    // so all three slots are hidden and given the light colour before the current
                    // state is applied.
                    binding.itemOne.visibility = View.GONE
                    binding.itemTwo.visibility = View.GONE
                    binding.itemThree.visibility = View.GONE
                    // Reset background
                    binding.itemOne.background =
                        ContextCompat.getDrawable(context, R.color.thin_meat_brown)
                    binding.itemTwo.background =
                        ContextCompat.getDrawable(context, R.color.thin_meat_brown)
                    binding.itemThree.background =
                        ContextCompat.getDrawable(context, R.color.thin_meat_brown)
                    // Slots are shown from the first onward, one per pin. The size is never above
                    // 3 here, because larger lists use view type 2.
                    when (pinList.size) {
                        3 -> {
                            binding.itemOne.visibility = View.VISIBLE
                            binding.itemTwo.visibility = View.VISIBLE
                            binding.itemThree.visibility = View.VISIBLE
                        }
                        2 -> {
                            binding.itemOne.visibility = View.VISIBLE
                            binding.itemTwo.visibility = View.VISIBLE
                        }
                        1 -> {
                            binding.itemOne.visibility = View.VISIBLE
                        }
                    }
                    // Slot choice: 0 highlights the first slot, 1 the second, and any other value,
                    // including 2 or a negative index, the third.
                    when (selectedItem) {
                        0 -> {
                            binding.itemOne.background =
                                ContextCompat.getDrawable(context, R.color.meat_brown)
                        }
                        1 -> {
                            binding.itemTwo.background =
                                ContextCompat.getDrawable(context, R.color.meat_brown)
                        }
                        else -> {
                            binding.itemThree.background =
                                ContextCompat.getDrawable(context, R.color.meat_brown)
                        }
                    }
                }
            }
            else -> {
                (holder as ScrollPinViewHolder).apply {
                    // With 5 pins and selectedPinPosition 2, only the third row is dark. Changing
                    // selectedIndex notifies nothing, so the highlight moves only when rows are
                    // bound again.
                    val selectedItem = selectedPinPosition
                    // Only the row whose adapter position equals selectedPinPosition gets the darker colour.
                    // The else branch resets reused holders to the light colour.
                    if (selectedItem == holder.bindingAdapterPosition) {
                        binding.contentView.background =
                            ContextCompat.getDrawable(context, R.color.meat_brown)
                    } else {
                        binding.contentView.background =
                            ContextCompat.getDrawable(context, R.color.thin_meat_brown)
                    }
                }
            }
        }

    }



    inner class ScrollPinThreeViewHolder(
        val binding: TripleViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

    }

    inner class ScrollPinViewHolder(
        val binding: SingleViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

    }
}
