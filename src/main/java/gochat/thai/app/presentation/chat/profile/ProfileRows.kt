package gochat.thai.app.presentation.chat.profile

import android.content.Context
import app.databinding.SettingsBinding2
import app.ui.ViewHelper

/**
 * One settings row of the profile screen: icon, title, the arrow (showDivider), the value shown at
 * the end (dividerHint, e.g. the member count) and the spacer above a text-only row
 * (showTopDivider).
 */
fun ViewHelper.bindNotice(
    activity: Context,
    container: SettingsBinding2,
    imageRes: Int,
    iconWidth: Int,
    iconHeight: Int,
    title: String,
    showDivider: Boolean = true,
    dividerHint: String = "",
    showTopDivider: Boolean = false
) = bindNotice(
    context = activity,
    binding = container,
    imageResId = imageRes,
    imageWidth = iconWidth,
    imageHeight = iconHeight,
    textEn = title,
    isTextCenter = showDivider,
    notice = dividerHint,
    isBubble = showTopDivider
)
