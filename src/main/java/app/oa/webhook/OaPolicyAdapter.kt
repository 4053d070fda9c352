/*
 * Binds a list of OaWebhookPolicy entries to switch rows in a RecyclerView. onCreateViewHolder
 * inflates item_oa_policy into a SwitchItemBinding2. onBindViewHolder fills each row from
 * policies[position] and stores that policy and a UiTextStore on the holder. It then attaches a
 * click listener and a checked-change listener, and both receive the holder, so the holder carries
 * the per-row state those listeners can read. Every switch is bound as checked, and required
 * policies get a dimmed, disabled switch that the user cannot toggle.
 */
package app.oa.webhook

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback.ImageUtils
import app.databinding.SwitchItemBinding2
import app.storage.UiTextStore
import com.snocko.goochat.R
import groupinvitation.InvitationClickListener
import gochat.thai.app.data.entity.realm.official.OaWebhookPolicy

class OaPolicyAdapter(
    val context: Context,
    val policies: ArrayList<OaWebhookPolicy>
) : RecyclerView.Adapter<OaPolicyAdapter.PolicyViewHolder>() {

    override fun getItemCount(): Int {
        return policies.size
    }

    override fun onBindViewHolder(holder: PolicyViewHolder, position: Int) {
        val item = policies[position]
        with(holder) {
            // The translator is looked up only when the holder has none, so a recycled holder
            // keeps the one set on an earlier bind.
            this.translator = translator ?: ImageUtils.getPrefFromContext(this, context)
            this.policy = item

            // Required policies get a translated marker after the title
            val required = if (item.required == true) {
                "(${translator?.resolveText(
                    R.string.tag_dialog_verification_012,
                    R.string.def_dialog_verification_012
                )})"
            } else {
                ""
            }

            // Example: title "Terms" with required true becomes "Terms(" plus the translated tag
            // plus ")". With required false or null, the suffix is empty and the title shows
            // alone.
            binding.subtitleText.text = item.policyTitle.plus(required)
            binding.titleText.text = item.policyContent

            binding.toggleSwitch.apply {
                // Each bind resets the switch to checked, whatever it showed for the row this
                // holder displayed before.
                this.isChecked = true

                if (this@with.policy?.required == true) {
                    alpha = 0.5f
                    isEnabled = false
                } else {
                    alpha = 1.0f
                    isEnabled = true
                }
            }

            binding.rootLayout.setOnClickListener(
                InvitationClickListener(
                    1,
                    holder
                )
            )

            binding.toggleSwitch.setOnCheckedChangeListener(
                PolicyCheckedChangeListener(
                    holder
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PolicyViewHolder {
        val binding: SwitchItemBinding2 = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_oa_policy,
            parent,
            false,
            null
        )
        return PolicyViewHolder(binding)
    }

    class PolicyViewHolder(val binding: SwitchItemBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        var translator: UiTextStore? = null
        var policy : OaWebhookPolicy? = null

        companion object {
            val defaultViewType = 0
        }
    }
}
