/*
 * Runs a loading screen that starts with a yes/no dialog about auto-adding friends. The answer
 * starts a chain of requests through the view model's repositories: the auto-add setting, then
 * friends, officials, recommended friends and chat rooms. Each request is observed as a Resource
 * and starts the next step only after it succeeds (from the friends step on, an empty result also
 * counts). Any failure before the room step stops the chain and shows the message in an alert.
 * Start stays disabled until the room step finishes, whether it succeeds or fails. Meanwhile a
 * ViewPager2 carousel moves itself forward every 3 seconds through a Handler, and four dots follow
 * the page modulo 4.
 */
package gochat.thai.app.presentation.welcome

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.messaging.FirebaseMessaging
import com.snocko.goochat.R
import app.databinding.EmptyStateBinding3
import app.network.interceptor.Resource
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.dialog.DialogAlertMessageInfo
import gochat.thai.app.presentation.main.MainActivity
import app.listener.NavigationClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.callback.createTextClickHandler
import app.callback.formatDateTime
import app.callback.formatFullDateTime
import welcome.WelcomePagerAdapter
import app.welcome.getAllFriends
import app.welcome.getAllOfficials
import app.welcome.getRecommendFriends
import welcome.WelcomeScaleTransformer
import app.databinding.tvState

/** The Start button; the binding names its field after the layout's root. */
private val EmptyStateBinding3.btnStart: View get() = root

class WelcomeActivity : ProgressActivity<EmptyStateBinding3>() {

    companion object {
        const val DEFAULT_VALUE = 0

        // The load steps under the names the dialog and state callbacks of app.welcome call
        // them: the auto-add choice (with its retry), the friends, officials and recommended
        // friends steps, and the close into MainActivity.
        fun handleRetry(activity: WelcomeActivity, autoAdd: Boolean) = activity.enableAutoAddFriends(autoAdd)

        fun handleError(activity: WelcomeActivity) = activity.loadFriends()

        fun handleStateError(activity: WelcomeActivity) = activity.loadOfficials()

        fun handleSessionError(activity: WelcomeActivity) = activity.loadRecommendFriends()

        /**
         * finish() comes after starting MainActivity, so pressing Back from there does not return
         * to this screen.
         */
        fun closeWelcome(activity: WelcomeActivity) {
            activity.navigateTo(MainActivity.REDIRECTION_ARGUMENT)
            activity.finish()
        }
    }

    /** Sends the phone book to add its users as friends (the auto-add choice was yes). */
    fun syncContacts() {
        viewModel.contactsRepository.syncContacts(true)
    }

    /**
     * Title and message of the last failed step. They are written just before showAlertMessage
     * reads them, and a null turns into an empty string there.
     */
    private var alertMessageTitle: String? = null
    private var alertMessageBody: String? = null

    /** Shows the last load error with a single button. */
    private fun showAlertMessage() {
        DialogAlertMessage.newInstance(title = alertMessageTitle ?: "", message = alertMessageBody ?: "")
            .showAlert(supportFragmentManager)
    }

    /** Opens MainActivity with the redirection argument. */
    private fun navigateTo(argument: String) {
        startActivity(android.content.Intent(this, MainActivity::class.java).putExtra(argument, true))
    }

    val viewModel: WelcomeViewModel by viewModel()

    private lateinit var mAdapter: WelcomePagerAdapter
    /**
     * Bound to the looper of the thread that builds the activity; if myLooper() returned null, the
     * !! would throw during construction.
     */
    private val handler = Handler(Looper.myLooper()!!)

    /**
     * Set in observeData from createTextClickHandler. It is posted and removed only through this
     * handler, so onDestroy can cancel it.
     */
    private var animationRunnable: Runnable? = null
    /**
     * Filled with exactly four ImageViews in observeData; updateIndicators indexes into it by page
     * modulo 4.
     */
    private val indicators = ArrayList<View>()

    /**
     * Moves one page forward unless the pager is already on the last page, then always reschedules
     * itself. For example, with 5 items and current item 4, nextItem is 5, which is not below 5,
     * so the page stays put but the 3 s timer runs again.
     */
    private val autoSlide = Runnable {
        if (mAdapter.itemCount > 0) {
            val nextItem = binding.viewPager.currentItem + 1
            if (nextItem < mAdapter.itemCount) {
                binding.viewPager.setCurrentItem(nextItem, true)
            }
        }
        startAutoSlide()
    }

