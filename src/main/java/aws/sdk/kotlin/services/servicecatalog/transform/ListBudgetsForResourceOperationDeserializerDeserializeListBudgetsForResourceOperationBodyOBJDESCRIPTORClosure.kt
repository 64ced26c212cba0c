/*
 * A function object that registers the budgets and next-page-token field descriptors on an
 * object-descriptor builder, for describing the ListBudgetsForResource response body.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

internal class ListBudgetsForResourceOperationDeserializerDeserializeListBudgetsForResourceOperationBodyOBJDESCRIPTORClosure(
        private val BUDGETS_DESCRIPTOR: aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor,
        private val NEXTPAGETOKEN_DESCRIPTOR: aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor,
) : (aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.DslBuilder) -> kotlin.Unit {
    public override operator fun invoke(build: aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.DslBuilder) {
        // Fields are registered budgets first, then the page token.
        build.field(BUDGETS_DESCRIPTOR)
    
        build.field(NEXTPAGETOKEN_DESCRIPTOR)
    }
}
