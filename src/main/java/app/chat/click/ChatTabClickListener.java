/*
 * Routes a click to one of three targets, chosen by the constructor's int. Type 0 sends a content
 * click to a MediaListViewHolder. Type 1 triggers back handling on a
 * SearchOfficialAccountActivity. Any other value closes a ContactLongTabDialog when that dialog
 * allows dismissal on click. The target must match the type, or the cast fails when the view is
 * clicked.
 */
package app.chat.click;

import android.app.Dialog;
import android.view.View;

import chat.media2.BaseMediaViewHolder;

import checks.NullChecks;

import gochat.thai.app.presentation.base.BaseActivity;
import gochat.thai.app.presentation.contacts.search.official_account.SearchOfficialAccountActivity;
import gochat.thai.app.presentation.dialog.ContactLongTabDialog;

public final class ChatTabClickListener implements View.OnClickListener {
        public final int type;
        public final Object target;

        public ChatTabClickListener(int type, Object target) {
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
                        BaseMediaViewHolder mediaListViewHolder = (MediaListViewHolder) target;
                        NullChecks.checkParameter("this$0", mediaListViewHolder);
                        // Passes null as the clicked content, so the holder's onContentClick has
                        // to accept a missing argument.
                        mediaListViewHolder.onContentClick(null);
                        return;
                    }
                case 1:
                    {
                        BaseActivity activity = (SearchOfficialAccountActivity) target;
                        int stableFlag = SearchOfficialAccountActivity.STABLE_FLAG;
                        NullChecks.checkParameter("this$0", activity);
                        // Delegates to the activity's own back handling.
                        activity.onBackPressed();
                        return;
                    }
                default:
                    {
                        ContactLongTabDialog dialog = (ContactLongTabDialog) target;
                        int stableFlag = ContactLongTabDialog.STABLE_FLAG;
                        NullChecks.checkParameter("this$0", dialog);
                        // When dismissOnClick is false, the click is swallowed and the dialog
                        // stays open.
                        if (dialog.dismissOnClick) {
                            Dialog shownDialog = dialog.B0;
                            // When B0 is null, onDismiss is skipped and nothing else happens.
                            if (shownDialog != null) {
                                dialog.onDismiss(shownDialog);
                            }
                        }
                        return;
                    }
            }
        }
    }
