/*
 * One click listener serves two roles, chosen by type. Type 0 treats target as the
 * GroupInvitationActivity and opens QRCodeActivity with the room attached as a JSON extra. Any
 * other value treats target as a policy row holder and toggles its text: it measures the full
 * height, runs a height animation and a fade that both last the height in dp as milliseconds, and
 * rotates the arrow icon.
 */
package groupinvitation

import android.content.Intent
import android.view.View
import app.callback.HideViewOnAnimationEnd
import app.callback.ViewCollapseAnimation
import app.callback.ViewExpandAnimation
import app.callback.putJsonIntentExtra
import app.oa.webhook.OaPolicyAdapter
import gochat.thai.app.presentation.contacts.contacts_all.groups.invitation.GroupInvitationActivity
import gochat.thai.app.presentation.me.qr_code.QRCodeActivity

class InvitationClickListener(
    private val type: Int,
    private val target: Any
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        when (type) {
            // Opens the QR code screen for the current group
            0 -> {
                val activity = target as GroupInvitationActivity
                val room = activity.viewModel.room
                val intent = Intent(activity, QRCodeActivity::class.java)
                // When room is null, QRCodeActivity starts without the group extra.
                room?.let {
                    intent.putJsonIntentExtra("extra_group_model", it)
                }
                activity.startActivity(intent)
            }
            // Expands or collapses the policy text and rotates its arrow
            else -> {
                val h = target as OaPolicyAdapter.PolicyViewHolder
                val binding = h.binding
                val policyTxt = binding.titleText
                val mark = binding.iconImage
                // Only a GONE text is expanded; VISIBLE or INVISIBLE text takes the collapse
                // branch.
                if (policyTxt.visibility == View.GONE) {
                    if (policyTxt.visibility != View.VISIBLE) {
                        val p = policyTxt.parent as android.view.View
                        // The text is measured at the parent's exact width with unbounded height,
                        // which gives its full wrapped height before it is shown.
                        policyTxt.measure(
                            android.view.View.MeasureSpec.makeMeasureSpec(p.width, android.view.View.MeasureSpec.EXACTLY),
                            android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED)
                        )
                        val d = policyTxt.measuredHeight
                        val length = policyTxt.layoutParams
                        // A starting height of 1 keeps the text almost invisible on its first
                        // visible frame, before ViewExpandAnimation resizes it.
                        length.height = 1
                        policyTxt.visibility = android.view.View.VISIBLE
                        val f2 = policyTxt.context.resources.displayMetrics.density
                        // The duration in milliseconds equals the height in dp; for example, 240
                        // px at density 2.0 gives 120 ms.
                        val dd = (d / f2).toLong()
                        policyTxt.alpha = 0.0f
                        policyTxt.visibility = View.VISIBLE
                        policyTxt.animate().alpha(1.0f).setDuration(dd).setListener(null)
                        val animation = ViewExpandAnimation(policyTxt, d)
                        animation.setDuration(dd)
                        policyTxt.startAnimation(animation)
                    }
                    if (mark != null) {
                        // A rotation of 0 marks the expanded state and 180 the collapsed state.
                        mark.animate()?.rotation(0.0f)?.start()
                    }
                } else {
                    if (policyTxt.visibility != View.GONE) {
                        // The collapse starts from the last measured height.
                        val d = policyTxt.measuredHeight
                        val animation = ViewCollapseAnimation(policyTxt, d)
                        val f2 = policyTxt.context.resources.displayMetrics.density
                        val dd = (d / f2).toLong()
                        policyTxt.alpha = 1.0f
                        policyTxt.animate().alpha(0.0f).setDuration(dd)
                            .setListener(HideViewOnAnimationEnd(policyTxt))
                        animation.setDuration(dd)
                        policyTxt.startAnimation(animation)
                    }
                    if (mark != null) {
                        mark.animate()?.rotation(180.0f)?.start()
                    }
                }
            }
        }
    }
}
