/*
 * Shows a user's saved addresses in a RecyclerView, where a null entry becomes an "add address"
 * row and every other entry becomes a swipeable address row. The owning screen fills items and its
 * mirror displayItems, sets mode and the three callbacks, then calls notifyDataSetChanged. Each
 * bind wires the row's listeners and sets holder callbacks that forward to the adapter-level
 * callbacks. Swipe state is shared through the viewHolders list: opening or deleting a row first
 * closes every recorded row, and only the row just opened is then reopened.
 */
package gochat.thai.app.presentation.me.general_account.address

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.snocko.goochat.R
import notelist.ItemClickDispatcher
import app.generaladdress.AddressClickAction
import app.callback.ViewUtils
import gochat.thai.app.data.entity.realm.GeneralAddress
import gochat.thai.app.data.pref.UserPreference
import app.ui.click.MultiActionClickListener
import app.ui.click.ProfileActionListener
import app.storage.UiTextStore
import app.databinding.LinearBaseBinding
import app.databinding.SwipeRevealItemBinding

/** The address row's views by their layout ids (tv_name, tv_address_info, btn_minus, rl_item, the swipe delete). */
private val SwipeRevealItemBinding.addressNameText get() = tvRight
private val SwipeRevealItemBinding.addressInfoText get() = tvLeft
private val SwipeRevealItemBinding.editModeButton get() = frmContainer
private val SwipeRevealItemBinding.itemLayout get() = rlContent
private val SwipeRevealItemBinding.deleteButton get() = contentView.root

