@file:JvmName("DescribeProductViewOperationSerializerKt")

package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.services.servicecatalog.model.DescribeProductViewRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Null members are left out entirely rather than written as JSON null. With both members null, the
 * body is just an empty object.
 */
internal fun serializeDescribeProductViewOperationBody(context: ExecutionContext, input: DescribeProductViewRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACCEPTLANGUAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AcceptLanguage"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCEPTLANGUAGE_DESCRIPTOR)
        field(ID_DESCRIPTOR)
    }

    val rootFieldWriter = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.acceptLanguage?.let { rootFieldWriter.field(ACCEPTLANGUAGE_DESCRIPTOR, it) }
    input.id?.let { rootFieldWriter.field(ID_DESCRIPTOR, it) }
    // The struct must be closed before toByteArray so the output is complete JSON.
    rootFieldWriter.endStruct()
    return serializer.toByteArray()
}
