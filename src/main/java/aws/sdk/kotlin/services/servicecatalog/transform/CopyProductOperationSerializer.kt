/*
 * Builds the HTTP request for the CopyProduct call: a POST to the root path whose body is the
 * request encoded as a JSON object. serializeCopyProductOperationBody writes each non-null member
 * under its JSON key and always writes an IdempotencyToken. It returns the bytes, which the
 * request builder uses as its body. Content-Type is set to the awsJson 1.1 media type only if the
 * builder has no such header yet.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.services.servicecatalog.model.CopyProductRequest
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
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CopyProductOperationSerializer : HttpSerialize<CopyProductRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CopyProductRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST

        builder.url {
            path = "/"
        }

        // The payload always holds at least the IdempotencyToken member, so the body is never an
        // empty object.
        val payload = serializeCopyProductOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeCopyProductOperationBody(context: ExecutionContext, input: CopyProductRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a request member with its JSON key as a string field; they are rebuilt
    // on each call.
    val ACCEPTLANGUAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AcceptLanguage"))
    val IDEMPOTENCYTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IdempotencyToken"))
    val SOURCEPRODUCTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceProductArn"))
    val TARGETPRODUCTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetProductId"))
    val TARGETPRODUCTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetProductName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCEPTLANGUAGE_DESCRIPTOR)
        field(IDEMPOTENCYTOKEN_DESCRIPTOR)
        field(SOURCEPRODUCTARN_DESCRIPTOR)
        field(TARGETPRODUCTID_DESCRIPTOR)
        field(TARGETPRODUCTNAME_DESCRIPTOR)
    }

    // Null members are left out; the idempotency token is generated when the request has none.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.acceptLanguage?.let { field(ACCEPTLANGUAGE_DESCRIPTOR, it) }
        // Because the token is written even when the input lacks one, repeated calls without a
        // token each send a newly generated value.
        field(IDEMPOTENCYTOKEN_DESCRIPTOR, input.idempotencyToken ?: context.idempotencyTokenProvider.generateToken())
        input.sourceProductArn?.let { field(SOURCEPRODUCTARN_DESCRIPTOR, it) }
        input.targetProductId?.let { field(TARGETPRODUCTID_DESCRIPTOR, it) }
        input.targetProductName?.let { field(TARGETPRODUCTNAME_DESCRIPTOR, it) }
    }
    // Returns the bytes of the completed JSON object.
    return serializer.toByteArray()
}
