package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.services.servicecatalog.model.ListServiceActionsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeListServiceActionsOperationBody(context: ExecutionContext, input: ListServiceActionsRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call; the JSON names must match the wire keys exactly.
    val ACCEPTLANGUAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AcceptLanguage"))
    val PAGESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("PageSize"))
    val PAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PageToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCEPTLANGUAGE_DESCRIPTOR)
        field(PAGESIZE_DESCRIPTOR)
        field(PAGETOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null language is omitted entirely rather than written as a JSON null.
        val inputVal = input.acceptLanguage
        if (inputVal != null) {
            field(ACCEPTLANGUAGE_DESCRIPTOR, inputVal)
        }

        // A page size of 0 is treated as unset and left out of the body
        if (input.pageSize != 0) {
            field(PAGESIZE_DESCRIPTOR, input.pageSize)
        }

        // The page token is sent only when set, so a first request carries no token.
        val inputVal1 = input.pageToken
        if (inputVal1 != null) {
            field(PAGETOKEN_DESCRIPTOR, inputVal1)
        }
    }
    // The struct is closed when the block returns, so the bytes are read only after it.
    return serializer.toByteArray()
}
