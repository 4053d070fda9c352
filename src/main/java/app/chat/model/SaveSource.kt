package app.chat.model

/** Where rooms being saved came from (socket, REST API or a backup restore). */
enum class SaveSource {
    API,
    SOCKET,
    RESTORE,
}
