package gochat.thai.app.presentation.chat

import com.google.gson.reflect.TypeToken
import gochat.thai.app.data.entity.realm.Room

// Gson type token for deep-copying a Room.
class ChatsListAdapterUpdateRoomCaseDeepCopy : TypeToken<Room>()
