package menu

import android.content.Context
import androidx.annotation.DimenRes
import app.databinding.SettingsBinding2
import app.ui.ViewHelper

/** Binds the settings tab's menu rows; the same binding as [ViewHelper.bindNotice]. */
object MenuViewBinder {

    fun bindMenu(
        context: Context,
        binding: SettingsBinding2,
        imageResId: Int,
        imageWidth: Int,
        imageHeight: Int,
        title: String,
        isTextCenter: Boolean = true,
        notice: String = "",
        isRed: Boolean = false
    ) = ViewHelper.bindNotice(context, binding, imageResId, imageWidth, imageHeight, title, isTextCenter, notice, isRed)

    /** The dimension in whole pixels. */
    fun dimen(context: Context, @DimenRes dimenRes: Int): Int = ViewHelper.dimenToPixels(context, dimenRes)
}
