/*
 * Shows the result of a contact search as a profile card, or as a status view when the search
 * failed. Its arguments are copied into the shared RoomListViewModel in onBeforeBind, and loadData
 * then either draws the card for the passed user or picks a status layout by the passed code.
 * initView registers observers on four view-model LiveData streams: three feed searched users back
 * into updateUserView, and one opens the chat room. All progress spinners live on the host
 * activity and are only toggled when that host is SearchContactIdOrMobileActivity.
 */
package gochat.thai.app.presentation.contacts.search.search_status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.callback.ImageUtils
import app.chatroom.RoomListViewModel
import model.AddType
import app.databinding.ProfileDialogBinding
import app.download.DownloadUiUtils
import app.network.interceptor.Resource
import app.ui.click.MultiActionClickListener2
import app.chatroom.actions.ChatRoomClickHandler
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser
import gochat.thai.app.data.remote.model.DataUserRoom
import gochat.thai.app.presentation.base.BaseFragment
import gochat.thai.app.presentation.chatroom.ChatRoomActivity
import gochat.thai.app.presentation.contacts.search.qr_code.id_mobile.SearchContactIdOrMobileActivity
import org.koin.android.ext.android.inject
import unnamed.PrefMatcher

/**
 * Reads its arguments through the Factory keys below, so instances should come from newInstance
 * rather than the bare constructor.
 */
class ContactsSearchStatusFragment : BaseFragment<ProfileDialogBinding>() {

    /**
     * Supplied by Koin; this fragment writes currentUser, searchText, pendingQuery and searchType
     * onto it, and loadData reads them back.
     */
    val viewModel by inject<RoomListViewModel>()

    /** Whether the shown user is already a friend, as the arguments say. */
    var isFriendFlag = false

    /** The id of the user on the card; empty when none is shown. */
    var selectedId = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createBindingView(
        R.layout.fragment_contact_search_status,
        inflater,
        container
    )

    /**
     * Must run before initView and loadData, since loadData branches on the pendingQuery and
     * currentUser set here; with no arguments bundle, the view model keeps whatever values it
     * already held.
     */
    override fun onBeforeBind() {
        arguments?.let { bundle ->
            isFriendFlag = bundle.getBoolean(KEY_IS_FRIEND, false)
            // A missing parcel becomes an empty User, so updateUserView still receives a non-null
            // user.
            viewModel.currentUser = bundle.getParcelable(KEY_LOAD_USER) ?: User()
            viewModel.searchText = bundle.getString(KEY_ERROR_TEXT, "")
            // The error code argument becomes pendingQuery, and an empty code means the card is
            // drawn for the passed user instead of a status layout.
            viewModel.pendingQuery = bundle.getString(KEY_ERROR_CODE, "")
            // The type travels as the enum name written by newInstance and is turned back into
            // AddType here.
            viewModel.searchType = AddType.valueOf(bundle.getString(KEY_ADD_TYPE) ?: "")
        }
    }

