package gochat.thai.app.presentation.call.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.databinding.TitledIconRowBinding
import app.call.ui.OutgoingCallFinisher
import app.call.ui.OutgoingCallStateLabel
import app.presentation.call.CallViewModel
import gochat.thai.app.presentation.base.BaseFragment
import app.callback.loadBlurredThumbnail
import app.callback.loadImageWithPlaceholder
import com.snocko.goochat.R

/**
 * Caller-side screen shown while a call is placed. It closes when the call is hung up or ringing
 * stops.
 */
class OutgoingCallFragment : BaseFragment<TitledIconRowBinding>() {

    // Call ViewModel shared with the hosting activity (caller side).
    val viewModel by activityViewModels<CallViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createBindingView(
            layoutId = R.layout.fragment_outgoing_call,
            inflater = inflater,
            container = container
        )
    }

    override fun initView() {
        binding?.container?.setOnClickListener {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Update UI with user information using Room entity
        val room = viewModel.room

        // Without a room, the avatar and name stay as in the layout, but the observers below still
        // update the title.
        room?.let { room ->
            val user = room.userInfo
            // The same avatar value feeds both the sharp icon and the blurred thumbnail.
            binding?.startIcon?.loadImageWithPlaceholder(user?.avatar ?: "")
            binding?.endIcon?.loadBlurredThumbnail(user?.avatar ?: "")
            // titleText is shared. The status text and error text from the observers below
            // overwrite this name.
            binding?.titleText?.text = user?.userDisplayName
        }

        // Observe hangup events to finish fragment when call is hung up from any source
        viewModel.hangupEvents.observe(viewLifecycleOwner) { _ ->
            // Finish fragment when call is hung up
            activity?.finish()
        }

        // Observe status text changes
        viewModel.statusTextEvents.observe(viewLifecycleOwner) { status ->
            binding?.titleText?.text = status
        }

        // Observe ringing state changes to finish fragment when call ends
        viewModel.ringingLiveData.observe(viewLifecycleOwner, OutgoingCallFinisher(this))

        // Observe call status for errors and state updates
        viewModel.callStatusEvents.observe(viewLifecycleOwner, OutgoingCallStateLabel(this))
    }
}
