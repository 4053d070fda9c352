/*
 * Shows a list menu in an AlertDialog described by a MenuDialogBuilder, which supplies the title,
 * the DialogMenuItem rows, a width ratio and the FragmentManager. onCreateDialog inflates the
 * container and one row per item, and it gives each row a ContactMenuClickListener that carries
 * the item. showDialog adds the fragment through the builder's manager. The isShowing flag, set
 * there and cleared in onDismiss, stops a second call from adding the same menu again while it is
 * up.
 */
package gochat.thai.app.presentation.dialog

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import chat.ChatAction
import com.snocko.goochat.R
import app.databinding.ImageRowBinding
import app.databinding.LinearTextBinding3
import app.chat.dialog.DialogMenuItem
import app.ui.ViewHelper
import addfriend.ContactMenuClickListener
import java.util.ArrayList
import app.databinding.label
import app.databinding.ivSelected
import app.databinding.row
import app.databinding.lnContainer

class MenuDialog(builder: MenuDialogBuilder) : DialogFragment() {
    // dialog_linear_menu binds as LinearMenuBinding (ln = the rows' container, tvReadMore =
    // tv_title); item_linear_menu as SelectableItemBinding (iconStart = iv_icon, image =
    // iv_selected, label = tv_name).

    @JvmField
    val builder: MenuDialog.MenuDialogBuilder

    init {
        this.builder = builder
    }

    // The framework re-creates a shown menu through this constructor after a turn or a restore.
    constructor() : this(MenuDialogBuilder(null))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A re-created menu has lost its builder's rows and callbacks, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Set after showDialog commits and cleared in onDismiss.
     */
    private var isShowing: Boolean = false
    private lateinit var binding: LinearTextBinding3
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no attached activity there is no context for the AlertDialog, so the default
        // DialogFragment dialog is returned without any menu content.
        val activity = activity ?: return super.onCreateDialog(savedInstanceState)
        val dialog = AlertDialog.Builder(activity).apply {
            setCancelable(true)
            // DialogFragment applies its own isCancelable flag to the dialog it shows, so the
            // fragment flag is set alongside the builder's.
            this@MenuDialog.isCancelable = true
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.dialog_linear_menu,
                null,
                false
            )
            setView(binding.root)
            binding.label.text = builder.title
            builder.titleTextAppearance?.let {
                binding.label.setTextAppearance(it)
            }
            // An empty title hides the label, so no blank header takes up space.
            binding.label.visibility = if (builder.title.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.lnContainer.run {
                // Clears the container, then inflates one row per item in list order; an empty
                // items list leaves the container empty.
                removeAllViews()
                val views = builder.items.map { item ->
                    val vBinding = DataBindingUtil.inflate<ImageRowBinding>(
                        layoutInflater,
                        R.layout.item_linear_menu,
                        this,
                        false
                    )
                    vBinding.apply {
                        // An icon of 0 is still passed to setImageResource; the takeIf then yields
                        // null and the run block hides the icon view.
                        iconStart.setImageResource(item.icon)
                        item.icon.takeIf { it != 0 } ?: run {
                            iconStart.visibility = View.GONE
                        }
                        ivSelected.visibility =
                            if (item.isSelected) View.VISIBLE else View.GONE
                        label.text = item.name
                        // textColor is a color resource id that is resolved against the activity.
                        label.setTextColor(ContextCompat.getColor(activity, item.textColor))
                        item.textSize?.let {
                            // textSize is a dimension resource id whose value getDimension already
                            // returns in pixels, so it is applied with COMPLEX_UNIT_PX to avoid a
                            // second scaling.
                            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.resources.getDimension(it))
                        }
                        root.setOnClickListener(ContactMenuClickListener(this@MenuDialog, 1, item))
                        val iconColor: Int = ContextCompat.getColor(activity, item.textColor)
                        val icon: ImageView = iconStart
                        // Only a FAVORITE row gets its icon tinted in the row's text color; every
                        // other icon keeps its own colors.
                        if (item.type.id() == ChatAction.FAVORITE.id()) {
                            icon.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
                        }
                    }
                }
                views.forEach { addView(it.root) }
            }
        }
            .create()
            .apply {
                setCanceledOnTouchOutside(true)
                // dimAmount is used as the width ratio passed to ViewHelper: 0.8 stays 0.8, and 0
                // or any negative value falls back to 0.67.
                val widthPercentage = if (builder.dimAmount > 0) {
                    builder.dimAmount
                } else {
                    0.67f
                }
                ViewHelper.setDialogWidthRatio(this, activity, widthPercentage)
            }
        return dialog
    }



    /**
     * Only fragmentManager is fixed at construction; the remaining fields are mutable defaults
     * that the caller fills in.
     */
    class MenuDialogBuilder(val fragmentManager: FragmentManager?) {
        var title: String = ""
        var titleTextAppearance: Int? = null
        var items: List<DialogMenuItem> = ArrayList()
        var dimAmount: Float = 0F
        var onItemClick: ((MenuDialog, DialogMenuItem) -> Unit)? = null
    }

    companion object {
        const val DEFAULT_TITLE_STYLE = 0
    }

    override fun onDismiss(dialog: DialogInterface) {
        isShowing = false
        super.onDismiss(dialog)
    }

    fun showDialog() {
        if (isShowing) return
        try {
            val fragmentManager = builder.fragmentManager
            if (fragmentManager != null) {
                fragmentManager
                    .beginTransaction()
                    .run {
                        // Container id 0 adds the fragment without placing it in a view, so
                        // DialogFragment shows it as a dialog, and the tag lets the fragment be
                        // found by name.
                        this.add(0, this@MenuDialog, "com.dialog.menu")
                        // commitAllowingStateLoss avoids the exception that commit throws once the
                        // host has saved its state; the catch logs any other IllegalStateException
                        // from the transaction.
                        commitAllowingStateLoss()
                    }
                // Set only when a manager exists; with a null manager nothing is shown, and a
                // later call tries again.
                isShowing = true
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
