/*
 * Handles a tap on a shared contact. A CONTACT share launches the system contact insert screen,
 * prefilled with the share's name and one phone row per listed contact. Any other share type, or a
 * null share, opens the in-app shared profile screen instead.
 */
package app.chatroom.actions

import android.content.ContentValues
import android.content.Intent
import android.provider.ContactsContract
import enums.ShareType
import gochat.thai.app.data.entity.realm.ShareContact
import gochat.thai.app.presentation.chatroom.ChatRoomFragment

/**
 * Routes a shared contact: inserts it into the system Contacts app for CONTACT type,
 * otherwise opens the shared profile screen.
 */
class ShareContactHandler(
    private val fragment: ChatRoomFragment
) : (ShareContact?) -> Unit {
    override fun invoke(data: ShareContact?) {
        if (data?.shareType == ShareType.CONTACT) {
            val text = ""
            fragment.run {
                val intent = Intent(ContactsContract.Intents.Insert.ACTION).apply {
                    type = ContactsContract.Contacts.CONTENT_TYPE
                    val contacts = arrayListOf<ContentValues>().apply {
                        // Each contact becomes one Phone data row holding its mobile number and
                        // the code of its contact type; a missing contact list yields an empty
                        // list.
                        data?.contactData?.contacts?.forEach { member ->
                            val cv = ContentValues().apply {
                                put(
                                    ContactsContract.Data.MIMETYPE,
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                                )
                                put(ContactsContract.CommonDataKinds.Phone.NUMBER, member.mobile)
                                put(ContactsContract.CommonDataKinds.Phone.TYPE, member.getContactType().code)
                            }
                            add(cv)
                        }
                    }
                    putExtra(ContactsContract.Intents.Insert.NAME, data?.contactData?.name ?: text)
                    putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, contacts)
                }
                startActivity(intent)
            }
        } else {
            // A null share or profile passes an empty user id.
            fragment.openSharedProfile(
                data?.userProfile?.isOa.toBoolean(),
                data?.userProfile?.userId.orEmpty()
            )
        }
    }
}
