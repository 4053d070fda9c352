/*
 * Routes a click to one of two actions by the kind given at construction. Kind 0 opens the
 * new-group screen from the chat profile settings, seeded with the current user. Any other kind
 * reports a long click on a sticker pack row to that row's callback.
 */
package app.ui.click;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.settings.sticker.StickerPackViewHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import gochat.thai.app.data.entity.realm.StickerPackage;
import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.presentation.chat.profile.ChatProfileSettingActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.create.NewGroupActivity;

public final class ChatProfileSettingClickListener implements View.OnClickListener {
    /**
     * 0 selects the new-group branch, and every other value selects the sticker-pack branch.
     */
    public final int kind;
    /**
     * Cast to ChatProfileSettingActivity or StickerPackViewHolder, depending on kind.
     */
    public final Object target;

    public ChatProfileSettingClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ChatProfileSettingActivity chatProfileSettingActivity = (ChatProfileSettingActivity) obj;
                int i2 = ChatProfileSettingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(chatProfileSettingActivity, "this$0");
                User value = chatProfileSettingActivity.getViewModel().user;
                if (value != null) {
                    // Member type 0 is sent here, whereas the chat profile screen's listener sends
                    // 1. Without a user in the view model, nothing starts.
                    Intent intent = new Intent(chatProfileSettingActivity, NewGroupActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("extra_user", value);
                    bundle.putInt("extra_new_group_member_type", 0);
                    intent.putExtras(bundle);
                    chatProfileSettingActivity.startActivity(intent);
                    return;
                }
                return;
            default:
                StickerPackViewHolder stickerPackViewHolder = (StickerPackViewHolder) obj;
                int i3 = StickerPackViewHolder.NO_POSITION;
                Intrinsics.checkNotNullParameter(stickerPackViewHolder, "this$0");
                StickerPackage stickerPackage = stickerPackViewHolder.stickerPackage;
                // Reports only when the holder has a bound sticker package and a callback. It
                // passes the holder's current adapter position and the package.
                if (stickerPackage != null) {
                    Function2 function2 = stickerPackViewHolder.onPositionLongClick;
                    if (function2 != null) {
                        function2.invoke(Integer.valueOf(stickerPackViewHolder.getBindingAdapterPosition()), stickerPackage);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
