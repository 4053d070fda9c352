/*
 * Shows the Compose AddUserScreen for one call type and a list of members, both read from the
 * launching intent. The type travels as its name under the same extra key the add-exception screen
 * uses.
 */
package gochat.thai.app.presentation.settings.privacy.call.edit

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.remember
import app.callexception.AddUserScreen
import app.databinding.ComposeViewBinding
import app.theme3.AppTheme
import fl.CallParameters as CallType
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.presentation.base.BaseActivity
import com.snocko.goochat.R

class CallEditExceptionActivity : BaseActivity<ComposeViewBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun setupViews() {

    }

    override fun observeData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_call_edit_exception)
        binding.composeView.setContent {
            AppTheme {
                // remember reads the intent once per composition, so recomposition does not parse
                // the extras again.
                val callType: CallType = remember {
                    CallType.valueOf(intent.getStringExtra("extra_call_exception_type") ?: "")
                }
                val users: List<Member> = remember {
                    // From API 34 the class-checked overload of getParcelableArrayListExtra is
                    // used; older versions fall back to the untyped overload.
                    val list: ArrayList<Member>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        intent.getParcelableArrayListExtra("extra_call_user_list", Member::class.java)
                    } else {
                        intent.getParcelableArrayListExtra("extra_call_user_list")
                    }
                    // A missing list yields an empty list, and toList hands the screen a read-only
                    // copy.
                    list?.toList() ?: emptyList()
                }

                AddUserScreen(callType, users)
            }
        }
    }
}