class AddressListAdapter(
    private val context: Context,
    val items: ArrayList<GeneralAddress?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept as a copy of items. It is filled from items at construction and refilled alongside it
     * by the screen, but counting and binding read only items.
     */
    val displayItems: ArrayList<GeneralAddress?> = arrayListOf()
    /**
     * Each bound address holder's onItemClick forwards here. While this is null the call is
     * dropped.
     */
    var onItemClick: ((GeneralAddress) -> Unit)? = null

    var onDeleteClick: ((GeneralAddress) -> Unit)? = null
    var onAddClick: (() -> Unit)? = null

    /**
     * Holds Mode.NORMAL (0) or Mode.EDIT (1). It is read once per bind, so a change shows only
     * after the rows are rebound, for example through notifyDataSetChanged.
     */
    var mode: Int = 0

    companion object {

        // 開いているスワイプをすべて閉じ、ドラッグを許可する
        fun closeOpenItems(adapter: AddressListAdapter) {

            adapter.viewHolders.forEachIndexed { _, h ->

                if (h is GeneralAddressHolder) {

                    h.binding.swipeReveal.close(true)
                    h.binding.swipeReveal.setLockDrag(false)
                }
            }
        }
    }

    /**
     * Source-only marker for the mode values. Its constants are plain Ints in the companion, so
     * nothing checks that mode holds one of them.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Mode {

        companion object {

            const val NORMAL = 0
            const val EDIT = 1
        }
    }

    // bind 済みの ViewHolder 参照を保持
    private val viewHolders = arrayListOf<RecyclerView.ViewHolder>()

    init {

        displayItems.addAll(items)
    }

    /**
     * Counts items, not displayItems: one placeholder plus three addresses gives 4.
     */
    override fun getItemCount(): Int = items.size

    // null は「住所を追加」行 (0)、それ以外は住所行 (1)
    override fun getItemViewType(position: Int): Int {

        return if (items[position] == null) {

            0
        } else {

            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // 参照を保持しておく
        viewHolders.add(position, holder)

        // View type 0 comes only from a null entry, so this cast matches the holder that
        // onCreateViewHolder built for that type.
        if (holder.itemViewType == 0) {

            val h = holder as AddAddressHolder

            val totalSize = items.size
            // The text store and the preference are fetched once per holder and reused on later
            // binds.
            if (h.textStore == null) {
                h.textStore = ViewUtils.getTextStore(h, context)
            }
            if (h.userPreference == null) {
                h.userPreference = ViewUtils.getUserPreference(h, context)
            }

            val b = h.binding
            val root = b.root
            if (root is ViewGroup) {
                ViewUtils.initViewGroup(root)
            }
            // totalSize includes the placeholder, so 1 means there are no saved addresses and the
            // right part is hidden.
            if (totalSize == 1) {
                b.rightLayout.visibility = View.GONE
            } else {
                b.rightLayout.visibility = View.VISIBLE
            }

            // otherSize is the number of addresses. With items [null, a, b, c, d, e], totalSize is
            // 6 and otherSize is 5, so the left part and the divider are hidden. With four
            // addresses they show.
            val otherSize = (totalSize - 1)
            if (otherSize >= 5) {
                b.leftLayout.visibility = View.GONE
                b.dividerView.visibility = View.GONE
            } else {
                b.leftLayout.visibility = View.VISIBLE
                b.dividerView.visibility = View.VISIBLE
            }

            b.leftLayout.setOnClickListener(MultiActionClickListener(2, h))

            // The lambda reads the adapter's onAddClick when it is invoked, so a later
            // reassignment by the screen still takes effect.
            h.onAddClick = {

                onAddClick?.invoke()
            }

        } else {

            // Returns early on a null entry, although getItemViewType already routes null entries
            // to type 0.
            val address = items[position] ?: return
            val h = holder as GeneralAddressHolder
            // Mode is captured once, so the swipe lock, the edit button and the click action below
            // all see the same value.
            val currentMode = mode
            if (h.textStore == null) {
                h.textStore = ViewUtils.getTextStore(h, context)
            }

            val b = h.binding
            b.addressNameText.text = address.addressName
            b.addressInfoText.text = address.addressInformation
            val swipeReveal: SwipeRevealLayout = b.swipeReveal
            // Dragging starts locked and is unlocked only in EDIT. In NORMAL the row is also
            // animated closed, so a reused holder left open from edit mode is not shown revealed.
            swipeReveal.setLockDrag(true)
            if (currentMode == Mode.EDIT) {
                swipeReveal.setLockDrag(false)
                b.editModeButton.visibility = View.VISIBLE
            } else {
                b.swipeReveal.close(true)
                b.swipeReveal.setLockDrag(true)
                b.editModeButton.visibility = View.GONE
            }
            b.editModeButton.setOnClickListener(ProfileActionListener(2, h))
            // The click action receives the mode as of this bind, not a live reference to it.
            b.itemLayout.setOnClickListener(AddressClickAction(currentMode, h, address))
            b.deleteButton.setOnClickListener(ItemClickDispatcher(h, address, 1))
            // A new listener on each bind ties this layout's open events to this holder's
            // onSwipeOpened.
            swipeReveal.setSwipeListener(SwipeStateListener(h))

            h.onItemClick = {
                onItemClick?.invoke(it)
            }
            // Closes every open row before the screen handles the deletion.
            h.onDeleteClick = {
                closeOpenItems(this)
                onDeleteClick?.invoke(it)
            }

            // スワイプでオープンされた時だけ他を閉じる
            h.onSwipeOpened = { opened ->
                closeOpenItems(this)
                opened.binding.swipeReveal.open(true)
                opened.binding.swipeReveal.setLockDrag(false)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Type 0 inflates the add-row layout; any other type inflates the address-row layout.
        return if (viewType == 0) {

            val bi = DataBindingUtil.inflate<LinearBaseBinding>(
                LayoutInflater.from(context),
                R.layout.item_view_add_address,
                parent,
                false
            )
            AddAddressHolder(bi)

        } else {

            val bi = DataBindingUtil.inflate<SwipeRevealItemBinding>(
                LayoutInflater.from(context),
                R.layout.item_general_address,
                parent,
                false
            )
            GeneralAddressHolder(bi)
        }
    }

    /**
     * Holds one address row's binding plus callbacks that onBindViewHolder resets on every bind.
     * SwipeStateListener reads onSwipeOpened from it.
     */
    class GeneralAddressHolder(val binding: SwipeRevealItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        var textStore: UiTextStore? = null
        @JvmField
        var onItemClick: ((GeneralAddress) -> Unit)? = null

        var onDeleteClick: ((GeneralAddress) -> Unit)? = null
        @JvmField
        var onSwipeOpened: ((GeneralAddressHolder) -> Unit)? = null
    }

    /**
     * Holds the add row's binding. Its preference and text store start null and are filled on the
     * first bind.
     */
    class AddAddressHolder(val binding: LinearBaseBinding)
        : RecyclerView.ViewHolder(binding.root) {

        var userPreference: UserPreference? = null
        var textStore: UiTextStore? = null

        @JvmField
        var onAddClick: (() -> Unit)? = null

        companion object {
            const val DEFAULT_VALUE = 0
        }
    }
}
