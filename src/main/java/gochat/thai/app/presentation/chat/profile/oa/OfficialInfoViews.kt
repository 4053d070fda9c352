package gochat.thai.app.presentation.chat.profile.oa

import android.view.View
import android.widget.ImageView
import app.databinding.ChatInfoBinding
import com.snocko.goochat.R

// The views of fragment_official_info under the names OfficialInfoFragment reads them by. The
// binding's own field names are placeholders; the id each one holds is named on its line.

/** rvCard: the support cards. */
val ChatInfoBinding.listFirst get() = rvContacts
/** rvFacilities. */
val ChatInfoBinding.listSecond get() = rvGroup
/** ln_map. */
val ChatInfoBinding.lnMap get() = lnGroupStatus
/** ivMapImage. */
val ChatInfoBinding.ivMapImage get() = ivStatus
/** ln_address. */
val ChatInfoBinding.lnAddress get() = lnContactInfo
/** ln_profile_chat. */
val ChatInfoBinding.rowLayout13 get() = lnStatusInfo
/** ln_profile_mute. */
val ChatInfoBinding.lnProfileMute get() = lnSubscribe
/** ln_profile_unmute. */
val ChatInfoBinding.lnProfileUnmute get() = lnTransverseImages2
/** ln_profile_unblock. */
val ChatInfoBinding.rowLayout16 get() = lnTransverseImages
/** ln_profile_add. */
val ChatInfoBinding.rowLayout12 get() = lnStatus
/** ln_profile_delete. */
val ChatInfoBinding.rowLayout14 get() = lnStorageInfo
/** ln_friend_menu. */
val ChatInfoBinding.rowLayout6 get() = lnGroupListInfo
/** ln_non_friend_menu. */
val ChatInfoBinding.rowLayout8 get() = lnInfo
/** ln_phone. */
val ChatInfoBinding.lnPhone get() = lnMessageInfo
/** ln_website. */
val ChatInfoBinding.lnWebsite get() = lnUnfriend
/** ln_card. */
val ChatInfoBinding.lnCard get() = lnFriendInfo
/** ln_account. */
val ChatInfoBinding.lnAccount get() = lnCallInfo
/** ln_price. */
val ChatInfoBinding.lnPrice get() = lnMissedCallInfo
/** facilities. */
val ChatInfoBinding.facilities get() = appInfo
/** ivAvatar. */
val ChatInfoBinding.ivAvatar get() = iconProfile
/** ivCover. */
val ChatInfoBinding.ivCover get() = ivIcon
/** rvWorkingTime. */
val ChatInfoBinding.rvWorkingTime get() = rvProfileImage
/** ln_open_all_day. */
val ChatInfoBinding.open24hoursBadge get() = lnIsolateChatInfo
/** ln_close_all_day. */
val ChatInfoBinding.close24hoursBadge get() = lnGroupInfo
/** tv_close_all_day. */
val ChatInfoBinding.workingTimeNote get() = tvDate
/** tv_account: the description. */
val ChatInfoBinding.labelFirst get() = tvCallResult
/** tv_address. */
val ChatInfoBinding.labelSecond get() = tvCallTime
/** tv_phone_number. */
val ChatInfoBinding.labelFourth get() = tvMemberCount
/** tv_price. */
val ChatInfoBinding.labelFifth get() = tvMyStatus
/** tv_website. */
val ChatInfoBinding.labelSixth get() = tvTitle
/** tvFriends. */
val ChatInfoBinding.textFirst get() = tvDate2
/** tvName. */
val ChatInfoBinding.textSecond get() = tvDate3
/** tvStatus. */
val ChatInfoBinding.textThird get() = tvStatusMessage
/** iv_arrow: the support cards' expand arrow. */
val ChatInfoBinding.iconFirst: ImageView? get() = root.findViewById(R.id.iv_arrow)
/** ln_card_detail: the support cards' detail row. */
val ChatInfoBinding.rowLayout4: View? get() = root.findViewById(R.id.ln_card_detail)
