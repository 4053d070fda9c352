package gochat.thai.app.presentation.account.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout
import androidx.lifecycle.Observer
import androidx.fragment.app.FragmentActivity
import app.auth.showAlertMessage
import app.callback.ImageUtils
import app.databinding.LoginFormBinding
import app.databinding.frameTwo
import app.presentation.listeners.DisplayNameFocusListener
import app.presentation.listeners.EditorDoneListener
import app.presentation.listeners.GochatIdFocusListener
import app.presentation.listeners.KeyboardLayoutListener
import app.presentation.listeners.ProfileRegisterFinishHandler
import app.presentation.listeners.ProfileRegisterResultHandler
import app.presentation.listeners.ProfileRegisterUploadHandler
import app.presentation.listeners.ProfileRegisterViewModel
import app.presentation.listeners.RegisterClickListener
import app.presentation.listeners.RegisterResultCallback
import com.snocko.goochat.R
import gochat.thai.app.presentation.base.ProgressActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DialogLauncher
import java.io.File

/**
 * Profile set-up after sign-up: a display name (required), an optional ID and an avatar (a camera
 * photo or a gallery picture, kept as avatarUri and shown in the avatar area). Next checks the ID
 * when one is given, saves the name, saves the ID, uploads the avatar and then opens the welcome
 * screen (see the result handlers).
 */
class ProfileRegisterActivity : ProgressActivity<LoginFormBinding>() {

