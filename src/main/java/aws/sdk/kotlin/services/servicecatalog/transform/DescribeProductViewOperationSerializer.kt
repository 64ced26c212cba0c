/*
 * Builds the HTTP request for DescribeProductView as a POST to "/" whose body is a JSON object
 * holding the request's AcceptLanguage and Id. serialize delegates the body bytes to
 * serializeDescribeProductViewOperationBody, then sets the awsJson 1.1 content type.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.services.servicecatalog.model.DescribeProductViewRequest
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

internal class DescribeProductViewOperationSerializer : HttpSerialize<DescribeProductViewRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeProductViewRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path = "/" }
        builder.body = ByteArrayContent(serializeDescribeProductViewOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type header already present rather than overwriting it.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDescribeProductViewOperationBody(context: ExecutionContext, input: DescribeProductViewRequest): ByteArray {
    val serializer = JsonSerializer()
    // Field order in OBJ_DESCRIPTOR follows the order of the field() calls below.
    val ACCEPTLANGUAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AcceptLanguage"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCEPTLANGUAGE_DESCRIPTOR)
        field(ID_DESCRIPTOR)
    }

    val rootFieldWriter = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Null properties are left out entirely rather than written as JSON null. With both properties
    // null, the struct is still opened and closed, giving an object with no fields.
    input.acceptLanguage?.let { rootFieldWriter.field(ACCEPTLANGUAGE_DESCRIPTOR, it) }
    input.id?.let { rootFieldWriter.field(ID_DESCRIPTOR, it) }
    rootFieldWriter.endStruct()
    return serializer.toByteArray()
}
