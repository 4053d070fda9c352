/*
 * A dialog with no views of its own that adds an official account, either by user id or by QR
 * code, through OfficialRepository. The two factories write the arguments, and onArguments reads
 * them back. bindListeners then picks one path: the user id wins, the QR code comes next, and with
 * neither the dialog closes at once. On the user-id path, status ordinal 0 or 1 with a User
 * payload closes the dialog and opens the official profile. Ordinal 2 or 5 shows an alert that
 * cannot be cancelled. The result of the QR path goes to OfficialLandingResultHandler.
 */
package gochat.thai.app.presentation.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.snocko.goochat.R
import app.databinding.BaseBinding3
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.chat.profile.oa.OfficialProfileActivity
import gochat.thai.app.presentation.dialog.base.BaseDialogFragment
import org.koin.java.KoinJavaComponent
import app.storage.UiText2
import model.AddType
import official.OfficialRepository
import official.addUser
import official.addUserByQrCode
import app.chat.dialog.OfficialLandingDismissAction
import app.chat.dialog.OfficialLandingResultHandler
import app.storage.UiText

class OfficialLandingDialog : BaseDialogFragment<BaseBinding3>() {

    companion object Factory {

        /**
         * The add type is stored by its enum name, so onArguments can rebuild it with
         * AddType.valueOf.
         */
        fun newInstance(id: String, addType: AddType, isNotifyUpdate: Boolean): OfficialLandingDialog {
            return OfficialLandingDialog().apply {
                arguments = Bundle().apply {
                    putString("key_user_id", id)
                    putBoolean("key_is_notify_update", isNotifyUpdate)
                    putString("key_add_type", addType.name)
                }
            }
        }

        /**
         * The QR factory always turns notify on and always uses AddType.USER_ID. If qrCode is null
         * and no user id is set, bindListeners only dismisses.
         */
        fun newInstanceWithQrCode(qrCode: String?): OfficialLandingDialog {
            return OfficialLandingDialog().apply {
                arguments = Bundle().apply {
                    putString("key_qr_code", qrCode)
                    putBoolean("key_is_notify_update", true)
                    putString("key_add_type", AddType.USER_ID.name)
                }
            }
        }
    }

    private var userId: String? = null
    private var qrCode: String? = null

    private var isNotifyUpdate: Boolean = false
    private var addType: AddType = AddType.USER_ID

    var onAdded: ((Unit) -> Unit)? = null
    var onFailed: ((Unit) -> Unit)? = null

    /**
     * The repository is looked up from Koin lazily, on first access in bindListeners.
     */
    private val viewModel: OfficialRepository by KoinJavaComponent.inject<OfficialRepository>(OfficialRepository::class.java)

    override fun onArguments(data: Bundle) {
        userId = data.getString("key_user_id")
        qrCode = data.getString("key_qr_code")
        isNotifyUpdate = data.getBoolean("key_is_notify_update")
        // Both factories set key_add_type. A bundle without it gives an empty name, and
        // AddType.valueOf throws IllegalArgumentException for that.
        addType = AddType.valueOf(data.getString("key_add_type").orEmpty())

        super.onArguments(data)
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_official_landing
    }

    override fun initViews() {}

    override fun bindListeners() {
        // The field is copied to a local so the null check smart-casts it for the call below.
        val userId = userId
        if (userId != null) {
            viewModel.addUser(isNotify = isNotifyUpdate, userId = userId)
                .observe(this) { result ->
                    val ordinal = result.status.ordinal

                    // Status is matched by ordinal. Ordinals not listed here, such as 3 or 4, do
                    // nothing, and the dialog stays open.
                    if (ordinal == 0 || ordinal == 1) {
                        val containers = result.data
                        if (containers != null) {
                            // If the payload is missing or null, no branch runs and the dialog is
                            // not dismissed.
                            val data = containers.data as User?

                            if (data != null) {
                                // The dialog is dismissed before the profile starts. The Activity
                                // comes from requireActivity, which throws if the fragment is no
                                // longer attached.
                                dismiss()

                                OfficialProfileActivity.Launcher.start(requireActivity(), data, addType)
                            }
                        }
                    } else if (ordinal == 2 || ordinal == 5) {
                        val message = DialogAlertMessage.newInstance(
                            message = UiText.instance.getString(
                                R.string.tag_general_dialog_034,
                                R.string.def_general_dialog_034
                            ),
                            okButtonText = UiText2.instance.getString(
                                R.string.tag_general_dialog_002,
                                R.string.def_general_dialog_002
                            )
                        )
                        // The left button of the alert runs OfficialLandingDismissAction, which is
                        // built with this dialog.
                        message.onLeftClick = OfficialLandingDismissAction(this)
                        message.showAlert(childFragmentManager)
                        // isCancelable is set after showAlert, so the alert is already added when
                        // it stops responding to back and outside taps.
                        message.isCancelable = false
                    }
                }
        } else {
            val qrCode = qrCode
            if (qrCode != null) {
                viewModel.addUserByQrCode(qrCode = qrCode)
                    .observe(this, Observer(OfficialLandingResultHandler(this)))
            } else {
                // Without a user id or a QR code there is nothing to add, so the dialog closes
                // without any request.
                dismiss()
            }
        }
    }

    fun showLanding(manager: FragmentManager) {
        // Every landing dialog is shown under this same fragment tag.
        show(manager, "official_landing_dialog")
    }
}
