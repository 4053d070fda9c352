/*
 * Routes a click by the stored type to one of five actions on the stored target, casting the
 * target to the class each case expects. Types 0 to 3 are explicit. Any other type treats the
 * target as a nullable one-argument callback and calls it with Unit.
 */
package app.call.ui;

import android.view.View;

import app.ui.ViewHelper;

import app.call.peer.CallPeerManagerWebRtc;

import gochat.thai.app.presentation.call.fragment.VideoCallFragment;
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.info.GroupProfileInfoFragment;
import gochat.thai.app.presentation.customview.PinKeyboardLayout;

public final class ControlClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ControlClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object presenter = target;
        switch (type) {
            case 0:
                // VideoCallFragment: toggle the speaker
                VideoCallFragment videoCallFragment = (VideoCallFragment) presenter;
                int i = VideoCallFragment.INIT_FLAG;
                CallPeerManagerWebRtc callPeerManagerWebRtc = videoCallFragment.getViewModel().callClient.rtcClient;
                // Without an RTC client the speaker toggle is skipped, and no state is changed.
                if (callPeerManagerWebRtc != null) {
                    callPeerManagerWebRtc.toggleSpeaker();
                    return;
                }
                return;

            case 1:
                // AlbumDetailActivity: leave selection mode, otherwise go back
                AlbumDetailActivity albumDetailActivity = (AlbumDetailActivity) presenter;
                int i2 = AlbumDetailActivity.INIT_FLAG;
                // Selection mode is checked first, so the first click only leaves selection and a
                // second click navigates back.
                if (albumDetailActivity.getAdapter().isSelectMode()) {
                    albumDetailActivity.updateSelectionMode(false);
                    return;
                } else {
                    albumDetailActivity.onBackPressed();
                    return;
                }

            case 2:
                // GroupProfileInfoFragment: toggle mute
                GroupProfileInfoFragment groupProfileInfoFragment = (GroupProfileInfoFragment) presenter;
                int i3 = GroupProfileInfoFragment.ZERO;
                groupProfileInfoFragment.toggleMute();
                return;

            case 3:
                // PinKeyboardLayout: key press "2"
                PinKeyboardLayout pinKeyboardLayout = (PinKeyboardLayout) presenter;
                int i4 = PinKeyboardLayout.INITIAL_STATE;
                pinKeyboardLayout.vibrate();
                kotlin.jvm.functions.Function1 function1 = pinKeyboardLayout.keyListener;
                if (function1 != null) {
                    function1.invoke("2");
                    return;
                }
                return;

            default:
                // Invokes the given callback, if any
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) presenter;
                ViewHelper viewHelper = ViewHelper.INSTANCE;
                if (function12 != null) {
                    // Unit is passed because the callback carries no data, and the click itself is
                    // the whole signal.
                    function12.invoke(kotlin.Unit.INSTANCE);
                    return;
                }
                return;
        }
    }
}