    val viewModel: ProfileRegisterViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_profile_register)
    }

    override fun setupViews() {
        binding.buttonNext.setOnClickListener { submit() }
        // The avatar area opens the avatar menu (camera, gallery, remove).
        binding.relative.setOnClickListener(RegisterClickListener(0, this))
        binding.editPassword.onFocusChangeListener = DisplayNameFocusListener(this)
        binding.edtGochatId.onFocusChangeListener = GochatIdFocusListener(this)
        binding.inputField.setOnEditorActionListener(EditorDoneListener(this))
        binding.rootContainer.viewTreeObserver.addOnGlobalLayoutListener(KeyboardLayoutListener(this))
    }

    override fun observeData() {
        viewModel.owner = this
        viewModel.checkPhoneResult.observe(this, Observer { RegisterResultCallback(this).invoke(it) })
        viewModel.searchResult.observe(this, Observer(ProfileRegisterResultHandler(this)))
        viewModel.checkIdResult.observe(this, Observer(ProfileRegisterUploadHandler(this)))
        viewModel.registerResult.observe(this, Observer(ProfileRegisterFinishHandler(this)))
        viewModel.avatarUri.observe(this, Observer(::showAvatar))
    }

    /** The chosen picture in the avatar frame (shown while one is set), else the placeholder. */
    fun showAvatar(uri: Uri?) {
        binding.frameTwo.isVisible = uri != null
        // iv_camera_center: the placeholder.
        binding.imageArrow.isVisible = uri == null
        // iv_avatar: the picture.
        if (uri != null) Glide.with(this).load(uri).into(binding.imageCountryCode)
    }

    /**
     * The camera (ViewHelper.launchCamera, request 33) wrote its photo to the file that
     * CameraPermissionCallback gave it: that file becomes the avatar.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 33 && resultCode == Activity.RESULT_OK) {
            val cache = if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState()
                && Environment.isExternalStorageRemovable()) cacheDir else externalCacheDir!!
            viewModel.avatarUri.value = Uri.fromFile(File(cache, "camera/avatar/camera_image.jpg"))
        }
    }

    /** The display name is required; a given ID is checked before the name is saved. */
    fun submit() {
        val name = ImageUtils.removeZeroWidthSpaces(binding.editPassword.text?.toString().orEmpty()).trim()
        if (name.isEmpty()) {
            // The name is required: its row takes the focus, then shows the error box (the focus
            // listener would otherwise paint the focus box over it).
            binding.editPassword.requestFocus()
            styleIdField(binding.rlDisplayName, binding.editPassword, false)
            return
        }
        val gochatId = binding.edtGochatId.text?.toString().orEmpty().trim()
        if (gochatId.isNotEmpty()) {
            viewModel.checkPhoneQuery.value = gochatId
        } else {
            viewModel.searchQuery.value = name
        }
    }

    /** How a field looks after an ID check. */
    enum class ValidationState { SUCCESS, ERROR, NORMAL }

    /** How a gochat ID rule looks while the ID is typed: met or not met. */
    enum class ValidationResult { SUCCESS, FAIL }

    /** The two ID rules' icons and labels (allowed characters; length), found in their rows. */
    val ivValidate1: ImageView get() = ruleChild(R.id.ln_alphanumeric_validate)
    val tvValidate1: TextView get() = ruleChild(R.id.ln_alphanumeric_validate)
    val ivValidate2: ImageView get() = ruleChild(R.id.ln_character_long_validate)
    val tvValidate2: TextView get() = ruleChild(R.id.ln_character_long_validate)

    private inline fun <reified T : View> ruleChild(rowId: Int): T =
        ViewCompat.requireViewById<ViewGroup>(binding.root, rowId).children.filterIsInstance<T>().first()

    /** A met rule shows the silver icon with green text; a rule not met the red circle with pink text. */
    fun setValidationState(result: ValidationResult, icon: ImageView, text: TextView) {
        if (result == ValidationResult.SUCCESS) {
            icon.setImageResource(R.drawable.shape_refulgent_silver)
            text.setTextColor(ContextCompat.getColor(this, R.color.yellow_green))
        } else {
            icon.setImageResource(R.drawable.shape_thunderbird_plain_circle)
            text.setTextColor(ContextCompat.getColor(this, R.color.carmine_pink))
        }
    }

    /** With no ID typed, both rules go back to the neutral look and Next follows the view model. */
    fun refreshIdState() {
        listOf(ivValidate1, ivValidate2).forEach { it.setImageResource(R.drawable.shape_blanketed_plain_circle) }
        listOf(tvValidate1, tvValidate2).forEach {
            it.setTextColor(ContextCompat.getColor(this, R.color.auro_metal_saurus))
        }
        setSubmitEnabled(viewModel.isUploading && !viewModel.validationState.isTyping)
    }

    /** A disabled Next is also dimmed to 55%. */
    fun setSubmitEnabled(enabled: Boolean) {
        binding.buttonNext.isEnabled = enabled
        binding.buttonNext.alpha = if (enabled) 1.0f else 0.55f
    }

    companion object {
        /** Drops any error shown on the ID field. */
        @JvmStatic
        fun clearIdErrors(activity: ProfileRegisterActivity) {
            ViewCompat.requireViewById<TextInputLayout>(activity.binding.root, R.id.til_gochat_id).error = null
        }

        /** A row's box on a focus change: the focused box while its field has focus and can be edited. */
        @JvmStatic
        fun updateFocusState(row: View, field: View, editable: Boolean) {
            row.setBackgroundResource(
                if (editable && field.hasFocus()) R.drawable.shape_square_edittext_focus
                else R.drawable.shape_square_edittext_unfocus
            )
        }

        /** The ID row's box: the error box while the ID is not valid, else the focused or plain box. */
        @JvmStatic
        fun styleIdField(row: View, field: View, isValid: Boolean) {
            row.setBackgroundResource(
                when {
                    !isValid -> R.drawable.shape_square_edittext_error
                    field.hasFocus() -> R.drawable.shape_square_edittext_focus
                    else -> R.drawable.shape_square_edittext_unfocus
                }
            )
        }

        /** The server's message, or the general network text when it sent none. */
        fun showError(activity: FragmentActivity, statusCode: Int?, message: String?) {
            if (message.isNullOrEmpty()) {
                DialogLauncher.showPickerDialog(
                    R.string.tag_general_dialog_034,
                    R.string.def_general_dialog_034,
                    activity.supportFragmentManager,
                    null
                )
            } else {
                showAlertMessage(activity.supportFragmentManager, message, null)
            }
        }

        fun showServerError(activity: FragmentActivity, statusCode: Int?, message: String?) =
            showError(activity, statusCode, message)
    }
}
