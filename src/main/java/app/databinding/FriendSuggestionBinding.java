package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.snocko.goochat.R;

/**
 * Binds a friend suggestion item; the root at index 0 is a RelativeLayout and indexes 1 to 9 come
 * from sViewsWithIds.
 */
public final class FriendSuggestionBinding extends BaseBinding2 {
    public static final SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Starts at -1, so g() is true from construction on; h() later sets it to 1 and d() to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.ViewIds.progress, 1);
        sViewsWithIds.put(R.ViewIds.ln_success, 2);
        sViewsWithIds.put(R.ViewIds.iv_avatar, 3);
        sViewsWithIds.put(R.ViewIds.frm_checker, 4);
        sViewsWithIds.put(R.ViewIds.tv_name, 5);
        sViewsWithIds.put(R.ViewIds.tv_already_friend, 6);
        sViewsWithIds.put(R.ViewIds.tv_add_me, 7);
        sViewsWithIds.put(R.ViewIds.btn_add_friend, 8);
        sViewsWithIds.put(R.ViewIds.btn_chat_now, 9);
    }

    public FriendSuggestionBinding(View view, androidx.databinding.c_2 component) {
        // Here the superclass receives no views, only the component, the root and 0.
        super(component, view, 0);
        // The 10 is one more than 9, the highest index put in sViewsWithIds.
        Object[] obj = ViewDataBinding.j(component, view, 10, null, sViewsWithIds);
        MaterialButton btn_add_friend = (MaterialButton) obj[8];
        MaterialButton btn_chat_now = (MaterialButton) obj[9];
        FrameLayout frm_checker = (FrameLayout) obj[4];
        AppCompatImageView ivAvatar = (AppCompatImageView) obj[3];
        LinearLayout lnSuccess = (LinearLayout) obj[2];
        ProgressBar progress = (ProgressBar) obj[1];
        AppCompatTextView tv_add_me = (AppCompatTextView) obj[7];
        AppCompatTextView tv_already_friend = (AppCompatTextView) obj[6];
        AppCompatTextView tvName = (AppCompatTextView) obj[5];
        RelativeLayout root = (RelativeLayout) obj[0];
        root.setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        // Runs last, after the binding is stored on view under R.ViewIds.dataBinding.
        h();


    }

    @Override
    public final void d() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        k();
    }


}
