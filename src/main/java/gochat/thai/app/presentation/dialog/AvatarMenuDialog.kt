/*
 * Builds a bottom-sheet menu with three tappable rows, inflated from the avatar menu layout.
 * initViews attaches a separate listener object to each row, each holding this dialog and a
 * number. bindListeners fills three labels with text looked up through UiText2 by tag, with a
 * fallback string resource, and shows or hides firstRow depending on showDelete. showDelete is
 * fixed once, in the constructor.
 */
package gochat.thai.app.presentation.dialog

import android.os.Bundle
import android.view.View
import app.chat.dialog.AvatarMenuClickListener
import app.contacts.groupmember.GroupMemberClickListener
import app.databinding.ThreeTextBinding
import app.groupinvite.MultiClickListener
import app.storage.UiText2
import com.snocko.goochat.R
import android.app.Dialog
import gochat.thai.app.presentation.dialog.base.BaseBottomSheetItemMenuDialog
import app.databinding.row
import app.databinding.tvTitle
import app.databinding.firstRow
import app.databinding.secondRow
import app.databinding.thirdRow

class AvatarMenuDialog : BaseBottomSheetItemMenuDialog<ThreeTextBinding> {
    // bottom_sheet_avatar_menu binds as ChoosePhotoBinding: error = ln_take_photo, tvInfo2 =
    // tv_take_photo, header = ln_select_from_gallery, tvTitle = tv_select_photo, body = ln_delete,
    // tvInfo = tv_remove_photo.
    private val showDelete :Boolean

    /**
     * JvmOverloads also creates a no-argument constructor that defaults showDelete to true, so any
     * instance built without the argument shows firstRow.
     */
    @JvmOverloads
    constructor(showDelete: Boolean = true){
        this.showDelete = showDelete
    }

    /**
     * Builds the dialog from the avatar menu layout through the base class's inflateDialog and
     * passes the saved state along.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = inflateDialog(R.layout.bottom_sheet_avatar_menu, savedInstanceState)

    override fun initViews() {
        binding?.apply {
            thirdRow.setOnClickListener(MultiClickListener(1,this@AvatarMenuDialog))
            secondRow.setOnClickListener(AvatarMenuClickListener(this@AvatarMenuDialog))
            firstRow.setOnClickListener(GroupMemberClickListener(1,this@AvatarMenuDialog))
        }
    }

    override fun bindListeners() {
        // Each `?.let` skips its label when the binding or that view is null, instead of throwing.
        binding?.tvInfo2?.let { it.text = UiText2.instance.getString(R.string.tag_general_003, R.string.def_general_003) }
        binding?.tvTitle?.let { it.text = UiText2.instance.getString(R.string.tag_general_004, R.string.def_general_004) }
        binding?.tvInfo?.let { it.text = UiText2.instance.getString(R.string.tag_general_005, R.string.def_general_005) }
        // The delete row's click listener is still attached in initViews, but a GONE row cannot be
        // tapped.
        binding?.firstRow?.visibility = if (showDelete) View.VISIBLE else View.GONE
    }

    companion object {
        const val STABLE_FLAGS = 0
    }
}
