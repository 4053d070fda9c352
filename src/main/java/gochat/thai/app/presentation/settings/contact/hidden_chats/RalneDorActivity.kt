/*
 * Shows hidden chats by placing a ChatListFragment, built for ChatType.HIDDEN, into
 * R.id.container. A search view above the list is debounced: each text change cancels any pending
 * RalneDorSearchTask on the main-thread handler and reposts it 300 ms later. As IHomeFabBehavior,
 * the activity reports no FAB, exposes the current search text and can close the search.
 */
package gochat.thai.app.presentation.settings.contact.hidden_chats

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.commit
import com.snocko.goochat.R
import app.databinding.SearchViewBinding2
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.chat.ChatListFragment
import gochat.thai.app.presentation.home.IHomeFabBehavior
import app.ralnedor.RalneDorSearchTask
import home.FabProperties
import app.listeners.VisibilityClickListener
import chat.ChatType

class RalneDorActivity : ProgressActivity<SearchViewBinding2>(), IHomeFabBehavior {

    /**
     * Bound to the main looper, so the delayed search runs on the UI thread and can touch views.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Built lazily on first use, by which time tabType is already set even though it is declared
     * below, and the same instance is reused on every replace.
     */
    val chatListFragment: ChatListFragment by lazy {
        ChatListFragment().apply {
            arguments = Bundle().apply { putString("key_tab", tabType.name) }
        }
    }

    protected val tabType: ChatType = ChatType.HIDDEN

    /**
     * One shared instance, so removeCallbacks can find and cancel the copy posted by the previous
     * keystroke.
     */
    private val searchRunnable = RalneDorSearchTask(this)

    override fun setupViews() {
        binding.toolbarMain.setNavigationOnClickListener(VisibilityClickListener(5, this))

        binding.searchViewMain.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            // Example: typing three letters 100 ms apart cancels two posts; a single search runs
            // 300 ms after the third letter.
            override fun onQueryTextChange(newText: String?): Boolean {
                // Debounce: the search runs 300 ms after the last change
                handler.removeCallbacks(searchRunnable)
                handler.postDelayed(searchRunnable, 300)
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning true marks submit as handled; searching depends only on the debounced
                // text changes.
                return true
            }

        })
    }

    override fun observeData(){
        binding.toolbarMain.title = stringProvider.resolveText(R.string.tag_hidden_chat_003, R.string.def_hidden_chat_003)
        // replace, not add, keeps a single fragment in the container if observeData runs again.
        supportFragmentManager.commit { replace(R.id.container, chatListFragment) }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_hidden_chats)
    }

    /**
     * Null means this screen supplies no FAB properties.
     */
    override fun getFabProperties(): FabProperties? = null

    override fun clearSearch() {
        binding.searchViewMain.closeSearch(true, true)
    }

    override fun getTextSearch() =
        binding.searchViewMain.text

    companion object{
        const val defaultIndex = 0
    }

}
