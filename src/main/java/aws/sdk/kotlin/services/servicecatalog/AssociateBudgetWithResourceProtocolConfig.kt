/*
 * Writes the JSON protocol settings for AssociateBudgetWithResource into the config passed in,
 * returning nothing.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

/**
 * Protocol settings for "AssociateBudgetWithResource"
 */
internal object AssociateBudgetWithResourceProtocolConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        // Shape name and version are identical across all protocol configs shown.
        config.serviceShapeName = "AWS242ServiceCatalogService"
        config.version = "1.1"
    }
}
