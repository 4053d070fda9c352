/*
 * Hosts a rich menu bar in a chat screen: a title row with an arrow and a keyboard icon, plus a
 * panel that shows the rich menu image, a loading state or a no-internet notice. Construction
 * inflates the layout at full width, sets a default title and hands clicks and layout events to
 * separate handler objects that receive this view. Screens then call setRichMenu to supply the
 * menu and its title, and setMenuMode to switch the panel's look. Once the image is ready,
 * onRichMenuShown swaps the loading state for the image.
 */
package gochat.thai.app.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.chat.share.MenuClickListener
import app.clicks.MenuClickListener as ClicksMenuClickListener
import app.databinding.MediaPreviewBinding
import app.presentation.callbacks.MenuLayoutListener
import app.presentation.callbacks.MenuSizeRunnable
import app.presentation.callbacks.OfficialChatMenuActionHandler
import app.terms.ClickHandler
import localization.TextTagHelper
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.official.RichMenu
import gochat.thai.app.data.entity.realm.official.RichMenuContentAction
import richmenu.ResetRichMenuRunnable

class OfficialChatMenuLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context,attrs) {

    lateinit var binding: MediaPreviewBinding
    @JvmField
    var  paddingStart = 0
    @JvmField
    var paddingEnd = 0
    /**
     * Set only by setMenuMode, to 2 or 3; it starts at 0.
     */
    @JvmField
    var menuState: Int = 0
    @JvmField
    var richMenu: RichMenu? = null
    @JvmField
    var callbackTouchMenu:((button: View) -> Unit)? = null
    var callbackTouchMenuShortKeyboard:((button: View) -> Unit)? = null
    var callbackTouchMenuKeyboard:((button: View) -> Unit)? = null
    var callbackEventAction:((action: RichMenuContentAction) -> Unit)? = null
    @JvmField
    var callbackRetryInternet:((button: View) -> Unit)? = null
    var callbackSuccessShowRich:(()->Unit)? = null

    companion object {
        const val DEFAULT_FLAG = 0
        const val DEFAULT_MODE = 0
    }

    init {
        // Inflated without attaching so that addView can give it -1 (MATCH_PARENT) width and
        // wrap-content height.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.widget_official_chat_menu_layout, this, false)
        addView(binding.root,-1,ViewGroup.LayoutParams.WRAP_CONTENT)

        // richMenu is still null while init runs, so this always falls back to the localized
        // default title; setRichMenu applies the real label later through setTitleMenu.
        richMenu?.let {
            it.label?.let { title ->
                binding.tvTitleMenu.text = title
            }  ?: TextTagHelper.setTextWithDefault(R.string.tag_official_account_menu_02, R.string.def_official_account_menu_02, binding.tvTitleMenu)
        } ?: TextTagHelper.setTextWithDefault(R.string.tag_official_account_menu_02, R.string.def_official_account_menu_02, binding.tvTitleMenu)

        val callback = requireViewById<RelativeLayout>(R.id.ln_rich_menu)
        callback.viewTreeObserver.addOnGlobalLayoutListener(MenuLayoutListener(this, callback))

       binding.bottomLayout.setOnClickListener(MenuClickListener(this, 2))
        binding.fileFrame.setOnClickListener(ClickHandler(2, this))
        binding.ivRichMenu.setCallbackEventAction(OfficialChatMenuActionHandler(this))
        binding.sendButton.setOnClickListener(ClicksMenuClickListener(1, this))
    }

    private fun setTitleMenu(richMenu: RichMenu?) {
        richMenu?.let {
            it.label?.let { title ->
                binding.tvTitleMenu.text = title
            }  ?: TextTagHelper.setTextWithDefault(R.string.tag_official_account_menu_02, R.string.def_official_account_menu_02, binding.tvTitleMenu)
        } ?: TextTagHelper.setTextWithDefault(R.string.tag_official_account_menu_02, R.string.def_official_account_menu_02, binding.tvTitleMenu)
    }

