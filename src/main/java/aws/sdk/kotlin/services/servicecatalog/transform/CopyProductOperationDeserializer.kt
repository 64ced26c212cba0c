/*
 * Turns the HTTP response of the CopyProduct call into a CopyProductResponse, or throws. On a
 * success status, the body is read in full and parsed as JSON for the CopyProductToken. Any other
 * status goes to throwCopyProductError. That function reads the body once, wraps the bytes back
 * into the response, and parses the error code. It then maps the code to a modelled exception or a
 * generic ServiceCatalogException, and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.servicecatalog.model.CopyProductResponse
import aws.sdk.kotlin.services.servicecatalog.model.ServiceCatalogException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal class CopyProductOperationDeserializer : HttpDeserialize<CopyProductResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CopyProductResponse {
        // throwCopyProductError returns Nothing, so a non-success status never reaches the
        // builder.
        if (!response.status.isSuccess()) throwCopyProductError(context, response)

        val builder = CopyProductResponse.Builder()

        // A null body read skips parsing, and the response is built with no token.
        response.body.readAll()?.let {
            builder.apply { deserializeCopyProductOperationBody(this, it) }
        }

        return builder.build()
    }
}

internal suspend fun throwCopyProductError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has been read here, so later steps receive wrappedResponse, built with the read
    // payload, instead of the original response.
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body becomes a generic exception that carries the parse failure as
        // its cause, with metadata but no error details.
        throw ServiceCatalogException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Only the two listed codes map to modelled exceptions; any other code falls back to a
    // ServiceCatalogException with the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidParametersException" -> {
            InvalidParametersExceptionDeserializer().deserialize(context, wrappedResponse)
        }
        "ResourceNotFoundException" -> {
            ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        }
        else -> {
            ServiceCatalogException(errorDetails.message)
        }
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCopyProductOperationBody(builder: CopyProductResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val COPYPRODUCTTOKEN_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("CopyProductToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COPYPRODUCTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // CopyProductToken is the only key read; every other key is skipped.
                COPYPRODUCTTOKEN_DESCRIPTOR.index -> builder.copyProductToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return
}
