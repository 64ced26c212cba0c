/*
 * Turns a ListResourcesForTagOption HTTP response into either a response object or a thrown
 * exception. The operation deserializer first checks the status. Failures go to the error helper,
 * which picks an exception type from the parsed error code. Successful bodies are parsed by the
 * body function, which fills a response builder field by field from the JSON object. Only the page
 * token and the resource details list are read; other keys are skipped.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.servicecatalog.model.ListResourcesForTagOptionResponse
import aws.sdk.kotlin.services.servicecatalog.model.ResourceDetail
import aws.sdk.kotlin.services.servicecatalog.model.ServiceCatalogException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the body once and builds a wrapped response that carries those bytes. The error-specific
 * deserializers read from this copy, since the original body stream has already been consumed.
 */
private suspend fun throwListResourcesForTagOptionError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    // If the error body cannot be parsed, a generic exception is thrown instead. The parse failure
    // is kept as its cause, and the error metadata is attached with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'awsJson1_1' error"
        val err = ServiceCatalogException(message, ex).also { setAseErrorMetadata(it, wrappedResponse, null) }
        throw err
    }

    // The error code selects the exception type. For example, "ResourceNotFoundException" goes to
    // ResourceNotFoundExceptionDeserializer, while an unrecognised code such as "Throttling"
    // becomes a plain ServiceCatalogException carrying the parsed message.
    val err: ServiceCatalogException = when (errorDetails.code) {
        "InvalidParametersException" -> InvalidParametersExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "TagOptionNotMigratedException" -> TagOptionNotMigratedExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ServiceCatalogException(errorDetails.message)
    }

    // Metadata is attached after the exception is built, so every mapped and unmapped error
    // carries the response and the parsed error details.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

/**
 * Field descriptors are created on each call, and JSON keys are matched to them by name. The
 * builder is mutated in place; fields absent from the payload keep their prior values.
 */
internal fun deserializeListResourcesForTagOptionOperationBody(builder: ListResourcesForTagOptionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val PAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PageToken"))
    val RESOURCEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PAGETOKEN_DESCRIPTOR)
        field(RESOURCEDETAILS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // findNextFieldIndex returns null once the object is exhausted, which ends the loop.
            // Any unknown key is skipped, so extra fields in the response do not break parsing.
            when (findNextFieldIndex()) {
                PAGETOKEN_DESCRIPTOR.index -> builder.pageToken = deserializeString()

                RESOURCEDETAILS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<ResourceDetail>()
                    deserializer.deserializeList(RESOURCEDETAILS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null list elements are consumed and dropped, so a JSON array of [a,
                            // null, b] yields a two-element list.
                            if (nextHasValue()) {
                                val el0 = deserializeResourceDetailDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    // The list is assigned even when the array is empty, so "ResourceDetails": []
                    // gives an empty list rather than leaving the field unset.
                    builder.resourceDetails = col0
                }

                null -> break
                else -> skipValue()
            }
        }
    }
}

/**
 * Used as the HttpDeserialize step for this operation, producing the response from a raw HTTP
 * response.
 */
internal class ListResourcesForTagOptionOperationDeserializer : HttpDeserialize<ListResourcesForTagOptionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListResourcesForTagOptionResponse {
        // The error path always throws, so the body below is parsed only on success.
        if (!response.status.isSuccess()) throwListResourcesForTagOptionError(context, response)

        val builder = ListResourcesForTagOptionResponse.Builder()
        // A missing body leaves every response field unset.
        response.body.readAll()?.let { deserializeListResourcesForTagOptionOperationBody(builder, it) }
        return builder.build()
    }
}
