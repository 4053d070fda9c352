/*
 * Click handler whose onClick ignores every click and changes no state.
 */
package app.chat.dialog;

import android.view.View;

public final class MediaPickerClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        // no-op
    }
}
