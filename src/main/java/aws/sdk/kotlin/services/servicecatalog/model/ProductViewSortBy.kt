package aws.sdk.kotlin.services.servicecatalog.model

/**
 * What found products are sorted by.
 */
public enum class ProductViewSortBy(public val value: String) {
    Title("Title"),
    VersionCount("VersionCount"),
    CreationDate("CreationDate");

    public companion object {
        /**
         * The constant whose wire value is [value]; any other text throws.
         */
        public fun fromValue(value: String): ProductViewSortBy = entries.first { it.value == value }
    }
}
