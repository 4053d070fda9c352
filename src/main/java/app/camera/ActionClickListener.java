/*
 * Handles one click by branching on an action id fixed at construction, casting the stored target
 * to the type that branch expects and running one UI action. Those actions are pausing or resuming
 * camera recording, firing an album-detail close or more callback, showing a failed-media dialog,
 * opening the group member screen, clearing a search box, going back, or opening contact settings.
 * Each instance reacts the same way on every click. The target must match the id's expected type.
 */
package app.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;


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
import com.snocko.goochat.R;
import kotlin.jvm.functions.Function1;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Ids 0 to 5 have their own branches; any other value runs the default branch.
     */
    public final int actionId;
    /**
     * Held as Object and cast per branch, so a target of the wrong type only throws
     * ClassCastException when the view is clicked, not at construction.
     */
    public final Object target;

    public ActionClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                // A running recording pauses, a paused one resumes.
                ((CameraFragment) this.target).pauseOrResumeRecording();
                return;
            }
            case 1: {
                AlbumDetailViewHolder albumDetailViewHolder = (AlbumDetailViewHolder) this.target;
                // One instance may serve several views, so the clicked view's id picks the
                // callback: R.id.ivClose gets the close callback, and any other view gets
                // onMoreClick.
                Function1 listener = view.getId() == R.id.ivClose ? albumDetailViewHolder.getOnCloseClick() : albumDetailViewHolder.onMoreClick;
                // A callback that was never set makes the click a no-op.
                if (listener != null) {
                    listener.invoke(Unit.INSTANCE);
                }
                return;
            }
            case 2: {
                MediaViewHolder mediaViewHolder = (MediaViewHolder) this.target;
                MessageContentItem messageItem = mediaViewHolder.getCurrentItem();
                MessageContent messageContent;
                // Falls back to an empty MessageContent when there is no current item or it
                // carries no content, so the dialog never receives null.
                if (messageItem == null || (messageContent = messageItem.getMessageContent()) == null) {
                    messageContent = new MessageContent();
                }
                // Can be RecyclerView.NO_POSITION (-1) if the holder is no longer bound; the value
                // is passed on as is.
                int position = mediaViewHolder.getBindingAdapterPosition();
                LinearLayout lnFailed = mediaViewHolder.getBinding().footer;
                mediaViewHolder.showFailDialog(mediaViewHolder.context, messageContent, position, lnFailed);
                return;
            }
            case 3: {
                GroupSettingsActivity groupSettingsActivity = (GroupSettingsActivity) this.target;
                Room currentRoom = groupSettingsActivity.getViewModel().room;
                // An empty Room stands in when the view model holds none, so the extra is always
                // set.
                Room room = currentRoom == null
                        ? new Room() : currentRoom;
                Intent intent = new Intent(groupSettingsActivity, GroupMemberActivity.class);
                ImageUtils.putExtra(intent, "extra_group_model", room);
                groupSettingsActivity.startActivity(intent);
                return;
            }
            case 4: {
                TextBoxSearchView textBoxSearchView = (TextBoxSearchView) this.target;
                Editable text = textBoxSearchView.getBinding().edtSearch.getText();
                // The text is cleared in place, so the same Editable object stays in the field.
                if (text != null) {
                    text.clear();
                }
                return;
            }
            case 5: {
                // The cast to the concrete activity type is checked here even though only
                // BaseActivity's onBackPressed is used.
                BaseActivity activity = (ChatsAndAppearanceSettingActivity) this.target;
                activity.onBackPressed();
                return;
            }
            default: {
                // The default branch needs an Activity target, since it is used as the Context for
                // both the Intent and startActivity.
                Context context = (Activity) this.target;
                context.startActivity(new Intent(context, SettingContactActivity.class));
                return;
            }
        }
    }
}
