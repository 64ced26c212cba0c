/*
 * Holds one page of budget details and the token for the page after it, each nullable, built
 * through the companion invoke and the nested Builder.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * One page of budgets.
 */
public class ListBudgetsForResourceResponse private constructor(builder: Builder) {
    public val budgets: List<BudgetDetail>? = builder.budgets
    public val nextPageToken: String? = builder.nextPageToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListBudgetsForResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListBudgetsForResourceResponse(")
        append("budgets=$budgets,")
        // Prints e.g. ListBudgetsForResourceResponse(budgets=[],nextPageToken=null) for an empty
        // list with no token.
        append("nextPageToken=$nextPageToken)")
    }

    public class Builder {
        public var budgets: List<BudgetDetail>? = null
        public var nextPageToken: String? = null

        internal fun build(): ListBudgetsForResourceResponse = ListBudgetsForResourceResponse(this)
    }
}
