/*
 * Turns ListProvisionedProductPlans HTTP responses into a response object or a thrown exception. A
 * non-success status goes to the throw function, which reads the body once, parses the JSON error
 * and maps its code to an exception. A success passes the whole body to the body function. That
 * function builds descriptors and hands the builder and the shared deserializer to a field-reading
 * closure, which fills NextPageToken and ProvisionedProductPlans in place.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.servicecatalog.model.ListProvisionedProductPlansResponse
import aws.sdk.kotlin.services.servicecatalog.model.ServiceCatalogException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListProvisionedProductPlansOperationDeserializer : HttpDeserialize<ListProvisionedProductPlansResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListProvisionedProductPlansResponse {
        // The error path always throws, so the body below is parsed only on success.
        if (!response.status.isSuccess()) throwListProvisionedProductPlansError(context, response)

        // The body function fills this builder in place and returns nothing itself.
        val builder = ListProvisionedProductPlansResponse.builder()
        // A missing body leaves every response field unset.
        response.body.readAll()?.let { deserializeListProvisionedProductPlansOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwListProvisionedProductPlansError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once; the exception deserializers get these bytes through wrappedResponse.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    // If the error body cannot be parsed, a ServiceCatalogException wraps the parse failure as its
    // cause and gets metadata with null error details.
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
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ServiceCatalogException(errorDetails.message)
    }

    // Attaching metadata after the choice gives the mapped exceptions and the generic one the same
    // response and parsed details. A code of "InvalidParametersException" is built by its own
    // deserializer from wrappedResponse.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Declared suspend because readFields is a suspend function type and is invoked inside
 * deserializeStruct.
 */
internal suspend fun deserializeListProvisionedProductPlansOperationBody(builder: ListProvisionedProductPlansResponse.DslBuilder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextPageToken"))
    val PROVISIONEDPRODUCTPLANS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ProvisionedProductPlans"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build(
        ListProvisionedProductPlansOperationDeserializerDeserializeListProvisionedProductPlansOperationBodyOBJDESCRIPTORClosure(NEXTPAGETOKEN_DESCRIPTOR, PROVISIONEDPRODUCTPLANS_DESCRIPTOR),
    )
    // The closure captures the builder and the same deserializer, so the list elements it reads
    // advance the position that deserializeStruct tracks.
    val readFields = ListProvisionedProductPlansOperationDeserializerDeserializeListProvisionedProductPlansOperationBodyReadFieldsClosure(
        NEXTPAGETOKEN_DESCRIPTOR,
        builder,
        PROVISIONEDPRODUCTPLANS_DESCRIPTOR,
        deserializer,
    )
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) { readFields(this) }
}
