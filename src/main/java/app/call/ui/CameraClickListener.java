/*
 * Maps a click to one of six actions chosen by the int type given at construction, with the stored
 * target cast to the class that type expects. A type and target that do not match fail with
 * ClassCastException when the view is clicked. Most branches end quietly when a needed piece is
 * null, such as the call client, room or avatar. The exceptions are the full-image dialog, which
 * requires a FragmentManager, and the sign-up branch, which closes the current task's activities.
 */
package app.call.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import gochat.thai.app.data.entity.realm.Avatar;
import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.call.fragment.VideoCallFragment;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.info.GroupProfileInfoFragment;
import gochat.thai.app.presentation.customview.PinKeyboardLayout;
import gochat.thai.app.presentation.dialog.DialogFullImage;
import gochat.thai.app.presentation.main.MainActivity;
import gochat.thai.app.presentation.restore.RestoreActivity;
import gochat.thai.app.presentation.signup.SignUpActivity;

import app.presentation.call.CallViewModel;

import app.presentation.call.CameraModeObserver;

import app.call.peer.CallPeerManagerWebRtc;

import jp.AlbumMessageHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Values 0 to 4 are explicit, and every other type runs the default branch, so a RestoreActivity
 * target is assumed there.
 */
public final class CameraClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public CameraClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object presenter = target;
        switch (type) {
            case 0:
                // VideoCallFragment: switch camera
                VideoCallFragment videoCallFragment = (VideoCallFragment) presenter;
                int i = VideoCallFragment.INIT_FLAG;
                CallViewModel viewModel = videoCallFragment.getViewModel();
                // The observer wraps the view model so that the switch result reported by the RTC
                // layer can flow back into call state.
                CameraModeObserver observer = new CameraModeObserver(viewModel);
                CallPeerManagerWebRtc callPeerManagerWebRtc = viewModel.callClient.rtcClient;
                // With no RTC client, for example before a call connects, the click does nothing.
                if (callPeerManagerWebRtc != null) {
                    callPeerManagerWebRtc.toggleSwitchCamera(observer);
                    return;
                }
                return;

            case 1:
                // AlbumMessageHolder: handle the click
                AlbumMessageHolder albumMessageHolder = (AlbumMessageHolder) presenter;
                int i2 = AlbumMessageHolder.ZERO_INDEX;
                albumMessageHolder.handleClick();
                return;

            case 2:
                // GroupProfileInfoFragment: show the group avatar full screen
                GroupProfileInfoFragment groupProfileInfoFragment = (GroupProfileInfoFragment) presenter;
                int i3 = GroupProfileInfoFragment.ZERO;
                Room room = groupProfileInfoFragment.getViewModel().room;
                // The dialog opens only when room, group avatar and a non-empty source all exist.
                // Each missing piece ends the click with no feedback.
                if (room != null) {
                    Avatar groupAvatar = room.getGroupAvatar();
                    if (groupAvatar != null) {
                        String source = groupAvatar.getSource();
                        if (source != null && source.length() > 0) {
                            DialogFullImage dialogFullImage = new DialogFullImage();
                            Bundle bundle = new Bundle();
                            // The avatar source travels to the dialog as a fragment argument under
                            // key_url, so it survives recreation of the dialog.
                            bundle.putString("key_url", source);
                            dialogFullImage.setArguments(bundle);
                            FragmentManager fragmentManager = groupProfileInfoFragment.getFragmentManager();
                            // Throws NullPointerException if the fragment is not attached to a
                            // FragmentManager, for instance after it has been detached.
                            Intrinsics.checkNotNull(fragmentManager);
                            dialogFullImage.show(fragmentManager, (String) null);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;

            case 3:
                // PinKeyboardLayout: key press "5"
                PinKeyboardLayout pinKeyboardLayout = (PinKeyboardLayout) presenter;
                int i4 = PinKeyboardLayout.INITIAL_STATE;
                // Feedback is given before the listener check, as in the other PIN key branches.
                pinKeyboardLayout.vibrate();
                kotlin.jvm.functions.Function1 function1 = pinKeyboardLayout.keyListener;
                if (function1 != null) {
                    function1.invoke("5");
                    return;
                }
                return;

            case 4:
                // MainActivity: open sign up
                MainActivity mainActivity = (MainActivity) presenter;
                int i5 = MainActivity.INIT_FLAG;
                mainActivity.startActivity(new Intent(mainActivity, SignUpActivity.class));
                // finishAffinity closes MainActivity and the activities below it with the same
                // affinity, so back from sign up cannot return to them.
                mainActivity.finishAffinity();
                return;

            default:
                // RestoreActivity: open the account picker
                RestoreActivity restoreActivity = (RestoreActivity) presenter;
                int i6 = RestoreActivity.INIT_FLAG;
                // The picker launch and its result handling belong to RestoreActivity.
                restoreActivity.launchAccountPicker();
                return;
        }
    }
}
