/*
 * Hosts the home screen's pages in one fragment container and switches them from a bottom bar
 * whose item ids are also indexes into the view model's fragment list. setupViews builds the menu
 * and sends each selection to showPage. It picks the default page only on a fresh start. The
 * companion's start opens the screen as the only activity of a new task, carrying a deep link and
 * two flags as extras, and Navigator and Launcher pass their calls on to those same companion
 * methods.
 */
package gochat.thai.app.presentation.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.callback.ImageUtils
import app.databinding.MainNavigationBinding
import com.snocko.goochat.R
import gochat.thai.app.data.entity.deep_link.DeepLinkValue
import gochat.thai.app.presentation.base.ProgressActivity
import home.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The main navigation shell: a bottom bar switching between the contacts, chats and settings
 * pages that HomeViewModel holds (index 0, 1 and 2).
 */
class HomeActivity : ProgressActivity<MainNavigationBinding>() {

    val viewModel: HomeViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_home)
    }

    override fun setupViews() {
        val menu = binding.bottomNav.menu
        // Item ids are the page indexes of HomeViewModel.fragments.
        menu.add(0, 0, 0, "Contacts")
        menu.add(0, 1, 1, "Chats")
        menu.add(0, 2, 2, "Settings")
        // The listener is set before the default item is chosen below, because setting
        // selectedItemId runs this listener, and that is what shows the first page.
        binding.bottomNav.setOnItemSelectedListener { item ->
            showPage(item.itemId)
            true
        }
        // After the activity is recreated, the container already holds the restored fragment, so
        // no default is selected then; selecting one would replace the restored fragment.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            binding.bottomNav.selectedItemId = DEFAULT_VALUE
        }
    }

    override fun observeData() {
        // Reading the property makes the Koin delegate create the view model now; nothing is
        // observed here.
        viewModel
    }

    private fun showPage(index: Int) {
        // An id with no page in the list is ignored instead of throwing.
        val page = viewModel.fragments.getOrNull(index) ?: return
        // commitAllowingStateLoss lets a tap that comes after the state is saved still swap the
        // page, at the cost of that change possibly being lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, page)
            .commitAllowingStateLoss()
    }

    override fun showProgress() = ProgressActivity.showProgress(this)

    fun dismissProgress() = ProgressActivity.hideProgress(this)

    companion object {
        /** The page shown first: chats. */
        const val DEFAULT_VALUE = 1

        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context,
            deepLink: DeepLinkValue? = null,
            isLanguageChanged: Boolean? = null,
            fromWelcome: Boolean? = null
        ) {
            val intent = Intent(context, HomeActivity::class.java)
            // The deep link is written as JSON only when given. Both booleans are always written,
            // with null becoming false, so isLanguageChanged = null arrives as false.
            if (deepLink != null) ImageUtils.putJsonIntentExtra(intent, "key_deep_link", deepLink)
            intent.putExtra("key_is_change_language", isLanguageChanged == true)
            intent.putExtra("key_is_from_welcome", fromWelcome == true)
            // CLEAR_TASK removes every activity already in the task, so home becomes the root.
            // NEW_TASK also lets a non-activity context start it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }

        /** Brings an existing home screen to the front, closing the screens above it. */
        @JvmStatic
        fun startClearTop(context: Context) {
            context.startActivity(
                Intent(context, HomeActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            )
        }
    }

    /** The same start calls under the name some callers use. */
    object Navigator {
        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context,
            deepLink: DeepLinkValue? = null,
            isLanguageChanged: Boolean? = null,
            fromWelcome: Boolean? = null
        ) = HomeActivity.start(context, deepLink, isLanguageChanged, fromWelcome)

        /** Callers that pass Kotlin's default-argument mask last; the nulls already say "default". */
        @JvmStatic
        fun start(
            context: Context,
            deepLink: DeepLinkValue?,
            isLanguageChanged: Boolean?,
            fromWelcome: Boolean?,
            @Suppress("UNUSED_PARAMETER") defaultMask: Int
        ) = HomeActivity.start(context, deepLink, isLanguageChanged, fromWelcome)

        @JvmStatic
        fun startClearTop(context: Context) = HomeActivity.startClearTop(context)
    }

    /** Java callers' name for the same start call. */
    object Launcher {
        /**
         * This goes to Navigator's mask overload, so defaultMask is ignored here as well.
         */
        @JvmStatic
        fun start(
            context: Context,
            deepLink: DeepLinkValue?,
            isLanguageChanged: Boolean?,
            fromWelcome: Boolean?,
            defaultMask: Int
        ) = Navigator.start(context, deepLink, isLanguageChanged, fromWelcome, defaultMask)
    }
}
