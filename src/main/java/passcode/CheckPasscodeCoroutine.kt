package passcode

import androidx.lifecycle.asFlow
import remote.NetworkResource
import galtetix.CheckPasscodeCall
import galtetix.CheckPasscodeResponseHandler

@Suppress("EXPERIMENTAL_FEATURE_WARNING")
class CheckPasscodeCoroutine(private val viewModel: PassCodeSettingViewModel, private val passcode: String, private val type: Int) {
    /**
     * A LiveData-backed flow never completes, so this suspends until the calling coroutine is
     * cancelled.
     */
    suspend operator fun invoke() {
        val repo = viewModel.galteTixRepo
        NetworkResource.liveData(null, null, null, null, null, CheckPasscodeCall(repo, passcode, null),
                CheckPasscodeResponseHandler(repo, null), null, 831)
                .asFlow().collect(PasscodeCheckCollector(viewModel, type))
    }

}
