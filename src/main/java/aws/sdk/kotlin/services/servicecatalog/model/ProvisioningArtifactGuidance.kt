package aws.sdk.kotlin.services.servicecatalog.model

/**
 * Whether a provisioning artifact is still recommended.
 */
public enum class ProvisioningArtifactGuidance(public val value: String) {
    DEFAULT("DEFAULT"),
    DEPRECATED("DEPRECATED");

    public companion object {
        /**
         * The constant whose wire value is [value]; any other text throws.
         */
        public fun fromValue(value: String): ProvisioningArtifactGuidance = entries.first { it.value == value }
    }
}
