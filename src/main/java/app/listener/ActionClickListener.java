/*
 * One click listener whose integer kind picks which screen object reacts. Kind 0 opens
 * MainActivity from SignInActivity, 1 shows OfficialProfileActivity's end option menu, 2 forwards
 * to a GcToolbar's end menu listener, and any other kind calls PlayerViewHolder.handleTap. The
 * target is stored as Object and cast on each click, so it must be the type the kind expects.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import app.mediapreview.PlayerViewHolder;

import gochat.thai.app.presentation.account.sign_in.SignInActivity;
import gochat.thai.app.presentation.chat.profile.oa.OfficialProfileActivity;
import gochat.thai.app.presentation.customview.GcToolbar;
import gochat.thai.app.presentation.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {

    // 0 = SignInActivity jump to MainActivity

    public final int kind;
    /**
     * Checked for null after the cast on every click; a null or mismatched target fails only at
     * click time.
     */
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SignInActivity signInActivity = (SignInActivity) this.target;
                int signInDefault = SignInActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(signInActivity, "this$0");
                signInActivity.startActivity(new Intent(signInActivity, MainActivity.class));
                break;
            case 1:
                OfficialProfileActivity officialProfileActivity = (OfficialProfileActivity) this.target;
                int profileDefault = OfficialProfileActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(officialProfileActivity, "this$0");
                officialProfileActivity.showEndOptionMenu();
                break;
            case 2:
                GcToolbar gcToolbar = (GcToolbar) this.target;
                int toolbarDefault = GcToolbar.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(gcToolbar, "this$0");
                // The toolbar may have no end menu listener, and then the click is ignored. When
                // one is set, it receives the toolbar itself as the view, not the clicked child.
                View.OnClickListener onClickListener = gcToolbar.endMenuOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(gcToolbar);
                    break;
                }
                break;
            default:
                PlayerViewHolder playerViewHolder = (PlayerViewHolder) this.target;
                int idleState = PlayerViewHolder.STATE_IDLE;
                Intrinsics.checkNotNullParameter(playerViewHolder, "this$0");
                playerViewHolder.handleTap();
                break;
        }
    }
}
