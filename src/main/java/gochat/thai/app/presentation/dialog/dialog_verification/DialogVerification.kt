/*
 * Shows a dialog in which the user reviews an official account's webhook policies and accepts
 * them. onArguments runs first and fills the view model with the webhook data, the user and an id,
 * all read from the argument bundle. bindListeners then builds the policy list from that data,
 * fills the avatar, the name and the HTML body, and starts observing webhookResult. A
 * CompositeDisposable is disposed when the view is destroyed and again when the fragment is
 * destroyed.
 */
package gochat.thai.app.presentation.dialog.dialog_verification

import android.graphics.Paint
import android.os.Bundle
import android.view.ViewGroup
import io.reactivex.disposables.CompositeDisposable
import clicks.VerificationClickListener
import com.snocko.goochat.R
import app.contacts2.ContactActionClickListener
import app.databinding.ChatWebBinding
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.entity.realm.official.OaWebhookData
import gochat.thai.app.data.entity.realm.official.OaWebhookPolicy
import gochat.thai.app.presentation.dialog.base.BaseDialogFragment
import app.storage.UiText
import app.storage.UiTextStore
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.callback.ImageUtils
import app.oa.webhook.OaPolicyAdapter
import app.oa.webhook.OaWebhookViewModel
import app.oa.webhook.VerificationResultHandler

class DialogVerification : BaseDialogFragment<ChatWebBinding>() {

    val appService: UiTextStore by inject()
    /**
     * Created on first use; disposing it a second time, as onDestroy does after onDestroyView, has
     * no further effect, and anything added after disposal is disposed at once.
     */
    private val timer by lazy { CompositeDisposable() }
    private val viewModel: OaWebhookViewModel by viewModel()

    override fun getLayoutResId(): Int {
        return R.layout.dialog_verification
    }

    var webhookCallback: ((OaWebhookData) -> Unit)? = null

    override fun onDestroyView() {
        super.onDestroyView()
        timer.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        timer.dispose()
    }

    companion object {
        const val DEFAULT_CODE = 0
        const val STABLE_FLAG = 0
    }

    override fun initViews() {
        binding.button.setOnClickListener(VerificationClickListener(2, this))
        binding.tvCancel.setOnClickListener(ContactActionClickListener(3, this))
    }

    /**
     * Sends the adapter's policies, with the allow state each switch left them in; the request
     * starts through the view model's webhookResult, which bindListeners observes.
     */
    fun acceptPolicies() {
        viewModel.policies.value = viewModel.policyAdapter?.policies.orEmpty()
    }

    override fun onArguments(arguments: Bundle) {
        // A missing, empty or unparseable JSON string falls back to a default-constructed object,
        // so this field is never left null; the user below follows the same rule.
        viewModel.webhookData = try {
            val rawJson = arguments.getString("webhook_data_key")
            if (rawJson.isNullOrEmpty()) null else ImageUtils.getGson().fromJson(rawJson, OaWebhookData::class.java)
        } catch (e: Exception) {
            null
        } ?: OaWebhookData()

        viewModel.user = try {
            val rawJson = arguments.getString("room_data_key")
            if (rawJson.isNullOrEmpty()) null else ImageUtils.getGson().fromJson(rawJson, User::class.java)
        } catch (e: Exception) {
            null
        } ?: User()

        viewModel.oaId = arguments.getString("session_id_key")?:""
        super.onArguments(arguments)
    }

    override fun bindListeners() {
        // The adapter is kept in the view model, so it is built only the first time; its list is a
        // copy of the webhook data's policies, or an empty list when any link in that chain is
        // null.
        if (viewModel.policyAdapter == null) {

            // policy list
            viewModel.policyAdapter = OaPolicyAdapter(
                requireContext(),
                viewModel.webhookData?.eventPolicy?.policyUse?.toCollection(ArrayList()) ?: ArrayList<OaWebhookPolicy>()
            )
            binding.recyclerView.adapter = viewModel.policyAdapter
        }

        // applyPreferenceToAll
        val rootView = binding.root
        if (rootView is ViewGroup) {
            ImageUtils.applyPreferenceToAll(rootView)
        }

        ImageUtils.loadImageWithPlaceholder(binding.ivAvatar, viewModel.user?.avatars?.source?:"")
        binding.subtitleView.text = viewModel.user?.userDisplayName

        val rawString = UiText.getInstance().getString(R.string.tag_dialog_verification_011, R.string.def_dialog_verification_011)
        // The localized text is an HTML template; each literal {companyName} is replaced with the
        // user's company name, or removed when there is none, before the text is loaded into the
        // web view.
        val result = rawString.replace("{companyName}", viewModel.user?.oaDetails?.companyName?:"")
        binding.webView.loadData(result, "text/html", "utf-8")

        binding.tvCancel.paintFlags = binding.tvCancel.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Results are observed with this fragment as the lifecycle owner.
        viewModel.webhookResult.observe(this, VerificationResultHandler(this))
    }

}
