/*
 * Turns the HTTP response of a DescribeProductAsAdmin call into either a
 * DescribeProductAsAdminResponse or a thrown exception. The deserializer class checks the status
 * first. On failure it passes the response to the error function, which reads the body once,
 * parses the error code and picks a matching typed exception or a generic one, attaching metadata
 * before throwing. On success the body bytes go to the body function, which walks the JSON object
 * field by field and fills a builder that the class then builds. That builder is the only state
 * the two steps share.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.servicecatalog.model.BudgetDetail
import aws.sdk.kotlin.services.servicecatalog.model.DescribeProductAsAdminResponse
import aws.sdk.kotlin.services.servicecatalog.model.ProvisioningArtifactSummary
import aws.sdk.kotlin.services.servicecatalog.model.ServiceCatalogException
import aws.sdk.kotlin.services.servicecatalog.model.Tag
import aws.sdk.kotlin.services.servicecatalog.model.TagOptionDetail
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

internal suspend fun throwDescribeProductAsAdminError(context: ExecutionContext, response: HttpResponse): Nothing  {
    // The body is read fully into memory, and wrappedResponse carries those bytes, so the typed
    // deserializers below read the same payload instead of the body that was just read.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the error envelope itself cannot be parsed, the parse exception becomes the cause of a
    // base exception, and metadata is set with null details because no code or message is known.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val baseErr = ServiceCatalogException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(baseErr, wrappedResponse, null)
        throw baseErr
    }

    // Codes are matched as exact strings. For example, a code of "ResourceNotFoundException"
    // selects the second branch, while any other code, including null, reaches the generic
    // exception below. Each branch throws, so none falls through.
    when (errorDetails.code) {
        "InvalidParametersException" -> {
            val deserializer = InvalidParametersExceptionDeserializer()
            val err = deserializer.deserialize(context, wrappedResponse)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "ResourceNotFoundException" -> {
            val deserializer = ResourceNotFoundExceptionDeserializer()
            val err = deserializer.deserialize(context, wrappedResponse)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }
    // fallback execution
    val err = ServiceCatalogException(errorDetails.message)
    // errorDetails is still passed here, so whatever was parsed from an unrecognised error is
    // attached to the generic exception too.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

/**
 * Fills the builder in place. Only keys present in the JSON are assigned, and absent ones keep the
 * builder's existing values.
 */
internal fun deserializeDescribeProductAsAdminOperationBody(builder: DescribeProductAsAdminResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // findNextFieldIndex reports a key by the index its descriptor got when registered in
    // OBJ_DESCRIPTOR, so a descriptor must be added there for its branch in the loop to match.
    val BUDGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Budgets"))
    val PRODUCTVIEWDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProductViewDetail"))
    val PROVISIONINGARTIFACTSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ProvisioningArtifactSummaries"))
    val TAGOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TagOptions"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUDGETS_DESCRIPTOR)
        field(PRODUCTVIEWDETAIL_DESCRIPTOR)
        field(PROVISIONINGARTIFACTSUMMARIES_DESCRIPTOR)
        field(TAGOPTIONS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are read in whatever order the JSON lists them until no key remains.
        loop@while(true) {
            when (findNextFieldIndex()) {
                // If a key appears twice, the later list replaces the earlier one, because each
                // match assigns a new list.
                BUDGETS_DESCRIPTOR.index -> builder.budgets =
                    deserializer.deserializeList(BUDGETS_DESCRIPTOR) {
                        // For example, the elements [a, null, b] produce a two-item list, and an
                        // empty JSON array gives an empty list rather than leaving the field
                        // unset.
                        val col0 = mutableListOf<BudgetDetail>()
                        while (hasNextElement()) {
                            // null elements are consumed and skipped
                            val el0 = if (nextHasValue()) { deserializeBudgetDetailDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // Unlike the list fields, this nested object is handed straight to its document
                // deserializer with no null check at this level.
                PRODUCTVIEWDETAIL_DESCRIPTOR.index -> builder.productViewDetail = deserializeProductViewDetailDocument(deserializer)
                PROVISIONINGARTIFACTSUMMARIES_DESCRIPTOR.index -> builder.provisioningArtifactSummaries =
                    deserializer.deserializeList(PROVISIONINGARTIFACTSUMMARIES_DESCRIPTOR) {
                        val col0 = mutableListOf<ProvisioningArtifactSummary>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeProvisioningArtifactSummaryDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                TAGOPTIONS_DESCRIPTOR.index -> builder.tagOptions =
                    deserializer.deserializeList(TAGOPTIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<TagOptionDetail>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeTagOptionDetailDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        val col0 = mutableListOf<Tag>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeTagDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // A null index marks the end of the object. Keys the descriptor does not know fall
                // to skipValue, so extra fields in the response do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class DescribeProductAsAdminOperationDeserializer : HttpDeserialize<DescribeProductAsAdminResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeProductAsAdminResponse {
        // The error path always throws, so the body below is parsed only on success.
        if (!response.status.isSuccess()) throwDescribeProductAsAdminError(context, response)

        // The builder is created before the body is checked, so an empty success response still
        // builds a valid object.
        val builder = DescribeProductAsAdminResponse.Builder()
        // A missing body leaves every response field unset.
        response.body.readAll()?.let { deserializeDescribeProductAsAdminOperationBody(builder, it) }
        return builder.build()
    }
}
