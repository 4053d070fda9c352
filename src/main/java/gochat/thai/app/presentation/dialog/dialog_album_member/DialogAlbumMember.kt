/*
 * Bottom sheet that lists album members. onCreate reads members and memberCount only once, so both
 * must be set before the dialog is first shown, and later changes to them are not picked up. An
 * adapter set beforehand is reused; otherwise a new one is created. The adapter gets the member
 * list and a selection handler built on this dialog.
 */
package gochat.thai.app.presentation.dialog.dialog_album_member

import album.member.AlbumMemberItem
import album.member.AlbumMemberSelectHandler
import album.member.MemberAlbumAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.snocko.goochat.R
import app.databinding.ListEmptyBinding
import app.storage.UiText

class DialogAlbumMember(context: Context) : BottomSheetDialog(context) {
    var members: List<AlbumMemberItem> = emptyList()
    var memberCount: Int = 0
    var adapter: MemberAlbumAdapter? = null
    var memberClickListener: ((AlbumMemberItem) -> Unit)? = null

    lateinit var binding: ListEmptyBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_album_member_bottom_sheet,
                null,
                false,
                null
            )
        setContentView(binding.root)
        // Every {member_count} placeholder in the fetched text becomes memberCount, so with the
        // default 0 the text shows 0.
        val emptyTextWithCount = UiText.getInstance()
            .getString(R.string.tag_dialog_album_member_001, R.string.def_dialog_album_member_001)
            .replace("{member_count}", memberCount.toString())
        binding.emptyText.text = emptyTextWithCount

        if (adapter == null) {
            adapter = MemberAlbumAdapter()
        }

        adapter?.setItems(members.toMutableList())
        binding.list.adapter = adapter
        adapter?.onItemSelected = AlbumMemberSelectHandler(this)
    }

    override fun onStart() {
        super.onStart()
        // This cap is recomputed on every start: a screen 2400 pixels tall limits the sheet to
        // 1200 pixels.
        val maxHeight = (context.resources.displayMetrics.heightPixels * 0.5).toInt()
        behavior.maxHeight = maxHeight
    }
}
