/*
 * Routes a click by the action code given at construction and casts the stored owner to that
 * code's type. Code 0 takes an OfficialInfoFragment and asks ImageUtils to show the current user's
 * avatar full screen. Code 1 takes a GcToolbar and forwards the click to its navigation listener.
 * Any other code takes a Snackbar and dismisses it. A mismatch between code and owner type throws
 * ClassCastException at click time.
 */
package app.official.profile;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import app.callback.ImageUtils;

import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.presentation.chat.profile.oa.OfficialInfoFragment;
import gochat.thai.app.presentation.customview.GcToolbar;
import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager;

public final class MediaDialogClickListener implements View.OnClickListener {

    public final int action;

    /**
     * Must be an OfficialInfoFragment for 0, a GcToolbar for 1 and a Snackbar for any other value.
     */
    public final Object owner;

    public MediaDialogClickListener(int i, Object obj) {
        this.action = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        // action 0: show the avatar in full; 1: toolbar navigation; any other value: dismiss the snackbar
        switch (action) {
            case 0:
                OfficialInfoFragment officialInfoFragment = (OfficialInfoFragment) owner;
                int initialIndex = OfficialInfoFragment.INITIAL_INDEX;
                User user = officialInfoFragment.getViewModel().currentUser;
                // With no current user there is no avatar to show, so the click is ignored.
                if (user != null) {
                    FragmentManager fragmentManager = officialInfoFragment.getChildFragmentManager();
                    // The child fragment manager ties whatever ImageUtils shows to this fragment.
                    ImageUtils.showAvatarFullImage(fragmentManager, user);
                    return;
                }
                return;
            case 1:
                GcToolbar gcToolbar = (GcToolbar) owner;
                int toolbarFlag = GcToolbar.DEFAULT_FLAG;
                View.OnClickListener onClickListener = gcToolbar.navigationOnClickListener;
                // The toolbar is passed as the click source, so its listener sees the toolbar and
                // not the inner view that was tapped.
                if (onClickListener != null) {
                    onClickListener.onClick(gcToolbar);
                    return;
                }
                return;
            default:
                BaseTransientBottomBar snackbar = (Snackbar) owner;
                int startPosition = DialogFullMediaPager.START_POSITION;
                // dismiss is called through the BaseTransientBottomBar supertype.
                snackbar.dismiss();
                return;
        }
    }
}
