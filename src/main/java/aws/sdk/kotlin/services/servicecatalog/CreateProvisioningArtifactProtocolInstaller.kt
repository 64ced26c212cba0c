/*
 * When invoked with an AWS JSON protocol config, it writes a fixed service shape name and sets
 * protocol version 1.1.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object CreateProvisioningArtifactProtocolInstaller : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "AWS242ServiceCatalogService"
        config.version = "1.1"
    }
}
