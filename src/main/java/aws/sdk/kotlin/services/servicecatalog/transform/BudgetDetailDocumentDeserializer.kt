/*
 * Reads one BudgetDetail JSON object and returns the built model. It builds its descriptors anew
 * on each call, registers the single BudgetName field, and lets deserializeStruct walk the
 * object's keys, copying only that one.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.services.servicecatalog.model.BudgetDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBudgetDetailDocument(deserializer: Deserializer): BudgetDetail {
    val builder = BudgetDetail.Builder()
    val BUDGETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BudgetName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUDGETNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // unknown fields are skipped; null ends the object
            when (findNextFieldIndex()) {
                BUDGETNAME_DESCRIPTOR.index -> builder.budgetName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // An object without BudgetName, such as {}, yields a BudgetDetail whose budgetName is null.
    return builder.build()
}
