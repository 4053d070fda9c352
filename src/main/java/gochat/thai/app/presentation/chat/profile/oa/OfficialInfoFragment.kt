/*
 * Shows an official account's profile and the actions on it, reading the user and room from a view
 * model shared with the host activity. initView attaches the list adapters and click handlers, and
 * each action that calls the view model first raises a progress dialog owned by the host activity.
 * loadData sets row visibility and texts from the account info, then observes six view model
 * results. Five of those observers pass the new user or room to setUserAndRoom, which stores any
 * non-null value and redraws the profile and the action rows. The dialog helpers do nothing unless
 * the host is OfficialProfileActivity.
 */
package gochat.thai.app.presentation.chat.profile.oa

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.snocko.goochat.R
import app.databinding.ChatInfoBinding
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.base.BaseFragment
import gochat.thai.app.presentation.dialog.ProgressFragmentDialog
import app.storage.UiText2 as UiText
import app.official.profile.*
import app.official.profile2.FacilityAdapter
import app.official.profile2.SupportCardAdapter
import app.official.profile2.WorkingTimeAdapter
import app.official.profile2.WorkingTimeExpandable
import model.WorkingTimeType
import app.callback.ImageUtils

class OfficialInfoFragment :
    BaseFragment<ChatInfoBinding>() {
    /**
     * Scoped to the activity, so currentUser and currentRoom set here are seen by every other
     * fragment of that activity that uses the same view model.
     */
    val viewModel: OfficialInfoViewModel by activityViewModels()
    /**
     * Lazy because requireContext only works once the fragment is attached, which is why the
     * adapter cannot be built when the field is initialised.
     */
    private val supportCardAdapter by lazy { SupportCardAdapter(requireContext()) }
    private val facilityAdapter by lazy { FacilityAdapter() }
    @JvmField
    var animator: ViewPropertyAnimator? = null
    /**
     * Starts as true and is cleared by the searchResults observer, which skips the first value it
     * receives; LiveData hands an observer its current value as soon as the observer is set.
     */
    @JvmField
    var firstLoad: Boolean? = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createBindingView(R.layout.fragment_official_info, inflater, container)
    }

    override fun initView() {
        // When the binding is null, no adapter or click handler is attached.
        binding?.run {
            listFirst.adapter = supportCardAdapter
            listSecond.adapter = facilityAdapter

            // Each click builds a new listener with index 0 and this fragment, then forwards the
            // clicked view to it.
            lnMap.setOnClickListener {
                MultiClickListener(0, this@OfficialInfoFragment).onClick(it)
            }
            rowLayout13.setOnClickListener {
                TargetClickListener(0, this@OfficialInfoFragment).onClick(it)
            }
            // The progress dialog is raised before the request. It is hidden from an observer in
            // loadData; for mute and unmute that is the muteToggleResult observer.
            lnProfileMute.setOnClickListener {
                showProgressDialog()
                viewModel.muteRoom(viewModel.currentRoom, true)
            }
            lnProfileUnmute.setOnClickListener {
                showProgressDialog()
                viewModel.muteRoom(viewModel.currentRoom, false)
            }
            rowLayout16.setOnClickListener {
                showProgressDialog()
                viewModel.blockUser(viewModel.currentUser, viewModel.currentRoom)
            }
            rowLayout12.setOnClickListener {
                showProgressDialog()
                viewModel.addFriend(viewModel.currentUser)
            }
            lnPhone.setOnClickListener {
                PhoneDialClickListener(0, this@OfficialInfoFragment).onClick(it)
            }
            lnWebsite.setOnClickListener {
                WebsiteClickListener(0, this@OfficialInfoFragment).onClick(it)
            }
            ivAvatar.setOnClickListener {
                MediaDialogClickListener(0, this@OfficialInfoFragment).onClick(it)
            }
            ivCover.setOnClickListener {
                CoverImageClickListener(0, this@OfficialInfoFragment).onClick(it)
            }
            lnCard.setOnClickListener {
                ActionClickListener(0, this@OfficialInfoFragment).onClick(it)
            }
        }
    }

    override fun loadData() {
        dataLoaded = true
        binding?.run {
            // Only runs when the user, its oaDetails and its info are all present; otherwise every
            // row keeps the visibility it has in the layout.
            viewModel.currentUser?.oaDetails?.info?.let { info ->
                lnAccount.isVisible = info.description != null
                rvWorkingTime.isVisible = !info.workingTime.isNullOrEmpty()
                // The price row appears when either bound is set. Inside the text a missing bound
                // is left blank.
                lnPrice.isVisible = info.startingPrice != null || info.toPrice != null
                lnPhone.isVisible = info.oaMobile != null
                lnWebsite.isVisible = info.website != null
                facilities.isVisible = !info.facilities.isNullOrEmpty()
                // The map row needs latitude, longitude and a non-empty map image; any one of them
                // missing hides the row.
                lnMap.isVisible = info.location?.lat != null && info.location?.lng != null && !info.mapImage.isNullOrEmpty()
                lnAddress.isVisible = info.address != null
                lnCard.isVisible = !info.supportCards.isNullOrEmpty()
                rvWorkingTime.isVisible = !info.workingTime.isNullOrEmpty()
                facilities.isVisible = !info.facilities.isNullOrEmpty()
                lnCard.isVisible = !info.supportCards.isNullOrEmpty()
            }

            binding?.run {
                viewModel.currentUser?.oaDetails?.info?.run {
                    labelFirst.text = description
                    // Both placeholders are replaced by plain text substitution. For example, a
                    // startingPrice of 100 and a null toPrice turn "{startingPrice}" into 100 and
                    // "{toPrice}" into nothing.
                    labelFifth.text =
                        UiText.instance.getString(R.string.tag_oa_profile_011, R.string.def_oa_profile_011)
                            .replace("{startingPrice}", startingPrice ?: "")
                            .replace("{toPrice}", toPrice ?: "")
                    labelFourth.text = oaMobile
                    labelSixth.text = website
                    labelSecond.text = address
                    // A null mapImage is loaded as an empty string. Only IllegalArgumentException
                    // is caught here, so any other exception from the load still propagates.
                    try {
                        Glide.with(ivMapImage)
                            .load(mapImage ?: "")
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(ivMapImage)
                    } catch (e: IllegalArgumentException) {
                        // the map preview is optional, a failed load is ignored
                    }

                }
            }
        }
        // This observer and the searchResults observer use the activity as lifecycle owner, so
        // they stay active for as long as the activity lives. The observers below use the
        // fragment.
        viewModel.roomResult.observe(requireActivity()) { res -> val room = res.data
            hideProgressDialog()
            setUserAndRoom(null, room)
        }
        viewModel.searchResults.observe(requireActivity()) { res -> val user = res.data?.data?.user
            if (firstLoad == true) {
                firstLoad = false
                return@observe
            }
            hideProgressDialog()
            setUserAndRoom(user, null)
        }
        // Hides the dialog raised by the mute and unmute rows. secondMuteResult below carries a
        // room too, but it only rebinds.
        viewModel.muteToggleResult.observe(this) { res -> val room = res.data?.data
            hideProgressDialog()
            setUserAndRoom(null, room)
        }
        viewModel.secondMuteResult.observe(this) { res -> val room = res.data?.data
            setUserAndRoom(null, room)
        }
        viewModel.oaInfoResult.observe(this) { res -> val user = res.data?.data
            setUserAndRoom(user, null)
        }
        // The result's content is ignored here; it only ends the progress dialog.
        viewModel.typedSearchResult.observe(this) {
            hideProgressDialog()
        }
        // For a friend, only the user's id is posted to roomIdInput and the drawing is left to the
        // observers. Any other user is drawn at once.
        if(viewModel.currentUser !== null) {
            if (viewModel.currentUser?.isFriend == true) viewModel.roomIdInput.postValue(
                viewModel.currentUser?.id
            )
            else {
                bindProfile(); updateActionButtons()
            }
        }
    }

    /**
     * Chooses one of three row sets. A blocked friend gets rows 8 and 16. An unblocked friend gets
     * row 6 and either the mute or the unmute row. A non-friend gets rows 8 and 12. Rows not named
     * in a branch keep their previous visibility, and nothing changes when currentUser is null.
     */
    fun updateActionButtons() {
        binding?.run {
            viewModel.currentUser?.let { user ->
                if (user.isFriend)
                    // The braceless outer if owns the whole inner if/else, so the final else below
                    // belongs to the isFriend test and handles non-friends.
                    if (user.isBlock) {
                        rowLayout6.visibility =
                            View.GONE; rowLayout8.visibility = View.VISIBLE; rowLayout16.visibility =
                        View.VISIBLE; rowLayout12.visibility = View.GONE
                    }
                    else {
                        // A followed account offers no Add row.
                        rowLayout12.visibility = View.GONE
                        // A null currentRoom counts as not muted, so the mute row is shown.
                        rowLayout6.visibility =
                            View.VISIBLE; rowLayout8.visibility = View.GONE; if (viewModel.currentRoom?.isMute == true) {
                            lnProfileMute.visibility =
                                View.GONE; lnProfileUnmute.visibility = View.VISIBLE
                        }
                        else {
                            lnProfileMute.visibility =
                                View.VISIBLE; lnProfileUnmute.visibility = View.GONE
                        }
                    }
                else {
                    rowLayout6.visibility =
                        View.GONE; rowLayout8.visibility = View.VISIBLE; rowLayout12.visibility =
                    View.VISIBLE; rowLayout14.visibility = View.GONE
                }
            }
        }
    }

    fun bindProfile() {
        binding?.run {
            viewModel.currentUser?.run {
                (covers?.source ?: "").let { s ->
                    if (s.isNotEmpty()) {
                        ivCover.isVisible = true
                        ImageUtils.loadImageCrop(ivCover, s)
                        guideline.setGuidelinePercent(0.5f)
                    }
                    else {
                        ivCover.isVisible = false
                        guideline.setGuidelinePercent(0.3f)
                    }
                }
                ImageUtils.loadImageWithPlaceholder(ivAvatar, avatars?.medium ?: "")
                textSecond.text = displayName
                textThird.text = statusMessage
                val text0 = UiText.instance.getString(R.string.tag_oa_profile_001, R.string.def_oa_profile_001)
                // The friend count is inserted as text, so a count of 12 replaces "{count}" with
                // 12.
                val target = text0.replace("{count}", "${oaDetails?.friendCount}")
                textFirst.text = target
                // When supportCards is null, the adapter keeps the cards from the previous bind.
                // Otherwise its list is cleared and refilled before the full refresh. The same
                // holds for facilities below.
                oaDetails?.info?.supportCards?.let {
                    supportCardAdapter.run {
                        cards.clear()
                        cards.addAll(it)
                        notifyDataSetChanged()
                    }
                }
                oaDetails?.info?.facilities?.let {
                    facilityAdapter.run {
                        facilities.clear()
                        facilities.addAll(it)
                        notifyDataSetChanged()
                    }
                }
                // A null workingTimeType or any type not listed leaves the working-time views
                // untouched.
                when (oaDetails?.info?.workingTimeType) {
                    WorkingTimeType.CUSTOM -> {
                        if (oaDetails?.info?.workingTime?.isEmpty() == true || oaDetails?.info?.workingTime == null) {
                            rvWorkingTime.isVisible = false
                        }
                        else {
                            rvWorkingTime.isVisible = true
                            // A new adapter is built on every bind, holding a single expandable
                            // group that wraps the whole working-time list.
                            rvWorkingTime.adapter = WorkingTimeAdapter(
                                requireContext(), arrayListOf<WorkingTimeExpandable>().apply {
                                    viewModel.currentUser?.oaDetails?.info?.workingTime?.let {
                                        this.add(
                                            WorkingTimeExpandable(
                                                "Test", it
                                            )
                                        )
                                    }
                                })
                        }
                    }
                    WorkingTimeType.OPENALLDAY -> {
                        open24hoursBadge.isVisible = true
                    }
                    WorkingTimeType.CLOSEALLDAY -> {
                        close24hoursBadge.isVisible = true
                        val context = requireContext()
                        val text = UiText.instance.getString(
                            R.string.tag_oa_profile_010,
                            R.string.def_oa_profile_010
                        )
                        val highlight = UiText.instance.getString(
                            R.string.tag_oa_profile_007,
                            R.string.def_oa_profile_007
                        )
                        // colour the highlighted part inside the full text
                        val start = text.indexOf(highlight)
                        val end = highlight.length + start
                        val sB = SpannableString(text)
                        // indexOf returns -1 when the highlight is missing, and the span is then
                        // skipped. For example, a 6-character highlight found at index 4 colours
                        // characters 4 to 9, since end is 10 and exclusive.
                        if (start >= 0) sB.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(context, R.color.carmine_pink)),
                            start,
                            end,
                            0
                        )
                        workingTimeNote.text = sB
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Null arguments keep the current user or room, so an observer can pass only the half it
     * received. Both redraws run on every call.
     */
    fun setUserAndRoom(u: User?, v: Room?) {
        if (u !== null) viewModel.currentUser = u
        if (v !== null) viewModel.currentRoom = v
        bindProfile(); updateActionButtons()
    }

    companion object {
        const val INITIAL_INDEX = 0
        /**
         * The dialog lives on the host activity, so one instance is shared across calls. It is
         * built once as non-cancelable and shown only when not already showing, so repeated taps
         * do not stack dialogs.
         */
        fun OfficialInfoFragment.showProgressDialog() {
            if (activity !is OfficialProfileActivity) return
            with((activity as OfficialProfileActivity)) {
                if (progressDialog == null) {
                    progressDialog = ProgressFragmentDialog.Builder(supportFragmentManager)
                        .apply { cancelable = false }
                        .build()
                }
                if (progressDialog?.isShowing == false) {
                    progressDialog?.showFromBuilder()
                }
            }
        }

        /**
         * Dismisses only a dialog that is showing. A fragment without an OfficialProfileActivity
         * host, including a detached one whose activity is null, returns at once.
         */
        fun OfficialInfoFragment.hideProgressDialog() {
            if (activity !is OfficialProfileActivity) return
            with((activity as OfficialProfileActivity)) {
                if (progressDialog?.isShowing == true) {
                    progressDialog?.dismissSafely()
                }
            }
        }
    }
}
