/*
 * Registers two stored field descriptors on an object-descriptor builder: the next-page token
 * first, then the service-action summaries. An instance can be passed wherever a DSL builder block
 * is expected.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor

internal class ListServiceActionsOperationDeserializerDeserializeListServiceActionsOperationBodyOBJDESCRIPTORClosure(
    val nextPageTokenDescriptor: SdkFieldDescriptor,
    val serviceActionSummariesDescriptor: SdkFieldDescriptor
) : (SdkObjectDescriptor.DslBuilder) -> Unit {
    override fun invoke(builder: SdkObjectDescriptor.DslBuilder) {
        builder.field(nextPageTokenDescriptor)
        builder.field(serviceActionSummariesDescriptor)
    }
}