    /**
     * Builds the binding and runs setup only on the first call; later calls return the same root,
     * so observers and click listeners are not registered again.
     */
    override fun createBindingView(layoutId: Int, inflater: LayoutInflater, container: ViewGroup?): View {
        return if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_search_status, container, false, null)
            // Arguments are applied before initView and loadData, which depend on them.
            onBeforeBind()
            setupSnackbarHost(binding!!)
            initView()
            loadData()
            binding?.root
        } else {
            binding?.root
        }!!
    }

    override fun initView() {
        // Chat now opens the room with the user; add friend sends the request for the card's user.
        binding?.cancelar?.setOnClickListener(ChatRoomClickHandler(2, this))
        binding?.aceptar?.setOnClickListener(MultiActionClickListener2(2, this))

        // Observers use the host activity as lifecycle owner, so they stay active for as long as
        // the activity does, not just while this fragment's view exists.
        viewModel.contactsResult.observe(requireActivity()) { outcome ->
            when (outcome.status) {
                Resource.Status.SUCCESS -> {
                    closeSearchActivity()
                    // On success the payload must be a Containers whose data is a DataUserRoom;
                    // the cast below assumes that type.
                    val container = outcome.data as Containers<*>?
                    container?.data?.let { data ->
                        val friend = data as DataUserRoom
                        val isFriend = friend.user.isFriend
                        // The passed true hides the friend title line, so a found friend shows
                        // only the card.
                        updateUserView(friend.user, isFriend, true)
                    }
                }
                Resource.Status.LOADING -> showActivityProgress()
                Resource.Status.ERROR -> {
                    closeSearchActivity()
                    // Status code, message and response code are all read from the same Containers
                    // payload and passed on to showStatusDialog.
                    val erCode = (outcome.data as Containers<*>?)?.statusCode
                    val erText = (outcome.data as Containers<*>?)?.message
                    val erResponse = (outcome.data as Containers<*>?)?.code
                    showStatusDialog(outcome.status, erCode, erText, erResponse)
                }
                // Session errors show the general sheet through the parent's fragment manager,
                // whereas the room observer uses the child manager.
                Resource.Status.UNAUTHORIZED -> {
                    closeSearchActivity()
                    DownloadUiUtils.showDownloadSheet(
                        R.string.tag_general_dialog_034,
                        R.string.def_general_dialog_034,
                        parentFragmentManager,
                        null
                    )
                }
                else -> {
                    // Any other status, such as CACHED, only hides the host's progress.
                    closeSearchActivity()
                }
            }
        }

        // Cached and fresh results are handled alike: either one opens ChatRoomActivity, but only
        // if a room is present and the fragment is still attached.
        viewModel.roomResult.observe(requireActivity()) { outcome ->
            when (outcome.status) {
                Resource.Status.CACHED, Resource.Status.SUCCESS -> {
                    val room = outcome.data as Room?
                    room?.let {
                        activity?.let { mActivity ->
                            ChatRoomActivity.start(mActivity, it)
                        }
                    }
                }
                Resource.Status.ERROR, Resource.Status.UNAUTHORIZED -> {
                    DownloadUiUtils.showDownloadSheet(
                        R.string.tag_general_dialog_034,
                        R.string.def_general_dialog_034,
                        childFragmentManager,
                        null
                    )
                }
                else -> {}
            }
        }

        // Handled exactly like contactsResult, including the DataUserRoom payload type.
        viewModel.officialResult.observe(requireActivity()) { outcome ->
            when (outcome.status) {
                Resource.Status.SUCCESS -> {
                    closeSearchActivity()
                    val container = outcome.data as Containers<*>?
                    container?.data?.let { data ->
                        val friend = data as DataUserRoom
                        val isFriend = friend.user.isFriend
                        updateUserView(friend.user, isFriend, true)
                    }
                }
                Resource.Status.LOADING -> showActivityProgress()
                Resource.Status.ERROR -> {
                    closeSearchActivity()
                    val erCode = (outcome.data as Containers<*>?)?.statusCode
                    val erText = (outcome.data as Containers<*>?)?.message
                    val erResponse = (outcome.data as Containers<*>?)?.code
                    showStatusDialog(outcome.status, erCode, erText, erResponse)
                }
                Resource.Status.UNAUTHORIZED -> {
                    closeSearchActivity()
                    DownloadUiUtils.showDownloadSheet(
                        R.string.tag_general_dialog_034,
                        R.string.def_general_dialog_034,
                        parentFragmentManager,
                        null
                    )
                }
                else -> {
                    closeSearchActivity()
                }
            }
        }

        viewModel.contactsData.observe(requireActivity()) { outcome ->
            when (outcome.status) {
                Resource.Status.SUCCESS -> {
                    closeSearchActivity()
                    val container = outcome.data as Containers<*>?
                    container?.data?.let { data ->
                        val friend = data as DataUser
                        val isFriend = friend.user.isFriend
                        updateUserView(friend.user, isFriend, true)
                    }
                }
                Resource.Status.LOADING -> showActivityProgress()
                Resource.Status.ERROR -> {
                    closeSearchActivity()
                    val erCode = (outcome.data as Containers<*>?)?.statusCode
                    val erText = (outcome.data as Containers<*>?)?.message
                    val erResponse = (outcome.data as Containers<*>?)?.code
                    showStatusDialog(outcome.status, erCode, erText, erResponse)
                }
                Resource.Status.UNAUTHORIZED -> {
                    closeSearchActivity()
                    DownloadUiUtils.showDownloadSheet(
                        R.string.tag_general_dialog_034,
                        R.string.def_general_dialog_034,
                        parentFragmentManager,
                        null
                    )
                }
                else -> {
                    closeSearchActivity()
                }
            }
        }
    }

    /**
     * With the default empty error code, the card is drawn from the arguments' user with the title
     * line left visible; for example, newInstance(errorCode = "3001", errorText = "abc") instead
     * shows the view-detail panel titled "abc".
     */
    override fun loadData() {
        dataLoaded = true
        activity?.let {
            // The whole body is skipped when the fragment has no activity.
            if (viewModel.pendingQuery == "") {
                updateUserView(viewModel.currentUser, isFriendFlag, false)
            } else {
                val userName = viewModel.searchText
                // Each non-empty code string picks a fixed layout; codes other than the two listed
                // fall to the add panel.
                when(viewModel.pendingQuery) {
                    "3001" -> {
                        binding?.llVerDetalleTotal?.visibility = View.VISIBLE
                        binding?.cancelar?.visibility = View.GONE
                        binding?.aceptar?.visibility = View.GONE
                        binding?.tvRafTitle?.visibility = View.VISIBLE
                        binding?.tvRafTitle?.text = userName
                        binding?.frameLayout?.visibility = View.GONE
                        // This branch shows the signed-in user from preferences, not the searched
                        // user, with searchText as the title.
                        viewModel.preference.getCurrentUser()?.let { user ->
                            binding?.ivRafHeader?.let { icon ->
                                ImageUtils.loadImage(icon, user.avatars?.source ?: "")
                            }
                            binding?.tvTextoTotal?.let { value ->
                                binding?.tvTextoTotal?.text = user.displayName
                            }
                        }
                    }
                    "4444" -> {
                        // Here searchText is shown as an alert message and no layout is changed.
                        ImageUtils.showAlertMessage(parentFragmentManager, userName, null)
                    }
                    else -> {
                        binding?.llAgregarDetalleTotal?.visibility = View.VISIBLE
                        binding?.llVerDetalleTotal?.visibility = View.GONE
                    }
                }
            }
        }

    }

    // Update user view
    private fun updateUserView(user: User?, isFriend: Boolean, isSearchVisible: Boolean)  {
        // selectedId is updated before the null check, so a null user leaves it empty.
        selectedId = user?.id ?: ""
        // When PrefMatcher.isStoredValue accepts the id, the card takes the layout with both
        // action buttons hidden and the description shown.
        val myProfile = PrefMatcher.isStoredValue(selectedId)
        // Name and avatar are filled for all three non-null layouts; a null user only switches
        // panels.
        if (user != null) {
            if (myProfile) {
                // My profile view
                binding?.llAgregarDetalleTotal?.visibility = View.GONE
                binding?.cancelar?.visibility = View.GONE
                binding?.aceptar?.visibility = View.GONE
                binding?.tvRafTitle?.visibility = View.GONE
                binding?.llVerDetalleTotal?.visibility = View.VISIBLE
                binding?.tvRafDescription?.visibility = View.VISIBLE
            } else {
                if (isFriend) {
                    // Friend search view
                    binding?.llAgregarDetalleTotal?.visibility = View.GONE
                    binding?.aceptar?.visibility = View.GONE
                    binding?.llVerDetalleTotal?.visibility = View.VISIBLE
                    binding?.cancelar?.visibility = View.VISIBLE
                    binding?.tvRafTitle?.visibility = View.VISIBLE
                    binding?.tvRafTitle?.text = viewModel.uiText.getString(
                        R.string.tag_search_friend_005, R.string.def_search_friend_005)
                    // Observers pass true and loadData passes false, so the friend title is
                    // visible only when the card was built from arguments.
                    if (isSearchVisible) binding?.tvRafTitle?.visibility = View.GONE
                    binding?.frameLayout?.visibility = View.VISIBLE
                } else {
                    // New contact view
                    binding?.aceptar?.visibility = View.VISIBLE
                    binding?.llVerDetalleTotal?.visibility = View.VISIBLE
                    binding?.llAgregarDetalleTotal?.visibility = View.GONE
                    binding?.cancelar?.visibility = View.GONE
                    binding?.frameLayout?.visibility = View.GONE
                }
            }

            // Set name and avatar
            binding?.tvTextoTotal?.text = user.userDisplayName
            // Without avatars, the image view keeps whatever it showed before.
            user.avatars?.let { avatar ->
                binding?.ivRafHeader?.let { imageView ->
                    ImageUtils.loadImage(imageView, avatar.source ?: "")
                }
            }
        } else {
            // A null user falls back to the add panel with both action buttons hidden.
            binding?.llAgregarDetalleTotal?.visibility = View.VISIBLE
            binding?.llVerDetalleTotal?.visibility = View.GONE
            binding?.cancelar?.visibility = View.GONE
            binding?.aceptar?.visibility = View.GONE
        }
    }

    // Hide the search activity's progress
    private fun closeSearchActivity() {
        // Does nothing when detached or hosted by any other activity.
        activity?.let {
            if (it is SearchContactIdOrMobileActivity) {
                it.hideProgress()
            }
        }
    }

    // Show progress
    private fun showActivityProgress() {
        // Same host check as closeSearchActivity; both are needed to keep the host's spinner in
        // step.
        activity?.let {
            if (it is SearchContactIdOrMobileActivity) {
                it.showProgress()
            }
        }
    }

    companion object Factory {

        const val defaultIndex = 0

        private const val KEY_IS_FRIEND = "key_is_friend"
        private const val KEY_LOAD_USER = "key_load_user"
        private const val KEY_ADD_TYPE = "key_add_type"
        private const val KEY_ERROR_CODE = "key_error_code"
        private const val KEY_ERROR_TEXT = "key_error_text"

        /**
         * Every parameter has a default, so newInstance() alone yields a non-friend, empty user,
         * no error code and USER_ID type.
         */
        fun newInstance(
            isFriend: Boolean = false,
            user: User = User(),
            errorText: String = "",
            errorCode: String = "",
            addType: AddType = AddType.USER_ID
        ): ContactsSearchStatusFragment {
            return ContactsSearchStatusFragment().apply {
                val bundle = Bundle().apply {
                    putBoolean(KEY_IS_FRIEND, isFriend)
                    putParcelable(KEY_LOAD_USER, user)
                    putString(KEY_ERROR_TEXT, errorText)
                    putString(KEY_ERROR_CODE, errorCode)
                    // Stored by name because onBeforeBind restores it with AddType.valueOf.
                    putString(KEY_ADD_TYPE, addType.name)
                }
                arguments = bundle
            }
        }

    }

}
