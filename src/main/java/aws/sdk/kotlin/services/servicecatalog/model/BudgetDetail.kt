/*
 * Holds a budget name, read once from a builder that the companion's invoke fills in.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * A budget on a resource.
 */
public class BudgetDetail private constructor(builder: Builder) {
    public val budgetName: String? = builder.budgetName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BudgetDetail = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BudgetDetail(")
        append("budgetName=$budgetName)")
    }

    public class Builder {
        /**
         * Left null when the invoke block does not set it; toString then prints budgetName=null.
         */
        public var budgetName: String? = null

        internal fun build(): BudgetDetail = BudgetDetail(this)
    }
}
