/*
 * Carries a paged request for provisioned product plans, optionally narrowed to one provisioned
 * product and by an access level filter. The block given to the companion invoke sets every field
 * in the Builder, and the private constructor then takes each Builder value into a read-only
 * property.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * A page of the plans of a provisioned product; a pageSize of 0 is unset.
 */
public class ListProvisionedProductPlansRequest private constructor(builder: Builder) {
    public val acceptLanguage: String? = builder.acceptLanguage
    public val accessLevelFilter: AccessLevelFilter? = builder.accessLevelFilter
    /**
     * Starts at 0 in the Builder. No bound is enforced here, so a negative value passes through
     * unchanged.
     */
    public val pageSize: Int = builder.pageSize
    public val pageToken: String? = builder.pageToken
    public val provisionProductId: String? = builder.provisionProductId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListProvisionedProductPlansRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListProvisionedProductPlansRequest(")
        append("acceptLanguage=$acceptLanguage,")
        append("accessLevelFilter=$accessLevelFilter,")
        append("pageSize=$pageSize,")
        append("pageToken=$pageToken,")
        append("provisionProductId=$provisionProductId)")
    }

    public class Builder {
        public var acceptLanguage: String? = null
        public var accessLevelFilter: AccessLevelFilter? = null
        public var pageSize: Int = 0
        public var pageToken: String? = null
        public var provisionProductId: String? = null

        internal fun build(): ListProvisionedProductPlansRequest = ListProvisionedProductPlansRequest(this)
    }
}
