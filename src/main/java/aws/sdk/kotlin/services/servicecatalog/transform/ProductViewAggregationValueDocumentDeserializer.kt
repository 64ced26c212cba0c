/*
 * Reads one ProductViewAggregationValue JSON object from a shared deserializer, taking
 * ApproximateCount as an integer and Value as a string.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.services.servicecatalog.model.ProductViewAggregationValue
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeProductViewAggregationValueDocument(deserializer: Deserializer): ProductViewAggregationValue {
    val builder = ProductViewAggregationValue.Builder()
    val APPROXIMATECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ApproximateCount"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPROXIMATECOUNT_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    // Matching by descriptor index makes key order irrelevant: {"Value":"x","ApproximateCount":3}
    // gives value x and count 3. Unknown keys are skipped and missing ones stay unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // unknown fields are skipped; null ends the object
            when (findNextFieldIndex()) {
                // A key that repeats overwrites the earlier value, since each match assigns the
                // builder property again.
                APPROXIMATECOUNT_DESCRIPTOR.index -> builder.approximateCount = deserializeInt()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
