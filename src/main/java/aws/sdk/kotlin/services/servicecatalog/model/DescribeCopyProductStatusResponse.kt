/*
 * Reports a copy's progress as a CopyProductStatus constant, with a free-text detail and the
 * product id of the copy's target.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * The status of a copy.
 */
public class DescribeCopyProductStatusResponse private constructor(builder: Builder) {
    /**
     * When set, holds one of SUCCEEDED, IN_PROGRESS or FAILED; CopyProductStatus.fromValue throws
     * for any other wire text.
     */
    public val copyProductStatus: CopyProductStatus? = builder.copyProductStatus
    public val statusDetail: String? = builder.statusDetail
    public val targetProductId: String? = builder.targetProductId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeCopyProductStatusResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeCopyProductStatusResponse(")
        // An enum prints its constant name, which for all three constants equals its wire value,
        // for example copyProductStatus=IN_PROGRESS.
        append("copyProductStatus=$copyProductStatus,")
        append("statusDetail=$statusDetail,")
        append("targetProductId=$targetProductId)")
    }

    public class Builder {
        public var copyProductStatus: CopyProductStatus? = null
        public var statusDetail: String? = null
        public var targetProductId: String? = null

        internal fun build(): DescribeCopyProductStatusResponse = DescribeCopyProductStatusResponse(this)
    }
}
