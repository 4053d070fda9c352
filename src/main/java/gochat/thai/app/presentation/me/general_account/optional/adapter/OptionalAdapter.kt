/*
 * Shows a list of Options rows, each inside a swipe-reveal layout. It records the bound holder for
 * every position so that the static updateLockDrag can close all rows and set their drag lock from
 * the adapter's mode. On each bind, the row's clicks are routed into the holder's two callbacks. A
 * tap on the content goes through onOptionClick to onItemClick. A tap on the left frame, or a
 * swipe that opens the row, goes through onSwipeStateChange, which resets every row and then opens
 * the one at that position. Taps on rl_content go to onItemSelected.
 */
package gochat.thai.app.presentation.me.general_account.optional.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback.isValidIndex
import com.snocko.goochat.R
import app.databinding.SwipeRevealBinding
import gochat.thai.app.data.entity.realm.Options
import app.storage.UiText2

class OptionalAdapter(
    val context: Context,
    options: ArrayList<Options>,
    var mode: Int
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the same list object the caller passed in, so changes the caller makes to it are what
     * getItemCount and later binds see.
     */
    val options: ArrayList<Options> = options
    /**
     * Reassigned on every bind, so it refers to the rl_content view of whichever row was bound
     * last.
     */
    lateinit var rlContent: RelativeLayout
    var onItemSelected: ((Options) -> Unit)? = null
    var onItemClick: ((Options, Int) -> Unit)? = null
    /**
     * Indexed by adapter position and filled in onBindViewHolder. updateLockDrag walks this list,
     * and the swipe callback looks up a row by position here.
     */
    val viewHolders = ArrayList<RecyclerView.ViewHolder>()

    companion object {
        @JvmStatic
        fun updateLockDrag(adapter: OptionalAdapter) {
            for ((_, holder) in adapter.viewHolders.withIndex()) {
                if (holder is OptionalViewHolder) {
                    val lockDrag = adapter.mode == Mode.EDIT
                    holder.binding.swipeLayout.close(true)
                    holder.binding.swipeLayout.setLockDrag(lockDrag)
                }
            }
        }
    }

    /**
     * Checked only at compile time; mode holds one of these plain Ints, 0 or 1.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Mode {
        companion object {
            const val NORMAL = 0
            const val EDIT = 1
        }
    }

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder creates only OptionalViewHolder, so this cast matches every holder
        // the adapter receives.
        holder as OptionalViewHolder
        val itemView = holder.itemView
        rlContent = itemView.findViewById<RelativeLayout>(R.id.rl_content)!!
        // One entry per position: the holder bound there last replaces the one recorded before.
        if (position < viewHolders.size) viewHolders.removeAt(position)
        viewHolders.add(position, holder) // Add the ViewHolder to the list

        val item = options[position]
        holder.binding.apply {
            textSecondary.text = item.optionName
            // Mask every digit that is followed by at least four more digits
            textPrimary.text = item.optionNo?.let {
                Regex("\\d(?=\\d{4})").replace(it) { "X" }
            }
            // Drag starts locked on every bind. It is unlocked only by updateLockDrag in NORMAL
            // mode or when a row is opened through onSwipeStateChange.
            swipeLayout.setLockDrag(true)

            include.textView.text = UiText2.instance.getString(R.string.tag_general_dialog_011, R.string.def_general_dialog_011)

            // Any value other than the two constants leaves these views as they were inflated or
            // last bound.
            when (mode) {
                Mode.EDIT -> {
                    layoutRelative.isEnabled = false
                    textTop.visibility = View.GONE
                    frameLeft.visibility = View.VISIBLE
                }
                Mode.NORMAL -> {
                    layoutRelative.isEnabled = true
                    textTop.visibility = View.VISIBLE
                    frameLeft.visibility = View.GONE
                    swipeLayout.close(true)
                    swipeLayout.setLockDrag(true)
                }
            }

            // frameLeft is visible only in EDIT mode, so this path to opening a row is reached
            // only there.
            frameLeft.setOnClickListener {
                onClickDelete(holder, position)
            }

            layoutContent.setOnClickListener {
                onClickEdit(holder, position)
            }

            swipeLayout.setSwipeListener(OptionalSwipeListener(holder, position))

            // The lambda's position parameter shadows the bound one. isValidIndex skips the
            // callback when that position is past the end of the current list.
            holder.onOptionClick = { _, position ->
                updateLockDrag(this@OptionalAdapter)
                if (isValidIndex(position, options)) {
                    val option = options[position]
                    onItemClick?.invoke(option, position)
                }
            }

            // updateLockDrag runs first because it closes every row; opening the target afterwards
            // keeps it open, with drag unlocked for it alone.
            holder.onSwipeStateChange = { _, position ->
                updateLockDrag(this@OptionalAdapter)
                if (viewHolders[position] is OptionalViewHolder) {
                    (viewHolders[position] as OptionalViewHolder).binding.swipeLayout.apply {
                        open(true)
                        setLockDrag(false)
                    }
                }
            }

            rlContent.setOnClickListener {
                onItemSelected?.invoke(options[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<SwipeRevealBinding>(
            LayoutInflater.from(context),
            R.layout.item_optional,
            parent,
            false,
            null
        )

        return OptionalViewHolder(binding)
    }

    private fun onClickEdit(holder: OptionalAdapter.OptionalViewHolder, position: Int) {
        // Call onOptionClick callback
        holder.onOptionClick?.invoke(holder, position)
    }

    private fun onClickDelete(holder: OptionalAdapter.OptionalViewHolder, position: Int) {
        // Call onSwipeStateChange callback
        holder.onSwipeStateChange?.invoke(holder, position)
    }

    class OptionalViewHolder(val binding: SwipeRevealBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Both callbacks are replaced on each bind, so they carry this adapter's handlers for the
         * position bound most recently.
         */
        var onOptionClick: ((OptionalViewHolder, Int) -> Unit)? = null
        var onSwipeStateChange: ((OptionalViewHolder, Int) -> Unit)? = null
    }
}
