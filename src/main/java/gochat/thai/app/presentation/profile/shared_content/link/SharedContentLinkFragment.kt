/*
 * Shows the links shared in a conversation as a swipe-to-refresh list. Room and session id come
 * from the activity-scoped SharedContentMediaViewModel and are copied into a LinkPreviewViewModel
 * taken from Koin, which owns the adapter and the query. loadContent empties the adapter, shows
 * the loading look and writes the stored query into queryInput. Results arriving on linksResult go
 * to LinksLoadHandler, while a swipe goes to LinkRefreshListener and a link tap goes to
 * LinkOpenHandler.
 */
package gochat.thai.app.presentation.profile.shared_content.link

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.snocko.goochat.R
import common.ScrollRunnable
import app.databinding.SwipeListBinding
import gochat.thai.app.presentation.base.BaseFragment
import app.storage.UiText2
import org.koin.android.ext.android.getKoin
import app.profile2.LinkOpenHandler
import app.profile2.LinkPreviewViewModel
import app.profile2.LinkRefreshListener
import app.profile2.LinksLoadHandler
import app.sharedmedia.SharedContentMediaViewModel

class SharedContentLinkFragment : BaseFragment<SwipeListBinding>() {

    private val viewModel: SharedContentMediaViewModel by activityViewModels()
    /**
     * Resolved from Koin on the first getState call and reused afterwards; SYNCHRONIZED keeps a
     * racing first access from creating two instances.
     */
    private val stateHolderLazy: Lazy<LinkPreviewViewModel> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get() }

    fun getState(): LinkPreviewViewModel {
        return stateHolderLazy.value
    }

    override fun onCreateView(
        inflater : LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createBindingView(R.layout.shared_content_link_fragment,inflater,container)
    }

    override fun onPause() {
        super.onPause()
        // linkOpened is cleared on every pause, so it never stays true once the fragment leaves
        // the foreground.
        getState().linkOpened = false
    }

    override fun onBeforeBind() {
        getState().room = viewModel.room
        // loadContent writes currentQuery into queryInput, so the session id must be stored here
        // for the request to carry it.
        getState().currentQuery = viewModel.sessionId
    }

    override fun initView() {
        viewModel.refreshLiveData.observe(this){
            handleOnCloseStickerDialog(it)
        }
        activity?.let { activity ->
            val linksLoadHandler = LinksLoadHandler(this@SharedContentLinkFragment)
            // The activity is the lifecycle owner here, so updates follow the activity's lifecycle
            // rather than this fragment's view.
            getState().linksResult.observe(activity){
                linksLoadHandler.invoke(it)
            }
        }
        binding?.refreshLayout?.setOnRefreshListener(
            LinkRefreshListener(this@SharedContentLinkFragment)
        )
        val itemsTitle = UiText2.instance.getString(R.string.tag_shared_contact_009,R.string.def_shared_contact_009)
        // The "{title}" placeholder in the empty and error messages is filled with the items title
        // string.
        binding?.textEmpty?.text = UiText2.instance.getString(R.string.tag_shared_contact_012,R.string.def_shared_contact_012)
            .replace("{title}", itemsTitle)
        binding?.textError?.text = UiText2.instance.getString(R.string.tag_shared_contact_013,R.string.def_shared_contact_013)
            .replace("{title}", itemsTitle)
        binding?.let {
            binding?.recyclerView?.adapter = getState().adapter
        }
        getState().adapter.onLinkClick = LinkOpenHandler(this)
        loadContent()
    }

    /**
     * The screen's sticker dialog closed (SharedContentActivity pushes refreshLiveData): the links
     * are loaded again, as on a swipe refresh.
     */
    fun handleOnCloseStickerDialog(unit: Unit?) {
        loadContent()
    }

    fun loadContent() {
        updateLoadingState(state = 1)
        // The old links are dropped and the adapter refreshed before the query is written, so
        // stale entries are not shown while the new ones load.
        getState().adapter.items.clear()
        getState().adapter.refresh()
        getState().adapter.let { adapter ->
            adapter.handler.post(ScrollRunnable(1, adapter))
        }
        getState().queryInput.value = getState().currentQuery
    }

    /**
     * Any state of 0 or below shows the container with a white list background and resets both
     * messages; any positive value, such as the 1 from loadContent, hides the container and uses
     * the very_light background.
     */
    fun updateLoadingState(state: Int) {
        if (state <= 0) {
            binding?.container?.visibility = View.VISIBLE
            context?.let {
                val itemsTitle = UiText2.instance.getString(R.string.tag_shared_contact_009,R.string.def_shared_contact_009)
                binding?.recyclerView?.background = ContextCompat.getDrawable(it, R.color.white)

                binding?.textEmpty?.text = UiText2.instance.getString(R.string.tag_shared_contact_012,R.string.def_shared_contact_012)
                    .replace("{title}", itemsTitle)

                binding?.textError?.text = UiText2.instance.getString(R.string.tag_shared_contact_013,R.string.def_shared_contact_013)
                    .replace("{title}", itemsTitle)
            }
        }else {
            binding?.container?.visibility = View.GONE
            context?.let { context ->
                binding?.recyclerView?.let {
                    it.background = ContextCompat.getDrawable(context, R.color.very_light)
                }
            }
        }
    }



    companion object {
        const val ZERO_VALUE = 0
    }
}
