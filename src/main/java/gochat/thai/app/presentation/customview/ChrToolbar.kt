package gochat.thai.app.presentation.customview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.snocko.goochat.R

import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.appbar.MaterialToolbar

import app.callback.ImageUtils
import app.databinding.MainToolbarBinding
import app.presentation.callbacks.ChrToolbarLeftClickHandler
import app.presentation.callbacks.ChrToolbarResetAction
import app.presentation.callbacks.ChrToolbarRightClickHandler
import app.presentation.callbacks.ChrToolbarSecondaryClickHandler
import app.ui.click.BackClickListener
import app.ui.click.QrShareClickListener


/**
 *  Customize Toolbar
 */
class ChrToolbar(context: Context, attrs: AttributeSet?) : MaterialToolbar(context, attrs, 0) {
    val binding: MainToolbarBinding
    var containerContent: View
    var syncingMessage: AppCompatTextView
    fun setTitleMode(title: String) {
        binding.textViewFirst.text = title
    }

    val titleMode: String
        get() = binding.textViewFirst.text.toString()

    fun setTitleName(title: String) {
        binding.textViewSecond.text = title
    }

    val titleName: String
        get() = binding.textViewSecond.text.toString()

    fun setTitleStatusMessage(title: String) {
        binding.textViewThird.text = title
        // Empty text hides the status row and brings the footer back. Any non-empty text does the
        // reverse.
        if (title.isEmpty()) {
            setStatusVisible(false)
        } else {
            setStatusVisible(true)
        }
    }

    val titleStatusMessage: String
        get() = binding.textViewThird.text.toString()

    /**
     * Set Toggle Visibility of Status
     *
     * @param isVisible Visible of status when is true, and visible of tool bar layout when is false
     */
    private fun setStatusVisible(isVisible: Boolean) {
        // The status row and the footer are kept mutually exclusive, so exactly one of the two is
        // VISIBLE after this call.
        binding.relativeLayoutSecond.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.linearLayoutFooter.visibility = if (!isVisible) View.VISIBLE else View.GONE
    }

