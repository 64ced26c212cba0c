/*
 * Turns the HTTP response of a copy-product-status call into a DescribeCopyProductStatusResponse
 * or a thrown exception. deserialize checks the status code first. A failure goes to
 * throwDescribeCopyProductStatusError, which buffers the body once, parses the error code and
 * throws. A success passes the body bytes and a shared builder to
 * deserializeDescribeCopyProductStatusOperationBody, which fills the builder in place before
 * deserialize builds the result.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.servicecatalog.model.CopyProductStatus
import aws.sdk.kotlin.services.servicecatalog.model.DescribeCopyProductStatusResponse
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

internal class DescribeCopyProductStatusOperationDeserializer : HttpDeserialize<DescribeCopyProductStatusResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeCopyProductStatusResponse {
        // The error path always throws, so the body below is parsed only on success.
        if (!response.status.isSuccess()) throwDescribeCopyProductStatusError(context, response)

        // The body function fills this same builder; it is passed in rather than returned.
        val builder = DescribeCopyProductStatusResponse.Builder()
        // A missing body leaves every response field unset.
        response.body.readAll()?.let { deserializeDescribeCopyProductStatusOperationBody(builder, it) }
        return builder.build()
    }
}

/**
 * Returns Nothing because both the parse-failure path and the final throw end in an exception.
 */
internal suspend fun throwDescribeCopyProductStatusError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once; the exception deserializers get these bytes through wrappedResponse.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        // Any exception from parsing the code and message is caught just below and rethrown as the
        // cause.
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw ServiceCatalogException("Failed to parse response as 'awsJson1_1' error", ex).also {
            // No code was parsed, so metadata is attached with null error details.
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Other codes become a ServiceCatalogException with the service's message.
    val ex = when (errorDetails.code) {
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ServiceCatalogException(errorDetails.message)
    }

    // Attaches the parsed details to the typed or generic exception alike before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeCopyProductStatusOperationBody(builder: DescribeCopyProductStatusResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val COPYPRODUCTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CopyProductStatus"))
    val STATUSDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusDetail"))
    val TARGETPRODUCTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetProductId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COPYPRODUCTSTATUS_DESCRIPTOR)
        field(STATUSDETAIL_DESCRIPTOR)
        field(TARGETPRODUCTID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // unknown fields are skipped; null ends the object
            when (findNextFieldIndex()) {
                // Decoded through CopyProductStatus.fromValue, so the builder receives the enum
                // rather than the raw string.
                COPYPRODUCTSTATUS_DESCRIPTOR.index -> builder.copyProductStatus = CopyProductStatus.fromValue(deserializeString())
                STATUSDETAIL_DESCRIPTOR.index -> builder.statusDetail = deserializeString()
                // A key that appears twice keeps its last value, since each match assigns the
                // builder field.
                TARGETPRODUCTID_DESCRIPTOR.index -> builder.targetProductId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
