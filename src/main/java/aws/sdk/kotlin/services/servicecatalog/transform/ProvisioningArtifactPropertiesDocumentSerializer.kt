/*
 * Writes a ProvisioningArtifactProperties as a JSON object with Description, Info, Name and Type,
 * emitting only the members that are set. Info is a string map, so its field gets a nested writer
 * that opens a JSON map and writes each entry in turn.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.services.servicecatalog.model.ProvisioningArtifactProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeMap
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Nothing is returned; the object is written into the given serializer.
 */
internal fun serializeProvisioningArtifactPropertiesDocument(serializer: Serializer, input: ProvisioningArtifactProperties) {
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val INFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Info"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(INFO_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    // Null members are left out of the JSON.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.info?.let {
            // The lambda receives the serializer and the map and writes one entry per key and
            // value, so an empty Info comes out as an empty JSON object rather than being left
            // out.
            field(INFO_DESCRIPTOR, it) { serializer, info ->
                serializer.serializeMap(INFO_DESCRIPTOR) { info.forEach { (key, value) -> entry(key, value) } }
            }
        }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.type?.let { field(TYPE_DESCRIPTOR, it) }
    }
}
