/*
 * Writes the JSON protocol settings for AssociateTagOptionWithResource into the config it
 * receives.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

/**
 * Protocol settings for "AssociateTagOptionWithResource"
 */
internal object AssociateTagOptionWithResourceProtocolConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        // Identical to the values set by all other protocol configs here.
        config.serviceShapeName = "AWS242ServiceCatalogService"
        config.version = "1.1"
    }
}
