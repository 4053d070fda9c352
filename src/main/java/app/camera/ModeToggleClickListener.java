/*
 * Handles a tap on a camera-mode item. When the tapped mode differs from the adapter's selection,
 * it stores the new mode and index on the adapter, notifies the optional item listener and redraws
 * every item.
 */
package app.camera;

import android.view.View;

import app.media.CameraMode;

public final class ModeToggleClickListener implements View.OnClickListener {
    public final CameraModeAdapter adapter;
    public final CameraMode mode;
    public final int position;

    public ModeToggleClickListener(CameraModeAdapter adapter2, CameraMode mode, int position) {
        this.adapter = adapter2;
        this.mode = mode;
        this.position = position;
    }

    public final void onClick(View view) {
        CameraModeAdapter adapter2 = this.adapter;
        CameraMode cameraMode = this.mode;
        // Tapping the already selected mode does nothing, so the listener never hears the same
        // mode twice in a row.
        if (adapter2.selectedMode != cameraMode) {
            adapter2.selectedMode = cameraMode;
            kotlin.jvm.functions.Function2 function2 = adapter2.itemClickListener;
            if (function2 != null) {
                function2.invoke(cameraMode, this.position);
            }
            adapter2.selectedIndex = this.position;
            // The whole range is refreshed because the old selection's index was just overwritten
            // and can no longer be targeted alone.
            adapter2.notifyItemRangeChanged(0, adapter2.items.size());
        }
    }
}