    /**
     * Dragging cancels the pending slide and going idle starts a fresh 3 s countdown, so a manual
     * swipe never jumps right after the user lets go.
     */
    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updateIndicators(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                ViewPager2.SCROLL_STATE_IDLE -> startAutoSlide()
                ViewPager2.SCROLL_STATE_DRAGGING -> handler.removeCallbacks(autoSlide)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_welcome)
    }

    /**
     * Back only leaves while the session has no logged-in user; once logged in, the press is
     * ignored.
     */
    override fun onBackPressed() {
        if (!viewModel.session.isLoggedIn()) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Unregisters the callback and drops both posted runnables, so no delayed slide or text
        // animation runs against this activity after it is destroyed.
        super.onDestroy()
        binding.viewPager.unregisterOnPageChangeCallback(pageCallback)
        handler.removeCallbacks(autoSlide)
        animationRunnable?.let { handler.removeCallbacks(it) }
    }

    override fun setupViews() {
        // dismissEvent is fired by enableAutoAddFriends. The dialog is found by the same tag
        // observeData shows it under, and if nothing is under that tag, the as? cast yields null
        // and nothing is dismissed.
        viewModel.dismissEvent.observe(this) {
            runOnUiThread { (supportFragmentManager.findFragmentByTag("dialog_alert_message_info") as? androidx.fragment.app.DialogFragment)?.dismiss() }
        }
        // startLoading disables Start, and only the two end branches of loadChats enable it again.
        binding.btnStart.setOnClickListener(NavigationClickListener(4, this))
    }

    fun shouldShowToolbar(): Boolean {
        return false
    }

    override fun shouldRedirectToOptions(): Boolean {
        return false
    }

    override fun observeData() {
        // The lambda reads animationRunnable when it runs, so it sees the runnable stored by this
        // very assignment; it drops any pending post of it and posts it again 500 ms later.
        animationRunnable = binding.tvState.createTextClickHandler {
            animationRunnable?.let {
                handler.removeCallbacks(it)
                handler.postDelayed(it, 500L)
            }
        }
        // The device token is requested and saved only when there is an active network with one of
        // the three transports; with no active network or no capabilities, nothing is requested on
        // this pass.
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        if (network != null) {
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            if (capabilities != null && (
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            ) {
                // معتبر: Wi-Fi أو بيانات أو إيثرنت
                FirebaseMessaging.getInstance().token.addOnSuccessListener { token: String ->
                    viewModel.saveDeviceToken(token)
                }
                    .addOnSuccessListener { }
                    .addOnFailureListener { }
                    .addOnCompleteListener { }
            }
        }
        mAdapter = WelcomePagerAdapter(this, binding.viewPager)
        binding.viewPager.adapter = mAdapter

        // Clears the container before adding four dot views; this count of 4 must match the modulo
        // in updateIndicators, which indexes this list directly.
        binding.emptyContainer.removeAllViews()
        repeat(4) {
            val view = ImageView(this)
            view.setImageResource(R.drawable.shape_indicators_circle)
            view.setPadding(10, 10, 10, 10)
            binding.emptyContainer.addView(view)
            indicators += view
        }
        updateIndicators(0)

        // Pages are spaced 10 px apart by MarginPageTransformer and then scaled by
        // WelcomeScaleTransformer, in the order they were added.
        val transformer = CompositePageTransformer()
        transformer.addTransformer(MarginPageTransformer(10))
        transformer.addTransformer(WelcomeScaleTransformer())
        binding.viewPager.setPageTransformer(transformer)
        binding.viewPager.registerOnPageChangeCallback(pageCallback)
        // Opens the middle item without animation; for example, with 8 items it opens item 4,
        // whose dot is 4 % 4 = 0. The callback registered on the line above follows this change.
        binding.viewPager.setCurrentItem(mAdapter.itemCount / 2, false)
        // Puts up the loading look; the requests themselves wait for the choice made in the dialog
        // below.
        startLoading()

        // Not cancelable, so the dialog cannot be dismissed with Back or by touching outside it.
        // The primary button passes true and the secondary passes false, and both close it through
        // dismissEvent.
        val alert = DialogAlertMessageInfo().apply {
            onPrimaryClick = { enableAutoAddFriends(true) }
            onSecondaryClick = { enableAutoAddFriends(false) }
            setCancelable(false)
        }
        alert.show(supportFragmentManager, "dialog_alert_message_info")
    }

    private fun startAutoSlide() {
        // Removing first keeps at most one slide pending, so calls from the idle state, from
        // enableAutoAddFriends and from autoSlide itself do not stack up.
        handler.removeCallbacks(autoSlide)
        handler.postDelayed(autoSlide, 3000L)
    }

    private fun updateIndicators(position: Int) {
        // For example, position 6 marks dot 6 % 4 = 2. This needs the four views from observeData,
        // or indicators[activeIndex] would be out of range.
        val activeIndex = position % 4
        // Every dot is reset to the plain drawable before the active one is marked, so exactly one
        // dot shows as selected.
        indicators.forEachIndexed { index, view ->
            view as ImageView
            view.setImageResource(R.drawable.shape_indicators_circle)
        }
        val view = indicators[activeIndex] as ImageView
        view.setImageResource(R.drawable.state_shape_indicators_circle)
    }

    private fun updateStateText() {
        // Shows the text of the current loadState; loadFriends and loadChats set a new state
        // before calling this.
        binding.tvState.setText(viewModel.loadState.text)
    }

    private fun startLoading() {
        binding.btnStart.alpha = 0.55f
        binding.btnStart.isEnabled = false
        // The text is cleared and then immediately replaced with the loadState text by
        // updateStateText below.
        binding.tvState.setText("")
        binding.lottieView.isVisible = true
        updateStateText()
    }

    /**
     * The first data step, reached only when the auto-add request succeeds. An error or failure
     * disables Start and shows the alert, and nothing in this class moves the chain on after that.
     */
    private fun loadFriends() {
        viewModel.loadState = WelcomeViewModel.WelcomeState.LOAD_FRIENDS
        updateStateText()
        // Request argument: the user's createdTime through formatFullDateTime, or the current time
        // through formatDateTime when there is no user or no createdTime. The three steps after
        // this one use the same rule.
        val requestAllFriend = viewModel.session.currentUser()?.createdTime?.let(::formatFullDateTime)
            ?: System.currentTimeMillis().formatDateTime()

        val friendResource = viewModel.contactsRepository.getAllFriends(requestAllFriend)

        friendResource.observe(this) { resource ->
            when (resource.status) {
                Resource.Status.ERROR, Resource.Status.FAILED -> {
                    binding.btnStart.isEnabled = false
                    alertMessageTitle = getString(R.string.app_name)
                    alertMessageBody = resource.message
                    showAlertMessage()
                }

                Resource.ResourceStatus.LOADING -> {
                    binding.btnStart.alpha = 0.55f
                    binding.btnStart.isEnabled = false
                    binding.tvState.setText("")
                    binding.lottieView.isVisible = true
                }

                // An empty friends result still counts as done and moves on to the officials step.
                Resource.ResourceStatus.SUCCESS, Resource.ResourceStatus.EMPTY -> {
                    loadOfficials()
                }
                else -> {}
            }
        }
    }

    /**
     * The second step; it keeps the loadState set by loadFriends, and a success or empty result
     * leads to loadRecommendFriends.
     */
    private fun loadOfficials() {
        val requestAllOfficial = viewModel.session.currentUser()?.createdTime?.let(::formatFullDateTime)
            ?: System.currentTimeMillis().formatDateTime()

        val officialsResource = viewModel.officialRepository.getAllOfficials(requestAllOfficial)
        officialsResource.observe(this) { resource ->
            when (resource.status) {
                Resource.Status.ERROR, Resource.Status.FAILED -> {
                    binding.btnStart.isEnabled = false
                    alertMessageTitle = getString(R.string.app_name)
                    alertMessageBody = resource.message
                    showAlertMessage()
                }

                Resource.ResourceStatus.LOADING -> {
                    binding.btnStart.alpha = 0.55f
                    binding.btnStart.isEnabled = false
                    binding.tvState.setText("")
                    binding.lottieView.isVisible = true
                }

                Resource.ResourceStatus.SUCCESS, Resource.ResourceStatus.EMPTY -> {
                    loadRecommendFriends()
                }
                else -> {}
            }
        }
    }

    /**
     * The third step. Unlike the steps before it, its error branch also restores the full loading
     * look before the alert appears.
     */
    private fun loadRecommendFriends() {
        val requestRecommendFriend = viewModel.session.currentUser()?.createdTime?.let(::formatFullDateTime)
            ?: System.currentTimeMillis().formatDateTime()

        val recommendResource = viewModel.contactsRepository.getRecommendFriends(requestRecommendFriend)
        recommendResource.observe(this) { resource ->
            when (resource.status) {
                Resource.ResourceStatus.ERROR, Resource.ResourceStatus.FAILED -> {
                    binding.btnStart.alpha = 0.55f
                    binding.btnStart.isEnabled = false
                    binding.tvState.setText("")
                    binding.lottieView.isVisible = true
                    alertMessageTitle = getString(R.string.app_name)
                    alertMessageBody = resource.message
                    showAlertMessage()
                }

                Resource.ResourceStatus.LOADING -> {
                    binding.btnStart.alpha = 0.55f
                    binding.btnStart.isEnabled = false
                    binding.tvState.setText("")
                    binding.lottieView.isVisible = true
                }

                Resource.ResourceStatus.SUCCESS, Resource.ResourceStatus.EMPTY -> {
                    loadChats()
                }
                else -> {}
            }
        }
    }

    private fun loadChats() {
        // The last step sets LOAD_CHAT so the state text changes before the room request is sent.
        viewModel.loadState = WelcomeViewModel.WelcomeState.LOAD_CHAT
        updateStateText()
        val requestAllRoom = viewModel.session.currentUser()?.createdTime?.let(::formatFullDateTime)
            ?: System.currentTimeMillis().formatDateTime()
        val allRoomResource = viewModel.roomRepository.allRoom(requestAllRoom)
        // Last step: both Error and Success enable Start, so a failed room load does not block
        // entry; Start then opens Home.
        allRoomResource.observe(this) { resource ->
            when (resource.status) {
                Resource.ResourceStatus.ERROR, Resource.ResourceStatus.FAILED -> {
                    binding.btnStart.alpha = 0.55f
                    binding.btnStart.isEnabled = true
                    binding.tvState.setText(R.string.title_success_loading)
                    binding.lottieView.isVisible = true
                }

                Resource.ResourceStatus.LOADING -> {
                    binding.btnStart.alpha = 0.55f
                    binding.btnStart.isEnabled = false
                    binding.tvState.setText("")
                    binding.lottieView.isVisible = true
                }

                Resource.ResourceStatus.SUCCESS, Resource.ResourceStatus.EMPTY -> {
                    binding.btnStart.alpha = 0.55f
                    binding.btnStart.isEnabled = true
                    binding.tvState.setText(R.string.title_success_loading)
                    binding.lottieView.isVisible = true
                }
                else -> {}
            }
        }
    }

    /**
     * Entry point of the chain, called with the dialog's answer: true for the primary button and
     * false for the secondary.
     */
    private fun enableAutoAddFriends(status: Boolean) {
        // The choice is made: the yes/no sheet closes.
        viewModel.dismissEvent.value = Unit
        // The carousel and the text animation start only here, once the choice is made.
        startAutoSlide()
        updateStateText()
        animationRunnable?.let {
            handler.removeCallbacks(it)
            handler.postDelayed(it, 500L)
        }
        // The answer is sent through contactsRepository. Only SUCCESS starts loadFriends, so an
        // error leaves Start disabled with the alert shown.
        val autoFriendResource = viewModel.contactsRepository.sendAllowAutoAddFriends(status)
        autoFriendResource.observe(this) { resource ->
            when (resource.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    binding.tvState.setText(R.string.title_success_loading)
                    binding.lottieView.isVisible = true
                    loadFriends()
                }

                Resource.ResourceStatus.ERROR, Resource.ResourceStatus.FAILED -> {
                    binding.btnStart.isEnabled = false
                    alertMessageTitle = getString(R.string.app_name)
                    alertMessageBody = resource.message
                    showAlertMessage()
                }

                Resource.ResourceStatus.LOADING -> {
                    binding.btnStart.alpha = 0.55f
                    binding.btnStart.isEnabled = false
                    binding.tvState.setText("")
                    binding.lottieView.isVisible = true
                }
                else -> {}
            }
        }
    }
}
