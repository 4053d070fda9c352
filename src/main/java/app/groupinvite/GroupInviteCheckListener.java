/*
 * Reacts to the link-invite switch on the group invite settings screen by sending the new allowed
 * state for the current group to the group repository. It then observes the returned LiveData with
 * a handler that holds the activity and the checked value. The request goes out only while the
 * activity's getSuppressSwitchEvents() returns true; otherwise the toggle changes nothing
 * remotely.
 */
package app.groupinvite;

import android.widget.CompoundButton;

import androidx.lifecycle.LiveData;

import app.data.repository.LiveDataBuilderKt;

import group.GroupRepository;
import group.SetLinkInviteAllowCollector;
import group.SetLinkInviteAllowRequest;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.invite.GroupInviteSettingsActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.invite.GroupInviteSettingsActivity.FunctionObserver;

import kotlin.jvm.internal.Intrinsics;

public final class GroupInviteCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final GroupInviteSettingsActivity activity;

    public GroupInviteCheckListener(GroupInviteSettingsActivity groupInviteSettingsActivity) {
        this.activity = groupInviteSettingsActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = GroupInviteSettingsActivity.STABLE_FLAGS;
        GroupInviteSettingsActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (activity.getSuppressSwitchEvents()) {
            InviteSettingsViewModel viewModel = activity.getViewModel();
            Room room = viewModel.room;
            String sessionId;
            if (room != null) {
                sessionId = room.getSessionId();
            } else {
                sessionId = null;
            }
            // A missing room or session id falls back to an empty id, so the repository call still
            // runs instead of getting null.
            String id = sessionId == null ? "" : sessionId;
            GroupRepository repository = viewModel.getRepo();
            repository.getClass();
            LiveData data = repository.setLinkInviteAllow(id, z);
            // The handler gets z so it knows which state was asked for when the result arrives.
            InviteSettingsLoadingLambda handler = new InviteSettingsLoadingLambda(activity, z);
            // The activity is the lifecycle owner, so LiveData delivers results only while the
            // activity is at least started and drops the observer when it is destroyed.
            data.observe(activity, new FunctionObserver(handler));
        }
    }
}
