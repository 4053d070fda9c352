/*
 * Hosts a tabbed chat-room gallery in a ViewPager2 whose pages and tabs come from
 * IxraLixPagerAdapter and IxraLixTabConfigurator. onViewBound reads the start tab, room, album
 * mode, album and media from intent extras and stores the room in the view model. For the two
 * album modes it also opens AlbumDetailActivity straight away. observeData then wires the pager
 * and tabs and jumps to the start tab, and the room and updateLabels overrides hand this screen's
 * data to the base chat-room activity.
 */
package gochat.thai.app.presentation.chat_gallery

import app.callback.ImageUtils
import app.storage.UiText2

import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import enums.AlbumViewMode
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.reflect.TypeToken
import com.snocko.goochat.R
import app.databinding.MainTabsBinding
import app.event.EmptyEvent
import app.event.EventBus
import ixralix.ui.IxraLixPagerAdapter
import ixralix.ui.IxraLixTabConfigurator
import ixralix.ui.IxraLixTabListener
import ixralix.ui.IxraLixViewModel
import ixralix.ui.GalleryTab
import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.base.BaseChatRoomActivity
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity
import app.chat.Media
import app.model.cloneRoom
import org.koin.androidx.viewmodel.ext.android.viewModel
import model.RoomUpdateType
import app.album.detail.AlbumDetailMode

class IxraLixActivity : BaseChatRoomActivity<MainTabsBinding>() {

    private val viewModel: IxraLixViewModel by viewModel()

    var isUserScrolling: Boolean = false

    override fun onViewBound() {
        // The start tab is the GalleryTab constant named by key_page; with no extras bundle it is
        // ALBUMS.
        currentPage = intent.extras?.let {
            GalleryTab.valueOf(it.getString("key_page") ?: "")
        } ?: GalleryTab.ALBUMS
        // A missing, blank or unparsable key_room JSON yields an empty Room instead of failing.
        val room = try {
            intent.extras?.getString("key_room")?.let {
                if (it.isNotEmpty()) {
                    ImageUtils.gson.fromJson(
                        it,
                        Room::class.java
                    )
                } else null
            }
        } catch (e: Exception) {
            null
        } ?: Room()
        val mode = intent.extras?.let {
            // Callers may pass "NONE" (no album flow); a name that is no mode falls back to CREATE.
            val name = it.getString("key_album_mode")
            AlbumViewMode.values().firstOrNull { m -> m.name == name }
        } ?: AlbumDetailMode.CREATE
        // The album uses the same fallback as the room, ending in an empty Album.
        val album = try {
            intent.extras?.getString("key_album_data")?.let {
                if (it.isNotEmpty()) {
                    ImageUtils.gson.fromJson(it, Album::class.java)
                } else null
            }
        } catch (e: Exception) {
            null
        } ?: Album()
        val type = object : TypeToken<List<Media>>() {}.type
        val media: List<Media>? = ImageUtils.getJsonList(intent.extras, "key_album_media_data_add", type)
        // Both album modes open AlbumDetailActivity at once with a cloned, JSON-serialised room
        // and the media list while this activity keeps binding; only ADD_TO_ALBUM also passes the
        // target album.
        if (mode == AlbumDetailMode.CREATE_TO_ALBUM) {
            val intent = Intent(this, AlbumDetailActivity::class.java)
            intent.putExtra("key_mode", "CREATE_TO_ALBUM")
            ImageUtils.putJsonIntentExtra(intent, "key_room",room.cloneRoom())
            ImageUtils.putJsonIntentExtra(intent, "key_media_add_to_album", media)
            startActivity(intent)
        } else if (mode == AlbumDetailMode.ADD_TO_ALBUM) {
            val intent = Intent(this, AlbumDetailActivity::class.java)
            intent.putExtra("key_mode", "ADD_TO_ALBUM")
            ImageUtils.putJsonIntentExtra(intent, "key_room",room.cloneRoom())
            ImageUtils.putJsonIntentExtra(intent, "key_media_add_to_album", media)
            intent.putExtra("key_album", album)
            startActivity(intent)
        }
        viewModel.room = room
        currentUserId = room.sessionId ?: ""
    }

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        disposables.add(EventBus.observe(EmptyEvent::class.java).subscribe {
            onBackPressed()
        })
    }

    private val pagerAdapter: IxraLixPagerAdapter by lazy {
        IxraLixPagerAdapter(supportFragmentManager, lifecycle)
    }

    var currentPage: GalleryTab = GalleryTab.ALBUMS

    override fun observeData() {
        // resetFlags runs first, so the two assignments after it override whatever it set for
        // membersLoaded and flagsReset.
        resetFlags()
        membersLoaded = true
        flagsReset = false

        binding.toolbar.title = viewModel.room?.getDisplayRoom() ?: ""
        // Configure pager adapter
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.setAnimation(null)
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)

        // TabLayoutMediator needs the pager adapter set before attach, which is why the adapter is
        // assigned above.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            IxraLixTabConfigurator(this)
        ).attach()
        binding.tabLayout.addOnTabSelectedListener(IxraLixTabListener(this))

        // Tab positions follow GalleryTab declaration order, so the ordinal selects the start tab.
        binding.viewPager.setCurrentItem(currentPage.ordinal, true)
        // Swiping is disabled, so pages change only through tab selection or code.
        binding.viewPager.isUserInputEnabled = false
    }

    /**
     * Tracks whether the pager has reached page 1: selecting 1 sets the flag, selecting 0 clears
     * it, and any other page leaves it unchanged, so the sequence 0, 1, 2 ends with it true.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (!isUserScrolling && position == 1) {
                isUserScrolling = true
            } else if (position == 0) {
                isUserScrolling = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is bound only after super.onCreate has run.
        bindContentView(R.layout.activity_chat_room_gallery)
    }

    override val room: Room? get() {
        return viewModel.room
    }

    /**
     * The map is built fresh on each read, and each label is looked up by tag in UiText2 with a
     * default string resource.
     */
    override val updateLabels: Map<RoomUpdateType, String> get() {
        return mapOf(
            RoomUpdateType.LEAVE to UiText2.instance.getString(
                R.string.tag_group_action_01,
                R.string.def_group_action_01
            ),
            RoomUpdateType.OWNER_DELETE_GROUP to UiText2.instance.getString(
                R.string.tag_group_action_03,
                R.string.def_group_action_03
            ),
            RoomUpdateType.DECLINE to UiText2.instance.getString(
                R.string.tag_group_action_02,
                R.string.def_group_action_02
            )
        )
    }

    companion object {
        const val INITIAL_TAB = 0
    }

}
