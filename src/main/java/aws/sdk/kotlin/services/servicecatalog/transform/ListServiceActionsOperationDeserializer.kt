/*
 * Turns ListServiceActions HTTP responses into a ListServiceActionsResponse or a thrown exception.
 * The class checks the status: a failure goes to the throw function, which reads the body once,
 * parses the JSON error and maps the code. A success gives the raw body to the body function,
 * which reads NextPageToken as a string and ServiceActionSummaries as a list built from the same
 * deserializer.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.servicecatalog.model.ListServiceActionsResponse
import aws.sdk.kotlin.services.servicecatalog.model.ServiceActionSummary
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

internal class ListServiceActionsOperationDeserializer : HttpDeserialize<ListServiceActionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListServiceActionsResponse {
        // The error path always throws, so the body below is parsed only on success.
        if (!response.status.isSuccess()) throwListServiceActionsError(context, response)

        val builder = ListServiceActionsResponse.Builder()
        // A missing body leaves every response field unset.
        response.body.readAll()?.let { deserializeListServiceActionsOperationBody(builder, it) }
        return builder.build()
    }
}

/**
 * Never returns normally, so the caller's code after this call runs only for a success status.
 */
internal suspend fun throwListServiceActionsError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once; the exception deserializers get these bytes through wrappedResponse.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    // Parsing failures are rethrown as a ServiceCatalogException that keeps the original as its
    // cause, with response metadata but null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw ServiceCatalogException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Other codes become a ServiceCatalogException with the service's message.
    val ex = when (errorDetails.code) {
        "InvalidParametersException" -> InvalidParametersExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ServiceCatalogException(errorDetails.message)
    }

    // Only "InvalidParametersException" has its own type here, so a code such as
    // "ResourceNotFoundException" falls to the generic ServiceCatalogException with the service
    // message. The chosen exception then gets the response and parsed details attached.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListServiceActionsOperationBody(builder: ListServiceActionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextPageToken"))
    val SERVICEACTIONSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ServiceActionSummaries"))
    // The object descriptor closure is given both field descriptors, and the loop below matches
    // fields by these descriptors' indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build(
        ListServiceActionsOperationDeserializerDeserializeListServiceActionsOperationBodyOBJDESCRIPTORClosure(NEXTPAGETOKEN_DESCRIPTOR, SERVICEACTIONSUMMARIES_DESCRIPTOR),
    )

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // unknown fields are skipped; null ends the object
            when (findNextFieldIndex()) {
                NEXTPAGETOKEN_DESCRIPTOR.index -> builder.nextPageToken = deserializeString()
                // The list is read through the outer deserializer, and each summary document
                // consumes its nested object from that same stream.
                SERVICEACTIONSUMMARIES_DESCRIPTOR.index -> builder.serviceActionSummaries = deserializer.deserializeList(SERVICEACTIONSUMMARIES_DESCRIPTOR) {
                    val col0 = mutableListOf<ServiceActionSummary>()
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        if (nextHasValue()) col0.add(deserializeServiceActionSummaryDocument(deserializer)) else deserializeNull()
                    }
                    // A new list is made for every occurrence of the key, so a repeated
                    // ServiceActionSummaries key replaces the earlier list and an empty array
                    // gives an empty list.
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
