package app.chat.listeners2

import app.databinding.ActionButtonsBinding

// The incoming shared-contact row (item_message_chat_left_share_contacts) under the names
// ContactShareViewHolder reads them by; the binding fields keep placeholder names.

/** ln_content_body: the bubble. */
val ActionButtonsBinding.optionOne get() = layoutSocialButton1
/** ln_goochat_contact: the shared profile card. */
val ActionButtonsBinding.optionTwo get() = layoutSocialButton2
/** ln_mobile_contact: the shared phone contact. */
val ActionButtonsBinding.optionThree get() = layoutSocialButton3
/** self_destruct_time_view. */
val ActionButtonsBinding.optionFour get() = layoutSocialButton4
/** frm_content. */
val ActionButtonsBinding.frmContent get() = frameSocialButtons
/** iv_avatar_goochat_contact. */
val ActionButtonsBinding.ivAvatarGoochatContact get() = ivSocialButton2
/** tv_goochat_contact_name. */
val ActionButtonsBinding.linkOne get() = tvNext
/** tv_time. */
val ActionButtonsBinding.linkTwo get() = tvSkip
/** tv_contact_name. */
val ActionButtonsBinding.titleOne get() = tvLine
/** tv_contact_number. */
val ActionButtonsBinding.tvContactNumber get() = tvLine2
/** btn_view_profile. */
val ActionButtonsBinding.confirmButton get() = btnConfirm

// The outgoing shared-contact row (item_message_chat_right_share_contacts), read by
// OutgoingShareViewHolder.

/** iv_avatar_goochat_contact. */
val app.databinding.WorkingHoursBinding.ivAvatarGoochatContact get() = iconView
/** tv_contact_number. */
val app.databinding.WorkingHoursBinding.tvContactNumber get() = statusView
