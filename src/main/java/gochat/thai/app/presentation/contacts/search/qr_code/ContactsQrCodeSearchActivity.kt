/*
 * Hosts the QR code contact scanner in a coordinator layout that also anchors its snackbars. Once
 * setupViews runs, any EmptyEvent posted on the event bus finishes the activity, and onDestroy
 * disposes that subscription. The first onResume either adds a QRCodeContactsSearchScannerFragment
 * to fragment_container or, if a fragment or back stack entry already exists, pops the back stack
 * instead.
 */
package gochat.thai.app.presentation.contacts.search.qr_code

import android.os.Bundle
import app.databinding.CoordinatorRootBinding
import com.google.android.material.snackbar.Snackbar
import com.snocko.goochat.R
import app.event.EmptyEvent
import app.event.EventBus
import gochat.thai.app.presentation.base.IFragmentParentBehavior
import gochat.thai.app.presentation.base.ProgressActivity
import io.reactivex.disposables.Disposable
import navigation.NavigationType

class ContactsQrCodeSearchActivity : ProgressActivity<CoordinatorRootBinding>(), IFragmentParentBehavior {

    /**
     * Subscription made in setupViews and disposed in onDestroy, so the bus stops calling finish
     * on a destroyed activity.
     */
    var disposable: Disposable? = null

    /**
     * Limits the fragment check in onResume to the first resume of this instance; it is not saved,
     * so a recreated activity runs the check again.
     */
    var initialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initComponents()
    }

    override fun onDestroy() {
        super.onDestroy()

        disposable?.dispose()
    }

    override fun observeData() {

    }

    override fun setupViews() {
        // CLOSE SCREEN ON EVENT
        disposable = EventBus.observe(EmptyEvent::class.java)
            .subscribe {
                finish()
            }
    }

    /**
     * Back always closes the whole screen and never pops fragments first.
     */
    override fun onBackPressed() = finish()

    override fun getToolbarMode() = NavigationType.BACK

    private fun initComponents() {
        // INIT VIEW
        bindContentView(R.layout.activity_contacts_qr_code_search)
    }

    override fun snackbar(text: String, duration: Int): Snackbar {
        return Snackbar.make(binding.coordinatorRoot, text, duration)
    }

    override fun onResume() {
        super.onResume()

        if (!initialized) {
            initialized = true

            // CHECK IF FRAGMENT EXIST
            if (supportFragmentManager.backStackEntryCount <= 0 &&
                supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
                // IF NOT THEN CREATE FRAGMENT
                val fragment = QRCodeContactsSearchScannerFragment()
                supportFragmentManager.beginTransaction().apply {
                    // Added without addToBackStack, so the scanner does not create a back stack
                    // entry.
                    add(R.id.fragment_container, fragment)
                }.commit()

            } else {
                // IF YES THEN POP PREVIOUS FRAGMENT
                supportFragmentManager.popBackStack()
            }
        }
    }
}
