/*
 * Applies the search box text in RalneDorActivity as a keyword filter on its chat list fragment,
 * and runs as a separate task.
 */
package app.ralnedor;

import gochat.thai.app.presentation.chat.ChatListFragment;
import gochat.thai.app.presentation.settings.contact.hidden_chats.RalneDorActivity;

import app.databinding.SearchViewBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class RalneDorSearchTask implements Runnable {
    public final RalneDorActivity activity;

    public RalneDorSearchTask(RalneDorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = RalneDorActivity.defaultIndex;
        RalneDorActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The text returned by the search view is used directly, so it must not be null.
        String text = ((SearchViewBinding2) activity.getBinding()).searchViewMain.getText();
        // An empty query clears the filter
        if (text.length() == 0) {
            text = null;
        }
        // The filter receives null instead of an empty string whenever the box is empty.
        activity.getChatListFragment().filterKeyword(text);
    }
}
