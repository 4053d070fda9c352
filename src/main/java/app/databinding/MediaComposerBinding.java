/*
 * Binds the media composer screen, a CoordinatorLayout root holding profile, text, image, link,
 * file, mention and action sections plus two toolbars. The public constructor maps the view tree
 * into 56 slots. The private one casts 42 of them and passes them to the parent in the parent's
 * argument order, which does not follow the slot numbers, then clears the root tag, stores this
 * binding on the root and invalidates. Binding state is one dirty flag guarded by the object's
 * lock. Executing only clears that flag, because the binding has no variables and no observed
 * fields.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;

public final class MediaComposerBinding extends ChatScreenBinding2 {

    public static final SparseIntArray viewIds;

    static {
        // Maps each view id to its slot. Slots run from 1 to 55, and 0 is left for the root.
        // Changing a number here moves the view to another slot, and the private constructor's
        // casts must change to match.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view_set_height, 1);
        viewIds.put(R.id.ln_main, 2);
        viewIds.put(R.id.scroll_view_file, 3);
        viewIds.put(R.id.rl_profile, 4);
        viewIds.put(R.id.frm_avatar, 5);
        viewIds.put(R.id.iv_avatar, 6);
        viewIds.put(R.id.tv_display_name, 7);
        viewIds.put(R.id.tv_date, 8);
        viewIds.put(R.id.rl_text_edit, 9);
        viewIds.put(R.id.edt_status_message, 10);
        viewIds.put(R.id.ln_image, 11);
        viewIds.put(R.id.card_view_single, 12);
        viewIds.put(R.id.iv_preview_single, 13);
        viewIds.put(R.id.frm_video_gradient, 14);
        viewIds.put(R.id.btn_play, 15);
        viewIds.put(R.id.frm_close, 16);
        viewIds.put(R.id.iv_close, 17);
        viewIds.put(R.id.tv_video, 18);
        viewIds.put(R.id.card_view_multi, 19);
        viewIds.put(R.id.iv_preview_multi, 20);
        viewIds.put(R.id.frm_video_gradient_preview, 21);
        viewIds.put(R.id.btn_play_preview, 22);
        viewIds.put(R.id.frm_close_multi, 23);
        viewIds.put(R.id.iv_close_multi, 24);
        viewIds.put(R.id.tv_video_preview, 25);
        viewIds.put(R.id.rv_items, 26);
        viewIds.put(R.id.ln_link, 27);
        viewIds.put(R.id.constraint, 28);
        viewIds.put(R.id.iv_preview_link, 29);
        viewIds.put(R.id.tv_title, 30);
        viewIds.put(R.id.tv_description, 31);
        viewIds.put(R.id.tv_url, 32);
        viewIds.put(R.id.frm_close_link, 33);
        viewIds.put(R.id.iv_close_link, 34);
        viewIds.put(R.id.ln_file, 35);
        viewIds.put(R.id.rv_items_file, 36);
        viewIds.put(R.id.btn_add_file, 37);
        viewIds.put(R.id.tv_count, 38);
        viewIds.put(R.id.ln_line, 39);
        viewIds.put(R.id.rl_items_mentions, 40);
        viewIds.put(R.id.frm_items_mentions, 41);
        viewIds.put(R.id.iv_close_items_mentions, 42);
        viewIds.put(R.id.rv_items_mentions, 43);
        viewIds.put(R.id.rl_action, 44);
        viewIds.put(R.id.frm_image, 45);
        viewIds.put(R.id.iv_image, 46);
        viewIds.put(R.id.frm_camera, 47);
        viewIds.put(R.id.iv_camera, 48);
        viewIds.put(R.id.frm_file, 49);
        viewIds.put(R.id.iv_file, 50);
        viewIds.put(R.id.viewSpaceBottomMediaNormal, 51);
        viewIds.put(R.id.viewSpaceBottomMediaSelect, 52);
        viewIds.put(R.id.bottom_sheet_media_picker, 53);
        viewIds.put(R.id.toolbar, 54);
        viewIds.put(R.id.sub_toolbar, 55);
    }

    /**
     * Zero until the private constructor sets -1, then 1 once invalidateAll runs.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // The flag is set before requestRebind, so hasPendingBindings already returns true while
        // the rebind is queued.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }


    /**
     * Accepts views that are already located. The views are paired with the parent's parameters by
     * position only, whatever the parameter names say.
     */
    public MediaComposerBinding(Object localFieldObserver, View root, RelativeLayout lnCommand, AppCompatButton sendMessage, AppCompatImageView btnAttachFile,
                         AppCompatImageView btnEmoji, MaterialCardView cardViewCamera, MaterialCardView cardViewFile,
                         CoordinatorLayout coordinatorLayout, EditText edtTxtMessage, FrameLayout frmAttach, FrameLayout frmEmoji,
                         FrameLayout frmLocation, FrameLayout frmMic, FrameLayout frmSend, FrameLayout frmSendOption, FrameLayout frmSticker,
                         AppCompatImageView ivMic, AppCompatImageView ivSend, AppCompatImageView ivSendCamera, AppCompatImageView ivSendImage,
                         AppCompatImageView ivSendLocation, AppCompatImageView ivSendVideo, AppCompatImageView ivSticker, LinearLayout ln,
                         LinearLayout lnImageLink, RelativeLayout rlMentions, RelativeLayout rlText, RecyclerView rvItems, RecyclerView rvItemsMentions,
                         RecyclerView rvMentions, ScrollView scrollViewFile, GcToolbar toolbar, GcToolbar toolbar_camera3,
                         AppCompatTextView tvClose, AppCompatTextView tvDescription, AppCompatTextView tvMessageLink, AppCompatTextView tvName,
                         AppCompatTextView tvNumberCount, AppCompatTextView tvPlay, AppCompatTextView tvTime, View vLine,
                         RelativeLayout viewHidenBottom, RelativeLayout viewHidenBottomCameraVideo) {

        super(localFieldObserver,root, lnCommand,sendMessage,btnAttachFile,btnEmoji,cardViewCamera,cardViewFile,
                coordinatorLayout,edtTxtMessage,frmAttach,frmEmoji,frmLocation,
                frmMic,frmSend,frmSendOption,frmSticker,ivMic,ivSend,ivSendCamera,ivSendImage,
                ivSendLocation,ivSendVideo,ivSticker,ln,lnImageLink,rlMentions,rlText,rvItems,rvItemsMentions,
                rvMentions,scrollViewFile, toolbar, toolbar_camera3, tvClose, tvDescription, tvMessageLink,tvName,
                tvNumberCount,tvPlay,tvTime,vLine,viewHidenBottom,viewHidenBottomCameraVideo
        );
    }

    public MediaComposerBinding(DataBindingComponent bindingComponent, View root) {
        // The array must hold at least 56 slots because slot 55 is the highest index: the root at
        // 0 and ids 1 to 55.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, null, viewIds));
    }

    private MediaComposerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched by position. For example, lnCommand receives slot 53
        // (bottom_sheet_media_picker), sendMessage slot 37 (btn_add_file), coordinatorLayout slot
        // 0 (the root), edtTxtMessage slot 10 (edt_status_message), toolbar slot 55 (sub_toolbar)
        // and toolbar_camera3 slot 54 (toolbar). Each cast must match the actual class of the view
        // in that slot, or construction throws ClassCastException.
        this(bindingComponent, root, (RelativeLayout) bindings[53], (AppCompatButton) bindings[37], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[22], (MaterialCardView) bindings[19], (MaterialCardView) bindings[12], (CoordinatorLayout) bindings[0], (EditText) bindings[10], (FrameLayout) bindings[47], (FrameLayout) bindings[16], (FrameLayout) bindings[33], (FrameLayout) bindings[23], (FrameLayout) bindings[49], (FrameLayout) bindings[45], (FrameLayout) bindings[41], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[48], (AppCompatImageView) bindings[50], (AppCompatImageView) bindings[46], (AppCompatImageView) bindings[29], (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[13], (LinearLayout) bindings[11], (LinearLayout) bindings[27], (RelativeLayout) bindings[2], (RelativeLayout) bindings[40], (RecyclerView) bindings[26], (RecyclerView) bindings[36], (RecyclerView) bindings[43], (ScrollView) bindings[3], (GcToolbar) bindings[55], (GcToolbar) bindings[54], (AppCompatTextView) bindings[38], (AppCompatTextView) bindings[31], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[32], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[25], (View) bindings[1], (RelativeLayout) bindings[51], (RelativeLayout) bindings[52]);
        // invalidateAll below replaces this value with 1 at once; either way the flag ends
        // nonzero.
        this.dirtyFlags = -1L;
        // coordinatorLayout holds slot 0, the root, so this clears the root's tag.
        this.coordinatorLayout.setTag(null);
        // Lets the binding be retrieved from the root view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, so a field change never marks the binding dirty.
    return false;
  }
}
