package enums

/** Where messages being saved came from (REST API, socket, a backup restore, a fetch, a sync or the pinned-message sync). */
enum class ChatType2 {
    API,
    SOCKET,
    RESTORE,
    FETCH_MESSAGE,
    SYNC_MESSAGE,
    SYNC_PIN,
}
