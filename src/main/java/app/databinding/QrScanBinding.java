/*
 * Binds a QR scanning screen, made of a scanner view, a framing window with four corner images, an
 * error text and a bottom menu with buttons, to QrScannerBinding with no bound variables. The
 * public constructor calls mapBindings to fill 18 slots from VIEW_IDS, casts selected slots for
 * the superclass, clears the FrameLayout root's plain tag, stores the keyed binding tag and
 * invalidates. dirtyFlags is the only state, guarded by the instance lock: it is nonzero while a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.snocko.goochat.R;

public final class QrScanBinding extends QrScannerBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // The ids take slots 1 to 17 in listing order, and slot 0 is the FrameLayout root.
        sparseIntArray.put(R.id.qr_scanner, 1);
        VIEW_IDS.put(R.id.window_root_view, 2);
        VIEW_IDS.put(R.id.ivBack, 3);
        VIEW_IDS.put(R.id.frm_background_window, 4);
        VIEW_IDS.put(R.id.frm_window, 5);
        VIEW_IDS.put(R.id.window, 6);
        VIEW_IDS.put(R.id.error_window_view, 7);
        VIEW_IDS.put(R.id.iv_left_top_corner, 8);
        VIEW_IDS.put(R.id.iv_right_top_corner, 9);
        VIEW_IDS.put(R.id.iv_left_bottom_corner, 10);
        VIEW_IDS.put(R.id.iv_right_bottom_corner, 11);
        VIEW_IDS.put(R.id.tv_error, 12);
        VIEW_IDS.put(R.id.tv_scan_qr_code, 13);
        VIEW_IDS.put(R.id.ln_bottom_menu, 14);
        VIEW_IDS.put(R.id.btn_show_qr, 15);
        VIEW_IDS.put(R.id.tv_show_qr_menu, 16);
        VIEW_IDS.put(R.id.btn_photo_scan, 17);
    }

    public QrScanBinding(View view, DataBindingComponent dataBindingComponent) {
        // The 18 slots are the root plus the 17 ids.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, null, VIEW_IDS));
    }

    private QrScanBinding(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        // Order matters. The superclass gets the FrameLayouts at 17, 15, 7 and 3, then the corner
        // images at 10, 8, 11 and 9 (left bottom, left top, right bottom, right top), then the
        // scanner at 1 and the error text at 12.
        super(dataBindingComponent, view, (FrameLayout) objArr[17], (FrameLayout) objArr[15], (FrameLayout) objArr[7], (FrameLayout) objArr[3], (AppCompatImageView) objArr[10], (AppCompatImageView) objArr[8], (AppCompatImageView) objArr[11], (AppCompatImageView) objArr[9], (QRCodeReaderView) objArr[1], (AppCompatTextView) objArr[12]);
        // All bits are set until invalidateAll sets the value to 1.
        this.dirtyFlags = -1;
        ((FrameLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * With no variables to apply, this only marks the binding clean.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns true from construction until the first executeBindings has run.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The rebind is posted for later and will only clear dirtyFlags.
        requestRebind();
    }

  /**
   * Accepts every variable id and stores none.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
