/*
 * Turns the HTTP response of the DescribeProductView operation into a DescribeProductViewResponse,
 * or throws a ServiceCatalogException. deserialize checks the status first. On failure,
 * throwDescribeProductViewError reads the body, parses the error code and hands the response to an
 * exception deserializer chosen by that code. On success, the body bytes go to
 * deserializeDescribeProductViewOperationBody, which walks the JSON object and fills the builder
 * that deserialize creates and later builds.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.servicecatalog.model.DescribeProductViewResponse
import aws.sdk.kotlin.services.servicecatalog.model.ProvisioningArtifact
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

internal class DescribeProductViewOperationDeserializer : HttpDeserialize<DescribeProductViewResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeProductViewResponse {
        // The error path returns Nothing, so the code below runs only for success statuses.
        if (!response.status.isSuccess()) throwDescribeProductViewError(context, response)

        val builder = DescribeProductViewResponse.Builder()

        // When readAll yields null, no field is set and build returns a response with every
        // property unset.
        response.body.readAll()?.let { deserializeDescribeProductViewOperationBody(builder, it) }

        return builder.build()
    }
}

internal suspend fun throwDescribeProductViewError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has already been read into payload, so later readers get those same bytes through
    // wrappedResponse.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        // If this parse fails, a generic ServiceCatalogException is thrown with the parse failure
        // as its cause and null error details in its metadata.
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val err = ServiceCatalogException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }
    // Only the two listed codes map to their own exception types; any other code, including null,
    // becomes a plain ServiceCatalogException carrying the parsed message.
    when (errorDetails.code) {
        "InvalidParametersException" -> {
            val deserializer = InvalidParametersExceptionDeserializer()
            val err = deserializer.deserialize(context, wrappedResponse)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        "ResourceNotFoundException" -> {
            val deserializer = ResourceNotFoundExceptionDeserializer()
            val err = deserializer.deserialize(context, wrappedResponse)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        else -> {
            val err = ServiceCatalogException(errorDetails.message)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
    }
}

internal fun deserializeDescribeProductViewOperationBody(builder: DescribeProductViewResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are built on every call, and findNextFieldIndex matches the next JSON key
    // against the indices registered by field() below.
    val PRODUCTVIEWSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProductViewSummary"))
    val PROVISIONINGARTIFACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ProvisioningArtifacts"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PRODUCTVIEWSUMMARY_DESCRIPTOR)
        field(PROVISIONINGARTIFACTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the object; any key not
        // described here falls to else and its value is skipped.
        loop@while (true) {
            when (findNextFieldIndex()) {
                PRODUCTVIEWSUMMARY_DESCRIPTOR.index -> {
                    builder.productViewSummary = deserializeProductViewSummaryDocument(deserializer)
                }
                PROVISIONINGARTIFACTS_DESCRIPTOR.index -> {
                    deserializer.deserializeList(PROVISIONINGARTIFACTS_DESCRIPTOR) {
                        // For a list such as [a, null, b], this yields two artifacts.
                        val col0 = mutableListOf<ProvisioningArtifact>()
                        while (hasNextElement()) {
                            // null elements are consumed but not added
                            val el0 = if (nextHasValue()) {
                                deserializeProvisioningArtifactDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                        // A fresh list is built for each occurrence, so a repeated
                        // ProvisioningArtifacts key replaces the earlier list rather than
                        // extending it.
                        builder.provisioningArtifacts = col0
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
