/*
 * Builds a list of ConstraintSummary values from a JSON array, reading each present element with
 * deserializeConstraintSummaryDocument over the shared deserializer. It is a suspend function
 * object, so it can be passed where a list-reading lambda is expected.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.services.servicecatalog.model.ConstraintSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

// Reads the ConstraintSummaries list, skipping null elements.
internal class DescribeProvisioningParametersOperationDeserializerDeserializeDescribeProvisioningParametersOperationBodyClosure2x1(private val deserializer: JsonDeserializer) : suspend (Deserializer.ElementIterator) -> List<ConstraintSummary> {
                override suspend operator fun invoke(iterator: Deserializer.ElementIterator): List<ConstraintSummary> {
                    val col0 = mutableListOf<ConstraintSummary>()
                    while (iterator.hasNextElement()) {
                        if (iterator.nextHasValue()) {
                            col0.add(deserializeConstraintSummaryDocument(deserializer))
                        } else {
                            // Consuming the null token advances the iterator. For example, [a,
                            // null, b] yields two items, and an empty array yields an empty list.
                            iterator.deserializeNull()
                        }
                    }
                    return col0
                }
            }
