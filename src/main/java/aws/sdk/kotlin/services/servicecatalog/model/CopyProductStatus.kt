package aws.sdk.kotlin.services.servicecatalog.model

/**
 * The status of a product copy.
 */
public enum class CopyProductStatus(public val value: String) {
    SUCCEEDED("SUCCEEDED"),
    IN_PROGRESS("IN_PROGRESS"),
    FAILED("FAILED");

    public companion object {
        /**
         * The constant whose wire value is [value]; any other text throws.
         */
        public fun fromValue(value: String): CopyProductStatus = entries.first { it.value == value }
    }
}
