// Stand-in for the runtime's HTTP engine: written for this project from its callers; the JDK's java.net.http sends the requests.
package aws.smithy.kotlin.runtime.http.engine

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest

/**
 * Sends requests to the endpoint that it is given.
 */
public class HttpClientEngine(private val endpoint: URI) {
    private val client = HttpClient.newHttpClient()

    public suspend fun roundTrip(request: HttpRequestBuilder): HttpResponse {
        val body = HttpRequest.BodyPublishers.ofByteArray(request.body.readAll() ?: ByteArray(0))
        val builder = HttpRequest.newBuilder(endpoint.resolve(request.url.path)).method(request.method.name, body)
        request.headers.forEach { name, value -> builder.header(name, value) }
        val response = client.sendAsync(builder.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray()).await()
        val headers = Headers()
        // Only the first value of each response header is kept, unlike the runtime's Headers,
        // which can hold several values for one name.
        response.headers().map().forEach { (name, values) -> headers[name] = values.first() }
        val payload = response.body()
        return HttpResponse(HttpStatusCode(response.statusCode()), headers, if (payload.isEmpty()) HttpBody.Empty else ByteArrayContent(payload))
    }
}
