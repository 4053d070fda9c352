/*
 * Handles one click by branching on an action id fixed at construction and casting the stored
 * target to that branch's type. The actions are starting or stopping camera recording, flipping an
 * album-detail section's expanded state, opening a media item, launching group admin settings for
 * a result, or opening sticker settings. Ids other than 0 to 3 fall to the default branch, which
 * needs an Activity target.
 */
package app.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;



import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.camera.CameraFragment;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.GroupSettingsActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.admin.GroupAdminSettingsActivity;
import gochat.thai.app.presentation.settings.sticker.SettingStickerActivity;


import app.databinding.ChatInputBinding3;

import albumdetail.AlbumDetailViewHolder;
import chat.media.MediaViewHolder;
import chat.media2.BaseMediaViewHolder;
import app.callback.ImageUtils;
import kotlin.jvm.functions.Function1;


public final class ClickActionListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public ClickActionListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                // A running recording stops; otherwise a new one starts into a Vidclip_<time>.mp4
                // file of the output directory, with its indicator shown.
                ((CameraFragment) this.target).toggleRecording();
                return;
            }
            case 1: {
                AlbumDetailViewHolder albumDetailViewHolder = (AlbumDetailViewHolder) this.target;
                ChatInputBinding3 binding = albumDetailViewHolder.getBinding();
                Boolean tag = (Boolean) binding.layoutToggle.getTag();
                // The tag on layoutToggle holds the current state, and a missing tag counts as
                // true. A first click therefore gives expanded = false and rotation 180; a FALSE
                // tag gives true and rotation 0.
                boolean expanded = !(tag != null ? tag.booleanValue() : true);
                binding.layoutToggle.setTag(Boolean.valueOf(expanded));
                float rotation = expanded ? 0.0F : 180.0F;
                binding.imgArrow.setRotation(rotation);
                Function1 listener = albumDetailViewHolder.getOnToggle();
                if (listener != null) {
                    // The new state is boxed to Boolean for the Kotlin callback; nothing is
                    // invoked when no toggle callback is set.
                    listener.invoke(expanded);
                }
                return;
            }
            case 2: {
                BaseMediaViewHolder baseMediaViewHolder = (MediaViewHolder) this.target;
                // The clicked view is not passed; the method receives null.
                baseMediaViewHolder.onMediaClicked(null);
                return;
            }
            case 3: {
                GroupSettingsActivity groupSettingsActivity = (GroupSettingsActivity) this.target;
                // The changed flag is reset before the admin settings screen opens.
                groupSettingsActivity.isSettingChanged = false;
                Room currentRoom = groupSettingsActivity.getViewModel().room;
                Room room = currentRoom == null
                        ? new Room() : currentRoom;
                Intent intent = new Intent(groupSettingsActivity, GroupAdminSettingsActivity.class);
                ImageUtils.putExtra(intent, "extra_group_model", room);
                // The outcome comes back to this activity under request code 4444.
                groupSettingsActivity.startActivityForResult(intent, 4444);
                return;
            }
            default: {
                // Any Activity target works here; it serves as both Context and launcher.
                Context context = (Activity) this.target;
                context.startActivity(new Intent(context, SettingStickerActivity.class));
                return;
            }
        }
    }
}
