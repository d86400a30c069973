/*
 * Serves /userOpen on BASE_URL's port, recording each request body and replying with status.
 */
package com.quarorix.flight.http

import com.quarorix.flight.config.AppConst
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URI
import java.util.Vector

/** Stand-in for the ad switch server: keeps each request, answers with [status]. */
class AdSwitchServer {

    var status = "1"
    val requests = Vector<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", URI(AppConst.BASE_URL).port), 0)

    init {
        server.createContext("/userOpen") {
            requests.add(it.requestBody.readBytes().decodeToString())
            it.sendResponseHeaders(200, 0)
            it.responseBody.use { body -> body.write("""{"code":200,"data":{"status":"$status"}}""".toByteArray()) }
        }
        server.start()
    }

    fun stop() = server.stop(0)
}
