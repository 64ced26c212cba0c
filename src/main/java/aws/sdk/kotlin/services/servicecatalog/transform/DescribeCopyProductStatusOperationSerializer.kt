/*
 * Builds the HTTP request for DescribeCopyProductStatus. The request's two optional string fields
 * are written as a JSON object, and the serializer class sends it as a POST to the root path with
 * a JSON 1.1 content type. The body function is called by serialize and returns the finished
 * bytes.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.services.servicecatalog.model.DescribeCopyProductStatusRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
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

internal fun serializeDescribeCopyProductStatusOperationBody(context: ExecutionContext, input: DescribeCopyProductStatusRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor ties a property to its JSON member name, and they are rebuilt on every call.
    val ACCEPTLANGUAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AcceptLanguage"))
    val COPYPRODUCTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CopyProductToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCEPTLANGUAGE_DESCRIPTOR)
        field(COPYPRODUCTTOKEN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out of the JSON object rather than written as null.
        input.acceptLanguage?.let { field(ACCEPTLANGUAGE_DESCRIPTOR, it) }
        input.copyProductToken?.let { field(COPYPRODUCTTOKEN_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}

internal class DescribeCopyProductStatusOperationSerializer : HttpSerialize<DescribeCopyProductStatusRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeCopyProductStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path = "/"
        }

        // The payload is fully serialized into memory before it is wrapped as the request body.
        val payload = serializeDescribeCopyProductStatusOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // setMissing keeps any Content-Type already set on the builder and adds one only when it
        // is absent.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
