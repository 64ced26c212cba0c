/*
 * Reads a JSON array of provisioned product plan summaries into a list, serving as the element
 * reader for the ProvisionedProductPlans field.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.services.servicecatalog.model.ProvisionedProductPlanSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

// Reads the ProvisionedProductPlans list, skipping null elements.
internal class ListProvisionedProductPlansOperationDeserializerDeserializeListProvisionedProductPlansOperationBodyProvisionedProductPlansClosure(
    private val deserializer: JsonDeserializer,
) : (Deserializer.ElementIterator) -> List<ProvisionedProductPlanSummary> {
    override fun invoke(iterator: Deserializer.ElementIterator): List<ProvisionedProductPlanSummary> {
        val col0 = mutableListOf<ProvisionedProductPlanSummary>()
        while (iterator.hasNextElement()) {
            if (iterator.nextHasValue()) {
                // Each summary is read from the shared deserializer, not the iterator, so the
                // array position moves past the whole nested object.
                col0.add(deserializeProvisionedProductPlanSummaryDocument(deserializer))
            } else {
                iterator.deserializeNull()
            }
        }
        // An empty array yields an empty list.
        return col0
    }
}
