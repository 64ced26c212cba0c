/*
 * Pairs one value string with an approximate count, built through the companion invoke and the
 * nested Builder.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * How many found products have one value of an attribute.
 */
public class ProductViewAggregationValue private constructor(builder: Builder) {
    /**
     * A non-null Int that stays 0 if the block never sets it, so a missing count reads as 0 rather
     * than null.
     */
    public val approximateCount: Int = builder.approximateCount
    public val value: String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ProductViewAggregationValue = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ProductViewAggregationValue(")
        append("approximateCount=$approximateCount,")
        append("value=$value)")
    }

    public class Builder {
        public var approximateCount: Int = 0
        public var value: String? = null

        internal fun build(): ProductViewAggregationValue = ProductViewAggregationValue(this)
    }
}
