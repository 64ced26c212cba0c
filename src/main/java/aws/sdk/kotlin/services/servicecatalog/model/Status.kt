package aws.sdk.kotlin.services.servicecatalog.model

/**
 * The status of a resource or request.
 */
public enum class Status(public val value: String) {
    AVAILABLE("AVAILABLE"),
    CREATING("CREATING"),
    FAILED("FAILED");

    public companion object {
        /**
         * The constant whose wire value is [value]; any other text throws.
         */
        public fun fromValue(value: String): Status = entries.first { it.value == value }
    }
}
