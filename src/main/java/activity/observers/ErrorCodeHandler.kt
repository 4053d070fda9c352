/*
 * Dismiss callback for an error dialog that turns the error code into the activity's next step.
 * Two code groups post EventBus events and then always finish. Three groups act only when
 * sendResult is true: they set result code 4444 with the boolean extras extra_result_finish and
 * extra_result_admin_finish, then finish, and otherwise do nothing. Any other code, null included,
 * finishes only when finishAlways is true.
 */
package activity.observers

import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.event.EmptyEvent
import app.event.EventBus
import app.event.GeneralAddressUpdate
import gochat.thai.app.presentation.base.BaseActivity

class ErrorCodeHandler(
    private val errorCode: String?,
    private val sendResult: Boolean,
    private val activity: BaseActivity<ViewDataBinding>,
    private val finishAlways: Boolean
) : Function1<DialogFragment, Unit> {
    override fun invoke(it: DialogFragment) {
        when (errorCode) {
            "1027",
            "2011" -> {
                EventBus.post(EmptyEvent())
                EventBus.post(GeneralAddressUpdate(null))
                activity.finish()
            }
            "3004",
            "4022" -> {
                EventBus.post(EmptyEvent())
                activity.finish()
            }
            "4005",
            "4006" -> {
                // When sendResult is false, these codes leave the activity open even if
                // finishAlways is true, because only the else branch reads finishAlways.
                if (sendResult) {
                    var finish = true
                    var adminFinish = false
                    // For example, 4005 and 4006 give extra_result_finish=true and
                    // extra_result_admin_finish=false, 4001 gives the reverse, and the last group
                    // gives false for both.
                    val out = Intent().apply {
                        putExtra("extra_result_finish", finish)
                        putExtra("extra_result_admin_finish", adminFinish)
                    }
                    activity.setResult(4444, out)
                    activity.finish()
                }
            }
            "4001" -> {
                if (sendResult) {
                    var finish = false
                    var adminFinish = true
                    val out = Intent().apply {
                        putExtra("extra_result_finish", finish)
                        putExtra("extra_result_admin_finish", adminFinish)
                    }
                    activity.setResult(4444, out)
                    activity.finish()
                }
            }
            "2003",
            "4011",
            "4012",
            "4015",
            "4017",
            "4019" -> {
                if (sendResult) {
                    var finish = false
                    var adminFinish = false
                    val out = Intent().apply {
                        putExtra("extra_result_finish", finish)
                        putExtra("extra_result_admin_finish", adminFinish)
                    }
                    activity.setResult(4444, out)
                    activity.finish()
                }
            }
            else -> if (finishAlways) activity.finish()
        }
    }
}
