package app.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;

import b0.r0_2;

import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.base.BaseActivity;
import gochat.thai.app.presentation.camera.CameraFragment;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.GroupSettingsActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.member.GroupMemberActivity;
import gochat.thai.app.presentation.customview.TextBoxSearchView;
import gochat.thai.app.presentation.me.chats_and_appearance.ChatsAndAppearanceSettingActivity;
import gochat.thai.app.presentation.settings.contact.SettingContactActivity;

import app.chat.messages.MessageContentItem;
import albumdetail.AlbumDetailViewHolder;
import chat.media.MediaViewHolder;
import app.callback.ImageUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import s0.f0_2;
import s0.o0_2;
import s0.u1_2;
import s0.w0_2;

/**
 * This uses the same dispatch scheme as ClickActionListener. Ids above 5 go to the default branch,
 * which needs an Activity target.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public ActionClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                CameraFragment cameraFragment = (CameraFragment) this.target;
                u1_2 recordingState = cameraFragment.recordingState;
                // Unlike ClickActionListener, a null recordingState here throws as an
                // uninitialized property.
                if (recordingState == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recordingState");
                    throw null;
                }
                // States d_2 and c_2 both call b() on the held handle. State b_2 resumes it
                // inline. Without a handle, nothing happens.
                if (recordingState instanceof u1_2.d_2) {
                    w0_2 recording = cameraFragment.pendingRecording;
                    if (recording != null) {
                        recording.b();
                    }
                } else if (recordingState instanceof u1_2.b_2) {
                    w0_2 recording = cameraFragment.pendingRecording;
                    if (recording != null) {
                        // A handle whose flag s is set cannot be resumed.
                        if (recording.s.get()) {
                            throw new IllegalStateException("The recording has been stopped.");
                        }
                        // Resumes the recording on its recorder
                        o0_2 videoRecorder = recording.t;
                        Object lock = videoRecorder.f;
                        synchronized (lock) {
                            // This acts only when the handle is the recorder's l or k session.
                            // Otherwise it just logs.
                            if (o0_2.o(recording, videoRecorder.l) || o0_2.o(recording, videoRecorder.k)) {
                                int ordinal = videoRecorder.h.ordinal();
                                // Ordinal 5 moves to RECORDING and posts f0_2 for k. Ordinal 2
                                // moves to PENDING_RECORDING. Ordinals 0 and 3 throw. Any other
                                // ordinal returns with the state unchanged.
                                if (ordinal != 0) {
                                    if (ordinal == 5) {
                                        videoRecorder.C(o0_2.h_2.RECORDING);
                                        o0_2.g_2 activeRecording = videoRecorder.k;
                                        videoRecorder.c.execute(new f0_2(videoRecorder, activeRecording));
                                        return;
                                    }
                                    if (ordinal == 2) {
                                        videoRecorder.C(o0_2.h_2.PENDING_RECORDING);
                                        return;
                                    }
                                    if (ordinal != 3) {
                                        return;
                                    }
                                }
                                throw new IllegalStateException("Called resume() from invalid state: " + videoRecorder.h);
                            }
                            r0_2.a("Recorder", "resume() called on a recording that is no longer active: " + recording.v);
                        }
                    }
                } else if (recordingState instanceof u1_2.c_2) {
                    w0_2 recording = cameraFragment.pendingRecording;
                    if (recording != null) {
                        recording.b();
                    }
                }
                return;
            }
            case 1: {
                AlbumDetailViewHolder albumDetailViewHolder = (AlbumDetailViewHolder) this.target;
                Function1 listener = albumDetailViewHolder.onActionClick;
                if (listener != null) {
                    listener.invoke(Unit.INSTANCE);
                }
                return;
            }
            case 2: {
                MediaViewHolder mediaViewHolder = (MediaViewHolder) this.target;
                MessageContentItem messageItem = mediaViewHolder.messageItem;
                MessageContent messageContent;
                if (messageItem == null || (messageContent = messageItem.content) == null) {
                    // With no message item or content, a placeholder MessageContent is used, so
                    // showFailedOptions always gets a content object.
                    messageContent = new MessageContent(null, null, 0L, null, null, null, null, 0, null, null, null, null, null,
                            null, null, false, false, false, false, null, null, null, null, 0, null, null, null,
                            null, null, 0L, null, null, null, null, false, 0, null, null, null, false, false, null,
                            false, null, null, null, null, -1, 32767, null);
                }
                // The value from O() is passed on as the item position.
                int position = mediaViewHolder.O();
                LinearLayout lnFailed = mediaViewHolder.binding.lnFailed;
                mediaViewHolder.showFailedOptions(mediaViewHolder.listener, messageContent, position, lnFailed);
                return;
            }
            case 3: {
                GroupSettingsActivity groupSettingsActivity = (GroupSettingsActivity) this.target;
                Room currentRoom = groupSettingsActivity.getViewModel().room;
                // A placeholder Room is used when the view model has none. GroupMemberActivity
                // starts without a result request.
                Room room = currentRoom == null
                        ? new Room(null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, 0L, 0, null, null, null, null,
                        null, null, null, null, null, false, null, null, null, false, null, null, null, false,
                        false, null, null, null, null, null, null, null, null, null, null, -1, -1, 31, null) : currentRoom;
                Intent intent = new Intent(groupSettingsActivity, GroupMemberActivity.class);
                ImageUtils.putExtra(intent, "extra_group_model", room);
                groupSettingsActivity.startActivity(intent);
                return;
            }
            case 4: {
                TextBoxSearchView textBoxSearchView = (TextBoxSearchView) this.target;
                Editable text = textBoxSearchView.getBinding().edtSearch.getText();
                // When getText returns null, nothing is cleared.
                if (text != null) {
                    text.clear();
                }
                return;
            }
            case 5: {
                BaseActivity activity = (ChatsAndAppearanceSettingActivity) this.target;
                activity.onBackPressed();
                return;
            }
            default: {
                Context context = (Activity) this.target;
                context.startActivity(new Intent(context, SettingContactActivity.class));
                return;
            }
        }
    }
}
