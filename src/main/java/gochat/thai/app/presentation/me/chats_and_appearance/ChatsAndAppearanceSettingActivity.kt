package gochat.thai.app.presentation.me.chats_and_appearance

import albumdetail.AppearanceClickListener
import albumdetail.PasswordAppearanceClickListener
import albumdetail.SettingsActionClickListener
import albumdetail.SettingsClickListener
import android.os.Bundle
import android.view.ViewGroup
import app.album.ClickActionListener
import app.camera.ActionClickListener
import app.camera.ClickDispatchListener
import app.chat.handlers.ChatMenuClickListener
import app.databinding.AbstractNorroTiaBinding
import app.fontsize.viewmodel.FontSizeViewModel
import app.fontsize.viewmodel.settings
import app.ui.ViewHelper
import com.google.gson.Gson
import com.snocko.goochat.R
import font.FontSize
import gochat.thai.app.data.entity.ChatAndAppearance
import gochat.thai.app.data.entity.UserLocalConfig
import gochat.thai.app.presentation.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.chat.handlers.ActionClickListener as FontActionClickListener

/**
 * The chats-and-appearance settings screen: the chat font size (one label per FontSize, previewed
 * on the two sample bubbles), the in-app browser switch and the entry to the chat history backup.
 * Both settings are kept in the user's local config (key_user_local_config).
 */
class ChatsAndAppearanceSettingActivity : BaseActivity<AbstractNorroTiaBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0
        const val DEFAULT_INDEX = 0
    }

    val viewModel: FontSizeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_chats_and_appearance_setting)
    }

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener(ActionClickListener(5, this))
        // Each size label has its listener, which calls updateFontSizeSelection with its size.
        binding.tvXxs.setOnClickListener(SettingsClickListener(4, this))
        binding.tvXs.setOnClickListener(SettingsActionClickListener(3, this))
        binding.tvS.setOnClickListener(ClickDispatchListener(4, this))
        binding.tvM.setOnClickListener(AppearanceClickListener(1, this))
        binding.tvL.setOnClickListener(PasswordAppearanceClickListener(2, this))
        binding.tvXl.setOnClickListener(FontActionClickListener(2, this))
        binding.tvXxl.setOnClickListener(ChatMenuClickListener(3, this))
        binding.rlBackup.setOnClickListener(ClickActionListener(3, this))
        binding.rlInAppBrowser.setOnClickListener { binding.swtInAppBrowser.toggle() }
    }

    override fun observeData() {
        binding.swtInAppBrowser.isChecked = viewModel.user.settings.inAppBrowserEnabled
        // Listened to only after the stored value is shown, so showing it writes nothing.
        binding.swtInAppBrowser.setOnCheckedChangeListener { _, isChecked ->
            saveSettings { inAppBrowserEnabled = isChecked }
        }
        updateFontSizeSelection(viewModel.fontSizeType, false)
    }

    /**
     * Marks the label of fontSize as the selected one and rescales the sample bubbles to it. With
     * save, the size also becomes the user's stored font size.
     */
    fun updateFontSizeSelection(fontSize: FontSize, save: Boolean) {
        val labels = listOf(
            binding.tvXxs, binding.tvXs, binding.tvS, binding.tvM,
            binding.tvL, binding.tvXl, binding.tvXxl
        )
        labels.forEachIndexed { index, label -> label.isSelected = index == fontSize.ordinal }
        (binding.view2.root as? ViewGroup)?.let { ViewHelper.applyFontScale(it, fontSize, emptyList()) }
        (binding.view3.root as? ViewGroup)?.let { ViewHelper.applyFontScale(it, fontSize, emptyList()) }
        viewModel.fontSizeType = fontSize
        if (save) {
            saveSettings { fontSizeType = fontSize }
        }
    }

    /** Applies update to the stored chats-and-appearance settings, keeping the rest of the config. */
    private fun saveSettings(update: ChatAndAppearance.() -> Unit) {
        val preferences = viewModel.user.getSharedPreferences()
        val gson = Gson()
        val config = preferences.getString("key_user_local_config", null)
            ?.let { gson.fromJson(it, UserLocalConfig::class.java) } ?: UserLocalConfig()
        config.chatAndAppearance.update()
        preferences.edit().putString("key_user_local_config", gson.toJson(config)).apply()
    }
}
