/*
 * Shows either the terms and conditions or the privacy policy in a WebView, chosen by a boolean
 * extra that start puts in the launching intent. onViewBound copies that extra into the view
 * model, and observeData then reads it to pick both the toolbar title and the page address. The
 * page is loaded only when the active network reports Wi-Fi, cellular or ethernet transport. In
 * every other case an alert is shown and the screen backs out.
 */
package gochat.thai.app.presentation.account.terms_and_conditions

import app.auth.showAlertMessage

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import app.callback.ImageUtils
import com.snocko.goochat.R
import app.databinding.WebViewToolbarBinding
import gochat.thai.app.presentation.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.storage.UiText2
import app.terms.TermsViewModel
import app.terms.TermsWebViewClient

class TermsAndPrivacyActivity :
    BaseActivity<WebViewToolbarBinding>() {

    private val viewModel: TermsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_terms_and_conditions)
    }

    override fun onViewBound() {
        // The flag is false when the extras bundle or the key is missing, which selects the terms
        // page. observeData reads this flag for both the title and the URL, so it must be set
        // before that runs.
        viewModel.isPageLoaded = intent.extras?.getBoolean(KEY_IS_PRIVACY, false) ?: false
    }

    override fun setupViews() {
        binding.run {
            toolbar.setNavigationOnClickListener { finish() }
        }
    }

    override fun observeData() {

        val title :String = if (viewModel.isPageLoaded){
            UiText2.instance.getString(R.string.tag_terms_and_condition_002, R.string.def_terms_and_condition_002)
        }else{
            UiText2.instance.getString(R.string.tag_terms_and_condition_001, R.string.def_terms_and_condition_001)
        }
        binding.toolbar.title = title

        // The page is only loaded over Wi-Fi, cellular or ethernet; otherwise an alert is shown.
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.activeNetwork?.let { network ->

            connectivityManager.getNetworkCapabilities(network)?.let { capabilities ->
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)){
                    binding.webView.settings.javaScriptEnabled = true
                    binding.webView.webViewClient = TermsWebViewClient(this@TermsAndPrivacyActivity)

                    val masterData = viewModel.masterDataPreference
                    // The configured link is used when it is present, and the built-in template
                    // otherwise. Every "{language}" in it is then replaced by the UI language, so
                    // a template ending in /term/{language} with language en becomes /term/en.
                    val url = if (viewModel.isPageLoaded) {
                        (masterData.getAppConfig("linkPrivacy")?.value ?:
                        "https://app.messenger.example/policy/{language}").replace("{language}", masterData.getUiLanguage())
                    } else {
                        (masterData.getAppConfig("linkTerm")?.value ?:
                        "https://app.messenger.example/term/{language}").replace("{language}", masterData.getUiLanguage())
                    }

                    binding.webView.loadUrl(url)
                    // Returning here skips the alert below. The alert is reached when there is no
                    // active network, when the network has no capabilities, or when none of the
                    // three transports is present.
                    return
                }
            }
        }

        showAlertMessage(
            supportFragmentManager,
            UiText2.instance.getString(R.string.tag_general_dialog_034, R.string.def_general_dialog_034)
        ){
            onBackPressed()
        }
    }

    companion object {
        private const val KEY_IS_PRIVACY = "key_is_privacy"
        const val DEFAULT_MODE = 0

        /**
         * Launches this screen: isPrivacy true opens the privacy policy, and false opens the
         * terms.
         */
        fun start(
            context: Context,
            isPrivacy: Boolean) {
            val intent = Intent(context, TermsAndPrivacyActivity::class.java)
            intent.putExtra(KEY_IS_PRIVACY, isPrivacy)
            context.startActivity(intent)
        }
    }
}
