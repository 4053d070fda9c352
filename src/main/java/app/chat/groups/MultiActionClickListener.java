/*
 * One click listener class serves five unrelated screens, and the integer kind passed at
 * construction chooses which. The target holds the object that kind acts on and is cast to the
 * matching type inside onClick. Kind 0 opens the new-group screen. Kind 1 requests media-capture
 * permissions and closes the media picker. Kind 2 forwards a holder's message content to its
 * callback. Kind 3 reports the owner-leave option from a long-tap dialog. Any other value saves
 * the typed status message. A kind paired with a target of the wrong type fails with a
 * ClassCastException on click.
 */
package app.chat.groups;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import app.callback.ImageUtils;
import app.chat.click.MediaMessageViewHolder;
import app.chat.messages.MessageContentItem;
import model.ChatTabAction;
import app.data.repository.LiveDataBuilderKt;
import app.databinding.EditTextToolbarBinding;
import app.listeners.CameraPermissionLambda;
import app.profile.StatusMessageResultHandler;
import app.profile.UserSessionViewModel;
import app.user.UpdateStatusMessageContinuation;
import app.user.UpdateStatusMessageResultContinuation;
import app.user.UserRepository;

import kotlin.text.StringsKt;

import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.presentation.chat.groups.ChatsGroupFragment;
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.create.NewGroupActivity;
import gochat.thai.app.presentation.dialog.ChatTabLongTapDialog;
import gochat.thai.app.presentation.me.edit.SetStatusMessageActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Receiver of the action. Its runtime type must match kind, because onClick casts it without
     * checking.
     */
    public final Object target;
    /**
     * Selects the branch in onClick. Every value other than 0 to 3 falls through to the
     * status-message branch.
     */
    public final int kind;


    public MultiActionClickListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;

    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                int defaultTab =  ChatsGroupFragment.DEFAULT_TAB;
                FragmentActivity act = (FragmentActivity) obj;
                Intrinsics.checkNotNullParameter(act, "$act");
                int groupIndex = NewGroupActivity.DEFAULT_INDEX;
                // Passes 0 as the second argument, while NavigationClickListener kind 0 calls the
                // same launcher with 1.
                NewGroupActivity.Launcher.start(act, 0);
                return;
            case 1:
                int notePosition = CreateNoteActivity.DEFAULT_POSITION;
                CreateNoteActivity act2 = (CreateNoteActivity) obj;
                Intrinsics.checkNotNullParameter(act2, "this$0");
                FragmentManager supportFragmentManager = act2.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                // The permission request gets the activity's fragment manager and a callback built
                // on the activity. The media picker is closed right after the request is issued,
                // without waiting for the result.
                ImageUtils.requestMediaCapturePermissions(act2, supportFragmentManager, new CameraPermissionLambda(act2));
                act2.closeMediaPicker();
                return;
            case 2:
                int viewType = MediaMessageViewHolder.DEFAULT_VIEW_TYPE;
                MediaMessageViewHolder holder = (MediaMessageViewHolder) obj;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Function1 onContentClick = holder.onContentClick;
                // With no callback set, the click does nothing. When the holder has no item, or
                // the item has no content, an empty MessageContent is passed instead, so the
                // callback never receives null.
                if (onContentClick != null) {
                    MessageContentItem messageContentItem = (MessageContentItem) holder.item;
                    MessageContent content = messageContentItem != null ? messageContentItem.getMessageContent() : null;
                    if (content == null) {
                        content = new MessageContent();
                    }
                    onContentClick.invoke(content);
                }
                return;
            case 3:
                int dialogIndex = ChatTabLongTapDialog.DEFAULT_INDEX;
                ChatTabLongTapDialog dialog = (ChatTabLongTapDialog) obj;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Function2 onOptionSelected = dialog.onOptionSelected;
                if (onOptionSelected != null) {
                    // The callback receives the dialog itself together with OWNER_LEAVE. With no
                    // callback set, the click has no effect.
                    onOptionSelected.invoke(dialog, ChatTabAction.OWNER_LEAVE);
                }
                return;
            default:
                int initialCount = SetStatusMessageActivity.initialCount;
                SetStatusMessageActivity setStatusMessageActivity = (SetStatusMessageActivity) obj;
                Intrinsics.checkNotNullParameter(setStatusMessageActivity, "this$0");
                // The edit field's text is trimmed of surrounding whitespace first, then passed
                // through removeZeroWidthSpaces before it is sent to the repository.
                String removeZeroWidthSpaces = ImageUtils.removeZeroWidthSpaces(StringsKt.trim(((EditTextToolbarBinding) setStatusMessageActivity.getBinding()).editText.getText().toString()).toString());
                UserSessionViewModel viewModel = setStatusMessageActivity.getViewModel();
                viewModel.getClass();
                UserRepository userRepository = viewModel.userRepo;
                userRepository.getClass();
                LiveData liveDataBuilderKt = userRepository.updateStatusMessage(removeZeroWidthSpaces);
                StatusMessageResultHandler statusMessageResultHandler = new StatusMessageResultHandler(setStatusMessageActivity);
                // The result arrives as LiveData observed with the activity as lifecycle owner.
                // StatusMessageResultHandler therefore gets results only while the activity is at
                // least started, and the observer is removed when the activity is destroyed.
                liveDataBuilderKt.observe(setStatusMessageActivity, new app.shortcuts.FunctionObserver<>(statusMessageResultHandler));
        }
    }
}
