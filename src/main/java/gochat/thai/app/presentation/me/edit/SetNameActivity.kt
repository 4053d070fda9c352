/*
 * Edits a display name, either the user's own or a rename for another user whose data arrives as
 * JSON in an intent extra. onViewBound parses that extra into viewModel.currentUser, and whether
 * that value is null decides the title and the count text's visibility. It also decides the
 * field's hint and initial text and when the toolbar's end button is enabled. A click on the end
 * button is handled by ActionClickListener with code 4.
 */
package gochat.thai.app.presentation.me.edit

import app.auth.showAlertMessage

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.snocko.goochat.R
import app.databinding.CountLimitBinding
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.base.ProgressActivity
import navigation.NavigationType
import app.network.interceptor.Resource
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.profile.ProfileViewModel
import app.ui.ViewHelper
import app.callback.ImageUtils
import app.listeners2.ActionClickListener
import app.databinding.coordinatorView
import app.databinding.countLimitLayout

class SetNameActivity : ProgressActivity<CountLimitBinding>() {

    val viewModel: ProfileViewModel by viewModel()

    override fun onViewBound() {
        // A missing or empty extra gives null, which means own-name mode. Malformed JSON makes
        // Gson throw.
        intent?.let {
            val json = it.getStringExtra(EXTRA_USER_FRIEND)
            viewModel.currentUser =
                if (json.isNullOrEmpty()) null else ImageUtils.gson.fromJson(json, User::class.java)
        }
    }

    override fun setupViews() {
        ViewHelper.attachHideKeyboardListener(this, binding.coordinatorView)

            binding.gcToolbar.setNavigationOnClickListener {
                onBackPressed()
            }

            // In rename mode the button is enabled whatever the input callback reports; in
            // own-name mode it follows the callback's value.
            binding.countLimitLayout.setCallbackSuccessInput {
                if (viewModel.currentUser != null) {
                    setEndMenuEnabled(true)
                } else {
                    setEndMenuEnabled(it)
                }
            }

            binding.gcToolbar.endMenuOnClickListener = ActionClickListener(4, this)
        }

    override fun getToolbarMode(): NavigationType {
        return NavigationType.BACK
    }

    override fun observeData() {
        if (viewModel.currentUser != null) {
            val title = stringProvider.getString(R.string.tag_name_setting_005, R.string.def_name_setting_005)
            binding.gcToolbar.setTitle(title)
            binding.countText.visibility = View.GONE
        }else {
            val title = stringProvider.getString(R.string.tag_name_setting_001, R.string.def_name_setting_001)
            binding.gcToolbar.setTitle(title)
        }
        val end = stringProvider.getString(R.string.tag_name_setting_002, R.string.def_name_setting_002)
        binding.gcToolbar.setEndMenuButtonText(end)
        if (viewModel.currentUser != null) {
            // The hint shows the other user's display name, and the field starts with their
            // existing rename.
            val text = viewModel.currentUser?.displayName ?: ""
            val text2 = viewModel.currentUser?.rename ?: ""
            binding.countLimitLayout.setHint(text)
            binding.countLimitLayout.setText(text2)
            updateEndMenuState(text2)
            // updateEndMenuState has just enabled the button in rename mode, so this disables it
            // again when there is no rename yet.
            if (text2.isEmpty()) {
                setEndMenuEnabled(false)
            }
        } else {
            // Own-name mode pre-fills the stored display name; if none is stored, the field is
            // empty and the button starts disabled.
            val text3 = viewModel.userPreference.getUser()?.userDisplayName ?: ""
            binding.countLimitLayout.setText(text3)
            updateEndMenuState(text3)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_set_name)
    }

    private fun setEndMenuEnabled(enabled: Boolean) {
        binding.gcToolbar.setEndMenuButtonTextEnabled(enabled)
    }

    @SuppressLint("SetTextI18n")
    private fun updateEndMenuState(text: String) {
        // Own-name mode requires non-empty text, while rename mode always allows submitting.
        if (viewModel.currentUser == null) {
            setEndMenuEnabled(text.isNotEmpty())
        } else {
            setEndMenuEnabled(true)
        }
    }

    companion object {
        @JvmField val defaultValue = 0
        private const val EXTRA_USER_FRIEND = "extra_user_friend"
        private const val EXTRA_RENAME_FRIEND = "extra_rename_friend"
    }
}
