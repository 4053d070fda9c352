/*
 * Receives the compressed avatar path and decides where it goes. If the view model's croppedPath
 * is empty, the path goes back to the calling activity as extra_cropped_result and the screen
 * closes. Otherwise croppedPath is used as the group session id, setAvatar is called with it and
 * the path, and the resulting LiveData is observed through AvatarCropResultHandler.
 */
package app.contacts.group;

import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupAvatarSettingActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.DelegatingObserver;

import group.GroupRepository;
import group.SetAvatarRequest;
import group.SetAvatarSave;

import app.data.repository.LiveDataBuilderKt;

import kotlin.jvm.internal.Intrinsics;

public final class GroupAvatarResultObserver implements Observer {
    public final GroupAvatarSettingActivity activity;

    public GroupAvatarResultObserver(GroupAvatarSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        String compressImagePath = (String) obj;
        GroupAvatarSettingActivity.Companion companion = GroupAvatarSettingActivity.Companion;
        GroupAvatarSettingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(compressImagePath, "compressImagePath");
        // Without a group session the cropped image is handed back to the caller
        if (activity.getViewModel().croppedPath.length() == 0) {
            Intent intent = new Intent();
            intent.putExtra("extra_cropped_result", compressImagePath);
            // -1 is Activity.RESULT_OK, so the caller reads the path from the extra_cropped_result
            // extra.
            activity.setResult(-1, intent);
            activity.finish();
            return;
        }
        GroupAvatarViewModel viewModel = activity.getViewModel();
        viewModel.getClass();
        // The field named croppedPath holds the session id that is passed to setAvatar.
        String sessionId = viewModel.croppedPath;
        GroupRepository groupRepository = viewModel.repo;
        groupRepository.getClass();
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        LiveData data = groupRepository.setAvatar(sessionId, compressImagePath);
        AvatarCropResultHandler handler = new AvatarCropResultHandler(activity, compressImagePath);
        // The activity is the lifecycle owner, so LiveData stops delivering once it is destroyed;
        // the handler gets both the activity and the compressed path.
        data.observe(activity, new DelegatingObserver(handler));
    }
}
