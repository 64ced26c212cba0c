/*
 * Builds an InvalidParametersException from an error response by reading the body in full and
 * parsing it with the headers as a JSON error. Only the message is set before build. The list
 * operations' throw functions call it with a response whose body they have already captured.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.servicecatalog.model.InvalidParametersException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class InvalidParametersExceptionDeserializer : HttpDeserialize<InvalidParametersException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidParametersException {
        val builder = InvalidParametersException.builder()
        // The error body carries the message under "message" or "Message".
        builder.message = RestJsonErrorDeserializer.deserialize(response.headers, response.body.readAll()).message
        return builder.build()
    }
}
