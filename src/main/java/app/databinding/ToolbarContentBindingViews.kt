/*
 * Renames ToolbarContentBinding's fields for GcToolbar's code. Each property only returns the
 * underlying field, so both names always refer to one view.
 */
package app.databinding

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

/* GcToolbar's views under the names the toolbar's code gives them. */
val ToolbarContentBinding.btnText: AppCompatTextView get() = errorMsg
val ToolbarContentBinding.btnTextLeft: AppCompatTextView get() = errorDetail
val ToolbarContentBinding.errorText: AppCompatTextView get() = tvContent
val ToolbarContentBinding.emptyText: AppCompatTextView get() = tvTitle
/**
 * Both the navigation and back icons are image views.
 */
val ToolbarContentBinding.ivNavigation: AppCompatImageView get() = ivUpdateApp
val ToolbarContentBinding.backIcon: AppCompatImageView get() = ivResetApp
/**
 * The end menu and the content frame are the binding's body and footer layouts.
 */
val ToolbarContentBinding.btnEndMenu: FrameLayout get() = bodyLayout
val ToolbarContentBinding.contentFrame: FrameLayout get() = footerLayout