    /**
     * Resets to the base look first: panel and file frame hidden, bottom bar shown, up arrow,
     * white icon and white title. Mode 2 then shows both panels with a down arrow and meat_brown
     * accents, and mode 3 shows only fileFrame in white. Any other value, such as 1, keeps the
     * base look and leaves menuState unchanged.
     */
    fun setMenuMode(mode: Int) {
        binding.fileFrame.visibility = View.GONE
        binding.previewLayout.visibility = View.GONE
        binding.bottomLayout.visibility = View.VISIBLE
        setArrowIcon(binding.ivArrowMenu, false, null)
        setIconTint(binding.ivShortKeyboardMenu ,null)
        setTextTint(binding.tvTitleMenu, null)
        when(mode) {
            2 -> {
                binding.previewLayout.visibility = View.VISIBLE
                binding.fileFrame.visibility = View.VISIBLE
                setArrowIcon(binding.ivArrowMenu, true, R.color.meat_brown)
                setTextTint(binding.tvTitleMenu, R.color.meat_brown)
                menuState = 2
            }
            3 -> {
                binding.previewLayout.visibility = View.GONE
                binding.fileFrame.visibility = View.VISIBLE
                setArrowIcon(binding.ivArrowMenu, false, R.color.white)
                setTextTint(binding.tvTitleMenu, R.color.white)
                menuState = 3
            }
        }
    }

    /**
     * True picks the down-arrow drawable and false the up one; both branches then apply the tint.
     */
    fun setArrowIcon(view: AppCompatImageView, mode: Boolean, tint: Int?) {
        if(mode) {
            view.setImageResource(R.drawable.ic_media_down)
            setIconTint(view, tint)
        } else {
            view.setImageResource(R.drawable.ic_media_up)
            setIconTint(view, tint)
        }
    }

    /**
     * The tint is a color resource id resolved through ContextCompat, and null means white;
     * setTextTint follows the same rule for text.
     */
    fun setIconTint(view: AppCompatImageView, tint: Int?) {
        tint?.let {
            view.setColorFilter(ContextCompat.getColor(context, it))
        } ?: view.setColorFilter(ContextCompat.getColor(context, R.color.white))
    }

    fun setTextTint(view: AppCompatTextView, tint: Int?) {
        tint?.let {
            view.setTextColor(ContextCompat.getColor(context, it))
        } ?: view.setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    /**
     * A status equal to DEFAULT_MODE only stores the menu and title; any other status queues
     * MenuSizeRunnable on ivRichMenu to run later on the UI thread.
     */
    fun setRichMenu(richMenu: RichMenu?, status: Int) {
        this.richMenu = richMenu
        setTitleMenu(richMenu)
        if(status != DEFAULT_MODE) {
            binding.ivRichMenu.post(MenuSizeRunnable(richMenu, status, this))
        }
    }

    /**
     * Showing the notice clears the current image before queuing ResetRichMenuRunnable; hiding
     * only hides the notice and leaves the image alone.
     */
    fun setNoInternetVisible(isVisible:Boolean) {
        if(isVisible){
            binding.ivRichMenu.setImageDrawable(null)
            binding.ivRichMenu.post(ResetRichMenuRunnable(this))
            binding.lnRichMenuNoInternet.visibility = View.VISIBLE
        }else{
            binding.lnRichMenuNoInternet.visibility = View.GONE
        }
    }

     /**
      * progress becomes INVISIBLE, so it keeps its space, while leftLayout becomes GONE;
      * callbackSuccessShowRich runs only after the views are updated.
      */
     fun onRichMenuShown() {
        binding.progress.visibility = View.INVISIBLE
        binding.leftLayout.visibility = View.GONE
        binding.ivRichMenu.visibility = View.VISIBLE
        callbackSuccessShowRich?.invoke()
    }
}
