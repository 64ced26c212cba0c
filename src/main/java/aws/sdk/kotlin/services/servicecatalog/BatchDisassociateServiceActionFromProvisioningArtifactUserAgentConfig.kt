/*
 * Applied to a user agent config, stores static metadata for
 * BatchDisassociateServiceActionFromProvisioningArtifact.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

/**
 * User agent settings for "BatchDisassociateServiceActionFromProvisioningArtifact"
 */
internal object BatchDisassociateServiceActionFromProvisioningArtifactUserAgentConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        // Every user agent config here assigns this same shared awsUserAgentMetadata.
        config.staticMetadata = awsUserAgentMetadata
    }
}
