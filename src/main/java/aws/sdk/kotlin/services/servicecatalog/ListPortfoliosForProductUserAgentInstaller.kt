package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

/**
 * Sets the static SDK API metadata on the user-agent middleware config
 * for the ListPortfoliosForProduct operation
 */
internal object ListPortfoliosForProductUserAgentInstaller : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        // Uses the package-level awsUserAgentMetadata; this operation contributes no metadata of
        // its own.
        config.staticMetadata = awsUserAgentMetadata
    }
}
