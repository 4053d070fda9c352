/*
 * Shows an incoming call with the caller's avatar, blurred thumbnail, name and a mode label, and
 * lets the user accept or reject it. Accepting asks for microphone permission first. If it is
 * denied, the call ends with PERMISSION_DENIED and the host activity closes. Once the view exists,
 * the fragment observes status text, hangup and ringing LiveData from the activity-scoped
 * CallViewModel and reports WAITING_ACCEPT to the worker listener. It accepts on its own when
 * microphone access is already granted and the view model reports a connection.
 */
package gochat.thai.app.presentation.call.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.call.ui.IncomingCallFinishAction
import app.call.ui.IncomingCallHangupAction
import app.call.ui.IncomingCallStatusTextAction
import app.callback.ImageUtils
import app.databinding.ImageTextBinding2
import app.presentation.call.CallViewModel
import model.CallAction
import callmodel.CallMode
import call.CallStatus
import gochat.thai.app.presentation.base.BaseFragment
import app.callback.loadBlurredThumbnail
import app.callback.loadImageWithPlaceholder
import app.storage.UiText2
import com.snocko.goochat.R
import app.storage.UiText

class IncomingCallFragment : BaseFragment<ImageTextBinding2>() {

    // Call ViewModel shared with the hosting activity.
    val viewModel by activityViewModels<CallViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createBindingView(
            layoutId = R.layout.fragment_incoming_call,
            inflater = inflater,
            container = container
        )
    }

    override fun initView() {
        // Call Accept
        binding?.leftBox?.setOnClickListener {
            // The callback receives the outcome of the permission request, so a call is accepted
            // only after microphone access is confirmed.
            ImageUtils.requestAudioPermission(requireActivity(), childFragmentManager, { isGranted ->
                if (isGranted) {
                    viewModel.acceptCall()
                } else {
                    // End the call because the microphone permission was denied
                    val action = CallAction.PERMISSION_DENIED
                    // The session and call ids come from the client's current state, so the ended
                    // call is the one now ringing.
                    val callCoordinator = viewModel.callClient
                    callCoordinator.endCallWithDefaults(
                        callCoordinator.sessionId,
                        callCoordinator.callId,
                        action
                    )
                    // The host activity is closed because the call cannot go on without audio.
                    activity?.finish()
                }
            }, true)
        }

        // Call Reject
        binding?.rightBox?.setOnClickListener {
            // Rejecting is handed to an action object given this fragment, so the hangup steps
            // live outside the view code.
            IncomingCallHangupAction(this).invoke(Unit)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observe call status text
        viewModel.statusTextEvents.observe(viewLifecycleOwner, IncomingCallStatusTextAction(this))

        // Every observer is tied to viewLifecycleOwner, so events stop reaching the fragment once
        // its view is destroyed, not when the fragment itself is.
        viewModel.hangupEvents.observe(viewLifecycleOwner) { _ ->
            // Finish fragment when call is hung up (from any source)
            activity?.finish()
        }

        // Observe ringing state changes
        viewModel.ringingLiveData.observe(viewLifecycleOwner, IncomingCallFinishAction(this))

        // The caller's details are filled in before any auto-accept, so the screen shows who is
        // calling even if the call is answered at once.
        updateUI()

        // Check permission and accept the call if possible
        context?.let { ctx ->
            val hasPermission =
                ContextCompat.checkSelfPermission(ctx, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

            // Update foreground state via the call worker listener
            viewModel.callClient.workerListener
                ?.onForegroundStateChange(CallStatus.WAITING_ACCEPT)

            // If permission is granted and connected, accept the call
            if (hasPermission && viewModel.isConnected) {
                // This path skips the permission dialog because access was already checked above.
                // It also waits for isConnected, so an unconnected client is never asked to
                // accept.
                viewModel.acceptCall()
            }
        }
    }

    /**
     * Update UI with user information
     */
    private fun updateUI() {
        // With no user, the views keep whatever the layout defines.
        viewModel.user?.let { user ->
            binding?.icon?.loadImageWithPlaceholder(user.avatars?.medium.orEmpty())
            binding?.actionIcon?.loadBlurredThumbnail(user.avatars?.thumbnail.orEmpty())
            binding?.titleText?.text = user.userDisplayName

            // Set content text based on mode
            binding?.contentText?.text = if (viewModel.callInfo.callMode == CallMode.VOICE) {
                // Only CallMode.VOICE gets the first label. Every other mode falls through to the
                // second string.
                UiText.getInstance().getString(R.string.tag_call_ui_001, R.string.def_call_ui_001)
            } else {
                UiText.getInstance().getString(R.string.tag_call_ui_002, R.string.def_call_ui_002)
            }
        }
    }
}