    /**
     * This toggles the same pair as setStatusVisible, with the meaning inverted: true shows the
     * footer. Whichever of the two runs last decides what is shown.
     */
    private fun setTooBarModeVisible(isVisible: Boolean) {
        binding.linearLayoutFooter.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.relativeLayoutSecond.visibility = if (!isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Set and show avatar of top content via image
     *
     * @param source Source of avatar
     * @param isGroup The room is group chat or not
     */
    fun showAvatar(source: String, isGroup: Boolean) {
        // Group rooms use a separate avatar view. The other view is hidden so only one avatar is
        // ever visible.
        if (isGroup) {
            binding.ivAvatarGroup.visibility = View.VISIBLE
            binding.ivAvatar.visibility = View.GONE
            val avatarGroupView = binding.ivAvatarGroup
            ImageUtils.loadImageWithErrorPlaceholder(avatarGroupView, source)
        } else {
            binding.ivAvatar.visibility = View.VISIBLE
            binding.ivAvatarGroup.visibility = View.GONE
            // Both branches call the same placeholder loader. An empty source is passed through as
            // an empty string.
            if (source.isNotEmpty()) {
                ImageUtils.loadImageWithPlaceholder(binding.ivAvatar, source)
            } else {
                ImageUtils.loadImageWithPlaceholder(binding.ivAvatar, "")
            }
        }
    }

    private var hideSyncingRunnable: Runnable? = null

    /** The step showSyncing posts to hide the syncing row again; null until it first ran. */
    val syncRunnable: Runnable? get() = hideSyncingRunnable

    /**
     * Shows the syncing view and posts the syncing runnable after 500ms
     */
    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper())
    fun showSyncing() {
        // The runnable is created once and reused. Every call still queues another post 500 ms
        // later, and earlier posts are never removed here.
        if (hideSyncingRunnable == null) {
            hideSyncingRunnable = ImageUtils.createTextClickHandler(
                view = binding.tvSyncingMessage,
                action = ChrToolbarResetAction(this)
            )
        }
        binding.linearLayoutContent.visibility = View.VISIBLE
        hideSyncingRunnable?.let { handler.postDelayed(it, 500L) }
    }

    /**
     * Set member count in top content via text view
     *
     * @param memberCount Number of members in room
     */
    fun setMemberCount(memberCount: Int) {
        // A zero or negative count hides the badge, but the text is still updated, for example
        // "0".
        val isVisum = memberCount > 0
        binding.cardMemberCount.visibility = if (isVisum) View.VISIBLE else View.GONE
        binding.textViewTitle.text = memberCount.toString()
    }

    /**
     * The getter returns the footer view's toString(), not the text last assigned. The setter
     * stores nothing and only switches between footer and status row.
     */
    var tooBarChat: String
        get() = binding.linearLayoutFooter.toString()
        set(text) {
            if (text.isEmpty()) {
                setTooBarModeVisible(false)
            } else {
                setTooBarModeVisible(true)
            }
        }

    /**
     * Set can call
     *
     * @param canCall true when the phone call button is shown, and false when it is hidden
     */
    fun setCanCall(canCall: Boolean) {
        binding.btnPhoneCall.visibility = if (canCall) View.VISIBLE else View.GONE
    }

    /**
     * Set on-click listener of the top content
     *
     * @param listener On-click listener
     */
    fun setRlContentOnClickListener(listener: OnClickListener?) {
        // These setters only store the listener. Nothing in this class calls the stored listeners
        // directly.
        rlContentClickListener = listener
    }

    /**
     * Set on-click listener of the frame layout phone call icon in top content
     *
     * @param listener On-click listener
     */
    fun setPhoneCallOnClickListener(listener: OnClickListener?) {
        phoneCallClickListener = listener
    }

    /**
     * Set on-click listener of the frame layout video call icon in top content
     *
     * @param listener On-click listener
     */
    fun setVideoCallOnClickListener(listener: OnClickListener?) {
        videoCallClickListener = listener
    }

    /**
     * Set On-click listener of the search button in top content
     *
     * @param listener On-click listener
     */
    fun setOnSearchTextListener(listener: OnClickListener?) {
        searchTextClickListener = listener
    }

    @JvmField
    var rlContentClickListener: OnClickListener? = null
    var phoneCallClickListener: OnClickListener? = null
    var videoCallClickListener: OnClickListener? = null
    var searchTextClickListener: OnClickListener? = null
    /**
     * The listener is kept in a field and not passed on to MaterialToolbar, so the toolbar's own
     * navigation button does not receive it.
     */
    override fun setNavigationOnClickListener(listener: OnClickListener?) {
        navigationClickListener = listener
    }

    fun setIsOfficialAccount(isOfficialAccount: Boolean) {
        binding.imageViewFifth.visibility = if (isOfficialAccount) View.VISIBLE else View.GONE
    }

    fun setGroupDeleteBadge(isGroupDeleteBadge: Boolean) {
        binding.imageViewThird.visibility = if (isGroupDeleteBadge) View.VISIBLE else View.GONE
    }

    fun setNonFriendBadge(isNonFriendBadge: Boolean) {
        binding.imageViewFourth.visibility = if (isNonFriendBadge) View.VISIBLE else View.GONE
    }

    @JvmField
    var navigationClickListener: OnClickListener? = null

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * The listener fields declared above are already null here, because Kotlin runs initializers
     * and init blocks in text order.
     */
    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.widget_chr_toolbar_layout, this, true
        )
        binding.frameLayoutFirst.setOnClickListener(QrShareClickListener(1, this))
        // The call, video and search buttons go through a debounced setter. The QR and back areas
        // get plain listeners.
        ImageUtils.setOnClickDebounced(
            view = binding.btnPhoneCall,
            action = ChrToolbarLeftClickHandler(this)
        )
        ImageUtils.setOnClickDebounced(
            view = binding.btnVideoCall, action = ChrToolbarRightClickHandler(this)
        )

        binding.relativeLayoutFirst.setOnClickListener(BackClickListener(2, this))
        ImageUtils.setOnClickDebounced(
            view = binding.btnSearch,
            action = ChrToolbarSecondaryClickHandler(this)
        )
        // These expose views from the inflated binding, so they stay the same views for the life
        // of the toolbar.
        containerContent = binding.relativeLayoutFirst
        syncingMessage = binding.tvSyncingMessage
    }
}
