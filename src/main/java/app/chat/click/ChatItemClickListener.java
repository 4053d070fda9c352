/*
 * Dispatches a click to one of three screens, chosen by the constructor's int, with an untyped
 * target that must match that choice. Type 0 expects a MediaListViewHolder and hands it a
 * failed-message click. Type 1 expects a SearchOfficialAccountActivity and drops the keyboard and
 * search focus. Any other value expects a ContactLongTabDialog and forwards a view-profile action.
 * A target of the wrong class fails with a ClassCastException when the view is clicked, not when
 * the listener is built.
 */
package app.chat.click;

import model.ContactAction;

import android.view.View;
import android.widget.LinearLayout;

import app.chat.messages.MessageContentItem;
import app.databinding.SearchFilterBinding;

import checks.NullChecks;

import functions.TwoArgFunction;

import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.presentation.base.BaseActivity;
import gochat.thai.app.presentation.contacts.search.official_account.SearchOfficialAccountActivity;
import gochat.thai.app.presentation.dialog.ContactLongTabDialog;

import utils.KeyboardUtils;

public final class ChatItemClickListener implements View.OnClickListener {
        /**
         * Selector for the switch in onClick; 0 and 1 have their own branches, and every other
         * value falls to the dialog branch.
         */
        public final int type;
        /**
         * Object the chosen branch casts and acts on; its runtime class must fit the type, or
         * onClick throws.
         */
        public final Object target;

        public ChatItemClickListener(int type, Object target) {
            this.type = type;
            this.target = target;
        }

        @Override
        public final void onClick(View view) {
            int type = this.type;
            Object target = this.target;
            // The type selects which screen's click action the target belongs to
            switch (type) {
                case 0:
                    {
                        MediaListViewHolder mediaListViewHolder = (MediaListViewHolder) target;
                        // Rejects a null holder before any of its fields are read.
                        NullChecks.checkParameter("this$0", mediaListViewHolder);
                        MessageContentItem messageContentItem = mediaListViewHolder.messageItem;
                        MessageContent messageContent;
                        // When the holder has no bound item, or the item has no content, a blank
                        // MessageContent built from default arguments is passed instead, so
                        // onFailedMessageClick is never given a null message.
                        if (messageContentItem == null || (messageContent = messageContentItem.content) == null) {
                            messageContent = new MessageContent(null, null, 0L, null, null, null, null, 0, null, null, null, null, null,
                                    null, null, false, false, false, false, null, null, null, null, 0, null, null, null,
                                    null, null, 0L, null, null, null, null, false, 0, null, null, null, false, false, null,
                                    false, null, null, null, null, -1, 32767, null);
                        }
                        // The position is read when the click happens, not when the listener was
                        // created.
                        int position = mediaListViewHolder.getItemPosition();
                        LinearLayout linearLayout = mediaListViewHolder.binding.lnFailed;
                        // The failed-state layout from the holder's binding is passed on with the
                        // message; if that view is missing, this check throws.
                        NullChecks.checkExpression("lnFailed", linearLayout);
                        mediaListViewHolder.onFailedMessageClick(mediaListViewHolder.context, messageContent, position, linearLayout);
                        return;
                    }
                case 1:
                    {
                        BaseActivity activity = (SearchOfficialAccountActivity) target;
                        int stableFlag = SearchOfficialAccountActivity.STABLE_FLAG;
                        NullChecks.checkParameter("this$0", activity);
                        // Hides the keyboard first, then clears focus from both the search input
                        // and the search view. The activity's binding must be a
                        // SearchFilterBinding, or the casts below throw.
                        KeyboardUtils.hideKeyboard(activity);
                        ((SearchFilterBinding) activity.getBinding()).searchInput.clearFocus();
                        ((SearchFilterBinding) activity.getBinding()).searchView.clearFocus();
                        return;
                    }
                default:
                    {
                        ContactLongTabDialog dialog = (ContactLongTabDialog) target;
                        int stableFlag = ContactLongTabDialog.STABLE_FLAG;
                        NullChecks.checkParameter("this$0", dialog);
                        TwoArgFunction listener = dialog.onActionClick;
                        // The dialog's action callback is optional; with none set, the click does
                        // nothing.
                        if (listener != null) {
                            listener.invoke(dialog, ContactAction.VIEW_PROFILE);
                        }
                        return;
                    }
            }
        }
    }
