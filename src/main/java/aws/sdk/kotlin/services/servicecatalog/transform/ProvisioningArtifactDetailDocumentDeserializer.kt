/*
 * Reads one JSON object into a ProvisioningArtifactDetail: seven members are matched by JSON name,
 * written to a builder, and built after the object closes. Besides plain strings, it reads a
 * boolean, turns a textual timestamp into an Instant and maps Guidance onto the
 * ProvisioningArtifactGuidance enum. Each branch therefore pairs a descriptor's index with the
 * read call that fits that member's type.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.services.servicecatalog.model.ProvisioningArtifactDetail
import aws.sdk.kotlin.services.servicecatalog.model.ProvisioningArtifactGuidance
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeProvisioningArtifactDetailDocument(deserializer: Deserializer): ProvisioningArtifactDetail {
    val builder = ProvisioningArtifactDetail.builder()
    val ACTIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Active"))
    // CreatedTime is declared as a timestamp here, but the branch below reads it as text and
    // converts it.
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val GUIDANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Guidance"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVE_DESCRIPTOR)
        field(CREATEDTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(GUIDANCE_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // unknown fields are skipped; null ends the object
            when (findNextFieldIndex()) {
                // Active is the one member read with deserializeBoolean rather than as a string.
                ACTIVE_DESCRIPTOR.index -> builder.active = deserializeBoolean()
                // The value is read as a string and handed to Instant.fromEpochSeconds, so it is
                // taken as seconds since the Unix epoch.
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = Instant.fromEpochSeconds(deserializeString())
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // Guidance is stored as the enum that fromValue returns, not as the raw string, so
                // callers compare it against ProvisioningArtifactGuidance values.
                GUIDANCE_DESCRIPTOR.index -> builder.guidance = ProvisioningArtifactGuidance.fromValue(deserializeString())
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
