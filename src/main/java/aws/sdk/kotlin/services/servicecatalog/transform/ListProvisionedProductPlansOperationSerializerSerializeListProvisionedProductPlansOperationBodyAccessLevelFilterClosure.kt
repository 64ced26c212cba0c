/*
 * Writes an AccessLevelFilter as a JSON object with Key and Value strings. As a singleton function
 * object, its descriptors are created once and reused on every call.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.services.servicecatalog.model.AccessLevelFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the AccessLevelFilter as a nested object, leaving out null members.
 */
internal object ListProvisionedProductPlansOperationSerializerSerializeListProvisionedProductPlansOperationBodyAccessLevelFilterClosure : (Serializer, AccessLevelFilter) -> Unit {
    private val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Key"))
    private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    /**
     * With Key set and Value null, the output is an object holding only Key; with both null it is
     * an empty object rather than JSON null.
     */
    override fun invoke(serializer: Serializer, input: AccessLevelFilter) {
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            input.key?.let { field(KEY_DESCRIPTOR, it) }
            input.value?.let { field(VALUE_DESCRIPTOR, it) }
        }
    }
}
