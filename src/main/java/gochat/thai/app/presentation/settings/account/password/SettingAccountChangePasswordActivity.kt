/*
 * Runs a screen where the user either sets a first password (mode 0) or changes an existing one
 * (mode 1), giving live feedback against the password rules. setupViews attaches watchers to the
 * current, new and verify fields. Every edit in any of them goes to validatePasswords, which
 * recolours five rule rows and enables the toolbar's end-menu button only when every counted rule
 * passes. observeData picks labels by the shared static mode, finds the icon and label of each
 * rule row, resets them, applies the character filter and subscribes handlers to the view model's
 * two results. The watchers need the row views that observeData assigns, so edits must only arrive
 * after it has run.
 */
package gochat.thai.app.presentation.settings.account.password

import albumdetail.PasswordAppearanceClickListener
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.chat.handlers.ActionClickListener
import app.databinding.AbstractChangePasswordBinding
import app.settings.password.ContactSearchViewModel
import app.settings.password.PasswordChangeResultHandler
import app.settings.password.PasswordChangeResultWithFocusHandler
import app.account.password.PasswordInputFilter
import com.snocko.goochat.R
import gochat.thai.app.presentation.base.ProgressActivity
import java.util.regex.Pattern
import navigation.NavigationType
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Screen for the set-password and change-password flows; which flow it shows is read from the
 * companion's mode, not from the launching Intent.
 */
class SettingAccountChangePasswordActivity : ProgressActivity<AbstractChangePasswordBinding>() {

    override fun getToolbarMode(): NavigationType = NavigationType.BACK

    /**
     * Resolved lazily through Koin's viewModel delegate and tied to this activity; observeData
     * subscribes to its searchResults and phoneResults.
     */
    val viewModel: ContactSearchViewModel by viewModel()

    /**
     * Upper and lower ASCII letters, digits and '@', handed to the PasswordInputFilter that
     * observeData installs on all three password fields.
     */
    private val allowedChars = "@ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890"

    /**
     * One filter instance is shared by the three fields.
     */
    private val passwordFilter = PasswordInputFilter(allowedChars)

    /**
     * Icon and label of each rule row, in order: uppercase, lowercase, digit, minimum length,
     * match. They are lateinit and only assigned in observeData; a row with no ImageView or no
     * TextView child leaves its pair unset, and the first access then throws.
     */
    lateinit var ivValidate1: ImageView
    lateinit var tvValidate1: TextView

    lateinit var ivValidate2: ImageView
    lateinit var tvValidate2: TextView

    lateinit var ivValidate3: ImageView
    lateinit var tvValidate3: TextView

    lateinit var ivValidate4: ImageView
    lateinit var tvValidate4: TextView

    lateinit var ivValidate5: ImageView
    lateinit var tvValidate5: TextView

    companion object {
        /**
         * Static, so it is shared by every instance and must be set before this screen is shown. 0
         * means add (the current-password block is hidden), 1 means change. Any other value gets
         * no labels from observeData, is checked against 5 rules, and gets the change texts on the
         * end-menu button.
         */
        @JvmField
        var mode = 0

    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates the layout into the binding that the rest of the class reads through binding.
        bindContentView(R.layout.activity_setting_account_change_password)
    }

