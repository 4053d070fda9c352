/*
 * Shows the stored user's profile (avatar, display name, status message, ID, phone and email) and
 * sets click listeners on its rows. refreshProfile copies the user held in the view model's prefs
 * into the views. It runs again on resume, in observeData, whenever userLiveData emits, and when
 * an avatar result arrives with status ordinal 1. avatarResult drives the progress indicator and a
 * dialog, while avatarUri reloads the picture directly. Results from cameraLauncher go to
 * AvatarPickCallback.
 */
package gochat.thai.app.presentation.me.account

import accountsettings.AccountSettingViewModel
import accountsettings.ViewHeightRunnable
import app.album.detail.ActivityClickListener
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.chat.realm.AvatarPickCallback
import app.camera.MultiActionClickListener
import app.camera.NavigationClickListener
import app.camera.SettingsClickListener as FileSettingsClickListener
import com.snocko.goochat.R
import androidx.activity.result.contract.ActivityResultContracts
import app.databinding.AbstractProfileBinding
import unnamed.DialogLauncher
import gochat.thai.app.presentation.base.ProgressActivity
import app.groupsettings.GroupAccountClickListener
import app.callback.loadImageWithPlaceholder
import navigation.NavigationType
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.chat.listeners2.ProfileClickListener
import app.vision.AccountItemClickListener
import app.databinding.changePassword
import app.databinding.cttWhoAddedMe
import app.databinding.customerInfoDisplay
import app.databinding.deleteAccount
import app.databinding.headerView
import app.databinding.icUserAvatar
import app.databinding.ivEdit
import app.databinding.professionalInfoView
import app.databinding.selectPendingMember
import app.databinding.ivAvatar
import app.databinding.row
import app.databinding.toolbar

class AccountSettingActivity : ProgressActivity<AbstractProfileBinding>() {

    companion object {
        const val DEFAULT_ACTIVITY_TYPE = 0
        const val DEFAULT_STATE = 0
        const val DEFAULT_INDEX = 0
        const val INIT_FLAG = 0
    }

    @JvmField
    var height = 0

    /**
     * Reset to false on each resume, after the profile has been reloaded.
     */
    @JvmField
    var pendingAvatarUpdate = false

    val pickerType = 0

    /**
     * Resolved from Koin on first access, with no locking around the initializer.
     */
    val viewModel: AccountSettingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel()
    }

    /**
     * Registered as a field initializer, so the launcher exists before the activity is started, as
     * the Activity Result API requires. Each returned result goes to a new AvatarPickCallback.
     */
    val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { AvatarPickCallback(this).onActivityResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_account_setting)
    }

    override fun getToolbarMode(): NavigationType {
        return NavigationType.BACK
    }

    override fun onResume() {
        super.onResume()
        refreshProfile()
        if (pendingAvatarUpdate) {
            pendingAvatarUpdate = false
        }
    }

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener(ActivityClickListener(3, this))
        binding.icUserAvatar.setOnClickListener(AccountItemClickListener(2, this))
        viewModel.run {
            avatarUri.observe(this@AccountSettingActivity, this@AccountSettingActivity::updateAvatar)
            avatarResult.observe(this@AccountSettingActivity) {
                hideProgress(this@AccountSettingActivity)
                // Branches on the position of the result status
                when (it.status.ordinal) {
                    // The status is matched by its enum position, so reordering its constants
                    // changes these branches. Progress is hidden before the match. Ordinal 1
                    // reloads the profile, 4 shows progress again, and 2 and 5 open the
                    // general_dialog_034 dialog.
                    1 -> {
                        hideProgress(this@AccountSettingActivity)
                        refreshProfile()
                    }

                    4 -> {
                        showProgress(this@AccountSettingActivity)
                    }

                    2, 5 -> {
                        hideProgress(this@AccountSettingActivity)
                        DialogLauncher.showPickerDialog(
                            R.string.tag_general_dialog_034,
                            R.string.def_general_dialog_034,
                            supportFragmentManager,
                            null
                        )
                    }

                    else -> {
                        hideProgress(this@AccountSettingActivity)
                    }
                }
            }
        }
        binding.ivGoChatIdEdit.setOnClickListener(AccountItemClickListener(1, this))
        binding.professionalInfoView.setOnClickListener(ProfileClickListener(3, this))
        binding.ivStatusMessageEdit.setOnClickListener(AccountItemClickListener(0, this))
        binding.lnChangePhoneNumber.setOnClickListener(AccountItemClickListener(3, this))
        binding.selectPendingMember.setOnClickListener(GroupAccountClickListener(this, 1))
        binding.changePassword.setOnClickListener(FileSettingsClickListener(2, this))
        binding.deleteAccount.setOnClickListener(MultiActionClickListener(3, this))
        viewModel.userLiveData.observe(this) { refreshProfile() }
        binding.cttWhoAddedMe.setOnClickListener(NavigationClickListener(5, this))
        binding.lnDeleteAccount.setOnClickListener(AccountItemClickListener(4, this))
    }

    /**
     * Sets the text and, when an icon view is given, chooses its drawable from the new text.
     * Non-empty text shows ic_editgreen, and empty text shows circle_plus tinted with
     * link_high_light. Passing null, as most rows do, only sets the text.
     */
    fun AppCompatTextView.setTextWithIcon(text: String, icon: AppCompatImageView?) {
        setText(text)
        icon?.run {
            if (this@setTextWithIcon.text.isNotEmpty())
                setImageResource(R.drawable.ic_editgreen)
            else {
                setImageResource(R.drawable.circle_plus)
                setColorFilter(ContextCompat.getColor(this@AccountSettingActivity, R.color.link_high_light))
            }
        }
    }

    private fun updateAvatar(uri: Uri?) {
        // A null uri is passed on as an empty path.
        binding.ivAvatar.loadImageWithPlaceholder(uri?.path ?: "")
    }

    override fun observeData() {
        binding.toolbar.title = stringProvider.getString(
            R.string.tag_account_setting_010,
            R.string.def_account_setting_010
        )
        // Posted to the header's queue, so the runnable runs after this setup call returns instead
        // of inside it.
        binding.headerView.post(ViewHeightRunnable(this, binding.headerView))
        refreshProfile()
    }

    fun refreshProfile() {
        // When prefs hold no user, nothing is updated and the views keep their previous content.
        viewModel.pref.getUser()?.run {
            // The avatar is reloaded only when the user has an avatars object, and a null source
            // there becomes an empty path.
            avatars?.let {
                binding.ivAvatar.loadImageWithPlaceholder(
                    it.source.orEmpty()
                )
            }
            binding.customerInfoDisplay.text = userDisplayName
            binding.tvStatusMessage.setTextWithIcon(statusMessage.orEmpty(), null)
            // Only the ID row gets the edit or plus icon, since this is the only call with a
            // non-null icon.
            binding.tvGochatId.setTextWithIcon(gochatID.orEmpty(), binding.ivEdit)
            // formatNumber formats mobile for the region in countryCode, and the dial code is put
            // in front with one space between them.
            binding.tvPhoneNumber.setTextWithIcon(
                "$dialCode ${PhoneNumberUtils.formatNumber(mobile, countryCode)}", null
            )
            binding.tvEmail.setTextWithIcon(email.orEmpty(), null)
        }
    }

}
