/*
 * Builds the HTTP request for a DescribeProductAsAdmin call: a POST to path "/" whose body is a
 * JSON object holding the request's three optional string members. The class sets the method and
 * URL, asks the body function for the bytes, wraps them as the request body and adds a
 * Content-Type header.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.services.servicecatalog.model.DescribeProductAsAdminRequest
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

class DescribeProductAsAdminOperationSerializer : HttpSerialize<DescribeProductAsAdminRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeProductAsAdminRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The request body is produced entirely from the input. The context parameter is passed
        // along but not read by the body function.
        val serializer = serializeDescribeProductAsAdminOperationBody(context, input)
        builder.body = ByteArrayContent(serializer)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that an earlier step already placed on the
            // builder.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Writes up to three keys: AcceptLanguage, Id and Name. For example, a request with only id =
 * "prod-1" set yields an object with the single key Id, and a request with nothing set yields an
 * empty object.
 */
internal fun serializeDescribeProductAsAdminOperationBody(context: ExecutionContext, input: DescribeProductAsAdminRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACCEPTLANGUAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AcceptLanguage"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCEPTLANGUAGE_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    // Null members are left out of the JSON.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.acceptLanguage?.let { field(ACCEPTLANGUAGE_DESCRIPTOR, it) }
        input.id?.let { field(ID_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    // The finished JSON text is returned as bytes, ready to be wrapped as the request body.
    return serializer.toByteArray()
}
