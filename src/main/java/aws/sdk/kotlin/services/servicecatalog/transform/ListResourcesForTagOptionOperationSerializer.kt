/*
 * Builds the HTTP request for ListResourcesForTagOption. The serializer sets a POST to the root
 * path and fills the body with the bytes produced by the body function. It adds the JSON 1.1
 * content type unless one is already set. The body function writes only the request fields that
 * carry a value.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.services.servicecatalog.model.ListResourcesForTagOptionRequest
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

public class ListResourcesForTagOptionOperationSerializer : HttpSerialize<ListResourcesForTagOptionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListResourcesForTagOptionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path = "/"
        }

        builder.body = ByteArrayContent(serializeListResourcesForTagOptionOperationBody(context, input))

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type a caller has already placed on the builder.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * The JSON object holds up to four keys, named by the descriptors built on each call.
 */
internal fun serializeListResourcesForTagOptionOperationBody(context: ExecutionContext, input: ListResourcesForTagOptionRequest): ByteArray {
    val serializer = JsonSerializer()
    val PAGESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("PageSize"))
    val PAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PageToken"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val TAGOPTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TagOptionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PAGESIZE_DESCRIPTOR)
        field(PAGETOKEN_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(TAGOPTIONID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A page size of 0 is treated as unset and omitted. For example, pageSize 0 writes no
        // PageSize key, while 25 writes "PageSize": 25. Null string fields are likewise left out.
        if (input.pageSize != 0) field(PAGESIZE_DESCRIPTOR, input.pageSize)
        input.pageToken?.let { field(PAGETOKEN_DESCRIPTOR, it) }
        input.resourceType?.let { field(RESOURCETYPE_DESCRIPTOR, it) }
        input.tagOptionId?.let { field(TAGOPTIONID_DESCRIPTOR, it) }
    }
    // Returns the finished JSON object as bytes; with every field unset, this is an empty object.
    return serializer.toByteArray()
}
