@file:JvmName("RoomKt")
package app.model

import gochat.thai.app.data.entity.realm.Room

// Copies every declared field into a fresh Room by reflection.
fun Room.cloneRoom(): Room {
    // Field values are assigned by reference, so objects and lists are shared with the source.
    var room: Room = Room::class.java.getDeclaredConstructor().newInstance()
    val fields = javaClass.declaredFields
    for (f in fields) {
        // The statics (Companion, CREATOR) stay the class's own: ART lets a static final be set
        // to the value it holds, the JVM refuses it.
        if (java.lang.reflect.Modifier.isStatic(f.modifiers)) continue
        f.isAccessible = true
        val fName = f.name
        val fVal = f[this]
        val unshallowedField = room.javaClass.getDeclaredField(fName)
        unshallowedField.isAccessible = true
        unshallowedField[room] = fVal
    }
    // Group chat copies drop their members list.
    if (room.isGroupChat)
        room.members = null
    return room
}
