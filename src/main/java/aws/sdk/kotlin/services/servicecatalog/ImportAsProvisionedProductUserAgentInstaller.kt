package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

/**
 * Sets the static SDK API metadata on the user-agent middleware config
 * for the ImportAsProvisionedProduct operation
 */
internal object ImportAsProvisionedProductUserAgentInstaller : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        // Uses the package-level awsUserAgentMetadata; this operation adds no user-agent metadata
        // of its own.
        config.staticMetadata = awsUserAgentMetadata
    }
}
