/*
 * Carries a paged request for the budgets tied to one resource. The Builder starts every field
 * empty, with pageSize as 0, and the private constructor takes each value as the block left it.
 * Nothing checks the range of pageSize.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * A page of the budgets of a resource; a pageSize of 0 is unset.
 */
public class ListBudgetsForResourceRequest private constructor(builder: Builder) {
    public val acceptLanguage: String? = builder.acceptLanguage
    /**
     * A plain Int rather than a nullable one, so an unset value cannot be told apart from an
     * explicit 0.
     */
    public val pageSize: Int = builder.pageSize
    public val pageToken: String? = builder.pageToken
    public val resourceId: String? = builder.resourceId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListBudgetsForResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListBudgetsForResourceRequest(")
        append("acceptLanguage=$acceptLanguage,")
        append("pageSize=$pageSize,")
        append("pageToken=$pageToken,")
        append("resourceId=$resourceId)")
    }

    public class Builder {
        public var acceptLanguage: String? = null
        public var pageSize: Int = 0
        public var pageToken: String? = null
        public var resourceId: String? = null

        internal fun build(): ListBudgetsForResourceRequest = ListBudgetsForResourceRequest(this)
    }
}
