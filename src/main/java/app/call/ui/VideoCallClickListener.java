/*
 * Its onClick only reads VideoCallFragment.INIT_FLAG into a local variable and has no other
 * effect.
 */
package app.call.ui;

import android.view.View;

import gochat.thai.app.presentation.call.fragment.VideoCallFragment;

public final class VideoCallClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i = VideoCallFragment.INIT_FLAG;
    }
}
