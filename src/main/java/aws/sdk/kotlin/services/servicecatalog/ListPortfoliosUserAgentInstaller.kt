package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

/**
 * Sets the static SDK API metadata on the user-agent middleware config
 * for the ListPortfolios operation
 */
internal object ListPortfoliosUserAgentInstaller : (UserAgent.Config) -> Unit {
    /**
     * Assigns the same shared awsUserAgentMetadata as the other user-agent installers.
     */
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
