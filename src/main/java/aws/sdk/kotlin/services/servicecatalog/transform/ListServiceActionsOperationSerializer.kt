/*
 * Builds the HTTP request for listing service actions as a POST to the root path with a JSON
 * object body. serializeListServiceActionsOperationBody declares descriptors for the three request
 * fields. It writes only the fields that are set and returns the bytes. The serializer class wraps
 * those bytes as the request body and adds the JSON content type.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.services.servicecatalog.model.ListServiceActionsRequest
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

/**
 * The descriptors are rebuilt on each call, and their JSON names become the keys in the body.
 */
internal fun serializeListServiceActionsOperationBody(context: ExecutionContext, input: ListServiceActionsRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACCEPTLANGUAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AcceptLanguage"))
    val PAGESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("PageSize"))
    val PAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PageToken"))
    // The object descriptor lists the same three fields, in the order they are written below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCEPTLANGUAGE_DESCRIPTOR)
        field(PAGESIZE_DESCRIPTOR)
        field(PAGETOKEN_DESCRIPTOR)
    }
    // Null fields are skipped rather than written as JSON null. For example, a request with only
    // pageSize 20 yields the body {"PageSize":20}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        val acceptLanguage = input.acceptLanguage
        if (acceptLanguage != null) {
            field(ACCEPTLANGUAGE_DESCRIPTOR, acceptLanguage)
        }

        // A page size of 0 is treated as unset and left out of the body
        if (input.pageSize != 0) {
            field(PAGESIZE_DESCRIPTOR, input.pageSize)
        }

        val pageToken = input.pageToken
        if (pageToken != null) {
            field(PAGETOKEN_DESCRIPTOR, pageToken)
        }
    }
    return serializer.toByteArray()
}

internal class ListServiceActionsOperationSerializer : HttpSerialize<ListServiceActionsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListServiceActionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path = "/"
        }

        val payload = serializeListServiceActionsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // setMissing keeps any Content-Type already on the builder and only adds the JSON 1.1 type
        // when none is set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
