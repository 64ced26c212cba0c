/*
 * Builds the HTTP request for listing provisioned product plans: a POST to the root path whose
 * body is a JSON object holding the request members that are set. The body function declares one
 * descriptor per member, writes each member that has a value and returns the serializer's bytes.
 * The serializer class wraps those bytes as the request body and then adds the JSON 1.1 content
 * type if none is present.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.services.servicecatalog.model.ListProvisionedProductPlansRequest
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
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListProvisionedProductPlansOperationBody(context: ExecutionContext, input: ListProvisionedProductPlansRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACCEPTLANGUAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AcceptLanguage"))
    val ACCESSLEVELFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AccessLevelFilter"))
    val PAGESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("PageSize"))
    val PAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PageToken"))
    val PROVISIONPRODUCTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProvisionProductId"))
    // The object descriptor lists all five fields, and serializeStruct writes the members against
    // it.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(ACCEPTLANGUAGE_DESCRIPTOR)
                field(ACCESSLEVELFILTER_DESCRIPTOR)
                field(PAGESIZE_DESCRIPTOR)
                field(PAGETOKEN_DESCRIPTOR)
                field(PROVISIONPRODUCTID_DESCRIPTOR)
            }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the JSON rather than written as null, so a request with
        // nothing set produces an object with no fields.
        input.acceptLanguage?.let { field(ACCEPTLANGUAGE_DESCRIPTOR, it) }
        // The access level filter is a nested struct, written by its own closure instead of as a
        // plain value.
        input.accessLevelFilter?.let { field(ACCESSLEVELFILTER_DESCRIPTOR, it, ListProvisionedProductPlansOperationSerializerSerializeListProvisionedProductPlansOperationBodyAccessLevelFilterClosure) }
        // A pageSize of 0 is treated as unset and left out; for example, 20 writes PageSize 20,
        // while 0 writes nothing.
        if (input.pageSize != 0) { field(PAGESIZE_DESCRIPTOR, input.pageSize) }
        input.pageToken?.let { field(PAGETOKEN_DESCRIPTOR, it) }
        input.provisionProductId?.let { field(PROVISIONPRODUCTID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

internal class ListProvisionedProductPlansOperationSerializer : HttpSerialize<ListProvisionedProductPlansRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListProvisionedProductPlansRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path = "/"
        }

        val payload = serializeListProvisionedProductPlansOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // The body here is ByteArrayContent, so this check passes, and setMissing keeps any
        // Content-Type the caller already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
