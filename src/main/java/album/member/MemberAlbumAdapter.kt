/*
 * Backs a RecyclerView list of album members. setItems copies the given items and, when
 * selectedItem is set, recomputes every item's selected flag before a full refresh.
 * onBindViewHolder picks each row's label and avatar from the position of its addBy value and
 * appends the count. It shows a check image on selected rows and attaches a click listener built
 * from this adapter and the row's item.
 */
package album.member

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback.ImageUtils
import app.databinding.ImageTextBinding3
import app.databinding.*
import app.storage.UiText2
import com.snocko.goochat.R
import timber.log.Timber

class MemberAlbumAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only inside setItems, so assigning it changes no flags until the next setItems call.
     */
    var selectedItem: AlbumMemberItem? = null

    private val items = ArrayList<AlbumMemberItem>()
    var onItemSelected: ((AlbumMemberItem) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: List<AlbumMemberItem>) {
        // The adapter keeps its own list, but the item objects are shared with the caller, and
        // their selected flags are changed in place.
        items.clear()

        items.addAll(newItems)

        // Example: a selected item with member id 7 marks only rows whose member id is 7. A
        // selected item without a member and with addBy NONE marks every NONE row, whether or not
        // it has a member. With selectedItem null, flags stay as passed in.
        selectedItem?.let {
            // items with the selected member's id, or with the same addBy when there is no member, are marked as selected
            items.forEach { albumMember ->
                albumMember.selected = false
                albumMember.selected =
                    if (it.member != null) albumMember.member?.id == it.member?.id else albumMember.addBy == it.addBy
            }
        }

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates AlbumMemberViewHolder.
        val albumMember = (holder as AlbumMemberViewHolder)
        val model = items[position]
        val member = model.member

        // label and icon are chosen by the position of addBy in its enum
        when (model.addBy.ordinal) {
            // This depends on enum declaration order, so reordering the AddedByType constants
            // changes which branch a row takes.
            0 -> {
                albumMember.binding.textView.text =
                    "${UiText2.instance.getString(R.string.tag_dialog_album_member_002, R.string.def_dialog_album_member_002)} (${model.count})"
                albumMember.binding.ivAvatar.setImageResource(2131231022)
            }

            1 -> {
                albumMember.binding.textView.text =
                    "${UiText2.instance.getString(R.string.tag_dialog_album_member_003, R.string.def_dialog_album_member_003)} (${model.count})"
                albumMember.binding.ivAvatar.setImageResource(2131231022)
            }

            2 -> {
                albumMember.binding.textView.text =
                    "${UiText2.instance.getString(R.string.tag_dialog_album_member_004, R.string.def_dialog_album_member_004)} (${model.count})"
                ImageUtils.loadImageWithPlaceholder(
                    albumMember.binding.ivAvatar,
                    member?.avatar ?: ""
                )
            }

            else -> {
                // A null display name prints as the text null, for example "null (3)".
                albumMember.binding.textView.text = "${member?.userDisplayName} (${model.count})"
                ImageUtils.loadImageWithPlaceholder(
                    albumMember.binding.ivAvatar,
                    member?.avatar ?: ""
                )
            }
        }

        Timber.d("Logggg ${selectedItem?.member?.id}")
        Timber.d("Logggg ${selectedItem?.member?.userDisplayName}")

        // Resource 0 sets no drawable, so unselected rows show no check.
        albumMember.binding.imageSecond.setImageResource(if (model.selected) 2131231337 else 0)

        albumMember.binding.root.setOnClickListener(AlbumMemberClickListener(this, model))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ImageTextBinding3?>(
            inflater, R.layout.item_album_member, null, false, null
        )
        // Throws if inflate yields no binding.
        return AlbumMemberViewHolder(binding!!)
    }

    inner class AlbumMemberViewHolder(val binding: ImageTextBinding3) :
        RecyclerView.ViewHolder(binding.root)
}
