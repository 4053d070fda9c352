package app.socket.internal

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * A minimal Socket.IO (v4 protocol) server on MockWebServer for tests: Engine.IO long polling
 * only (no upgrade), the default namespace, events both ways.
 */
class EngineIoTestServer : Dispatcher() {
    /** Packets waiting to be sent to the client. */
    private val outgoing = LinkedBlockingQueue<String>()

    /** Socket.IO packets the client sent, e.g. 42["alive",{...}]. */
    val received = LinkedBlockingQueue<String>()

    /** Sends an event to the client: 42["name",json]. */
    fun emit(event: String, json: String) {
        outgoing.add("42[\"$event\",$json]")
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val sid = request.requestUrl?.queryParameter("sid")
        if (request.method == "POST") {
            request.body.readUtf8().split('\u001e').forEach { packet ->
                when {
                    packet.startsWith("40") -> outgoing.add("40{\"sid\":\"ns1\"}")
                    packet == "3" -> Unit
                    else -> received.add(packet)
                }
            }
            return MockResponse().setBody("ok")
        }
        if (sid == null) {
            return MockResponse().setBody(
                "0{\"sid\":\"eio1\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":20000,\"maxPayload\":1000000}"
            )
        }
        // A poll waits up to a second for packets, else answers with a noop.
        val first = outgoing.poll(1, TimeUnit.SECONDS) ?: return MockResponse().setBody("6")
        val batch = mutableListOf(first)
        outgoing.drainTo(batch)
        return MockResponse().setBody(batch.joinToString("\u001e"))
    }
}
