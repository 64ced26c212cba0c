/*
 * Builds the HTTP request for CreateProduct: a POST to path "/" whose body is a JSON object
 * written by serializeCreateProductOperationBody. The serializer class sets the method and URL,
 * asks the body function for bytes, then adds the awsJson 1.1 content type. The body function
 * declares one descriptor per request member, registers them all in one object descriptor, and
 * writes the members in that order. Nested structures and tag elements are delegated to
 * serializeProvisioningArtifactPropertiesDocument and serializeTagDocument.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.services.servicecatalog.model.CreateProductRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeList
import aws.smithy.kotlin.runtime.serde.serializeStruct

class CreateProductOperationSerializer : HttpSerialize<CreateProductRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateProductRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path = "/"
        }

        val payload = serializeCreateProductOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already present on the builder and only fills it
            // when absent.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

internal fun serializeCreateProductOperationBody(context: ExecutionContext, input: CreateProductRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACCEPTLANGUAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AcceptLanguage"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val IDEMPOTENCYTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IdempotencyToken"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Owner"))
    val PRODUCTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProductType"))
    val PROVISIONINGARTIFACTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProvisioningArtifactParameters"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    // Registration order fixes each descriptor's index within the object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCEPTLANGUAGE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(IDEMPOTENCYTOKEN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OWNER_DESCRIPTOR)
        field(PRODUCTTYPE_DESCRIPTOR)
        field(PROVISIONINGARTIFACTPARAMETERS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    // Null members are left out; the idempotency token is generated when the request has none.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.acceptLanguage?.let { field(ACCEPTLANGUAGE_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // Because a value is always supplied, IdempotencyToken is the one member written for every
        // request. What a generated token looks like depends on the provider held in the execution
        // context.
        field(IDEMPOTENCYTOKEN_DESCRIPTOR, input.idempotencyToken ?: context.idempotencyTokenProvider.generateToken())
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.owner?.let { field(OWNER_DESCRIPTOR, it) }
        input.productType?.let { field(PRODUCTTYPE_DESCRIPTOR, it) }
        // The nested structure is written through a function reference, which receives the
        // serializer and the parameters object.
        input.provisioningArtifactParameters?.let { field(PROVISIONINGARTIFACTPARAMETERS_DESCRIPTOR, it, ::serializeProvisioningArtifactPropertiesDocument) }
        input.tags?.let {
            // A non-null tags list always produces the Tags key, even when it is empty. Each
            // element is written by serializeTagDocument inside the list scope.
            field(TAGS_DESCRIPTOR, it) { serializer, tags ->
                serializer.serializeList(TAGS_DESCRIPTOR) { tags.forEach { tag -> serializeTagDocument(this, tag) } }
            }
        }
    }
    // The returned bytes hold the whole object. The operation serializer wraps them in
    // ByteArrayContent.
    return serializer.toByteArray()
}
