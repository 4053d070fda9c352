/*
 * Turns a view click into one of several screen actions: the constructor stores an int selector
 * and a target object, and onClick uses the selector to decide which class the target is cast to
 * and what is called on it. The selector and target must be paired to match. A mismatched target
 * throws ClassCastException at click time, not at construction. Types 0 to 5 have their own cases,
 * and any other value falls to the default branch, which expects a RestoreActivity. Apart from the
 * PIN key case, the actions go through the target's view model, callback or activity methods.
 */
package app.call.ui;

import android.content.Intent;
import android.view.View;

import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.account.sign_in.SignInActivity;
import gochat.thai.app.presentation.call.fragment.VideoCallFragment;
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.info.GroupProfileInfoFragment;
import gochat.thai.app.presentation.customview.PinKeyboardLayout;
import gochat.thai.app.presentation.main.MainActivity;
import gochat.thai.app.presentation.restore.RestoreActivity;

import app.chat.viewholder.MessageViewHolder;

import activity.observers.ChatMessageItem;

import app.groupprofile.GroupProfileViewModel;

import groupprofile.GroupRoomExitObserver;
import app.shortcuts.FunctionObserver;

/**
 * One instance is built per bound view, and the same class serves unrelated screens by varying the
 * type.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selector read once per click. Values 0 to 5 are matched explicitly, and every other value,
     * negatives included, runs the default branch.
     */
    public final int type;
    /**
     * Held untyped and cast only inside onClick, so a wrong object here is not detected until the
     * view is clicked.
     */
    public final Object target;

    public ActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object presenter = target;
        switch (type) {
            case 0:
                // VideoCallFragment: toggle the microphone
                VideoCallFragment videoCallFragment = (VideoCallFragment) presenter;
                int i = VideoCallFragment.INIT_FLAG;
                // The toggle is delegated entirely to the fragment's view model, and this listener
                // keeps no microphone state of its own.
                videoCallFragment.getViewModel().toggleMic();
                return;

            case 1:
                // AlbumDetailActivity: action
                AlbumDetailActivity albumDetailActivity = (AlbumDetailActivity) presenter;
                int i2 = AlbumDetailActivity.INIT_FLAG;
                albumDetailActivity.getViewModel().onActionClick();
                return;

            case 2:
                // MessageViewHolder: pass the item's content, or an empty one
                MessageViewHolder messageViewHolder = (MessageViewHolder) presenter;
                int i3 = MessageViewHolder.DEFAULT_FLAG;
                kotlin.jvm.functions.Function1 function1 = messageViewHolder.onContentClick;
                // When no onContentClick callback is set, the click is silently ignored and
                // nothing is built.
                if (function1 != null) {
                    ChatMessageItem chatMessageItem = messageViewHolder.item;
                    // Both a missing item and an item without content fall through to the default
                    // instance below, so the callback never receives null.
                    MessageContent messageContent = chatMessageItem != null ? chatMessageItem.getMessageContent() : null;
                    if (messageContent == null) {
                        // content with every field at its default
                        messageContent = new MessageContent();
                    }
                    function1.invoke(messageContent);
                    return;
                }
                return;

            case 3:
                // GroupProfileInfoFragment: exit the group and observe the result
                GroupProfileInfoFragment groupProfileInfoFragment = (GroupProfileInfoFragment) presenter;
                int i4 = GroupProfileInfoFragment.ZERO;
                GroupProfileViewModel viewModel = groupProfileInfoFragment.getViewModel();
                Room room = viewModel.room;
                // A room or session id that is null becomes the empty string, so refreshGroup
                // always gets a non-null argument.
                String sessionId = room != null ? room.getSessionId() : null;
                if (sessionId == null) {
                    sessionId = "";
                }
                // The fragment is passed as the owner of the observation, and the chain
                // FunctionObserver → GroupRoomExitObserver receives the refresh result with access
                // to the fragment.
                viewModel.getGroupRepo().refreshGroup(sessionId).observe(groupProfileInfoFragment, new FunctionObserver(new GroupRoomExitObserver(groupProfileInfoFragment)));
                return;

            case 4:
                // PinKeyboardLayout: key press "4"
                PinKeyboardLayout pinKeyboardLayout = (PinKeyboardLayout) presenter;
                int i5 = PinKeyboardLayout.INITIAL_STATE;
                // Vibration happens before the listener check, so the key gives haptic feedback
                // even when no keyListener is attached.
                pinKeyboardLayout.vibrate();
                kotlin.jvm.functions.Function1 function12 = pinKeyboardLayout.keyListener;
                if (function12 != null) {
                    function12.invoke("4");
                    return;
                }
                return;

            case 5:
                // MainActivity: open sign in
                MainActivity mainActivity = (MainActivity) presenter;
                int i6 = MainActivity.INIT_FLAG;
                // MainActivity is not finished here, so pressing back from sign in returns to it.
                mainActivity.startActivity(new Intent(mainActivity, SignInActivity.class));
                return;

            default:
                // RestoreActivity: start the restore
                RestoreActivity restoreActivity = (RestoreActivity) presenter;
                int i7 = RestoreActivity.INIT_FLAG;
                // The true argument is passed straight through, and its meaning lies in
                // completeRestore.
                restoreActivity.completeRestore(true);
                return;
        }
    }
}
