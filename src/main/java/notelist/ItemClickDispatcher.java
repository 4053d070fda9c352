/*
 * Routes one click to a callback chosen by a type code fixed at construction. Type 0 treats the
 * target as a two-argument function and passes it the note with TRUE. Type 1 passes an address to
 * a row's delete callback, and every other type passes the address to the row's item callback.
 * Target and data are cast on each click, so the constructor's type must match the objects given
 * or the click throws ClassCastException.
 */
package notelist;

import android.view.View;

import gochat.thai.app.data.entity.realm.GeneralAddress;
import gochat.thai.app.data.entity.realm.Note;
import gochat.thai.app.presentation.me.general_account.address.AddressListAdapter;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object data;

    public ItemClickDispatcher(Object target, Object data, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object data = this.data;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    // Opens the note content
                    Function2 onClickContent = (Function2) target;
                    Note note = (Note) data;
                    // The same call with TRUE is made by MediaOrNoteClickListener and the note
                    // form of MediaPlayClickListener, while NoteContentClickListener passes FALSE.
                    onClickContent.invoke(note, Boolean.TRUE);
                    return;
                }
            case 1:
                {
                    // An address row's delete: forwards the address to the adapter's delete listener, if set
                    AddressListAdapter.GeneralAddressHolder row = (AddressListAdapter.GeneralAddressHolder) target;
                    Function1 onDeleteClick = row.getOnDeleteClick();
                    // A row with no delete callback ignores the click silently.
                    if (onDeleteClick != null) {
                        onDeleteClick.invoke((GeneralAddress) data);
                    }
                    return;
                }
            // Any type other than 0 and 1 lands here, e.g. 2 or -1.
            default:
                {
                    // Forwards the address to the adapter's item listener, if set
                    AddressListAdapter.GeneralAddressHolder holder = (AddressListAdapter.GeneralAddressHolder) target;
                    GeneralAddress address = (GeneralAddress) data;
                    Function1 onItemClick = holder.onItemClick;
                    if (onItemClick != null) {
                        onItemClick.invoke(address);
                    }
                    return;
                }
        }
    }
}
