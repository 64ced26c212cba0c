/*
 * Writes the JSON protocol settings for CopyProduct into the config it is invoked with.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

/**
 * Protocol settings for "CopyProduct"
 */
internal object CopyProductProtocolConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        // These values match every other protocol config in this package.
        config.serviceShapeName = "AWS242ServiceCatalogService"
        config.version = "1.1"
    }
}
