/*
 * Stores static metadata on the user agent config for
 * AssociateServiceActionWithProvisioningArtifact when invoked.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

/**
 * User agent settings for "AssociateServiceActionWithProvisioningArtifact"
 */
internal object AssociateServiceActionWithProvisioningArtifactUserAgentConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        // Shared value; every user agent config here assigns this same metadata.
        config.staticMetadata = awsUserAgentMetadata
    }
}
