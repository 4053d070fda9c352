/*
 * Opens a web page for an official account's webhook inside a WebView. Launcher.start writes the
 * webhook data into the intent as JSON, along with the account name, and onViewBound reads both
 * back into fields. observeData then sets up the toolbar and checks that the device has a usable
 * network. If it does, it builds the URL and loads it. Otherwise it shows an alert and leaves the
 * screen. observeData depends on onViewBound having filled the fields first.
 */
package gochat.thai.app.presentation.chatroom.oa_webhook

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.snocko.goochat.R

import app.databinding.WebViewBinding2

import app.storage.UiText2 as UiText

import app.callback.getGson
import app.callback.putJsonIntentExtra
import app.auth.showAlertMessage

import app.mivovia.web.MivoViaChromeClient
import app.mivovia.web.MivoViaWebViewClient

import gochat.thai.app.data.entity.realm.official.OaWebhookData
import gochat.thai.app.presentation.base.BaseActivity

class MivoViaActivity : BaseActivity<WebViewBinding2>() {

    companion object {
        /**
         * Both keys are shared by Launcher, which writes the extras, and onViewBound, which reads
         * them, so the two must stay in step.
         */
        private const val WEBHOOK_KEY = "webhook_data_key"
        private const val OA_KEY = "oa_name_key"
    }

    object Launcher {
        fun start(
            context: AppCompatActivity, oaWebhookData: OaWebhookData, oaName: String?,
        ) {
            val intent = Intent(context, MivoViaActivity::class.java)
            intent.putJsonIntentExtra(WEBHOOK_KEY, oaWebhookData)
            intent.putExtra(OA_KEY, oaName)
            context.startActivity(intent)
        }
    }

    private var webhookData: OaWebhookData? = null
    private var oaName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_oa_link)
    }

    override fun onViewBound() {
        intent?.extras?.let { bundle ->
            webhookData = try {
                val value = bundle.getString(WEBHOOK_KEY)
                if (value.isNullOrEmpty()) null else getGson().fromJson(value, OaWebhookData::class.java)
            } catch (_: Exception) {
                null
            }
            oaName = bundle.getString(OA_KEY)
            // Both values are already stored in fields, so the bundle is emptied after they are
            // read.
            bundle.clear()
        }
    }

    override fun setupViews() {
        binding.toolbar.endMenuOnClickListener = android.view.View.OnClickListener { onBackPressed() }
    }

    override fun observeData() {
        setupViews()
        binding.toolbar.setTitle(oaName ?: "")
        binding.toolbar.setEndMenuIconTint(ContextCompat.getColor(this, R.color.yellow))
        // The network counts as usable only when there is an active network whose capabilities
        // include Wi-Fi, cellular or Ethernet. Any other case, including missing capabilities,
        // takes the alert path.
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetwork: Network? = cm.activeNetwork
        if (activeNetwork != null) {
            val networkCapabilities: NetworkCapabilities? =
                cm.getNetworkCapabilities(activeNetwork)
            val isConnectivity = networkCapabilities != null
                    && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            if (isConnectivity) {
                binding.webView.settings.javaScriptEnabled = true
                binding.webView.webViewClient = MivoViaWebViewClient()
                binding.webView.webChromeClient = MivoViaChromeClient(this@MivoViaActivity)
                // The URL adds two query parameters to the endpoint. For example, endpoint E with
                // action A and token T gives E?webhookAction=A&linkToken=T, with both values
                // URL-encoded by Uri.Builder.
                val url =
                    Uri.parse(webhookData?.endpoint ?: "").buildUpon().appendQueryParameter(
                        "webhookAction",
                        webhookData?.webhookAction
                    ).appendQueryParameter(
                        "linkToken",
                        webhookData?.linkToken
                    ).build().toString()
                binding.webView.loadUrl(url)
            } else {
                // Closing the alert calls onBackPressed, so the user never stays on an empty
                // WebView.
                supportFragmentManager.showAlertMessage(UiText.instance.getString(R.string.tag_general_dialog_034, R.string.def_general_dialog_034)) {
                    onBackPressed()
                }
            }
        } else {
            // With no active network at all, the same alert is shown and the screen is closed the
            // same way.
            supportFragmentManager.showAlertMessage(UiText.instance.getString(R.string.tag_general_dialog_034, R.string.def_general_dialog_034)) {
                onBackPressed()
            }
        }
    }
}
