/*
 * Dispatches a click to one of four actions, chosen by the type stored with the target object at
 * construction. The target is cast to the class that the chosen case expects. Types 0 to 2 are
 * explicit, and any other value is treated as the PIN key "3".
 */
package app.call.ui;

import android.view.View;

import gochat.thai.app.presentation.call.fragment.VideoCallFragment;
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.info.GroupProfileInfoFragment;
import gochat.thai.app.presentation.customview.PinKeyboardLayout;

import app.presentation.call.CallViewModel;

import app.call.peer.CallPeerManagerWebRtc;

import app.call.camera.CameraFacing;

public final class CaptureClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public CaptureClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object presenter = target;
        switch (type) {
            case 0:
                // VideoCallFragment: toggle capture and publish the resulting state
                VideoCallFragment videoCallFragment = (VideoCallFragment) presenter;
                int i = VideoCallFragment.INIT_FLAG;
                CallViewModel q0 = videoCallFragment.getViewModel();
                CallPeerManagerWebRtc callPeerManagerWebRtc = q0.callClient.rtcClient;
                // NONE is the fallback when no RTC client exists, so observers still receive a
                // value on every click.
                CameraFacing cameraFacing = CameraFacing.NONE;
                if (callPeerManagerWebRtc != null) {
                    cameraFacing = callPeerManagerWebRtc.toggleCapture();
                }
                // postValue can be called from any thread, and observers receive the value later
                // on the main thread rather than during this click.
                q0.getRemoteStateLiveData().postValue(cameraFacing);
                return;

            case 1:
                // AlbumDetailActivity: action
                AlbumDetailActivity albumDetailActivity = (AlbumDetailActivity) presenter;
                int i2 = AlbumDetailActivity.INIT_FLAG;
                albumDetailActivity.getViewModel().onActionClick();
                return;

            case 2:
                // GroupProfileInfoFragment: toggle mute
                GroupProfileInfoFragment groupProfileInfoFragment = (GroupProfileInfoFragment) presenter;
                int i3 = GroupProfileInfoFragment.ZERO;
                // The mute state and its persistence live in the fragment, and this branch only
                // triggers it.
                groupProfileInfoFragment.toggleMute();
                return;

            default:
                // PinKeyboardLayout: key press "3"
                PinKeyboardLayout pinKeyboardLayout = (PinKeyboardLayout) presenter;
                int i4 = PinKeyboardLayout.INITIAL_STATE;
                // The vibration runs even when no keyListener is set, and only the digit delivery
                // depends on it.
                pinKeyboardLayout.vibrate();
                kotlin.jvm.functions.Function1 function1 = pinKeyboardLayout.keyListener;
                if (function1 != null) {
                    function1.invoke("3");
                    return;
                }
                return;
        }
    }
}
