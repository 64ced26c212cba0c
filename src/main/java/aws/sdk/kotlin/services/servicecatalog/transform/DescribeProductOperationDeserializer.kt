/*
 * Turns the HTTP response of a DescribeProduct call into a DescribeProductResponse, or throws the
 * service error that the response carries. A success status sends the body to
 * deserializeDescribeProductOperationBody, which fills the response builder one field at a time.
 * Any other status goes to throwDescribeProductError, which reads the body once, parses the error
 * code and picks either a modelled exception deserializer or a plain ServiceCatalogException.
 * Every exception thrown this way gets the response attached as metadata, together with any error
 * details that could be parsed.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.servicecatalog.model.BudgetDetail
import aws.sdk.kotlin.services.servicecatalog.model.DescribeProductResponse
import aws.sdk.kotlin.services.servicecatalog.model.LaunchPath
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

internal class DescribeProductOperationDeserializer : HttpDeserialize<DescribeProductResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeProductResponse {
        // The error path always throws, so the body below is parsed only on success.
        if (!response.status.isSuccess()) throwDescribeProductError(context, response)

        val builder = DescribeProductResponse.Builder()
        // A missing body leaves every response field unset.
        response.body.readAll()?.let { deserializeDescribeProductOperationBody(builder, it) }
        return builder.build()
    }
}

/**
 * Never returns, because every branch ends in a throw. The body is read once here and wrapped with
 * withPayload so that the modelled error deserializer at the end can read the same bytes again.
 */
internal suspend fun throwDescribeProductError(context: ExecutionContext, response: HttpResponse): Nothing {
    val responseBody = response.body.readAll()
    val wrappedResponse = response.withPayload(responseBody)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, responseBody)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'awsJson1_1' error"
        val err = ServiceCatalogException(message, ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // The code is compared as an exact string. A null code or an unlisted one falls to the else
    // branch and is thrown as a plain ServiceCatalogException that carries the parsed message.
    val deserializer = when (errorDetails.code) {
        "InvalidParametersException" -> InvalidParametersExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> {
            val err = ServiceCatalogException(errorDetails.message)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }
    // The chosen deserializer only builds the exception. Its metadata is attached here, so the
    // code, message and request id travel with it.
    val err = deserializer.deserialize(context, wrappedResponse)
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeDescribeProductOperationBody(builder: DescribeProductResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val BUDGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Budgets"))
    val LAUNCHPATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LaunchPaths"))
    val PRODUCTVIEWSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProductViewSummary"))
    val PROVISIONINGARTIFACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ProvisioningArtifacts"))

    // findNextFieldIndex is matched against the indices these descriptors get from the object
    // descriptor, so each field handled in the loop must be registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUDGETS_DESCRIPTOR)
        field(LAUNCHPATHS_DESCRIPTOR)
        field(PRODUCTVIEWSUMMARY_DESCRIPTOR)
        field(PROVISIONINGARTIFACTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in the order the JSON gives them. A null index ends the object, and any
        // unknown field is skipped, so extra fields in the answer are ignored. A key that repeats
        // replaces the earlier value in the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                BUDGETS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<BudgetDetail>()
                    deserializer.deserializeList(BUDGETS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null array element is consumed and dropped, so [x, null, y] gives
                            // a list with two elements. The same holds for the two other lists
                            // below.
                            val el0 = if (nextHasValue()) { deserializeBudgetDetailDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                    }
                    builder.budgets = col0
                }
                LAUNCHPATHS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<LaunchPath>()
                    deserializer.deserializeList(LAUNCHPATHS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeLaunchPathDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                    }
                    builder.launchPaths = col0
                }
                // The summary is a nested object, so it goes to its own document parser rather
                // than through a list loop.
                PRODUCTVIEWSUMMARY_DESCRIPTOR.index -> builder.productViewSummary = deserializeProductViewSummaryDocument(deserializer)
                PROVISIONINGARTIFACTS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<ProvisioningArtifact>()
                    deserializer.deserializeList(PROVISIONINGARTIFACTS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeProvisioningArtifactDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                    }
                    builder.provisioningArtifacts = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

}
