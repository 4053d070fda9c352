package app.oa.webhook

import android.content.Context
import android.widget.CompoundButton
import app.callback.ImageUtils
import app.storage.UiTextStore

/** The UI text store of [context], for a policy row ([holder]) that has none yet. */
@Suppress("UNUSED_PARAMETER")
fun ImageUtils.getPrefFromContext(holder: OaPolicyAdapter.PolicyViewHolder, context: Context): UiTextStore =
    UiTextStore(context)

/** The switch of a policy row: the user's choice is kept on the row's policy. */
class PolicyCheckedChangeListener(private val holder: OaPolicyAdapter.PolicyViewHolder) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        holder.policy?.isAllow = isChecked
    }
}
