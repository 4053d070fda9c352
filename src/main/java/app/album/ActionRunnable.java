/*
 * Runs one of three deferred actions chosen by an integer code, so a single Runnable class can be
 * posted for several unrelated targets. The code picks the branch, and the branch casts the stored
 * target to the type it expects, so a mismatched code and target pair fails with a
 * ClassCastException when the runnable runs.
 */
package app.album;

import androidx.recyclerview.widget.RecyclerView;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.chat_gallery.album.list.AlbumListFragment;
import gochat.thai.app.presentation.customview.pin_message.PinMessageLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.webrtc.SurfaceTextureHelper;

import app.storage.UiText2;

public final class ActionRunnable implements Runnable {
    /**
     * Branch selector: 0 and 1 have their own cases, and every other value, such as 2 or -1, falls
     * to the default.
     */
    public final int action;
    public final Object target;

    public ActionRunnable(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                RecyclerView recyclerView = (RecyclerView) target;
                int defaultPosition = AlbumListFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(recyclerView, "$this_apply");
                recyclerView.n0(0);
                return;
            case 1:
                PinMessageLayout pinMessageLayout = (PinMessageLayout) target;
                int pinDefaultIndex = PinMessageLayout.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(pinMessageLayout, "this$0");
                ax.o_2 uiText2 = UiText2.instance;
                // The message text is looked up by two string resource ids and handed to the
                // layout's onShowMessage callback; if no callback is set, nothing is shown.
                String string = UiText2.UiText2.getInstance().getString(R.string.tag_pin_message_025, R.string.def_pin_message_025);
                Function1 onShowMessage = pinMessageLayout.onShowMessage;
                if (onShowMessage != null) {
                    onShowMessage.invoke(string);
                    return;
                }
                return;
            default:
                SurfaceTextureHelper.b((SurfaceTextureHelper) target);
                return;
        }
    }
}
