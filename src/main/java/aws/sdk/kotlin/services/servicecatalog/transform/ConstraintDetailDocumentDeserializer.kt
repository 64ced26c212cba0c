/*
 * Reads one ConstraintDetail JSON object into the model type. Six string descriptors are built on
 * each call and registered in one object descriptor. deserializeStruct then walks the object's
 * keys, and each matching index writes its string into the builder before build returns the
 * result.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.services.servicecatalog.model.ConstraintDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConstraintDetailDocument(deserializer: Deserializer): ConstraintDetail {
    val builder = ConstraintDetail.Builder()
    val CONSTRAINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConstraintId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Owner"))
    val PORTFOLIOID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PortfolioId"))
    val PRODUCTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProductId"))
    // Type is read as plain text, not an enum, so any value is accepted.
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    // Only fields added here can be matched below; any other key in the object falls through to
    // skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONSTRAINTID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(OWNER_DESCRIPTOR)
        field(PORTFOLIOID_DESCRIPTOR)
        field(PRODUCTID_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // unknown fields are skipped; null ends the object
            when (findNextFieldIndex()) {
                // Each match assigns rather than appends, so a key that appears twice keeps its
                // last value.
                CONSTRAINTID_DESCRIPTOR.index -> builder.constraintId = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                OWNER_DESCRIPTOR.index -> builder.owner = deserializeString()
                PORTFOLIOID_DESCRIPTOR.index -> builder.portfolioId = deserializeString()
                PRODUCTID_DESCRIPTOR.index -> builder.productId = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys absent from the JSON stay null, so {"ConstraintId":"c-1"} yields a detail with only
    // constraintId set.
    return builder.build()
}
