/*
 * Feeds a RecyclerView with a list whose null entries become a header row and whose User entries
 * become suggestion rows. The caller owns the list passed in, and getItemCount and every bind read
 * it live. The header shows auto-add state, last refresh time and the suggestion count, and
 * toggles between a button panel and a progress panel. Each row shows avatar, name and how the
 * user was added. Taps go out through the public callback properties, which the screen sets before
 * or after construction.
 */
package gochat.thai.app.presentation.contacts.add

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.snocko.goochat.R
import app.callback.ChatUtils
import app.callback.ImageUtils
import app.callback.loadImageWithPlaceholder
import app.databinding.ButtonLoadingBinding
import app.databinding.AvatarStatusBinding
import org.koin.java.KoinJavaComponent
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.utils.TimeUtils
import app.storage.UiText2
import app.storage.UiTextStore
import model.AddType
import app.ui.ViewHelper

class ContactsAddAdapter(
    private val context: Context,
    private val persons: ArrayList<User?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled once in init with the same User references as persons; later changes to persons are
     * not mirrored here.
     */
    private val filteredPersons = ArrayList<User?>()

    /** The rows shown and the full copy they are filtered from. */
    val items: ArrayList<User?> get() = persons
    val allItems: ArrayList<User?> get() = filteredPersons

    /**
     * Fired by a tap anywhere on a suggestion row; onAddFriendClick reads and writes this same
     * slot.
     */
    var onRecallFriendClick: ((User) -> Unit)? = null
    /** The row tap, under the name the add-friend screen sets it by. */
    var onAddFriendClick: ((User) -> Unit)?
        get() = onRecallFriendClick
        set(value) { onRecallFriendClick = value }
    var onItemLongClick: ((holder: SuggestionViewHolder, user: User, position: Int) -> Unit)? = null
    /**
     * Set on every header bind, so code outside the adapter can reach the current header binding,
     * for example to switch its panels.
     */
    var headerHolder: HeaderViewHolder? = null
    /**
     * Gets the tapped view and the header binding, so the handler can tell actionButton from
     * progressLayout and update the header.
     */
    var onHeaderClick: ((view: View, binding: ButtonLoadingBinding) -> Unit)? = null
    var onAvatarClick: ((user: User) -> Unit)? = null
    var onNameClick: ((user: User) -> Unit)? = null

    init {
        filteredPersons.addAll(persons) // Initialize filteredPersons with all persons
    }

    override fun getItemCount(): Int {
        return persons.size
    }

    // A null entry marks the header row
    override fun getItemViewType(position: Int): Int {
        // 0 selects the header layout in onCreateViewHolder; any other entry gets 1 and the
        // suggestion layout.
        return if (persons[position] == null) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = this@ContactsAddAdapter.context
        val persons = this@ContactsAddAdapter.persons

            if (holder.itemViewType == 0) {
                holder as HeaderViewHolder
                val totalCount = persons.size
                // Dependencies are fetched from Koin lazily, once per holder, and reused on
                // rebinds.
                if (holder.stringResolver == null) {
                    holder.stringResolver = KoinJavaComponent.get(UiTextStore::class.java)
                }
                if (holder.preference == null) {
                    holder.preference = KoinJavaComponent.get(UserPreference::class.java)
                }
                // With no current user this falls back to false, which shows the red title and the
                // action button.
                val isAutoAddFriend = holder.preference?.getCurrentUser()?.isAutoAddFriend ?: false
                val binding = holder.binding

                with(binding) {
                    // The stringResolver non-null assertion relies on the lookup just above having
                    // filled it.
                    if (root is ViewGroup) { ImageUtils.applyTranslations(root as ViewGroup, holder.stringResolver!!) }

                    // ---------- Title + action button visibility ----------
                    if (isAutoAddFriend) {
                        iconView.visibility = View.VISIBLE
                        subtitleText.visibility = View.VISIBLE
                        titleText.text = holder.stringResolver?.resolveText(R.string.tag_add_friend_009, R.string.def_add_friend_009)
                        titleText.setBackgroundResource(R.drawable.shape_yellow_green_rect)
                        actionButton.visibility = View.GONE
                        subtitleText.text = holder.stringResolver?.resolveText(R.string.tag_add_friend_011, R.string.def_add_friend_011)?.replace("{date}",
                            TimeUtils.formatChatTime(
                                holder.preference?.getPreferences()?.getString("key_last_refresh_contacts_list", "") ?: "",
                                holder.stringResolver!!
                            )
                        )
                    } else {
                        titleText.text = holder.stringResolver?.resolveText(R.string.tag_add_friend_010, R.string.def_add_friend_010)
                        titleText.setBackgroundResource(R.drawable.shape_carmine_pink_rect)
                        actionButton.visibility = View.VISIBLE
                        subtitleText.visibility = View.GONE
                        iconView.visibility = View.GONE
                    }

                    // ---------- Recommend count text ----------
                    val recommendCount = totalCount - 1
                    val countText = holder.stringResolver?.resolveText(R.string.tag_add_friend_012, R.string.def_add_friend_012)
                        ?.replace("{recommend_size}", recommendCount.toString())
                    sizeText.text = countText
                    sizeText.visibility = if (recommendCount > 0) View.VISIBLE else View.GONE

                    // ---------- Initialize progress states ----------
                    // Progress visibility (only when auto add friend is on)
                    if (isAutoAddFriend) {
                        val isServiceRunning = ChatUtils.isAutoAddFriendRunning(context)
                        if (isServiceRunning){
                            binding.iconView.visibility = View.GONE
                            binding.subtitleText.visibility = View.GONE
                            binding.countText.visibility = View.VISIBLE
                            binding.progressBar.visibility = View.VISIBLE
                        } else {
                            binding.iconView.visibility = View.VISIBLE
                            binding.subtitleText.visibility = View.VISIBLE
                            binding.countText.visibility = View.GONE
                            binding.progressBar.visibility = View.GONE
                        }

                    }
                }

                // Tapping the content or the button panel brings the button panel back; tapping
                // the icon shows the progress panel instead.
                binding.contentLayout.setOnClickListener { view ->
                    binding.apply {
                        progressLayout.visibility = View.GONE
                        buttonLayout.visibility = View.VISIBLE
                    }
                }
                binding.iconView.setOnClickListener { view ->
                    binding.buttonLayout.visibility = View.GONE
                    binding.progressLayout.visibility = View.VISIBLE
                }
                // Both the action button and the progress panel forward to the same onHeaderClick
                // callback.
                binding.actionButton.setOnClickListener { view ->
                    onHeaderClick?.invoke(view, binding)
                }
                binding.progressLayout.setOnClickListener { view ->
                    onHeaderClick?.invoke(view, binding)
                }
                binding.buttonLayout.setOnClickListener {
                    binding.progressLayout.visibility = View.GONE
                    binding.buttonLayout.visibility = View.VISIBLE
                }
                headerHolder = holder
            } else {
                // Type 1 is only given to non-null entries, so this return only guards against the
                // list changing between type lookup and bind.
                val user = persons[position] ?: return
                val holder = holder as SuggestionViewHolder
                val totalCount = persons.size
                if (holder.stringResolver == null) {
                    holder.stringResolver = KoinJavaComponent.get(UiTextStore::class.java)
                }
                val binding = holder.binding
                // A missing avatar falls back to an empty source for the placeholder loader.
                binding.ivProfess.loadImageWithPlaceholder(user.avatars?.source ?: "")
                binding.tvtitleProfession.text = ViewHelper.highlightText(context, user.userDisplayName, null)
                // The add-by label fills {add_by} from addType; for example a CONTACTS user gets
                // the text of def_add_friend_018 in place of {add_by}.
                val addType = AddType.fromValue(user.addedFrom)
                val addBy = holder.stringResolver?.resolveText(R.string.tag_add_friend_015, R.string.def_add_friend_015)
                    ?.replace("{add_by}", when (addType) {
                        AddType.NEARBY -> UiText2.getInstance().getString(R.string.tag_add_friend_017, R.string.def_add_friend_017)
                        AddType.CONTACTS -> UiText2.getInstance().getString(R.string.tag_add_friend_018, R.string.def_add_friend_018)
                        AddType.RECOMMEND -> UiText2.getInstance().getString(R.string.tag_add_friend_019, R.string.def_add_friend_019)
                        AddType.QR_CODE -> UiText2.getInstance().getString(R.string.tag_add_friend_020, R.string.def_add_friend_020)
                        AddType.CARD_ID -> UiText2.getInstance().getString(R.string.tag_add_friend_021, R.string.def_add_friend_021)
                        // The other ways of adding (ID, phone, name search) have no label of their own.
                        else -> ""
                    })
                binding.tvprofession.text = addBy
                // Position 1 is the first row after a header at position 0, so only that row shows
                // this button.
                binding.professButton.visibility = if (holder.bindingAdapterPosition == 1) View.VISIBLE else View.GONE
                binding.closeButton.visibility = if (holder.bindingAdapterPosition >= totalCount) View.VISIBLE else View.GONE

                // These handlers read the holder listener when tapped, so they see the lambdas
                // assigned just below even though those are set afterwards; the close icon goes
                // through the name listener.
                binding.ivClose.setOnClickListener {
                    holder.nameClickListener?.invoke(user)
                }

                binding.ivProfess.setOnClickListener {
                    holder.avatarClickListener?.invoke(user)
                }

                // Reassigned on every bind, so a recycled holder always forwards to the adapter's
                // current callbacks.
                holder.avatarClickListener = {
                    // Handle avatar click
                    onAvatarClick?.invoke(it)
                }

                holder.nameClickListener = {
                    // Handle name click
                    onNameClick?.invoke(it)
                }

                // Long click
                holder.itemView.setOnLongClickListener {
                    // The position is captured at bind time. Returning true consumes the long press,
                    // so the row's click listener does not run on release.
                    onItemLongClick?.invoke(holder, user, position)
                    return@setOnLongClickListener true
                }

                holder.itemView.setOnClickListener {
                    onRecallFriendClick?.invoke(user)
                }
            }
    }

    /**
     * The header uses item_multiple_view_add_friend and every other type uses
     * item_suggestion_friend_list, matching getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = this@ContactsAddAdapter.context
        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<ButtonLoadingBinding>(
                    LayoutInflater.from(context), R.layout.item_multiple_view_add_friend, parent, false, null
                )
                HeaderViewHolder(binding!!)
            }
            else -> {
                val binding = DataBindingUtil.inflate<AvatarStatusBinding>(
                    LayoutInflater.from(context), R.layout.item_suggestion_friend_list, parent, false, null
                )
                SuggestionViewHolder(binding!!)
            }
        }
    }

    /**
     * Holds lazily resolved preference and string lookups so each header bind does not repeat the
     * Koin calls.
     */
    class HeaderViewHolder(val binding: ButtonLoadingBinding) : RecyclerView.ViewHolder(binding.root) {
        var preference: UserPreference? = null
        var stringResolver: UiTextStore? = null
    }

    class SuggestionViewHolder(val binding: AvatarStatusBinding) : RecyclerView.ViewHolder(binding.root) {
        var stringResolver: UiTextStore? = null
        /**
         * Exposed as a plain field to Java callers; nameClickListener stays a Kotlin property.
         */
        @JvmField
        var avatarClickListener: ((User) -> Unit)? = null
        var nameClickListener: ((User) -> Unit)? = null
    }

}
