/*
 * Reads a ConstraintSummary from a JSON object by matching its "Description" and "Type" keys to
 * string field descriptors and setting the builder's fields, then builds the result once the
 * object has no more fields.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.services.servicecatalog.model.ConstraintSummary
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeConstraintSummaryDocument(deserializer: aws.smithy.kotlin.runtime.serde.Deserializer): ConstraintSummary {
    val builder = ConstraintSummary.Builder()
    val DESCRIPTION_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Description"))
    val TYPE_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null when the object is finished, which ends the loop;
            // keys not in OBJ_DESCRIPTOR fall to skipValue, so unknown members are passed over
            // without failing.
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys missing from the input leave their builder fields unset.
    return builder.build()
}
