/*
 * Gives the settings tab's binding the names the settings screen reads. Each getter returns a
 * field of MessageCardBinding2 or SettingsBinding2 on every call, so no view is looked up or
 * cached here. Eight of the rows are included SettingsBinding2 bindings, and layoutMenu reaches
 * each row's tappable body.
 */
package app.databinding

import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

/* The settings tab's views under the names the settings screen gives them. */
val MessageCardBinding2.viewHeader: RelativeLayout get() = container
/**
 * The profile block and the ID block are both FrameLayouts.
 */
val MessageCardBinding2.layoutProfile: FrameLayout get() = crossItem
val MessageCardBinding2.layoutGochatId: FrameLayout get() = crossComponent
val MessageCardBinding2.ivAvatar: AppCompatImageView get() = imagePhoto
val MessageCardBinding2.ivGochatId: AppCompatImageView get() = imageSign
val MessageCardBinding2.tvUserName: AppCompatTextView get() = textMessage
val MessageCardBinding2.tvStatus: AppCompatTextView get() = textMessageDate
val MessageCardBinding2.tvGochatId: AppCompatTextView get() = textCount
val MessageCardBinding2.tvVersion: AppCompatTextView get() = textTitle
/**
 * The include fields' own names do not match the rows. This list is what ties, for example,
 * crossItemClose to the About row, so renaming either side means updating it.
 */
val MessageCardBinding2.incPrivateAndSecure: SettingsBinding2 get() = crossItemNavigationReply
val MessageCardBinding2.incCAndApp: SettingsBinding2 get() = crossItemForwardCount
val MessageCardBinding2.incSticker: SettingsBinding2 get() = crossItemRemaining
val MessageCardBinding2.incContacts: SettingsBinding2 get() = crossItemMessageDetails
val MessageCardBinding2.incLanguage: SettingsBinding2 get() = crossItemNavigationRedoSend
val MessageCardBinding2.incAbout: SettingsBinding2 get() = crossItemClose
val MessageCardBinding2.incSignOut: SettingsBinding2 get() = crossItemNavigationSelectList
val MessageCardBinding2.incExtraMenu: SettingsBinding2 get() = crossItemNavigationExtract

/** A settings row's clickable body. */
val SettingsBinding2.layoutMenu: RelativeLayout get() = layout
