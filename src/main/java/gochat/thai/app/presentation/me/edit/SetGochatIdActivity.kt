/*
 * Lets the user type an ID in one text field and submit it in two network steps. The toolbar's end
 * button puts the text into the view model's checkPhoneQuery, a SUCCESS on checkPhoneResult then
 * puts the field's text into checkIdQuery, and a SUCCESS on checkIdResult closes the screen. Both
 * result observers handle the other statuses the same way: NETWORK shows progress, the rest hide
 * it, and ERROR or NETWORK_INTERNET opens a dialog. observeData pads the field around the cancel
 * icon and attaches a text watcher, input filters and a validation observer. It also finds the
 * header and footer icon/label pairs that updateValidationIcons and setValidationState recolor, so
 * those two methods must not run before it.
 */
package gochat.thai.app.presentation.me.edit

import android.view.View

import app.auth.showAlertMessage

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import com.snocko.goochat.R
import app.databinding.EditInputBinding
import gochat.thai.app.data.remote.model.BaseResponse
import gochat.thai.app.presentation.account.profile.ProfileRegisterActivity
import gochat.thai.app.presentation.base.ProgressActivity
import navigation.NavigationType
import app.network.interceptor.Resource
import org.koin.androidx.viewmodel.ext.android.viewModel
import profile.GochatIdEditorActionListener
import app.presentation.listeners.LowercaseInputFilter
import app.profile.GochatIdValidationHandler
import app.ui.ViewHelper
import unnamed.DialogLauncher
import app.callback.ImageUtils
import app.presentation.listeners.GochatIdTextWatcher
import app.presentation.listeners.ProfileRegisterViewModel
import app.databinding.edtGochatId
import app.databinding.label
import app.databinding.ivCancelTextGochatId
import app.databinding.toolbar

class SetGochatIdActivity : ProgressActivity<EditInputBinding>() {

    val viewModel: ProfileRegisterViewModel by viewModel()
    /**
     * One filter instance is kept for the screen and placed ahead of the length filter in
     * observeData, so lowercasing runs before the length cap.
     */
    private val gochatIdFilter = LowercaseInputFilter()

    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {
        ViewHelper.attachHideKeyboardListener(this, binding.root)

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Starts only the first step of the submit chain. The ID query waits for checkPhoneResult
        // to report SUCCESS.
        binding.toolbar.endMenuOnClickListener = View.OnClickListener {
            binding.edtGochatId.text.toString().let {
                viewModel.checkPhoneQuery.value = it
            }
        }

        binding.ivCancelTextGochatId.setOnClickListener {
            binding.edtGochatId.text.clear()
        }

        // The emitted value is ignored; any new message only makes the screen re-evaluate the
        // submit button.
        viewModel.messageResult.observe(this@SetGochatIdActivity) {
            this@SetGochatIdActivity.updateSubmitButton()
        }

        viewModel.checkPhoneResult.observe(this@SetGochatIdActivity) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // The field is read again here instead of reusing the value sent at click
                    // time, so text edited while the first request runs is what gets submitted.
                    viewModel.checkIdQuery.value = binding.edtGochatId.text.toString()
                }

                Resource.Status.ERROR -> {
                    ProgressActivity.hideProgress(this@SetGochatIdActivity)
                    // With status code 400 and a message, that message is shown; any other code,
                    // including null, gets the generic dialog from showErrorDialog.
                    showErrorDialog(this@SetGochatIdActivity, (it.data as BaseResponse?)?.statusCode, it.message)
                }

                Resource.Status.NETWORK -> {
                    ProgressActivity.showProgress(this@SetGochatIdActivity)
                }

