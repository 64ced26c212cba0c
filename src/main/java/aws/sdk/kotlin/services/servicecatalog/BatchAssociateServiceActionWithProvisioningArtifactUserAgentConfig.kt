/*
 * Sets the static metadata on the user agent config for
 * BatchAssociateServiceActionWithProvisioningArtifact.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

/**
 * User agent settings for "BatchAssociateServiceActionWithProvisioningArtifact"
 */
internal object BatchAssociateServiceActionWithProvisioningArtifactUserAgentConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        // Same shared metadata value as every other user agent config here.
        config.staticMetadata = awsUserAgentMetadata
    }
}
