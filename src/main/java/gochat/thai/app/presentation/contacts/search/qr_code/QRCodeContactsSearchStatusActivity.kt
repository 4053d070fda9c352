/*
 * Shows the outcome of a friend lookup for a scanned reference and hosts a
 * ContactsSearchStatusFragment for that outcome. The reference arrives in the launching intent
 * under "arg_reference" and is stored on FriendSearchViewModel.query. observeData then copies it
 * into queryLiveData. setupViews observes viewModel.contacts and turns each Resource status into a
 * progress state, a status fragment or an alert. The query must already be set when observeData
 * runs, or no lookup value is published.
 */
package gochat.thai.app.presentation.contacts.search.qr_code

import android.os.Bundle
import app.auth.showAlertMessageWithCallback
import app.databinding.ToolbarOnlyBinding2
import app.network.interceptor.Resource
import app.qrscan.FriendSearchViewModel
import com.snocko.goochat.R
import model.AddType
import navigation.NavigationType
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataFriend
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.contacts.search.search_status.ContactsSearchStatusFragment
import gochat.thai.app.presentation.home.HomeActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.storage.UiText2

class QRCodeContactsSearchStatusActivity : ProgressActivity<ToolbarOnlyBinding2>() {
    private val viewModel: FriendSearchViewModel by viewModel()

    companion object {
        const val ROOT_BACK_STACK_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_qr_code_contacts_search_status)
    }

    override fun onViewBound() {
        // A null intent or missing extra leaves query null, and observeData then publishes
        // nothing.
        intent?.let { intent->
            viewModel.query = intent.getStringExtra("arg_reference")
        }
    }

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        viewModel.contacts.observe(this) {
            // Progress is hidden first on every emission, so only a LOADING result leaves the
            // spinner showing.
            ProgressActivity.hideProgress(this)
            when (it.status) {
                Resource.Status.LOADING -> ProgressActivity.showProgress(this)
                Resource.Status.SUCCESS -> {
                    ((it.data as Containers<*>?)?.data as DataFriend?)?.let {
                        // The fragment is only added when the back stack is empty; it is added
                        // without a back stack entry.
                        if (supportFragmentManager.backStackEntryCount <= 0) {
                            supportFragmentManager.beginTransaction().add(
                                R.id.ln_container,
                                ContactsSearchStatusFragment.Factory.newInstance(
                                    it.user.isFriend,
                                    it.user,
                                    addType = AddType.QR_CODE
                                )
                            ).commit()
                        } else {
                            // With entries on the back stack, the top entry is popped instead of
                            // showing a new result.
                            supportFragmentManager.popBackStack()
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    // An error whose container code is "4444" gets the general alert with an empty
                    // callback, so the screen stays open.
                    if ((it.data as Containers<*>?)?.code == "4444") {
                        showAlertMessageWithCallback(
                            supportFragmentManager,
                            UiText2.instance.getString(
                                R.string.tag_general_dialog_034,
                                R.string.def_general_dialog_034
                            ),
                            true
                        ) {}
                    } else {
                        // A missing container, message or code falls back to an empty string
                        // before it reaches the fragment.
                        val message = (it.data as Containers<*>?)?.message ?: ""
                        val errorCode = (it.data as Containers<*>?)?.code ?: ""
                        if (supportFragmentManager.backStackEntryCount <= 0) {
                            val user = userPreference.getCurrentUser()
                            // With no stored current user, nothing is shown for the error.
                            user?.let {
                                supportFragmentManager.beginTransaction().add(
                                    R.id.ln_container,
                                    ContactsSearchStatusFragment.Factory.newInstance(
                                        user = user,
                                        errorText = message,
                                        errorCode = errorCode
                                    )
                                ).commit()
                            }
                        } else {
                            supportFragmentManager.popBackStack()
                        }
                    }
                }
                Resource.Status.EMPTY -> {
                    // Unlike the "4444" error, dismissing this alert also leaves the screen
                    // through onBackPressed.
                    showAlertMessageWithCallback(
                        supportFragmentManager,
                        UiText2.instance.getString(
                            R.string.tag_general_dialog_034,
                            R.string.def_general_dialog_034
                        ),
                        true
                    ) { onBackPressed() }
                }
                else -> ProgressActivity.hideProgress(this)
            }
        }
    }

    override fun observeData() {
        binding.toolbar.title =
            stringProvider.resolveText(R.string.tag_add_friend_001, R.string.def_add_friend_001)

        viewModel.query?.let {
            viewModel.queryLiveData.value = it
        }
    }

    override fun getToolbarMode(): NavigationType = NavigationType.BACK


    override fun onBackPressed() {
        // When this activity is the only one in its task, HomeActivity is started after the normal
        // back handling so the app does not simply close.
        if (isTaskRoot) {
            super.onBackPressed()
            HomeActivity.start(this)
        } else {
            super.onBackPressed()
        }
    }

}
