/*
 * Fills a ListProvisionedProductPlansResponse builder from a JSON body by asking the field
 * iterator for each next field index and matching it against the two descriptors passed in. The
 * page token is read as a string. The plans list is read through deserializeList with a
 * per-element closure built on the same deserializer.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.services.servicecatalog.model.ListProvisionedProductPlansResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

// Reads the response fields into the builder until no field is left.
internal class ListProvisionedProductPlansOperationDeserializerDeserializeListProvisionedProductPlansOperationBodyReadFieldsClosure(
    private val nextPageTokenDescriptor: SdkFieldDescriptor,
    private val builder: ListProvisionedProductPlansResponse.DslBuilder,
    private val provisionedProductPlansDescriptor: SdkFieldDescriptor,
    private val deserializer: JsonDeserializer,
) : suspend (Deserializer.FieldIterator) -> Unit {
    override suspend fun invoke(fieldIterator: Deserializer.FieldIterator) {
        with(fieldIterator) {
            while (true) {
                when (findNextFieldIndex()) {
                    nextPageTokenDescriptor.index -> builder.nextPageToken = deserializeString()
                    // The whole list is assigned at once, so a repeated plans field replaces the
                    // earlier value rather than appending to it.
                    provisionedProductPlansDescriptor.index -> builder.provisionedProductPlans = deserializer.deserializeList(
                        provisionedProductPlansDescriptor,
                        ListProvisionedProductPlansOperationDeserializerDeserializeListProvisionedProductPlansOperationBodyProvisionedProductPlansClosure(deserializer),
                    )
                    // A null index means the object has no fields left, which ends the loop;
                    // unmatched indexes fall to skipValue so reading carries on at the following
                    // field.
                    null -> break
                    else -> skipValue()
                }
            }
        }
    }
}
