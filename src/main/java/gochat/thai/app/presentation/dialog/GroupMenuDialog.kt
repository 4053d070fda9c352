package gochat.thai.app.presentation.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.ArrayList

class GroupMenuDialog(builder: GroupMenuDialogBuilder) : DialogFragment() {

    private val items = ArrayList<Any>()


    /**
     * Only the constructor and onDismiss are otherwise usable.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Creating this dialog always fails
        throw NullPointerException()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * It only serves as the constructor's parameter type.
     */
    class GroupMenuDialogBuilder
}
