/*
 * Handles a tap on an auto-linked span in the view-all-message screen. URL links open through
 * ViewHelper.launchUrl. Mention links first resolve the member. If a local user profile exists for
 * that member, it opens the profile; if not, it sets the view model's searchKeyword so
 * friendLiveData requests the profile. Any other link mode is ignored.
 */
package chatroom.viewall

import android.content.Intent
import app.callback.ImageUtils
import app.linkify.AutoLinkItem
import app.linkify.AutoLinkModeMention
import app.linkify.AutoLinkModeUrl
import app.linkify.MentionLinkItem
import app.model.MentionType
import app.ui.ViewHelper
import gochat.thai.app.presentation.chatroom.view_all_message.ViewAllMessageActivity
import gochat.thai.app.presentation.profile.UserProfileActivity

class ViewAllMessageContactHandler(val activity: ViewAllMessageActivity) : Function1<Any?, Unit>{
    override fun invoke(value: Any?) {
        // The argument must be an AutoLinkItem, or this cast throws.
        val linkItem = (value as AutoLinkItem)
        when (linkItem.mode) {
            AutoLinkModeUrl -> (linkItem.tag as? String)?.let { url ->
                ViewHelper.launchUrl(activity, url, true, null)
            }
            AutoLinkModeMention -> (linkItem.tag as? MentionLinkItem)?.let { mentionLinkItem ->
                val contactId: String = mentionLinkItem.mentionId ?: ""
                val member = activity.viewModel.memberRepo.value.findMember(contactId)
                // Mentions whose type is ALL fall through here with no action.
                val isOurselfContact = mentionLinkItem.mentionType == MentionType.ALL
                if (!isOurselfContact) {
                    val userProfile = activity.viewModel.userRepo.localSource.findUser(member?.id ?: "")

                    //if userprofile is not existed, need to search contact to local profile
                    if (userProfile == null) {
                        // Assigning value makes friendLiveData's switchMap call
                        // getUserFriendProfile with this id; this uses setValue, so it must run on
                        // the main thread. A null member sends an empty id.
                        activity.viewModel.searchKeyword.value = member?.id ?: ""
                    } else {
                        val intent = Intent(activity, UserProfileActivity::class.java)
                        // The profile is stored as JSON under extra_user_friend, and
                        // extra_is_from_group_chat is set to false.
                        ImageUtils.putJsonIntentExtra(intent, "extra_user_friend", userProfile)
                        intent.putExtra("extra_is_from_group_chat", false)
                        activity.startActivity(intent)
                    }
                }
            }
            else -> { /*do nothing*/ }
        }
    }
}
