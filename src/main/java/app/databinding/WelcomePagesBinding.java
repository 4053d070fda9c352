package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.snocko.goochat.R;

public final class WelcomePagesBinding extends FrameGroupBinding {

    /**
     * Nine slots. Indices 1 to 4 are the host FrameLayouts, and each include fills one of slots 5
     * to 8.
     */
    public static final ViewDataBinding.d_2 sIncludes;
    static {
        sIncludes = new ViewDataBinding.d_2(9);
        // The host at index 1 gets the gochat page at slot 5, which is later cast to
        // TwoLineTextBinding.
        sIncludes.a(1, new int[]{5}, new int[]{R.layout.layout_welcome_page_gochat}, new String[]{"layout_welcome_page_gochat"});
        sIncludes.a(2, new int[]{6}, new int[]{R.layout.layout_welcome_page_powerful}, new String[]{"layout_welcome_page_powerful"});
        sIncludes.a(3, new int[]{7}, new int[]{R.layout.layout_welcome_page_fast}, new String[]{"layout_welcome_page_fast"});
        sIncludes.a(4, new int[]{8}, new int[]{R.layout.layout_welcome_page_secure}, new String[]{"layout_welcome_page_secure"});
    }

    public WelcomePagesBinding(android.view.View root, androidx.databinding.c_2 bindingComponent) {
        // No id table is passed, so every bound view comes from a host index or an include.
        this(bindingComponent, root, j(bindingComponent, root, 9, sIncludes, null));
    }
    private WelcomePagesBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // Casts the hosts at indices 1 to 4 and the included bindings at 5 to 8. Each binding type
        // must match the layout that its include inflates.
        super(bindingComponent, root
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[1]
            , (TwoTextItemBinding) bindings[7]
            , (TwoLineTextBinding) bindings[5]
            , (TwoTextBinding2) bindings[6]
            , (TwoTextBinding) bindings[8]
            );
        this.bodyFrame.setTag(null);
        this.footerFrame.setTag(null);
        this.headerFrame.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.overlayFrame.setTag(null);
        // Link the included bindings to this one
        if (this.vpBody != null) {
            this.vpBody.i = this;
        }
        if (this.vpFooter != null) {
            this.vpFooter.i = this;
        }
        if (this.vpHeader != null) {
            this.vpHeader.i = this;
        }
        if (this.vpOverlay != null) {
            this.vpOverlay.i = this;
        }
        // The binding is stored on the root only after the includes are linked, and before the
        // first h().
        root.setTag(R.ViewIds.dataBinding, this);
        h();
    }
    @Override
    public void h() {
        synchronized(this) {
            // Sets bit 4 (0x10) rather than bit 0, then marks each include through its own h()
            // before calling k().
            dirtyFlags = 0x10L;
        }
        vpFooter.h();
        vpHeader.h();
        vpBody.h();
        vpOverlay.h();
        k();
    }
    /**
     * Checks this binding's flags first, then the includes in the order footer, header, body,
     * overlay. The first dirty one ends the search.
     */
    @Override
    public boolean g() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (vpFooter.g()) {
            return true;
        }
        if (vpHeader.g()) {
            return true;
        }
        if (vpBody.g()) {
            return true;
        }
        if (vpOverlay.g()) {
            return true;
        }
        return false;
    }

    
    /**
     * Clears only this binding's flags. Each include gets e() rather than d().
     */
    @Override
    public void d() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
        vpFooter.e();
        vpHeader.e();
        vpBody.e();
        vpOverlay.e();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
