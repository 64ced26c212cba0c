package aws.sdk.kotlin.services.servicecatalog.model

/**
 * The order of a sort.
 */
public enum class SortOrder(public val value: String) {
    ASCENDING("ASCENDING"),
    DESCENDING("DESCENDING");

    public companion object {
        /**
         * The constant whose wire value is [value]; any other text throws.
         */
        public fun fromValue(value: String): SortOrder = entries.first { it.value == value }
    }
}
