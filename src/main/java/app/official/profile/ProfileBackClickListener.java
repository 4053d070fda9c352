/*
 * Routes a click by the action code given at construction. Code 0 opens an
 * OfficialProfileActivity's end option menu. Code 1 hands the tap to a PlayerViewHolder's
 * handleTap. Any other code calls onBackPressed on a UserProfileActivity. The owner is cast when
 * clicked, so it must be of the type its code expects.
 */
package app.official.profile;

import android.view.View;

import gochat.thai.app.presentation.chat.profile.oa.OfficialProfileActivity;
import gochat.thai.app.presentation.profile.UserProfileActivity;

import app.mediapreview.PlayerViewHolder;

public final class ProfileBackClickListener implements View.OnClickListener {

    public final int action;

    /**
     * OfficialProfileActivity for 0, PlayerViewHolder for 1 and UserProfileActivity for any other
     * value.
     */
    public final Object owner;

    public ProfileBackClickListener(int i, Object obj) {
        this.action = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        // action 0: official profile options menu; 1: player tap; any other value: back
        switch (action) {
            case 0:
                OfficialProfileActivity officialProfileActivity = (OfficialProfileActivity) owner;
                int defaultIndex = OfficialProfileActivity.DEFAULT_INDEX;
                officialProfileActivity.showEndOptionMenu();
                return;
            case 1:
                PlayerViewHolder playerViewHolder = (PlayerViewHolder) owner;
                int idleState = PlayerViewHolder.STATE_IDLE;
                playerViewHolder.handleTap();
                return;
            default:
                UserProfileActivity userProfileActivity = (UserProfileActivity) owner;
                int defaultValue = UserProfileActivity.DEFAULT_VALUE;
                // Uses the same onBackPressed path as the system back action, so the activity's
                // own back handling runs.
                userProfileActivity.onBackPressed();
                return;
        }
    }
}
