/*
 * Shows the add-friend screen: a list of suggested contacts under a header row, with each adapter
 * callback and each view-model result handed to a separate action object built with this activity.
 * The adapter lives in the view model, is created in observeData only when absent, and is cleared
 * in onDestroy. Observers are registered once per instance in onCreate, including one on the
 * unique auto-add-friend work. On every resume the header switches between a running state (count
 * and progress) and an idle state (icon and subtitle), and the footer text follows the current
 * user's auto-add setting.
 */
package gochat.thai.app.presentation.contacts.add

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.snocko.goochat.R
import ff.AddFriendClickListener
import navigation.NavigationType
import app.chatroom.actions.ChatRoomClickHandler
import androidx.work.WorkManager
import app.callback.ChatUtils
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.utils.TimeUtils
import app.ui.click.MultiActionClickListener2
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.databinding.ContentListBinding
import app.account.password.ActivityClickListener
import app.account.password.SettingsClickListener
import addfriend.AddFriendViewModel
import addfriend.BindClickAction
import addfriend.CachedListUpdateAction
import addfriend.EmptyUserAction
import addfriend.FetchStateAction
import addfriend.FriendAddAction
import addfriend.NetworkInfoAction
import addfriend.OpenUserProfileAction
import addfriend.ProgressDismissAction
import addfriend.ProgressStateAction
import addfriend.ShowListDialogAction

class AddFriendActivity : ProgressActivity<ContentListBinding>() {

    /**
     * Holds whether auto-add-friend work was running at the last onResume; onResume reuses it
     * after the footer update so that check is made only once.
     */
    var isConnected = false
    internal val viewModel: AddFriendViewModel by viewModel()

