/*
 * Shows an official account's profile as a toolbar over a tabbed ViewPager2. Launcher packs the
 * user as JSON and the add type as an enum name into the intent, and onViewBound reads both back
 * into the shared OfficialInfoViewModel. observeData then builds the toolbar title and favorite
 * icon from that user, attaches the pager and tabs, and hands three view-model LiveData results to
 * handlers that each receive this activity. Going back from the root of a task opens the home
 * screen first.
 */
package gochat.thai.app.presentation.chat.profile.oa

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayoutMediator
import com.snocko.goochat.R
import app.databinding.TabPagerBinding2
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.dialog.ProgressFragmentDialog
import gochat.thai.app.presentation.home.HomeActivity
import app.listener.ActionClickListener
import app.listener.ActivityClickListener
import app.listener.NavigationClickListener
import app.room.invite.RoomInviteMenu
import model.AddType
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.official.profile2.OfficialPagerAdapter
import app.official.profile.OfficialInfoViewModel
import app.official.profile.ProfileBackClickListener
import app.official.profile.ProfileOaUserHandler
import app.official.profile.ProfileUserHandler
import app.official.profile.ProfileUserRoomHandler
import app.model.OfficialProfileTabConfigurator
import app.callback.gson
import app.callback.putJsonIntentExtra as putJsonExtra

class OfficialProfileActivity : BaseActivity<TabPagerBinding2>() {
    
    companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_INDEX: Int = 0
    }
    
    var progressDialog: ProgressFragmentDialog? = null
    
    /**
     * Lazy, so it is built only after the activity exists; the pager's fragments live under this
     * activity's fragment manager and lifecycle.
     */
    private val pagerAdapter by lazy { OfficialPagerAdapter(this@OfficialProfileActivity.supportFragmentManager, lifecycle) }
    val viewModel by viewModel<OfficialInfoViewModel>()
    
    private val endOptionMenuDelegate by lazy {
        // The room is passed as a lambda rather than a value, so each read sees whatever
        // viewModel.currentRoom holds at that moment.
        RoomInviteMenu(this, { viewModel.currentRoom })
    }
    
    override fun onViewBound() {
        intent.extras?.let { extras ->
            // A missing, empty or unparsable user extra leaves no current user.
            viewModel.currentUser = try {
                extras.getString("key_user").takeIf { !it.isNullOrEmpty() }?.let {
                    gson.fromJson(it, User::class.java)
                }
            } catch(e: Exception) {
                null
            }
        }
        
        intent?.run {
            // The extra must be the exact name of an AddType constant, as Launcher writes it, for
            // valueOf to resolve it.
            viewModel.searchType = AddType.valueOf(getStringExtra("key_add_type") ?: "")
        }
    }
    
    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener(ActivityClickListener(1, this))
        binding.toolbar.optionalMenuOnClickListener = NavigationClickListener(1, this)
        binding.toolbar.endMenuOnClickListener = ActionClickListener(1, this)
        binding.toolbar.endOptionMenuOnClickListener = ProfileBackClickListener(0, this)
    }
    
    override fun observeData() {
        // Relies on currentUser having been filled from the intent in onViewBound; with no user
        // the title is empty and no icon is set.
        binding.toolbar.title = viewModel.currentUser?.displayName.orEmpty()
        viewModel.currentUser?.let {
            binding.toolbar.setOptionalMenuIcon(if (it.isFavorite) 2131231034 else 2131231039)
        }
        binding.viewPager.adapter = pagerAdapter
        
        // The adapter must be set before attach, since TabLayoutMediator refuses to attach to a
        // ViewPager2 without one.
        TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
                OfficialProfileTabConfigurator()
        ).attach()
        
        viewModel.typedSearchResult.observe(this, Observer(ProfileUserHandler(this)))
        viewModel.oaInfoResult.observe(this, Observer(ProfileOaUserHandler(this)))
        viewModel.searchResults.observe(this, Observer(ProfileUserRoomHandler(this)))
        
        // Overrides the icon chosen above: a favorite user who is not a friend first gets icon
        // 2131231034, then 0 here.
        viewModel.currentUser?.let { updateMenuIcon(it) }
    }
    
    override fun onBackPressed() {
        // When nothing lies below this screen in the task, the home screen is started before the
        // default back handling closes it.
        if (isTaskRoot) {
            HomeActivity.start(this)
            super.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_official_profile)
    }
    
    // Only friends that are neither blocked nor hidden show the favorite icon.
    fun updateMenuIcon(user: User) {
        if (user.isFriend && !user.isBlock && !user.isHide) {
            binding.toolbar.setOptionalMenuIcon(if (user.isFavorite) 2131231034 else 2131231039)
        } else {
            binding.toolbar.setOptionalMenuIcon(0)
            
        }
    }
    
    fun showEndOptionMenu() {
        // The end-option button is optional in the toolbar; without it no menu is shown.
        binding.toolbar.btnEndOption?.let {
            endOptionMenuDelegate.showOptionsMenu(
                    binding.root,
                    it,
                    supportFragmentManager
            )
        }
    }
    
    object Launcher {
        fun start(context: FragmentActivity, user: User, addType: AddType) {
            val intent = Intent(context, OfficialProfileActivity::class.java).apply {
                // These keys are the ones onViewBound reads back.
                putJsonExtra("key_user", user)
                putExtra("key_add_type", addType.name)
            }
            
            context.startActivity(intent)
        }
    }
}
