/*
 * Supplies the build step for the response object descriptor, registering the next-page-token and
 * provisioned-product-plans field descriptors it was given.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor

internal class ListProvisionedProductPlansOperationDeserializerDeserializeListProvisionedProductPlansOperationBodyOBJDESCRIPTORClosure(
    private val nextPageTokenDescriptor: SdkFieldDescriptor,
    private val provisionedProductPlansDescriptor: SdkFieldDescriptor,
) : (SdkObjectDescriptor.DslBuilder) -> Unit {
    /**
     * Registers the two fields in a fixed order, the page token first and the plans list second.
     */
    override fun invoke(build: SdkObjectDescriptor.DslBuilder) {
        build.field(nextPageTokenDescriptor)
        build.field(provisionedProductPlansDescriptor)
    }
}
