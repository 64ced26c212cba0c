/*
 * Reads one ProvisioningArtifact from a JSON deserializer. Five field descriptors go into an
 * object descriptor. A loop then asks for the next known field index and stores each decoded value
 * in a builder, skipping unknown fields. When no fields remain, the builder is built.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.services.servicecatalog.model.ProvisioningArtifact
import aws.sdk.kotlin.services.servicecatalog.model.ProvisioningArtifactGuidance
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeProvisioningArtifactDocument(deserializer: Deserializer): ProvisioningArtifact {
    val builder = ProvisioningArtifact.builder()
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val GUIDANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Guidance"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))

    // The index each when-branch matches comes from registering the descriptor here, so a field
    // missing from this block is never matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(GUIDANCE_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // CreatedTime arrives as a string and is parsed as seconds since the epoch.
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = Instant.fromEpochSeconds(deserializeString())
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                GUIDANCE_DESCRIPTOR.index -> builder.guidance = ProvisioningArtifactGuidance.fromValue(deserializeString())
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Null means the object has no more fields and is the loop's only exit. Any field
                // never seen leaves its builder property unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
