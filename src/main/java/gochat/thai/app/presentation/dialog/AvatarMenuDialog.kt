package gochat.thai.app.presentation.dialog

import android.os.Bundle
import android.view.View
import app.chat.dialog.AvatarMenuClickListener
import app.contacts.groupmember.GroupMemberClickListener
import app.databinding.ThreeTextBinding
import app.groupinvite.MultiClickListener
import app.vision.NoteListFragment2
import com.snocko.goochat.R
import android.app.Dialog
import gochat.thai.app.presentation.dialog.base.BaseBottomSheetItemMenuDialog

/**
 * Bottom-sheet menu with three rows; the first row is hidden unless showDelete is true.
 */
class AvatarMenuDialog : BaseBottomSheetItemMenuDialog<ThreeTextBinding> {
    private val showDelete :Boolean

    @JvmOverloads
    constructor(showDelete: Boolean = true){
        this.showDelete = showDelete
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = inflateDialog(R.layout.bottom_sheet_avatar_menu, savedInstanceState)

    override fun initViews() {
        binding?.apply {
            thirdRow.setOnClickListener(MultiClickListener(1,this@AvatarMenuDialog))
            secondRow.setOnClickListener(AvatarMenuClickListener(this@AvatarMenuDialog))
            firstRow.setOnClickListener(GroupMemberClickListener(1,this@AvatarMenuDialog))
        }
    }

    override fun bindListeners() {
        binding?.thirdText?.let { NoteListFragment2.setTextFromTag(R.string.tag_general_003, R.string.def_general_003, it) }
        binding?.secondText?.let { NoteListFragment2.setTextFromTag(R.string.tag_general_004, R.string.def_general_004, it) }
        binding?.firstText?.let { NoteListFragment2.setTextFromTag(R.string.tag_general_005, R.string.def_general_005, it) }
        // The first row's click listener is still attached in initViews, but a GONE row cannot be
        // tapped.
        binding?.firstRow?.visibility = if (showDelete) View.VISIBLE else View.GONE
    }
}
