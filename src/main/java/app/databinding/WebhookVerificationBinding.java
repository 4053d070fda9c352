/*
 * Concrete binding for a screen with an avatar, a name, a RecyclerView, a WebView and allow and
 * cancel controls. The public two-argument constructor maps 11 slots, and the private one passes
 * seven to ChatWebBinding and primes the dirty mask. The rest of the class only sets, clears and
 * reads that mask.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.snocko.goochat.R;

public final class WebhookVerificationBinding extends ChatWebBinding {

    /**
     * Ten ids fill slots 1 to 10; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.nest_content, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.rv_webhook_policy, 6);
        sViewsWithIds.put(R.id.wv_verification_dest, 7);
        sViewsWithIds.put(R.id.ln_btn, 8);
        sViewsWithIds.put(R.id.btn_allow, 9);
        sViewsWithIds.put(R.id.tv_cancel, 10);
    }

    public WebhookVerificationBinding(Object bindingComponent, View root, MaterialButton allowButton,
            ConstraintLayout containerLayout, AppCompatImageView avatarImage, RecyclerView policyList,
            AppCompatTextView cancelText, AppCompatTextView nameText, WebView verificationWebView) {
        // Forwards to ChatWebBinding only; the root's tags and the dirty mask are set by the
        // private constructor after this returns.
        super(bindingComponent, root, allowButton, containerLayout, avatarImage, policyList, cancelText, nameText,
                verificationWebView);
    }
    /**
     * Replaces all dirty bits with bit 0 under the lock, then calls requestRebind() after the lock is
     * released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * dirtyFlags defaults to 0 and the constructor never calls invalidateAll(), so this stays false until invalidateAll()
     * has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    
    /**
     * Clears every bit under the same lock that invalidateAll() and hasPendingBindings() use.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public long dirtyFlags;

    public WebhookVerificationBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the root's slot 0 plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private WebhookVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the seven-view constructor: slot 9 as allowButton, the root (slot 0) as
        // containerLayout, then slots 4, 6, 10 and 5, with slot 7 last as the WebView.
        this(bindingComponent, root, (MaterialButton) bindings[9], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[4], (RecyclerView) bindings[6], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[5], (WebView) bindings[7]);
        // -1L has every bit set and replaces the default 0 left by the chained constructor, so
        // hasPendingBindings() stays true until executeBindings() clears it.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Stored before invalidateAll(), so the root already resolves to this binding when the
        // rebind is requested.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id without storing it.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never triggers a rebind.
    return false;
  }
}
