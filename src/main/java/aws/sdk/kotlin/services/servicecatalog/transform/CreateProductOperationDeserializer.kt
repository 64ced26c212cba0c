/*
 * Turns the HTTP response of a CreateProduct call into either a CreateProductResponse or a thrown
 * exception. The deserializer class checks the status first. Non-success responses go to
 * throwCreateProductError, which reads the whole body, parses the error code and picks an
 * exception deserializer by that code. Success bodies are read in full and passed to
 * deserializeCreateProductOperationBody, which fills a shared builder field by field before the
 * class builds the result. On the error path, the exception deserializers and the error metadata
 * get a response built from the bytes already read.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.servicecatalog.model.CreateProductResponse
import aws.sdk.kotlin.services.servicecatalog.model.ServiceCatalogException
import aws.sdk.kotlin.services.servicecatalog.model.Tag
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

class CreateProductOperationDeserializer : HttpDeserialize<CreateProductResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateProductResponse {
        // throwCreateProductError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!response.status.isSuccess()) throwCreateProductError(context, response)

        val builder = CreateProductResponse.Builder()
        // A null body skips parsing and yields a response with every field unset.
        response.body.readAll()?.let { deserializeCreateProductOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwCreateProductError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the body cannot be parsed as a JSON error, a generic ServiceCatalogException is thrown
    // with the parse failure as its cause, and its metadata is set with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = ServiceCatalogException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }

    // The three listed codes map to their own exception types. Any other code, including a null
    // one, falls back to ServiceCatalogException carrying the parsed message.
    val e = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "TagOptionNotMigratedException" -> TagOptionNotMigratedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParametersException" -> InvalidParametersExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ServiceCatalogException(errorDetails.message)
    }
    // Metadata is attached to the specific and the fallback exception alike before throwing.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeCreateProductOperationBody(builder: CreateProductResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // Each descriptor's index comes from the order of the field() calls in OBJ_DESCRIPTOR, and the
    // when below matches on those indices.
    val PRODUCTVIEWDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProductViewDetail"))
    val PROVISIONINGARTIFACTDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProvisioningArtifactDetail"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PRODUCTVIEWDETAIL_DESCRIPTOR)
        field(PROVISIONINGARTIFACTDETAIL_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order the JSON gives them, until findNextFieldIndex returns
        // null at the end of the object. Unrecognised fields are consumed by skipValue, so they
        // don't break parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                PRODUCTVIEWDETAIL_DESCRIPTOR.index -> builder.productViewDetail = deserializeProductViewDetailDocument(deserializer)
                PROVISIONINGARTIFACTDETAIL_DESCRIPTOR.index -> builder.provisioningArtifactDetail = deserializeProvisioningArtifactDetailDocument(deserializer)
                TAGS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Tag>()
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null entries in the Tags array are consumed and dropped. For
                            // example, an array of three entries with one null yields a list of
                            // two tags.
                            if (nextHasValue()) {
                                val el0 = deserializeTagDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    // An empty Tags array sets tags to an empty list rather than leaving it null.
                    builder.tags = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
