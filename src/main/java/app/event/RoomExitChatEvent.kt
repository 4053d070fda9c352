package app.event

class RoomExitChatEvent {
    // The event carries no unti value, so every instance shares one hash.
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    /**
     * Having no state, every RoomExitChatEvent instance compares equal to every other one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoomExitChatEvent) return false
        return true
    }

    override fun toString(): String {
        return  "RoomExitChatEvent(unti=${null})"
    }
}
