/*
 * One activity-result callback serves two screens: the constructor's kind picks the branch, and
 * target holds the screen that branch acts on. Kind 0 handles a chat room fragment's pick result.
 * On RESULT_OK it either sends every URI from the returned ClipData as one batch, or, when there
 * is no ClipData, shares the intent's single data URI. Any other kind handles the optional-options
 * screen: on result code 89 it parses a JSON User from the extras and copies that user's general
 * options into the screen's adapter. Every other result code is ignored.
 */
package app.chatroom.actions;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;

import app.callback.ImageUtils;
import app.ui.ShareHandler;
import gochat.thai.app.data.entity.realm.General;
import gochat.thai.app.data.entity.realm.Options;
import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.presentation.chatroom.ChatRoomFragment;
import gochat.thai.app.presentation.me.general_account.optional.OptionalActivity;
import gochat.thai.app.presentation.me.general_account.optional.adapter.OptionalAdapter;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ActivityResultDispatcher implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    /**
     * Selects the branch in onActivityResult. Only 0 is special and every other value goes to the
     * default branch, so target must be of the type that branch casts to, or the cast throws
     * ClassCastException.
     */
    public final int kind;
    /**
     * The screen the chosen branch acts on: a ChatRoomFragment for kind 0, otherwise an
     * OptionalActivity.
     */
    public final Object target;

    public ActivityResultDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(androidx.activity.result.ActivityResult result) {
        switch (kind) {
            case 0: {
                ChatRoomFragment fragment = (ChatRoomFragment) target;
                androidx.activity.result.ActivityResult activityResult = result;
                int defaultZeroCode = ChatRoomFragment.DEFAULT_ZERO_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A cancelled or failed pick leaves the input panels and the chat untouched,
                // because the panel reset only happens inside this check.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    fragment.resetInputPanels();
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        ClipData clipData = intent.getClipData();
                        if (clipData != null) {
                            // URIs are collected in ClipData order. For example, three picked
                            // files produce a three-element list that goes out as a single
                            // SendUrisCallback action, not three separate ones.
                            ArrayList list = new ArrayList();
                            int itemCount = clipData.getItemCount();
                            for (int index = 0; index < itemCount; index++) {
                                Uri uri = clipData.getItemAt(index).getUri();
                                String functionName = "getUri(...)";
                                // A clip item with no URI makes this check throw
                                // NullPointerException, which abandons the whole batch before
                                // anything is sent.
                                Intrinsics.checkNotNullExpressionValue(uri, functionName);
                                list.add(uri);
                            }
                            fragment.executeAction(new SendUrisCallback(fragment, list));
                        }
                    }

                    // This runs only when the intent carries no ClipData, since the ClipData
                    // branch above has already sent its items.
                    if (intent != null && intent.getClipData() == null) {
                        Uri data = intent.getData();
                        // An intent with neither ClipData nor a data URI sends nothing.
                        if (data != null) {
                            ((ShareHandler) fragment.getChatContentObserverLazy().getValue()).shareSingleFile(true, data);
                        }
                    }
                }
                break;
            }
            default: {
                OptionalActivity activity = (OptionalActivity) target;
                androidx.activity.result.ActivityResult activityResult = result;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only result code 89 is acted on. With any other code, including RESULT_OK, the
                // adapter keeps its current options.
                if (activityResult.getResultCode() == 89) {
                    Intent intent = activityResult.getData();
                    BaseBundle extras;
                    // user stays null when the intent, its extras or the JSON string is missing or
                    // empty, or when parsing throws. Each of these cases ends with the adapter
                    // unchanged.
                    User user = null;
                    if (intent != null && (extras = intent.getExtras()) != null) {
                        // Parse errors are swallowed here, so a malformed payload reads the same
                        // as no payload.
                        try {
                            String string = extras.getString("extra_optional_list_content");
                            if (string != null && string.length() != 0) {
                                user = (User) ImageUtils.getGson().fromJson(string, User.class);
                            }
                        } catch (Exception unused) {
                        }
                    }
                    activity.getViewModel().getClass();
                    // Each level of user, general and options is null-checked, and a missing level
                    // at any point leaves the adapter's list as it was.
                    if (user != null) {
                        General general = user.getGeneral();
                        if (general != null) {
                            io.realm.RealmList<Options> options = general.getOptions();
                            if (options != null) {
                                // The adapter's options list is refilled in place, keeping the
                                // same list object. Then the whole data set is marked changed.
                                ArrayList list = new ArrayList(options);
                                // When the view model holds no adapter yet, the parsed options are
                                // simply dropped.
                                OptionalAdapter adapter = activity.getViewModel().adapter;
                                if (adapter != null) {
                                    List<Options> options2 = adapter.getOptions();
                                    options2.clear();
                                    options2.addAll(list);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
