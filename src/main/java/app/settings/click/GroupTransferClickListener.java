/*
 * Dispatches a click to one of four screens, chosen by the constructor's int and a target that
 * must match it. Type 0 opens the member picker for a group transfer. Type 1 reports a delete
 * choice from a ChatTabLongTapDialog. Type 2 goes back from SetStatusMessageActivity. Any other
 * value opens either the pass code settings or the pass code setup from
 * PrivacyAndSecurityActivity. A target of the wrong class throws a ClassCastException when the
 * view is clicked.
 */
package app.settings.click;

import model.ChatTabAction;

import android.content.Intent;
import android.view.View;

import app.callback.ImageUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.base.BaseActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.member.GroupMemberSelectorActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.transfer.GroupTransferActivity;
import gochat.thai.app.presentation.dialog.ChatTabLongTapDialog;
import gochat.thai.app.presentation.me.edit.SetStatusMessageActivity;
import gochat.thai.app.presentation.settings.privacy.PrivacyAndSecurityActivity;
import gochat.thai.app.presentation.settings.privacy.pass_code.PassCodeActivity;
import gochat.thai.app.presentation.settings.privacy.pass_code.PassCodeSettingsActivity;

public final class GroupTransferClickListener implements View.OnClickListener {
        public final int type;
        public final Object target;

        public GroupTransferClickListener(int type, Object target) {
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
                        GroupTransferActivity groupTransferActivity = (GroupTransferActivity) target;
                        Intrinsics.checkNotNullParameter(groupTransferActivity, "this$0");
                        Room currentRoom = groupTransferActivity.getViewModel().room;
                        // Without a loaded room, an empty Room is sent, so the picker always
                        // receives a group extra.
                        Room room = currentRoom == null
                                ? new Room() : currentRoom;
                        Intent intent = new Intent(groupTransferActivity, GroupMemberSelectorActivity.class);
                        // The room is stored as JSON under extra_group_model, so the picker has to
                        // read it back with that same key.
                        ImageUtils.putJsonIntentExtra(intent, "extra_group_model", room);
                        // The picker's result returns to this activity's onActivityResult under
                        // request code 4444.
                        groupTransferActivity.startActivityForResult(intent, 4444);
                        return;
                    }
                case 1:
                    {
                        ChatTabLongTapDialog dialog = (ChatTabLongTapDialog) target;
                        Intrinsics.checkNotNullParameter(dialog, "this$0");
                        Function2 listener = dialog.onOptionSelected;
                        // With no callback set, the delete option does nothing.
                        if (listener != null) {
                            listener.invoke(dialog, ChatTabAction.DELETE);
                        }
                        return;
                    }
                case 2:
                    {
                        BaseActivity activity = (SetStatusMessageActivity) target;
                        Intrinsics.checkNotNullParameter(activity, "this$0");
                        activity.onBackPressed();
                        return;
                    }
                default:
                    {
                        PrivacyAndSecurityActivity activity = (PrivacyAndSecurityActivity) target;
                        Intrinsics.checkNotNullParameter(activity, "this$0");
                        Unit result;
                        // An existing pass code opens its settings, otherwise a new one is set up
                        if (activity.getViewModel().getPref().getPassCode() != null) {
                            Intent intent = new Intent(activity, PassCodeSettingsActivity.class);
                            intent.putExtra("extra_action_type", 4);
                            activity.startActivity(intent);
                            // A non-null result marks that the settings screen was started; null
                            // means no pass code exists.
                            result = Unit.INSTANCE;
                        } else {
                            result = null;
                        }
                        // Only the null case reaches here, so each click starts exactly one of the
                        // two screens.
                        if (result == null) {
                            activity.startActivity(new Intent(activity, PassCodeActivity.class));
                        }
                        return;
                    }
            }
        }
    }
