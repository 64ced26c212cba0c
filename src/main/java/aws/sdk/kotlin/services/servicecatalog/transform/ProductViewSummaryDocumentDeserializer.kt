/*
 * Reads a ProductViewSummary JSON object from a shared deserializer into a ProductViewSummary,
 * taking each of its six properties as a plain string.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.services.servicecatalog.model.ProductViewSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeProductViewSummaryDocument(deserializer: Deserializer): ProductViewSummary {
    // The builder collects properties as they are found and is built once the object ends.
    val builder = ProductViewSummary.Builder()
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Owner"))
    val PRODUCTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProductId"))
    val SHORTDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ShortDescription"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OWNER_DESCRIPTOR)
        field(PRODUCTID_DESCRIPTOR)
        field(SHORTDESCRIPTION_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    // Fields are matched by descriptor index in any order. For {"Type":"t","Id":"1","Tags":[]} the
    // result has type t and id 1, Tags is skipped whole by skipValue, and the other four
    // properties stay unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // unknown fields are skipped; null ends the object
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Owner is kept as a string with no further parsing, as are the other five
                // properties.
                OWNER_DESCRIPTOR.index -> builder.owner = deserializeString()
                PRODUCTID_DESCRIPTOR.index -> builder.productId = deserializeString()
                SHORTDESCRIPTION_DESCRIPTOR.index -> builder.shortDescription = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // A repeated key leaves the last value read, since each match assigns the property again.
    return builder.build()
}
