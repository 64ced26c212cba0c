package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

/**
 * Sets the static SDK API metadata on the user-agent middleware config
 * for the ListOrganizationPortfolioAccess operation
 */
internal object ListOrganizationPortfolioAccessUserAgentInstaller : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        // Assigns the shared package-level awsUserAgentMetadata, with no per-operation additions.
        config.staticMetadata = awsUserAgentMetadata
    }
}
