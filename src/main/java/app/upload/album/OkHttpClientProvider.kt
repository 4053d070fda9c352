package app.upload.album

import okhttp3.OkHttpClient

class OkHttpClientProvider : () -> OkHttpClient {

    // Creates a new OkHttpClient on each call.
    override fun invoke(): OkHttpClient {
        return OkHttpClient()
    }

    companion object {
        /**
         * Shared provider; each invoke still builds a separate client.
         */
        val instance: OkHttpClientProvider = OkHttpClientProvider()
    }
}