    /**
     * Every watcher below reads the latest new and verify texts, so any field change re-evaluates
     * all rules at once.
     */
    override fun setupViews() {

        // TextWatcher สำหรับรหัสผ่านปัจจุบัน
        val currentPasswordWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Its own text is ignored, but in mode 1 validatePasswords counts a non-empty
                // current password, so typing here can enable or disable the button.
                val password = binding.edtNewPassword.text.toString()
                val confirmPassword = binding.edtVerifyPassword.text.toString()
                validatePasswords(this@SettingAccountChangePasswordActivity,password, confirmPassword)
            }
        }

        // TextWatcher สำหรับรหัสผ่านใหม่
        val newPasswordWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The edited field's own text is taken from s, and the other field from the
                // binding.
                val password = s.toString()
                val confirmPassword = binding.edtVerifyPassword.text.toString()
                validatePasswords(this@SettingAccountChangePasswordActivity,password, confirmPassword)
            }
        }

        // TextWatcher สำหรับยืนยันรหัสผ่านใหม่
        val confirmPasswordWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val password = binding.edtNewPassword.text.toString()
                val confirmPassword = s.toString()
                validatePasswords(this@SettingAccountChangePasswordActivity,password, confirmPassword)
            }
        }

        // ติดตั้ง TextWatcher ใน EditText ต่าง ๆ
        binding.edtCurrentPassword.addTextChangedListener(currentPasswordWatcher)  // รหัสผ่านปัจจุบัน
        binding.edtNewPassword.addTextChangedListener(newPasswordWatcher)  // รหัสผ่านใหม่
        binding.edtVerifyPassword.addTextChangedListener(confirmPasswordWatcher)  // ยืนยันรหัสผ่าน

        // Setup Toolbar
        binding.toolbar.setNavigationOnClickListener(PasswordAppearanceClickListener(3, this))

        // Handle End Menu button click
        binding.toolbar.endMenuOnClickListener = ActionClickListener(3, this)
    }

    /**
     * Must run before the first edit, because it assigns the lateinit row views that
     * validatePasswords uses.
     */
    override fun observeData() {
        when(mode){
            0->{
                // Mode 0 labels; the current-password field and the new-password field share the
                // same hint.
                binding.toolbar.setTitle(stringProvider.resolveText(R.string.tag_add_password_setting_005, R.string.def_add_password_setting_005))
                binding.tvCurrentPassword.text = stringProvider.resolveText(R.string.tag_add_password_setting_006, R.string.def_add_password_setting_006)
                binding.edtCurrentPassword.hint = stringProvider.resolveText(R.string.tag_add_password_setting_015, R.string.def_add_password_setting_015)
                binding.tvNewPassword.text = stringProvider.resolveText(R.string.tag_add_password_setting_007, R.string.def_add_password_setting_007)
                binding.edtNewPassword.hint = stringProvider.resolveText(R.string.tag_add_password_setting_015, R.string.def_add_password_setting_015)
                binding.tvVerifyPassword.text = stringProvider.resolveText(R.string.tag_add_password_setting_008, R.string.def_add_password_setting_008)
                binding.edtVerifyPassword.hint = stringProvider.resolveText(R.string.tag_add_password_setting_015, R.string.def_add_password_setting_015)
                binding.tvCurrentPasswordValidate.text = stringProvider.resolveText(R.string.tag_add_password_setting_014, R.string.def_add_password_setting_014)
                binding.tvCapitalValidate.text = stringProvider.resolveText(R.string.tag_add_password_setting_009, R.string.def_add_password_setting_009)
                binding.tvSmallValidate.text = stringProvider.resolveText(R.string.tag_add_password_setting_010, R.string.def_add_password_setting_010)
                binding.tvDigitValidate.text = stringProvider.resolveText(R.string.tag_add_password_setting_011, R.string.def_add_password_setting_011)
                binding.tvMinimumSixCharacters.text = stringProvider.resolveText(R.string.tag_add_password_setting_012, R.string.def_add_password_setting_012)
                binding.tvMatchValidate.text = stringProvider.resolveText(R.string.tag_add_password_setting_013, R.string.def_add_password_setting_013)
                // Hide the current password field
                binding.inCurrentPassword.visibility = View.GONE
            }
            // Mode 1 uses the same field and rule labels as mode 0 with a different title, and
            // keeps the current-password block visible.
            1->{
                binding.toolbar.setTitle(stringProvider.resolveText(R.string.tag_change_password_setting_005, R.string.def_change_password_setting_005))
                binding.tvCurrentPassword.text = stringProvider.resolveText(R.string.tag_add_password_setting_006, R.string.def_add_password_setting_006)
                binding.edtCurrentPassword.hint = stringProvider.resolveText(R.string.tag_add_password_setting_015, R.string.def_add_password_setting_015)
                binding.tvNewPassword.text = stringProvider.resolveText(R.string.tag_add_password_setting_007, R.string.def_add_password_setting_007)
                binding.edtNewPassword.hint = stringProvider.resolveText(R.string.tag_add_password_setting_015, R.string.def_add_password_setting_015)
                binding.tvVerifyPassword.text = stringProvider.resolveText(R.string.tag_add_password_setting_008, R.string.def_add_password_setting_008)
                binding.edtVerifyPassword.hint = stringProvider.resolveText(R.string.tag_add_password_setting_015, R.string.def_add_password_setting_015)
                binding.tvCurrentPasswordValidate.text = stringProvider.resolveText(R.string.tag_add_password_setting_014, R.string.def_add_password_setting_014)
                binding.tvCapitalValidate.text = stringProvider.resolveText(R.string.tag_add_password_setting_009, R.string.def_add_password_setting_009)
                binding.tvSmallValidate.text = stringProvider.resolveText(R.string.tag_add_password_setting_010, R.string.def_add_password_setting_010)
                binding.tvDigitValidate.text = stringProvider.resolveText(R.string.tag_add_password_setting_011, R.string.def_add_password_setting_011)
                binding.tvMinimumSixCharacters.text = stringProvider.resolveText(R.string.tag_add_password_setting_012, R.string.def_add_password_setting_012)
                binding.tvMatchValidate.text = stringProvider.resolveText(R.string.tag_add_password_setting_013, R.string.def_add_password_setting_013)
            }
        }

        // Find the first validation row to initialize its icon and text view
        val view1 = binding.lnCapitalValidate
        // The range 0..childCount-1 is empty when the row has no children. If a row holds several
        // views of one type, the last one found wins.
        val view1ChildCount = view1.childCount
        for (i in 0..view1ChildCount - 1) {
            when (val child = view1.getChildAt(i)) {
                is ImageView -> ivValidate1 = child
                is TextView -> tvValidate1 = child
            }
        }

        // Find the second validation row for its icon and text view
        val view2 = binding.lnSmallValidate
        val view2ChildCount = view2.childCount
        for (i in 0..view2ChildCount - 1) {
            when (val child = view2.getChildAt(i)) {
                is ImageView -> ivValidate2 = child
                is TextView -> tvValidate2 = child
            }
        }

        // Find the third validation row for its icon and text view
        val view3 = binding.lnDigitValidate
        val view3ChildCount = view3.childCount
        for (i in 0..view3ChildCount - 1) {
            when (val child = view3.getChildAt(i)) {
                is ImageView -> ivValidate3 = child
                is TextView -> tvValidate3 = child
            }
        }

        // Find the fourth validation row for its icon and text view
        val view4 = binding.lnMinimumSixCharacters
        val view4ChildCount = view4.childCount
        for (i in 0..view4ChildCount - 1) {
            when (val child = view4.getChildAt(i)) {
                is ImageView -> ivValidate4 = child
                is TextView -> tvValidate4 = child
            }
        }

        // Find the fifth validation row for its icon and text view
        val view5 = binding.lnMatchValidate
        val view5ChildCount = view5.childCount
        for (i in 0..view5ChildCount - 1) {
            when (val child = view5.getChildAt(i)) {
                is ImageView -> ivValidate5 = child
                is TextView -> tvValidate5 = child
            }
        }

        when(mode){
            1->{
                // The children of this row are visited but not kept
                val view6 = binding.lnCurrentPasswordValidate
                val view6ChildCount = view6.childCount
                for (i in 0..view6ChildCount - 1) {
                    when (val child = view6.getChildAt(i)) {
                        is ImageView -> child
                        is TextView -> child
                    }
                }
            }
        }

        // Reset all icons to default initially
        resetValidationIcons()

        // Assigning the filters array replaces any input filters declared for these fields in the
        // layout.
        binding.edtCurrentPassword.filters = arrayOf(passwordFilter) // รหัสผ่านปัจจุบัน
        binding.edtNewPassword.filters = arrayOf(passwordFilter) // รหัสผ่านใหม่
        binding.edtVerifyPassword.filters = arrayOf(passwordFilter) // ยืนยันรหัสผ่านใหม่

        // Observing with this activity as lifecycle owner means the handlers receive values only
        // while the screen is started, and they are detached on destroy.
        viewModel.searchResults.observe(this, Observer(PasswordChangeResultHandler(this)))

        viewModel.phoneResults.observe(this, Observer(PasswordChangeResultWithFocusHandler(this)))

        // resolveText is given a tag string and a default string chosen by the same mode test; any
        // mode other than 0 gets the change texts.
        binding.toolbar.setEndMenuButtonText(stringProvider.resolveText(
            when(mode){
                    0-> R.string.tag_add_password_setting_004
                    else-> R.string.tag_change_password_setting_004
                },
            when(mode){
                    0-> R.string.def_add_password_setting_004
                    else-> R.string.def_change_password_setting_004
                }
        ))

    }

    /**
     * Neutral state: default icon and grey text on all five rows. Used at setup and whenever both
     * the new and verify fields are empty.
     */
    private fun resetValidationIcons() {
        val icons = arrayOf(ivValidate1, ivValidate2, ivValidate3, ivValidate4, ivValidate5)
        for (icon in icons) {
            icon.setImageResource(2131231169) // ตั้ง icon เป็น default
        }

        val texts = arrayOf(tvValidate1, tvValidate2, tvValidate3, tvValidate4, tvValidate5)
        for (text in texts) {
            text.setTextColor(ContextCompat.getColor(this@SettingAccountChangePasswordActivity,
                R.color.auro_metal_saurus
            )) // ตั้งสีข้อความเป็น default
        }
    }

    /**
     * Green text with the success icon when isValid is true, otherwise pink text with the error
     * icon; each call overwrites both the icon and the colour of the row.
     */
    private fun setValidationState(feedbackIcon: ImageView, feedbackText: TextView, isValid: Boolean) {
        if (isValid) {
            feedbackIcon.setImageResource(2131231376) // ตั้ง icon เป็น success
            feedbackText.setTextColor(ContextCompat.getColor(this,
                R.color.yellow_green
            )) // ตั้งสีข้อความเป็นสีเขียว
        } else {
            feedbackIcon.setImageResource(2131231189) // ตั้ง icon เป็น error
            feedbackText.setTextColor(ContextCompat.getColor(this,
                R.color.carmine_pink
            )) // ตั้งสีข้อความเป็นสีแดง
        }
    }

    /**
     * Counts passed rules and enables the end-menu button only when the count reaches totalRules.
     * Example in mode 0: new "abcdef", verify "abcdef" passes lowercase, length and match, so 3 <
     * 5 and the button stays disabled. In mode 1, with "Abc123" in both fields and an empty
     * current password, the count is 5 < 6; typing any current password makes it 6 and enables the
     * button.
     */
    private fun validatePasswords(activity: SettingAccountChangePasswordActivity, password: String, confirmPassword: String) {
        var validCount = 0
        // Mode 1 adds a sixth rule, a non-empty current password, which has no row of its own.
        val totalRules =
            when(mode){
                1-> 6
                else-> 5
            }

        // Reading the property makes sure the lazy view model exists
        activity.viewModel
        // Only when both fields are empty does the screen go back to neutral. If only the new
        // field is empty while verify has text, every row is evaluated and all of them show as
        // failing.
        if (password.isEmpty() && confirmPassword.isEmpty()) {
            activity.resetValidationIcons()
            activity.binding.toolbar.setEndMenuButtonTextEnabled(false)
        } else {

            activity.viewModel
            // find() succeeds if any ASCII uppercase letter appears anywhere in the password; it
            // does not need to cover the whole string.
            if (Pattern.compile("[A-Z]+").matcher(password).find()) {
                validCount++
                activity.setValidationState(activity.ivValidate1, activity.tvValidate1, true)
            } else {
                activity.setValidationState(activity.ivValidate1, activity.tvValidate1, false)
            }

            activity.viewModel
            // Same anywhere-match test, for an ASCII lowercase letter.
            if (Pattern.compile("[a-z]+").matcher(password).find()) {
                validCount++
                activity.setValidationState(activity.ivValidate2, activity.tvValidate2, true)
            } else {
                activity.setValidationState(activity.ivValidate2, activity.tvValidate2, false)
            }

            activity.viewModel
            // Same anywhere-match test, for a single ASCII digit.
            if (Pattern.compile("([0-9])").matcher(password).find()) {
                validCount++
                activity.setValidationState(activity.ivValidate3, activity.tvValidate3, true)
            } else {
                activity.setValidationState(activity.ivValidate3, activity.tvValidate3, false)
            }

            activity.viewModel
            // length counts UTF-16 chars, so "Ab1Ab1" is exactly long enough.
            if (password.length >= 6) {
                validCount++
                activity.setValidationState(activity.ivValidate4, activity.tvValidate4, true)
            } else {
                activity.setValidationState(activity.ivValidate4, activity.tvValidate4, false)
            }

            activity.viewModel
            // A match counts only once the password also meets the length rule, so "abc" typed in
            // both fields still marks this row as failing.
            if (password.length >= 6 && password == confirmPassword) {
                validCount++
                activity.setValidationState(activity.ivValidate5, activity.tvValidate5, true)
            } else {
                activity.setValidationState(activity.ivValidate5, activity.tvValidate5, false)
            }
            if(mode == 1){
                // The current password is only checked for being non-empty; its value is not
                // compared with anything here.
                if (activity.binding.edtCurrentPassword.text.toString().isNotEmpty()) {
                    validCount++
                }
            }
            // Recomputed on every keystroke, so the button can switch back to disabled as soon as
            // any rule stops passing.
            if (validCount >= totalRules) {
                activity.binding.toolbar.setEndMenuButtonTextEnabled(true)
            } else {
                activity.binding.toolbar.setEndMenuButtonTextEnabled(false)
            }

        }
    }



}
