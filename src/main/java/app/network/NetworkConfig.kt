package app.network

/**
 * Where the backend is: one server address for both the REST API (under app/v1/) and the
 * Socket.IO connection. The system property "app.server.url" overrides the built-in address, so a
 * run can point the app at another host (e.g. a server on localhost). The system property
 * "app.server.key" likewise overrides the built-in key that the app shares with its server (its
 * codes: ImageUtils.encryptAes); an AES key of 16, 24 or 32 characters.
 */
class NetworkConfig(serverUrl: String = System.getProperty(SERVER_URL_PROPERTY) ?: DEFAULT_SERVER_URL) {

    /** The server's address, always ending in a slash. */
    val serverUrl: String = if (serverUrl.endsWith("/")) serverUrl else "$serverUrl/"

    /** Retrofit's base URL; endpoint paths are relative to it. */
    val baseUrl: String get() = serverUrl + API_PATH

    /** The Socket.IO server (the default namespace of the same host). */
    val socketUrl: String get() = serverUrl

    companion object {
        const val SERVER_URL_PROPERTY = "app.server.url"
        const val DEFAULT_SERVER_URL = "https://api.example/"
        const val API_PATH = "app/v1/"
        const val SERVER_KEY_PROPERTY = "app.server.key"
        const val DEFAULT_SERVER_KEY = "app-server-key16"

        /** The key that the app shares with its server. */
        @JvmStatic
        val serverKey: String get() = System.getProperty(SERVER_KEY_PROPERTY) ?: DEFAULT_SERVER_KEY
    }
}
