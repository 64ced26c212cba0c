@file:JvmName("ListResourcesForTagOptionOperationSerializerKt")

package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.services.servicecatalog.model.ListResourcesForTagOptionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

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
        // A pageSize of 0 is treated as unset and omitted, so an explicit zero is never sent.
        if (input.pageSize != 0) field(PAGESIZE_DESCRIPTOR, input.pageSize)
        // Null properties are left out entirely rather than written as JSON null.
        input.pageToken?.let { field(PAGETOKEN_DESCRIPTOR, it) }
        input.resourceType?.let { field(RESOURCETYPE_DESCRIPTOR, it) }
        input.tagOptionId?.let { field(TAGOPTIONID_DESCRIPTOR, it) }
    }
    // With every field unset or zero, this still produces an empty JSON object rather than an
    // empty body.
    return serializer.toByteArray()
}
