/*
 * Switches between the remote video and a camera-off panel, which shows the peer's blurred avatar
 * and display name, depending on whether the peer's video is on.
 */
package app.call.ui

import androidx.core.view.isVisible
import app.callback.ImageUtils
import gochat.thai.app.presentation.call.fragment.VideoCallFragment

internal class VideoCallPeerInfoUpdater(private val receiver: VideoCallFragment) : (Boolean) -> Unit {

    /**
     * Shows the remote video, or the peer's avatar and name while remote video is off.
     */
    override fun invoke(isVideoEnabled: Boolean) {
        val fragment = receiver

        if (isVideoEnabled) {
            fragment.binding?.remoteVideoView?.isVisible = true
            fragment.binding?.rlCameraOff?.isVisible = false
        } else {
            fragment.binding?.remoteVideoView?.isVisible = false
            fragment.binding?.rlCameraOff?.isVisible = true

            // Peer data comes from the view model's room; with no room or user, the avatar loads
            // with an empty path and the name text is set to null.
            val user = fragment.viewModel.room?.userInfo
            val avatarUrl = user?.avatar

            fragment.binding?.ivProfile?.let {
                ImageUtils.loadBlurredThumbnail(
                    imageView = it,
                    path = avatarUrl ?: ""
                )
            }

            fragment.binding?.tvDisplayName?.text = user?.userDisplayName
        }
    }
}