    /**
     * Builds an explicit intent with no extras; Starter and the companion start both delegate
     * here, so all three entry points open the same screen.
     */
    object Launcher {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, AddFriendActivity::class.java)
            context.startActivity(intent)
        }
    }

    /** The same start under the names other callers use. */
    object Starter {
        @JvmStatic
        fun start(context: Context) = Launcher.start(context)
    }

    companion object {
        const val DEFAULT_CODE = 0
        const val DEFAULT_CODE2 = 0

        @JvmStatic
        fun start(context: Context) = Launcher.start(context)
    }

    /**
     * Each listener is built with this activity, so its handling can reach the activity's binding
     * and view model.
     */
    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener(ActivityClickListener(3, this))
        binding.topLayout.setOnClickListener(AddFriendClickListener(2, this))
        binding.contentLayout.setOnClickListener(ChatRoomClickHandler(1, this))
        binding.bottomLayout.setOnClickListener(MultiActionClickListener2(1, this))
        binding.toolbar.endOptionMenuOnClickListener = SettingsClickListener(2, this)
    }

    override fun getToolbarMode(): NavigationType {
        return NavigationType.BACK
    }

    override fun observeData() {
        binding.toolbar.setTitle(
            stringProvider.resolveText(R.string.tag_add_friend_001, R.string.def_add_friend_001)
        )

        // Initialize adapter
        if (viewModel.adapter == null) {
            // Created only when the view model has none, so an adapter that is still kept is
            // reused and its list is not rebuilt.
            viewModel.adapter = ContactsAddAdapter(this, ArrayList())
        }
        binding.list.adapter = viewModel.adapter

        // Setup click handlers
        viewModel.adapter?.onAvatarClick = FriendAddAction(this)
        viewModel.adapter?.onNameClick = EmptyUserAction
        viewModel.adapter?.onAddFriendClick = OpenUserProfileAction(this)
        viewModel.adapter?.onItemLongClick = ContactLongPressHandler(this)
        viewModel.adapter?.onHeaderClick = BindClickAction(this)
        // The value is always Unit, so only the assignment matters: each call to observeData asks
        // the view model to reload.
        viewModel.refreshTrigger.value = Unit
    }

    /**
     * Tied to this activity's lifecycle, so callbacks stop after destroy; a new action object is
     * built for each emission.
     */
    private fun setupViewModelObservers() {
        // Handle search results
        viewModel.searchResult.observe(this) { result ->
            ProgressDismissAction(this).invoke(result)
        }

        // Handle add friend results
        viewModel.addResult.observe(this) { result ->
            ProgressStateAction(this).invoke(result)
        }

        // Handle flag results
        viewModel.flagResult.observe(this) { flag ->
            FetchStateAction(this).invoke(flag)
        }

        viewModel.contacts.observe(this) { flow ->
            CachedListUpdateAction(this).invoke(flow)
        }

        viewModel.roomsResult.observe(this) {
            ShowListDialogAction(this).invoke(it)
        }

        // The latest state of the auto-add-friend work goes to NetworkInfoAction, which reports a
        // network failure of that run.
        WorkManager.getInstance(this)
            .getWorkInfosForUniqueWorkLiveData(ChatUtils.AUTO_ADD_FRIEND_WORK)
            .observe(this) { infos -> infos.lastOrNull()?.let { NetworkInfoAction(this).invoke(it) } }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is bound before the observers are registered.
        bindContentView(R.layout.activity_add_friend)
        setupViewModelObservers()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter holds this activity, so the next one makes its own and reloads it.
        viewModel.adapter = null
        // Disposes the view model's subscriptions when this activity is finishing.
        if (!isFinishing) return
        // Recreations that do not finish, such as rotation, keep the view model, so its
        // subscriptions must survive them.
        viewModel.disposables.value.dispose()
    }

    override fun onResume() {
        super.onResume()
        // A single check feeds both the branch below and the repeat after the footer update.
        isConnected = ChatUtils.isAutoAddFriendRunning(this)
        if (ChatUtils.isAutoAddFriendRunning(this)) {
            showEmptyState()
        } else {
            showInvitationState()
        }
        // The footer update shows the icon and subtitle again for users with auto-add on. Example:
        // work running and isAutoAddFriend true gives showEmptyState (icon hidden), then
        // updateFooterState (icon shown), then showEmptyState again (icon hidden).
        updateFooterState()
        // Except while auto-add is running: then the count and progress take their place again.
        if (isConnected) showEmptyState()
    }

    /**
     * The footer runs first, so the forced visibility below wins even when the footer has just
     * hidden the icon and subtitle for a user without auto-add.
     */
    fun showInvitationState() {
        updateFooterState()
        viewModel.adapter?.headerHolder?.binding?.run {
            iconView.visibility = View.VISIBLE
            subtitleText.visibility = View.VISIBLE
            countText.visibility = View.GONE
            progressBar.visibility = View.GONE
        }
    }

    /**
     * Does nothing until the adapter's header holder is bound. A null current user takes the same
     * branch as auto-add off.
     */
    fun updateFooterState() {
        viewModel.adapter?.headerHolder?.binding?.run {
            val user = viewModel.userPreference.getCurrentUser()
            val iconView = iconView
            val actionButton = actionButton
            val subtitleText = subtitleText
            val sizeText = sizeText
            if (user != null && user.isAutoAddFriend) {
                sizeText.text = stringProvider.resolveText(R.string.tag_add_friend_009, R.string.def_add_friend_009)
                sizeText.setBackgroundResource(R.drawable.shape_yellow_green_rect)
                actionButton.visibility = View.GONE
                iconView.visibility = View.VISIBLE
                subtitleText.visibility = View.VISIBLE
                val format = stringProvider.resolveText(R.string.tag_add_friend_011, R.string.def_add_friend_011)
                val model = viewModel
                // Falls back to an empty string when the list has never been refreshed, and the
                // elvis below also covers a null result; the formatted time replaces the "{date}"
                // placeholder.
                val lastRefresh = model.userPreference.getPreferences()
                    .getString("key_last_refresh_contacts_list", "")
                subtitleText.text = format.replace(
                    "{date}",
                    TimeUtils.formatChatTime(lastRefresh ?: "", model.uiText)
                )
            } else {
                sizeText.text = stringProvider.resolveText(R.string.tag_add_friend_010, R.string.def_add_friend_010)
                sizeText.setBackgroundResource(R.drawable.shape_carmine_pink_rect)
                actionButton.visibility = View.VISIBLE
                iconView.visibility = View.GONE
                subtitleText.visibility = View.GONE
            }
        }
    }

    /**
     * Leaves sizeText and actionButton as the footer update set them.
     */
    fun showEmptyState() {
        viewModel.adapter?.headerHolder?.binding?.run {
            iconView.visibility = View.GONE
            subtitleText.visibility = View.GONE
            countText.visibility = View.VISIBLE
            progressBar.visibility = View.VISIBLE
        }
    }

}
