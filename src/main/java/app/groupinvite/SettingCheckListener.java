/*
 * Handles switch toggles on two settings screens, chosen by variant. With 0 it sends the
 * member-invite allowed state for the current group, and any other value sends the contact setting
 * for automatically adding friends. Each branch checks a flag on its activity before calling a
 * repository. It then observes the returned LiveData with the activity as lifecycle owner and a
 * handler that receives the checked state. Pairing a variant with the wrong activity class throws
 * ClassCastException.
 */
package app.groupinvite;

import android.widget.CompoundButton;

import androidx.lifecycle.LiveData;

import app.contact.SettingContactSaveHandler;
import app.data.repository.LiveDataBuilderKt;

import group.GroupRepository;
import group.SetMemberInviteAllowCollector;
import group.SetMemberInviteAllowRequest;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.base.ProgressActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.invite.GroupInviteSettingsActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.invite.GroupInviteSettingsActivity.FunctionObserver;
import gochat.thai.app.presentation.settings.contact.SettingContactActivity;
import gochat.thai.app.presentation.settings.contact.SettingContactActivity.LiveDataFunctionObserver;

import kotlin.jvm.internal.Intrinsics;

public final class SettingCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    /**
     * Only 0 selects the group branch; every other value is treated as the contact settings
     * screen.
     */
    public final int variant;
    public final ProgressActivity activity;

    public SettingCheckListener(ProgressActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int variant = this.variant;
        ProgressActivity activity = this.activity;
        switch (variant) {
            case 0: {
                GroupInviteSettingsActivity groupActivity = (GroupInviteSettingsActivity) activity;
                int i = GroupInviteSettingsActivity.STABLE_FLAGS;
                Intrinsics.checkNotNullParameter(groupActivity, "this$0");
                // The two branches gate in opposite directions: this one sends only when
                // getSuppressSwitchEvents() is true, and the contact branch sends only when
                // ignoreToggleEvent is false.
                if (groupActivity.getSuppressSwitchEvents()) {
                    InviteSettingsViewModel viewModel = groupActivity.getViewModel();
                    Room room = viewModel.room;
                    String sessionId;
                    if (room != null) {
                        sessionId = room.getSessionId();
                    } else {
                        sessionId = null;
                    }
                    // An absent room or session id becomes an empty string, so the request is
                    // still made with a non-null id.
                    String id = sessionId == null ? "" : sessionId;
                    GroupRepository repository = viewModel.getRepo();
                    repository.getClass();
                    LiveData data = repository.setMemberInviteAllow(id, z);
                    // This uses a different handler class from the link-invite switch, though it
                    // is built the same way from the activity and z.
                    InviteSettingsStateLambda handler = new InviteSettingsStateLambda(groupActivity, z);
                    data.observe(groupActivity, new FunctionObserver(handler));
                }
                return;
            }
            default: {
                SettingContactActivity contactActivity = (SettingContactActivity) activity;
                int i = SettingContactActivity.STABLE_FLAGS;
                Intrinsics.checkNotNullParameter(contactActivity, "this$0");
                // While ignoreToggleEvent is set, flipping the switch sends nothing and registers
                // no observer.
                if (!contactActivity.ignoreToggleEvent) {
                    LiveData data = contactActivity.getViewModel().getRepo().sendAllowAutoAddFriends(z);
                    SettingContactSaveHandler handler = new SettingContactSaveHandler(contactActivity, z);
                    // The result handler is scoped to the activity's lifecycle and gets z so it
                    // can react to the requested state.
                    data.observe(contactActivity, new LiveDataFunctionObserver(handler));
                }
                return;
            }
        }
    }
}
