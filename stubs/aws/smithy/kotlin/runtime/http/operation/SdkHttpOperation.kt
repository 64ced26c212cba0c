// Stand-in for the runtime's operation pipeline: written for this project from its callers.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.engine.HttpClientEngine
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public interface HttpSerialize<T> {
    public suspend fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
}

public interface HttpDeserialize<T> {
    public suspend fun deserialize(context: ExecutionContext, response: HttpResponse): T
}

/**
 * A middleware that an operation installs with a config block; it changes each request before
 * it is sent.
 */
public interface Feature<TConfig> {
    public fun create(operationName: String, configure: (TConfig) -> Unit): (HttpRequestBuilder) -> Unit
}

/**
 * One call of a named operation: serialize the input, let the installed features change the
 * request, send it, deserialize the answer.
 */
public class SdkHttpOperation<I, O>(
    private val operationName: String,
    private val serializer: HttpSerialize<I>,
    private val deserializer: HttpDeserialize<O>,
) {
    private val features = mutableListOf<(HttpRequestBuilder) -> Unit>()

    public fun <TConfig> install(feature: Feature<TConfig>, configure: (TConfig) -> Unit) {
        features.add(feature.create(operationName, configure))
    }

    public suspend fun roundTrip(engine: HttpClientEngine, input: I): O {
        val context = ExecutionContext()
        val request = serializer.serialize(context, input)
        features.forEach { it(request) }
        return deserializer.deserialize(context, engine.roundTrip(request))
    }
}