                Resource.Status.NETWORK_INTERNET -> {
                    ProgressActivity.hideProgress(this@SetGochatIdActivity)
                    DialogLauncher.showPickerDialog(R.string.tag_general_dialog_034, R.string.def_general_dialog_034, supportFragmentManager, null)
                }
                else -> {
                    ProgressActivity.hideProgress(this@SetGochatIdActivity)
                }
            }
        }

        // Progress is hidden first for every status, and NETWORK then shows it again.
        viewModel.checkIdResult.observe(this@SetGochatIdActivity) { response ->
            ProgressActivity.hideProgress(this@SetGochatIdActivity)
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    onBackPressed()
                }
                Resource.Status.ERROR -> {
                    ProgressActivity.hideProgress(this@SetGochatIdActivity)
                    // Unlike the first step, both code and message come from response.data; if
                    // data is null the code is null and the generic dialog is shown.
                    showErrorDialog(this@SetGochatIdActivity, response.data?.statusCode, response.data?.message)
                }
                Resource.Status.NETWORK -> {
                    ProgressActivity.showProgress(this@SetGochatIdActivity)
                }
                Resource.Status.NETWORK_INTERNET -> {
                    ProgressActivity.hideProgress(this@SetGochatIdActivity)
                    DialogLauncher.showPickerDialog(R.string.tag_general_dialog_034, R.string.def_general_dialog_034, supportFragmentManager, null)
                }
                else -> {
                    ProgressActivity.hideProgress(this@SetGochatIdActivity)
                }
            }
        }

        binding.edtGochatId.setOnEditorActionListener(GochatIdEditorActionListener(this))

    }

    override fun getToolbarMode(): NavigationType {
        return NavigationType.BACK
    }

    override fun observeData() {
        val title = stringProvider.getString(R.string.tag_gochat_id_setting_008, R.string.def_gochat_id_setting_008)
        binding.toolbar.setTitle(title)
        val end = stringProvider.getString(R.string.tag_gochat_id_setting_007, R.string.def_gochat_id_setting_007)
        binding.toolbar.setEndMenuButtonText(end)

        binding.edtGochatId.apply {
            val originalPaddingLeft = paddingLeft
            val originalPaddingTop = paddingTop
            val originalPaddingBottom = paddingBottom
            val layoutParams = binding.edtGochatId.layoutParams as? ViewGroup.MarginLayoutParams
            val startMargin = layoutParams?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0
            // Right padding is twice the cancel-icon width plus the field's start margin, plus
            // four times the icon's left margin. For example, with a width of 24px, a start margin
            // of 8 and an icon margin of 4, that is 24*2+8+16 = 72px. getDimension returns pixels,
            // and toInt truncates any fraction.
            val leftMargin = this@SetGochatIdActivity.resources.getDimension(R.dimen.iv_cancel_text_width).toInt() * 2 + startMargin
            val margin: Int = (binding.ivCancelTextGochatId.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
            // Keep the text clear of the cancel icon on the right
            setPadding(
                originalPaddingLeft,
                originalPaddingTop,
                leftMargin + (margin * 4),
                originalPaddingBottom
            )
            isEnabled = true
            viewModel.isUploading = true
            this@SetGochatIdActivity.updateSubmitButton()
            viewModel.apply {
                // Inside viewModel.apply, `this` is the view model, while addTextChangedListener
                // and filters still resolve to the EditText from the outer apply.
                addTextChangedListener(GochatIdTextWatcher(
                    viewModel = this,
                    editText = binding.edtGochatId
                ))
                idValidationState.observe(this@SetGochatIdActivity, GochatIdValidationHandler(this@SetGochatIdActivity))
                // Initialize views from inflated layouts
                for (i in 0 until binding.headerLayout.childCount) {
                    when (val view = binding.headerLayout.getChildAt(i)) {
                        is ImageView -> ivValidate1 = view
                        is TextView -> tvValidate1 = view
                    }
                }
                for (i in 0 until binding.footerLayout.childCount) {
                    when (val view = binding.footerLayout.getChildAt(i)) {
                        is ImageView -> ivValidate2 = view
                        is TextView -> tvValidate2 = view
                    }
                }
                updateValidationIcons()
                val maxLength = this@SetGochatIdActivity.resources.getInteger(R.integer.max_gochat_id_count)
                // Assigning a new array replaces any filters the field already had, including ones
                // set in the layout.
                filters = arrayOf(
                    gochatIdFilter,
                    InputFilter.LengthFilter(maxLength)
                )
            }
        }
        binding.toolbar.setEndMenuButtonTextEnabled(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the layout is bound, so the view model has its owner before any view setup
        // runs.
        viewModel.owner = this
        bindContentView(R.layout.activity_set_gochat_id)
    }

    /**
     * Enabled only when isUploading is true and the user is not typing; any other combination
     * disables it.
     */
    fun updateSubmitButton() {
        val val1 = viewModel.isUploading
        val val2 = viewModel.validationState.isTyping
        if (val1 && !val2) {
            binding.toolbar.setEndMenuButtonTextEnabled(true)
        } else {
            binding.toolbar.setEndMenuButtonTextEnabled(false)
        }
    }

    /**
     * Resets both pairs to the same image resource as the NORMAL case below, but with a different
     * text color.
     */
    fun updateValidationIcons() {
        arrayOf(
            ivValidate1,
            ivValidate2
        ).forEach { it.setImageResource(2131231169) }
        arrayOf(
            tvValidate1,
            tvValidate2
        ).forEach {
            it.setTextColor(ContextCompat.getColor(this@SetGochatIdActivity, R.color.auro_metal_saurus))
        }
    }

    /**
     * Maps one state to an icon and a text color; the caller chooses which icon/label pair
     * receives them.
     */
    fun setValidationState(state: ProfileRegisterActivity.ValidationState, icon: ImageView, text: TextView) {
        when (state) {
            ProfileRegisterActivity.ValidationState.SUCCESS -> {
                icon.setImageResource(2131231376)
                text.setTextColor(ContextCompat.getColor(this@SetGochatIdActivity, R.color.yellow_green))
            }

            ProfileRegisterActivity.ValidationState.ERROR -> {
                icon.setImageResource(2131231189)
                text.setTextColor(ContextCompat.getColor(this@SetGochatIdActivity, R.color.carmine_pink))
            }

            ProfileRegisterActivity.ValidationState.NORMAL -> {
                icon.setImageResource(2131231169)
                text.setTextColor(ContextCompat.getColor(this@SetGochatIdActivity, R.color.light_text))
            }
        }
    }

    companion object {
        @JvmField val initialValue = 0
        /**
         * A 400 response with a null message shows nothing at all.
         */
        private fun showErrorDialog(homeActivity: SetGochatIdActivity, code: Int?, message: String?) {
            if (code == 400) {
                message?.let {
                    showAlertMessage(homeActivity.supportFragmentManager, it, null)
                }
            } else {
                DialogLauncher.showPickerDialog(R.string.tag_general_dialog_034, R.string.def_general_dialog_034, homeActivity.supportFragmentManager, null)
            }
        }
    }

    /**
     * These four fields are assigned only in observeData, from the header and footer layouts.
     */
    lateinit var tvValidate1: TextView
    lateinit var ivValidate2: ImageView
    lateinit var ivValidate1: ImageView
    lateinit var tvValidate2: TextView


}
