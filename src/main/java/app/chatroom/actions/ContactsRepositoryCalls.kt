package app.chatroom.actions

import app.data.contact.ContactsRepository

/** The profile of the chat's other user, fetched from the server (see FriendProfileCollector). */
fun ContactsRepository.observeUser(userId: String) = getUserFriendProfile(userId)
