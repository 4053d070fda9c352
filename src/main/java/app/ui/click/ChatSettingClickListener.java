/*
 * Handles two clicks: action 0 toggles whether the profile's user is hidden, and any other action
 * forwards the click to a tool layout's action callback and switches the layout to state 2. The
 * target is typed as KeyEvent.Callback, which both Activity and View implement, and is cast to the
 * concrete screen in each branch.
 */
package app.ui.click;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.view.View;

import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.presentation.chat.profile.ChatProfileSettingActivity;
import gochat.thai.app.presentation.customview.ChatToolLayout;

import model.ContactAction;

public final class ChatSettingClickListener implements View.OnClickListener {
    // Selects which click handler runs for the target.
    public final int action;
    /**
     * Activity and View both implement KeyEvent.Callback, so this type admits both target kinds
     * used below.
     */
    public final KeyEvent.Callback target;

    /**
     * Unlike the sibling listeners, the target comes first and the action second.
     */
    public ChatSettingClickListener(KeyEvent.Callback target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
            {
                ChatProfileSettingActivity chatProfileSettingActivity = (ChatProfileSettingActivity) target;
                int DEFAULT_VALUE = ChatProfileSettingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(chatProfileSettingActivity, "this$0");
                User user = chatProfileSettingActivity.getViewModel().user;
                if (user != null) {
                    // Posts the opposite of the current state: a hidden user gets UN_HIDE, a
                    // visible one gets HIDE. A null user makes the click a no-op.
                    if (user.isHide()) {
                        chatProfileSettingActivity.getViewModel().postUserAction(user.getId(), ContactAction.UN_HIDE);
                    } else {
                        chatProfileSettingActivity.getViewModel().postUserAction(user.getId(), ContactAction.HIDE);
                    }
                }
            }
            break;
            default:
            {
                ChatToolLayout chatToolLayout = (ChatToolLayout) target;
                int CHAT_TOOL_FLAG = ChatToolLayout.CHAT_TOOL_FLAG;
                Intrinsics.checkNotNullParameter(chatToolLayout, "this$0");
                kotlin.jvm.functions.Function1 function1 = chatToolLayout.onActionClick;
                if (function1 != null) {
                    // Unit is passed because the callback takes a single argument but needs no
                    // data.
                    function1.invoke(kotlin.Unit.INSTANCE);
                }
                // Runs even when no callback is set, so the layout state changes on every click.
                chatToolLayout.showState(2);
            }
        }
    }
}
