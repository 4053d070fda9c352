package app.analytics;

import android.content.Intent;

import app.callback.ImageUtils;

import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.presentation.chat.profile.ChatProfileSettingActivity;

public final class ProfileResultHandler implements ic.q_2.a_2, androidx.activity.result.b_2 {
    public final Object activity;

    public ProfileResultHandler(Object activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.result.b_2
    public final void a(Object obj) {
        // The stored activity must be a ChatProfileSettingActivity, or the cast throws.
        ChatProfileSettingActivity chatProfileSettingActivity = (ChatProfileSettingActivity) this.activity;
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
        int i = ChatProfileSettingActivity.DEFAULT_VALUE;
        ox.l_2.f("this$0", chatProfileSettingActivity);
        // Only -1, Activity.RESULT_OK, updates the profile; any other result is ignored.
        if (result.s == -1) {
            Intent intent = result.t;
            String string = intent != null ? intent.getStringExtra("extra_result") : null;
            // A missing intent or extra becomes an empty string, and a null parse result leaves
            // the profile unchanged.
            if (string == null) {
                string = "";
            }
            User user = ImageUtils.getGson().fromJson(string, User.class);
            if (user != null) {
                chatProfileSettingActivity.getViewModel().profileUser = user;
                chatProfileSettingActivity.refreshProfile();
            }
        }
    }

    @Override // ic.q_2.a_2
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
