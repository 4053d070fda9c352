/*
 * Handles three kinds of click, chosen by the action code. Code 0 opens the official account's
 * website from an OfficialInfoFragment through ViewHelper.openUrl. Code 1 forwards the click to a
 * GcToolbar's center content listener. Any other code works on a PinActivity's message adapter. It
 * marks as selected every item whose message id is in the room's pinned list, refreshes all rows,
 * and then updates the toolbar and the count text. The owner is cast to the code's type when the
 * click arrives.
 */
package app.official.profile;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import app.ui.ViewHelper;

import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.data.entity.realm.official.Info;
import gochat.thai.app.data.entity.realm.official.OaDetails;
import gochat.thai.app.presentation.chat.profile.oa.OfficialInfoFragment;
import gochat.thai.app.presentation.customview.GcToolbar;
import gochat.thai.app.presentation.pin.PinActivity;

import app.chatroom.adapter.ChatMessageAdapter;
import activity.observers.ChatMessageItem;

import io.realm.RealmList;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class WebsiteClickListener implements View.OnClickListener {

    public final int action;

    /**
     * Must be an OfficialInfoFragment for 0, a GcToolbar for 1 and a PinActivity for any other
     * value.
     */
    public final Object owner;

    public WebsiteClickListener(int i, Object obj) {
        this.action = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        Info info;
        String website;
        // action 0: open the official account's website; 1: toolbar center content; any other value: select all pinned messages
        switch (action) {
            case 0:
                OfficialInfoFragment officialInfoFragment = (OfficialInfoFragment) owner;
                int initialIndex = OfficialInfoFragment.INITIAL_INDEX;
                User user = officialInfoFragment.getViewModel().currentUser;
                OaDetails oaDetails = user != null ? user.getOaDetails() : null;
                // The current user, its official account details, their info and a non-null
                // website are all required; a missing link ends the click silently.
                if (oaDetails != null && (info = oaDetails.getInfo()) != null && (website = info.getWebsite()) != null) {
                    FragmentActivity hostActivity = officialInfoFragment.getActivity();
                    // openUrl takes an AppCompatActivity, so a fragment with no host activity, or
                    // a host of another type, ends the click with nothing opened.
                    if (!(hostActivity instanceof AppCompatActivity) || hostActivity == null) {
                        return;
                    }
                    ViewHelper.INSTANCE.openUrl((AppCompatActivity) hostActivity, website, true, null);
                    return;
                }
                return;
            case 1:
                GcToolbar gcToolbar = (GcToolbar) owner;
                int toolbarFlag = GcToolbar.DEFAULT_FLAG;
                View.OnClickListener onClickListener = gcToolbar.centerContentOnClickListener;
                // Passes the toolbar itself as the source to the center content listener; when no
                // listener is set the click is dropped.
                if (onClickListener != null) {
                    onClickListener.onClick(gcToolbar);
                    return;
                }
                return;
            default:
                PinActivity pinActivity = (PinActivity) owner;
                int defaultFlag = PinActivity.DEFAULT_FLAG;
                ChatMessageAdapter presenter = pinActivity.getViewModel().getPresenter();
                if (presenter != null) {
                    ArrayList<ChatMessageItem> items = presenter.items;
                    // For every adapter item the current room is read, and the item's message id
                    // is looked up in the room's pin list. With no room or no pin list, contains
                    // stays null.
                    for (ChatMessageItem chatMessageItem : items) {
                        Room room = presenter.getCurrentRoom();
                        RealmList<String> pinMessage;
                        Boolean contains;
                        if (room != null && (pinMessage = room.getPinMessage()) != null) {
                            MessageContent itemContent = chatMessageItem.getMessageContent();
                            contains = pinMessage.contains(itemContent != null ? itemContent.getMessageId() : null);
                        } else {
                            contains = null;
                        }
                        // areEqual against TRUE treats a null lookup the same as no match, so such
                        // items are skipped.
                        if (Intrinsics.areEqual(contains, Boolean.TRUE)) {
                            MessageContent messageContent = chatMessageItem.getMessageContent();
                            // Only pinned items that are not yet selected are changed. Items
                            // already selected stay selected, so repeated clicks keep the
                            // selection instead of toggling it off.
                            if (messageContent != null && !messageContent.isSelected()) {
                                MessageContent selectedContent = chatMessageItem.getMessageContent();
                                if (selectedContent == null) {
                                    continue;
                                }
                                MessageContent stateContent = chatMessageItem.getMessageContent();
                                // The guard above means isSelected is false here, so the
                                // expression evaluates to true. For example, an unselected pinned
                                // item gets setSelected(true).
                                selectedContent.setSelected(stateContent != null && !stateContent.isSelected());
                            }
                        }
                    }
                    // One range notification from position 0 over all items redraws every row's
                    // selection state at once.
                    presenter.notifyItemRangeChanged(0, items.size());
                }
                // The toolbar and the count text are refreshed even when the presenter is null and
                // nothing was selected.
                pinActivity.updateToolbarForMode();
                pinActivity.updateCountText();
                return;
        }
    }
}
