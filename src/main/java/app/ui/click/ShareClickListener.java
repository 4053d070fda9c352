/*
 * Dispatches a click by type number to actions on the cast target. These are publishing the room's
 * session id to a view-model source, switching the chat tool layout into text mode, sharing a
 * dialog's QR code text, or going back from the optional list.
 */
package app.ui.click;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.functions.Function1;

import app.callback.ChatUtilsKt;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.base.BaseActivity;
import gochat.thai.app.presentation.chat.profile.ChatProfileSettingActivity;
import gochat.thai.app.presentation.customview.ChatToolLayout;
import gochat.thai.app.presentation.dialog.OfficialShareDialog;
import gochat.thai.app.presentation.me.general_account.optional.list.OptionalListActivity;

public final class ShareClickListener implements View.OnClickListener {
    // Selects which click action runs for the target
    public final int type;
    public final Object target;

    public ShareClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                ChatProfileSettingActivity chatProfileSettingActivity = (ChatProfileSettingActivity) target;
                Room room = chatProfileSettingActivity.getViewModel().room;
                // A null room or session id is published as an empty string, so this path never
                // hands contactIdSource a null.
                String sessionId = room != null ? room.getSessionId() : null;
                if (sessionId == null) {
                    sessionId = "";
                }
                chatProfileSettingActivity.getViewModel().contactIdSource.setValue(sessionId);
                return;
            case 1:
                ChatToolLayout chatToolLayout = (ChatToolLayout) target;
                // Mirror of ChatClickListener case 2: text mode on, false reported to the
                // listener, then the first tab selected.
                chatToolLayout.textMode = true;
                Function1 onModeChangeListener = chatToolLayout.onModeChangeListener;
                if (onModeChangeListener != null) {
                    onModeChangeListener.invoke(Boolean.FALSE);
                }
                chatToolLayout.selectTab(0);
                return;
            case 2:
                OfficialShareDialog officialShareDialog = (OfficialShareDialog) target;
                // The QR code string goes in as the plain-text extra, and the intent is wrapped by
                // createShareChooser before being started from the dialog.
                Intent createShareIntent = ChatUtilsKt.createShareIntent(officialShareDialog);
                createShareIntent.putExtra("android.intent.extra.TEXT", officialShareDialog.getQrCode());
                createShareIntent.setType("text/plain");
                createShareIntent.setFlags(1);
                officialShareDialog.startActivity(ChatUtilsKt.createShareChooser(createShareIntent));
                return;
            default:
                ((OptionalListActivity) ((BaseActivity) target)).onBackPressed();
                return;
        }
    }
}
