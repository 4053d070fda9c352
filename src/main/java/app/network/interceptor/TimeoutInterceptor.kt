/*
 * Gives every response a progress-reporting body keyed by an image id taken from the request URL,
 * and rethrows any IOException wrapped with a timeout message.
 */
package app.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class TimeoutInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
            return try {
                val request = chain.request()
                // If the marker is absent, substringAfter returns the whole URL, which then
                // becomes the id.
                val imageId = request.url.toString().substringAfter(
                    "goochat_image_id=")

                val response = chain.proceed(request)
                val responseBuild = response.newBuilder()
                val body =
                    ProgressResponseBody(chain.call(), imageId, response.body!!)
                responseBuild.body(body)
                responseBuild.build()
            } catch (e: IOException) {
                throw IOException("Request timed out", e)
            }
        }
}
