package aws.sdk.kotlin.services.servicecatalog.model

/**
 * Where the products of a search come from.
 */
public enum class ProductSource(public val value: String) {
    ACCOUNT("ACCOUNT");

    public companion object {
        /**
         * The constant whose wire value is [value]; any other text throws.
         */
        public fun fromValue(value: String): ProductSource = entries.first { it.value == value }
    }
}
