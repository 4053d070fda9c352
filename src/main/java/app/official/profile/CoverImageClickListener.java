/*
 * Dispatches a click on the action code fixed at construction and casts the stored owner to the
 * type that code expects. With code 0 the owner is an OfficialInfoFragment, and the click opens a
 * full-screen image dialog for the current user's cover. With any other code the owner is a
 * GcToolbar, and the click is forwarded to the toolbar's navigation listener. If the owner's type
 * does not match the code, the cast throws ClassCastException when the view is clicked.
 */
package app.official.profile;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.data.entity.realm.official.Cover;
import gochat.thai.app.presentation.chat.profile.oa.OfficialInfoFragment;
import gochat.thai.app.presentation.customview.GcToolbar;
import gochat.thai.app.presentation.dialog.DialogFullImage;

public final class CoverImageClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 means the cover image, and every other value means toolbar
     * navigation.
     */
    public final int action;

    /**
     * Must be an OfficialInfoFragment when action is 0 and a GcToolbar otherwise.
     */
    public final Object owner;

    public CoverImageClickListener(int i, Object obj) {
        this.action = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        String source;
        // action 0: show the cover image in full; any other value: toolbar navigation
        switch (action) {
            case 0:
                OfficialInfoFragment officialInfoFragment = (OfficialInfoFragment) owner;
                int initialIndex = OfficialInfoFragment.INITIAL_INDEX;
                User user = officialInfoFragment.getViewModel().currentUser;
                // When the view model has no current user, the click does nothing.
                if (user != null) {
                    FragmentManager fragmentManager = officialInfoFragment.getChildFragmentManager();
                    Cover covers = user.getCovers();
                    // The dialog opens only when a cover exists and its source has at least one
                    // character; a source of length zero ends the click with no dialog.
                    if (covers != null && (source = covers.getSource()) != null && source.length() > 0) {
                        String coverSource = covers.getSource();
                        if (coverSource == null) {
                            coverSource = "";
                        }
                        DialogFullImage dialogFullImage = new DialogFullImage();
                        Bundle bundle = new Bundle();
                        // The URL reaches the dialog through its arguments bundle under "key_url",
                        // so it survives if the dialog fragment is recreated.
                        bundle.putString("key_url", coverSource);
                        dialogFullImage.setArguments(bundle);
                        // The dialog is shown on the fragment's child fragment manager, so it
                        // belongs to this fragment rather than to the host activity.
                        dialogFullImage.show(fragmentManager, null);
                        return;
                    }
                    return;
                }
                return;
            default:
                GcToolbar gcToolbar = (GcToolbar) owner;
                int toolbarFlag = GcToolbar.DEFAULT_FLAG;
                View.OnClickListener onClickListener = gcToolbar.navigationOnClickListener;
                // When the toolbar has no navigation listener, the click is dropped; otherwise the
                // toolbar itself, not the clicked view, is passed as the source.
                if (onClickListener != null) {
                    onClickListener.onClick(gcToolbar);
                    return;
                }
                return;
        }
    }
}
