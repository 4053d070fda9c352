/*
 * Shows chat members for mention picking in a RecyclerView and narrows them by a typed prefix.
 * allMembers holds the full set given to setMembers, while members, shared with the caller through
 * the constructor, holds the rows actually shown and is rebuilt in place by filter. The last query
 * is kept so each bound row highlights it in its title, and each row's click goes to
 * MemberClickListener with that row's position.
 */
package app.chatroom.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.ViewHelper
import app.databinding.IconTextBinding2
import app.storage.UiText2
import com.bumptech.glide.Glide
import com.snocko.goochat.R
import com.bumptech.glide.request.RequestOptions
import gochat.thai.app.data.entity.realm.Member
import java.util.Locale

class MentionAdapter(private val context: Context, val members: MutableList<Member>)
    : RecyclerView.Adapter<MentionAdapter.MentionViewHolder>() {

    @JvmField
    var mentionCallback: ((isMentionAll: Boolean, mentions: List<Member>) -> Unit)? = null
    var filterQuery: String? = null
    /**
     * Only setMembers fills this master copy; rows passed in through the constructor alone are not
     * in it, so filter would drop them.
     */
    val allMembers = mutableListOf<Member>()

    fun setMembers(list: List<Member>) {
        members.clear()
        members.addAll(list)
        allMembers.clear()
        allMembers.addAll(list)
        notifyDataSetChanged()
    }

    fun filter(query: String) {
        members.clear()
        filterQuery = query
        // An empty query restores every member from allMembers.
        if (query.isEmpty()) {
            members.addAll(allMembers)
        } else {
            allMembers.filter {
                // Prefix match, case-insensitive under the default locale: query "an" keeps "Anna"
                // because "anna" starts with "an", but drops "Joan".
                it.userDisplayName.lowercase(Locale.getDefault()).startsWith(query.lowercase(Locale.getDefault())) ||
                        it.userDisplayName.startsWith(query)
            }.forEach {
                members.add(it)
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return members.size
    }

    override fun onBindViewHolder(holder: MentionViewHolder, position: Int) {
        val member = members[position]
        // Stays null until filter is first called, and highlighting then receives null.
        val query = filterQuery

        // An entry without an id shows a localized label instead of a member name
        if (member.id == "") {
            val text = UiText2.instance
                .getString(R.string.tag_chat_room_010, R.string.def_chat_room_010)
            holder.binding.title.text = ViewHelper.highlightText(context, text, query)
            Glide.with(context).load(member.avatar ?: "").placeholder(2131231209).apply(RequestOptions()).into(holder.binding.avatar)
        } else {
            holder.binding.title.text = ViewHelper.highlightText(context, member.userDisplayName, query)
            Glide.with(context).load(member.avatar ?: "").placeholder(2131231423).apply(RequestOptions()).into(holder.binding.avatar)
        }

        // The position captured at bind time identifies the clicked row in members.
        holder.itemView.setOnClickListener(MemberClickListener(this@MentionAdapter, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MentionViewHolder {
        return MentionViewHolder(
                DataBindingUtil.inflate<IconTextBinding2>(LayoutInflater.from(context), R.layout.item_mentions_list, parent, false, null)!!
        )
    }

    inner class MentionViewHolder(val binding: IconTextBinding2) : RecyclerView.ViewHolder(binding.root)
}
