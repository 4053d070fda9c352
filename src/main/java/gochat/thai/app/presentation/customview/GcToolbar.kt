/*
 * Builds an app toolbar on MaterialToolbar whose visible pieces live in an inflated layout: a
 * navigation icon or text button, a title and subtitle, and an end area showing either an icon or
 * a text button plus an optional extra icon. Construction reads the XML attributes once and passes
 * them through the same public setters screens call later. It then routes taps on each piece to
 * listener fields the screen assigns. End-menu visibility is recomputed from the stored icon id
 * and the current button text whenever either changes.
 */
package gochat.thai.app.presentation.customview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ToolbarContentBinding
import app.callback.ImageUtils
import com.google.android.material.appbar.MaterialToolbar
import com.snocko.goochat.R
import app.databinding.btnText
import app.databinding.btnTextLeft
import app.databinding.errorText
import app.databinding.emptyText
import app.databinding.ivNavigation
import app.databinding.backIcon
import app.databinding.btnEndMenu
import app.databinding.contentFrame
import app.databinding.footerLayout
import app.databinding.tvTitle
import app.databinding.toolbar
import app.databinding.actionLayout
import app.databinding.footerFrame
import app.databinding.menuLayout
import app.databinding.moreIcon

class GcToolbar(
    context: Context, attrs: AttributeSet?
) : MaterialToolbar(context, attrs, 0) {

    companion object {
        /**
         * Zero means no resource, since Android never assigns 0 as a resource id; the icon setters
         * hide their view for it and updateEndMenuState treats it as no end icon.
         */
        const val DEFAULT_FLAG = 0
        const val DEFAULT_VALUE = DEFAULT_FLAG
    }

    /**
     * The binding's field names do not tell the views apart; by layout id: bodyLayout = btn_end_menu,
     * footerLayout = btn_navigation, headerLayout = btn_optional_menu, errorMsg = btn_text,
     * errorDetail = btn_text_left, errorBox = frm_end_menu, ivResetApp = iv_end_menu,
     * ivUpdateApp = iv_navigation, ivOption = iv_optional_menu, contentContainer = ln_center,
     * titleContainer = ln_duo_icon, tvContent = tv_title, tvTitle = tv_sub_title.
     *
     * Inflated with attachToRoot true, so the content becomes a child during construction. This
     * initializer runs before init, which depends on binding.
     */
    val binding: ToolbarContentBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_gc_toolbar_layout, this, true)
    /**
     * Kept because updateEndMenuState chooses between end icon and end text from this id, not from
     * the image view.
     */
    private var endMenuIconResId: Int = DEFAULT_FLAG
    @JvmField
    var navigationOnClickListener: OnClickListener? = null
    @JvmField
    var endMenuOnClickListener: OnClickListener? = null
    @JvmField
    var optionalMenuOnClickListener: OnClickListener? = null
    /**
     * Set to binding.btnEndMenu only when XML attributes were given; otherwise it stays null.
     */
    var btnEndOption: FrameLayout? = null
    @JvmField
    var centerContentOnClickListener: OnClickListener? = null
    @JvmField
    var endOptionMenuOnClickListener: OnClickListener? = null

    init {

        val btnEndMenu = binding.btnEndMenu

        // Created without an attribute set, none of the values below are applied and the views
        // keep their layout state.
        attrs?.let {
            // Attributes are read by styleable index; a missing string becomes empty and a missing
            // color list stays null, which skips the matching color call below.
            val styledAttributes = context.obtainStyledAttributes(it, R.styleable.GcToolbar)

            // Navigation Menu
            val navigationMenuIcon =
                styledAttributes.getResourceId(4, 2131231060)
            val navigationMenuVisible =
                styledAttributes.getBoolean(5, true)

            // Title
            val title =
                styledAttributes.getString(9) ?: ""
            val titleColor =
                styledAttributes.getColorStateList(10)
            val subtitle = styledAttributes.getString(7) ?: ""
            val subtitleColor =
                styledAttributes.getColorStateList(8)

            // End menu
            val endMenuIcon =
                styledAttributes.getResourceId(3, 0)
            val endMenuText =
                styledAttributes.getString(0) ?: ""

            val endTextMenuIconTint = styledAttributes.getColorStateList(1)

            val endTextMenuIconTest = styledAttributes.getBoolean(
                2, true
            )
            val optionalIconMenu =
                styledAttributes.getResourceId(6, 0)

            // All values are copied out first because a TypedArray must not be read after it is
            // recycled.
            styledAttributes.recycle()

            setNavigationMenuIcon(navigationMenuIcon)
            setNavigationMenuVisible(navigationMenuVisible)
            setTitle(title)

            titleColor?.let { colorStateList ->
                binding.errorText.setTextColor(colorStateList)
            }

            setSubTitle(subtitle)

            subtitleColor?.let { colorStateList ->
                binding.emptyText.setTextColor(colorStateList)
            }

            // Each end-menu setter here recomputes visibility, so the result reflects icon and
            // text together: icon 0 with text "Done" leaves actionLayout gone and btnText shown.
            setEndMenuIcon(endMenuIcon)
            setEndMenuButtonText(endMenuText)
            setOptionalMenuIcon(optionalIconMenu)
            endTextMenuIconTint?.let {colorStateList ->
                setEndMenuButtonTextColor(colorStateList)
            }
            setEndMenuButtonTextEnabled(endTextMenuIconTest)
            btnEndOption = btnEndMenu


        }

        // Each slot hands the toolbar itself (not the tapped view) to the listener the screen set;
        // with no listener set the tap does nothing.
        binding.contentContainer.setOnClickListener { centerContentOnClickListener?.onClick(this) }
        binding.footerLayout.setOnClickListener { navigationOnClickListener?.onClick(this) }
        binding.errorDetail.setOnClickListener { navigationOnClickListener?.onClick(this) }
        binding.headerLayout.setOnClickListener { optionalMenuOnClickListener?.onClick(this) }
        btnEndMenu.setOnClickListener { endOptionMenuOnClickListener?.onClick(this) }
        // Only this tap target is debounced; ivResetApp fires the same end-menu listener without
        // debouncing.
        ImageUtils.setOnClickDebounced(binding.errorMsg) { endMenuOnClickListener?.onClick(this) }
        binding.ivResetApp.setOnClickListener { endMenuOnClickListener?.onClick(this) }
    }


    /**
     * Toggles contentFrame and menuLayout together, whereas setNavigationMenuVisible toggles only
     * contentFrame.
     */
    fun setToolBarModeVisible(mode: Boolean) {
        val visible: Boolean = mode
        binding.contentFrame.visibility = if (visible) View.VISIBLE else View.GONE
        binding.menuLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setNavigationMenuVisible(value: Boolean) {
        binding.contentFrame.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * The icon wins: the text shows only when no end icon id is stored and the text is non-empty.
     * Example: id 0 with text "Save" gives actionLayout GONE and btnText VISIBLE, while any
     * nonzero id hides btnText.
     */
    fun updateEndMenuState() {
        val hasEndMenuIcon = endMenuIconResId != DEFAULT_FLAG
        val hasEndMenuText = !hasEndMenuIcon && binding.btnText.text.toString().isNotEmpty()
        binding.actionLayout.visibility = if (hasEndMenuIcon) View.VISIBLE else View.GONE
        binding.btnText.visibility = if (hasEndMenuText) View.VISIBLE else View.GONE
        // The sources also posted a toolbar.EndMenuStateRunnable here at runtime; that class is not
        // in the tree, so the end menu keeps the state set above.
    }

    /**
     * An empty string hides the title view rather than leaving a blank gap; setSubTitle follows
     * the same rule.
     */
    fun setTitle(value: String) {
        binding.errorText.text = value
        binding.errorText.visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /** Toolbar's own form (a CharSequence, as the sticker settings screen passes) shows in this title too. */
    override fun setTitle(title: CharSequence?) = setTitle(title?.toString().orEmpty())

    override fun getTitle(): String {
        return binding.errorText.text.toString()
    }

    fun getSubTitle(): String {
        return binding.emptyText.text.toString()
    }

    fun setSubTitle(value: String) {
        binding.emptyText.text = value
        binding.emptyText.visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * A zero id hides the icon, and the text button is always hidden here; setNavigationMenuText
     * does the reverse.
     */
    fun setNavigationMenuIcon(value: Int) {
        binding.ivNavigation.setImageResource(value)
        binding.ivNavigation.visibility = if (value != DEFAULT_FLAG) View.VISIBLE else View.GONE
        binding.btnTextLeft.visibility = View.GONE
    }

    fun setNavigationMenuText(text: String) {
        binding.ivNavigation.visibility = View.GONE
        binding.btnTextLeft.visibility = View.VISIBLE
        binding.btnTextLeft.text = text
    }

    fun setEndMenuIcon(value: Int) {
        endMenuIconResId = value
        binding.backIcon.setImageResource(value)
        updateEndMenuState()
    }
    /**
     * Takes a plain color applied as a color filter, not a ColorStateList.
     */
    fun setEndMenuIconTint(value: Int) {
        binding.backIcon.setColorFilter(value)
    }


    fun setEndMenuButtonText(text: String) {
        binding.btnText.text = text
        updateEndMenuState()
    }
    private fun setEndMenuButtonTextColor(value: ColorStateList) {
        binding.btnText.setTextColor(value)
    }

    fun setEndMenuButtonTextColor(value: Int) {
        val colorStateList = ColorStateList.valueOf(value)
        setEndMenuButtonTextColor(colorStateList)
    }

    fun setEndMenuButtonTextEnabled(value: Boolean) {
        binding.btnText.isEnabled = value
    }
    /**
     * Uses meat_brown when enabled and light_text when disabled, replacing any ColorStateList set
     * earlier.
     */
    fun setEndMenuButtonTextEnabledColor(value: Boolean) {
            if(value){
                binding.btnText.setTextColor(ContextCompat.getColor(context, R.color.meat_brown))
            }else{
                binding.btnText.setTextColor(ContextCompat.getColor(context, R.color.light_text))
            }
        binding.btnText.isEnabled = value
    }


    /**
     * A zero id hides footerFrame; the recompute that follows also undoes an earlier
     * setHideEndTextMenu.
     */
    fun setOptionalMenuIcon(value: Int) {
        binding.moreIcon.setImageResource(value)
        binding.footerFrame.visibility = if (value != DEFAULT_FLAG) View.VISIBLE else View.GONE
        updateEndMenuState()
    }

    /**
     * Acts on the whole end container, whose visibility updateEndMenuState never sets, so this
     * choice persists.
     */
    fun setHideEndMenu(value: Boolean) {
        binding.btnEndMenu.visibility = if (value) View.GONE else View.VISIBLE
    }
    /**
     * Overrides btnText directly until the next end-menu recompute resets it.
     */
    fun setHideEndTextMenu(value: Boolean) {
        binding.btnText.visibility = if (value) View.GONE else View.VISIBLE
    }

    /**
     * Stores the listener instead of passing it to MaterialToolbar, so the standard call drives
     * the layout's navigation views wired in init.
     */
    override fun setNavigationOnClickListener(listener: OnClickListener?) {
        navigationOnClickListener = listener
    }

}
