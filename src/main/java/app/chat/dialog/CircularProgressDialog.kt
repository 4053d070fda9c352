/*
 * Shows a full-screen dialog that holds only the circular progress indicator layout, inflated
 * through data binding when the dialog is first created.
 */
package app.chat.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.SimpleBaseBinding
import com.snocko.goochat.R

class CircularProgressDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: SimpleBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.circular_progress_indicator_dialog, null, false, null)
        setContentView(binding.root)
        // The transparent background plus MATCH_PARENT size make the window cover the screen while
        // only the layout's own views are drawn; both run after setContentView, once the window
        // exists.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
