/*
 * Handles clicks for two screens that share the ProgressActivity base, choosing the branch by the
 * index given at construction. Index 0 checks the group name typed on the create-group screen and
 * reports the outcome through the view model's messageResult LiveData. Any other index forwards
 * the click to the profile screen's primary button handler. The activity is cast to the type its
 * branch expects.
 */
package app.clicks;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import gochat.thai.app.data.remote.model.Msg;
import gochat.thai.app.presentation.base.ProgressActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.create.CreateGroupActivity;
import gochat.thai.app.presentation.profile.UserProfileActivity;

import app.databinding.SearchContactBinding;
import app.ui.ViewHelper;
import kotlin.jvm.internal.Intrinsics;
import result.Results;
import app.callback.ImageUtils;

public final class CreateGroupClickListener implements View.OnClickListener {
    public final int action;
    public final ProgressActivity activity;

    public CreateGroupClickListener(ProgressActivity progressActivity, int index) {
        this.action = index;
        this.activity = progressActivity;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        ProgressActivity progressActivity = this.activity;
        switch(action) {
            case 0:
                CreateGroupActivity createGroupActivity = (CreateGroupActivity)progressActivity;
                int createGroupDefaultId = CreateGroupActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(createGroupActivity, "this$0");
                ViewHelper.INSTANCE.getClass();
                // Hides the keyboard before the group name is checked.
                ViewHelper.hideKeyboard(createGroupActivity);
                CreateGroupViewModel viewModel = createGroupActivity.getViewModel();
                SearchContactBinding binding = createGroupActivity.getBinding();
                String str = String.valueOf(binding.editTextSearch.getText());
                MutableLiveData<Results<Msg>> messageResult = viewModel.messageResult;
                // The name counts as empty once zero-width spaces are removed and whitespace is
                // trimmed. For example, a field holding only spaces and zero-width spaces gives
                // length 0 and posts a failed Results.
                if(kotlin.text.StringsKt.trim((CharSequence) ImageUtils.removeZeroWidthSpaces(str)).toString().length() == 0) {
                    Msg msg = new Msg("Group name is require!!", "", "", "", "");
                    // postValue delivers the value to observers on the main thread afterwards
                    // rather than during this call. A failure carries the Msg and null as its
                    // third argument.
                    messageResult.postValue(new Results<>(false, msg, null));
                } else {
                    messageResult.postValue(Results.Factory.INSTANCE.success());
                }
                break;
            default:
                // Any index other than 0 expects a UserProfileActivity as the target.
                UserProfileActivity userProfileActivity = (UserProfileActivity)progressActivity;
                int profileDefaultId = UserProfileActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(userProfileActivity, "this$0");
                userProfileActivity.onPrimaryButtonClick();
                break;
        }
    }
}
