/*
 * Binds a search screen with a toolbar, a radio group offering two choices, and two
 * TextBoxSearchView inputs above a container layout. The public constructor maps nine slots. The
 * private one passes eight of them in the parent's argument order, then tags the root and
 * invalidates. executeBindings, hasPendingBindings and invalidateAll share one dirty flag under
 * the object's lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.customview.GcToolbar;
import gochat.thai.app.presentation.customview.TextBoxSearchView;

public final class OfficialSearchBinding extends SearchFilterBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Each id gets a slot from 1 to 8; slot 0 is the root.
        viewIds.put(R.id.ln_main, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.radio_group, 3);
        viewIds.put(R.id.rdo_official_id, 4);
        viewIds.put(R.id.rdo_official_name, 5);
        viewIds.put(R.id.edt_search_id, 6);
        viewIds.put(R.id.edt_search_name, 7);
        viewIds.put(R.id.ln_container, 8);
    }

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
            // Any nonzero flag, including the initial -1, means a rebind is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before the rebind request, so a check made in between sees pending
            // work.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public OfficialSearchBinding(Object localFieldObserver, View root, CoordinatorLayout lnCommand, TextBoxSearchView searchIdView, TextBoxSearchView searchNameView, LinearLayout lnContainer, RadioGroup radioGroup, RadioButton radioOfficialId, RadioButton radioOfficialName, GcToolbar toolbar) {

        super(localFieldObserver, root, lnCommand, searchIdView, searchNameView, lnContainer, radioGroup, radioOfficialId, radioOfficialName, toolbar);
    }

    public OfficialSearchBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 and the eight ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private OfficialSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent: root (slot 0), the id search box (6), the name search box
        // (7), the container (8), the radio group (3), its two buttons (4, 5) and the toolbar (2).
        this(bindingComponent, root, (CoordinatorLayout) bindings[0], (TextBoxSearchView) bindings[6], (TextBoxSearchView) bindings[7], (LinearLayout) bindings[8], (RadioGroup) bindings[3], (RadioButton) bindings[4], (RadioButton) bindings[5], (GcToolbar) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Lets the binding be fetched from the root view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
