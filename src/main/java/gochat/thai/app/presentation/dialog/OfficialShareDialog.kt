/*
 * A bottom sheet for sharing an official account. It gets its QR code from the arguments, puts
 * click listeners bound to this dialog on the avatar and on two rows, and fills three labels with
 * localized text that has tag and default resource ids.
 */
package gochat.thai.app.presentation.dialog

import android.app.Dialog
import android.os.Bundle
import app.ui.click.ChatClickListener
import app.ui.click.ShareClickListener
import com.snocko.goochat.R
import app.databinding.ConversationItemBinding
import gochat.thai.app.presentation.dialog.base.BaseBottomSheetItemMenuDialog
import app.presentation.listeners.ProfileClickDispatcher
import app.storage.UiText2

/**
 * qrCode comes in through the constructor and is kept in the arguments, so a re-created dialog has it too.
 */
class OfficialShareDialog() : BaseBottomSheetItemMenuDialog<ConversationItemBinding>() {

    /**
     * This constructor sets the arguments. The no-argument one is kept, so the fragment framework
     * can re-create the dialog and the bundle still holds the code.
     */
    constructor(qrCode: String) : this() {
        arguments = Bundle().apply { putString("qrCode", qrCode) }
    }

    /**
     * This reads the bundle on every access. It throws when there are no arguments or no qrCode
     * entry, for example after only the no-argument constructor.
     */
    val qrCode: String get() = requireArguments().getString("qrCode")!!

    companion object {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return inflateDialog(R.layout.dialog_official_share, savedInstanceState)
    }

    override fun initViews() {
        // The listener codes (3, 2, 3) go with this dialog to each listener, so each view triggers
        // its own action.
        binding?.imageViewAvatar?.setOnClickListener(ChatClickListener(3, this))
        binding?.linearLayoutFirst?.setOnClickListener(ShareClickListener(2, this))
        binding?.linearLayoutSecond?.setOnClickListener(ProfileClickDispatcher(3, this))
    }

    override fun bindListeners() {
        // Each label gets the text for its tag resource, and the paired def resource is the
        // fallback.
        binding?.textViewThird?.text = UiText2.instance.getString(
            R.string.tag_oa_profile_dialog_001,
            R.string.def_oa_profile_dialog_001
        )
        binding?.textViewSecond?.text = UiText2.instance.getString(
            R.string.tag_oa_profile_dialog_002,
            R.string.def_oa_profile_dialog_002
        )
        binding?.textViewFirst?.text = UiText2.instance.getString(
            R.string.tag_oa_profile_dialog_003,
            R.string.def_oa_profile_dialog_003
        )
    }
}
