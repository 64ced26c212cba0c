/*
 * Reads one JSON object into a ServiceActionDetail made of a string map, Definition, and a nested
 * ServiceActionSummary. The map is read entry by entry into a fresh mutable map. The summary is
 * handed to deserializeServiceActionSummaryDocument, which reads the nested object from the same
 * deserializer and returns its built value.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.services.servicecatalog.model.ServiceActionDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServiceActionDetailDocument(deserializer: Deserializer): ServiceActionDetail {
    val builder = ServiceActionDetail.Builder()
    val DEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Definition"))
    val SERVICEACTIONSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ServiceActionSummary"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFINITION_DESCRIPTOR)
        field(SERVICEACTIONSUMMARY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // unknown fields are skipped; null ends the object
            when (findNextFieldIndex()) {
                // Each Definition member starts a new map, so if the key appears twice, the later
                // map replaces the earlier one whole rather than being merged with it.
                DEFINITION_DESCRIPTOR.index -> builder.definition = deserializer.deserializeMap(DEFINITION_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    // hasNextEntry turns false at the end of the JSON map, so an empty Definition
                    // yields an empty map, not null.
                    while (hasNextEntry()) {
                        val key0 = key()
                        // null values are consumed and their keys dropped
                        if (nextHasValue()) map0[key0] = deserializeString() else deserializeNull()
                    }
                    map0
                }
                // The nested reader consumes the whole inner object, so the loop resumes at the
                // next key of this one.
                SERVICEACTIONSUMMARY_DESCRIPTOR.index -> builder.serviceActionSummary = deserializeServiceActionSummaryDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
