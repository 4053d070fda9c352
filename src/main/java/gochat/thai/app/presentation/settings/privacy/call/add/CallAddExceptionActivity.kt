/*
 * Hosts a Compose screen for adding call exceptions. IntentFactory writes the call type's name and
 * the selected user IDs into the launching intent. onCreate reads both back and passes them to
 * CallAddExceptionScreen inside AppTheme.
 */
package gochat.thai.app.presentation.settings.privacy.call.add

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.remember
import app.call.presentation.CallAddExceptionScreen
import app.databinding.ComposeHostBindingA
import app.theme3.AppTheme
import fl.CallParameters as CallType
import gochat.thai.app.presentation.base.BaseActivity
import com.snocko.goochat.R

class CallAddExceptionActivity : BaseActivity<ComposeHostBindingA>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun setupViews() {

    }

    override fun observeData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_call_add_exception)
        binding.composeView.setContent {
            AppTheme {
                // remember parses the type once and keeps it across recompositions; the extra must
                // hold a name written by IntentFactory, because valueOf maps that name back to its
                // constant.
                val callType: CallType = remember {
                    CallType.valueOf(intent.getStringExtra("extra_call_exception_type") ?: "")
                }
                val userIds: ArrayList<String>? = remember {
                    intent.getStringArrayListExtra("extra_selected_user_ids")
                }

                // A missing ID list becomes an empty set, and toMutableSet copies the list so the
                // screen gets its own editable collection.
                CallAddExceptionScreen(callType, userIds?.toMutableSet() ?: mutableSetOf())
            }
        }
    }

    object IntentFactory {
        /**
         * The set is copied into an ArrayList because intent extras carry string lists, not sets;
         * the list holds no duplicates because it is built from a set.
         */
        fun createIntent(context: Context, callType : CallType, userIds: Set<String>): Intent {
            return Intent(context, CallAddExceptionActivity::class.java).apply {
                putExtra("extra_call_exception_type", callType.name)
                putStringArrayListExtra("extra_selected_user_ids", ArrayList(userIds))
            }
        }
    }
}
