package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

/**
 * Sets the static SDK API metadata on the user-agent middleware config
 * for the ListConstraintsForPortfolio operation
 */
internal object ListConstraintsForPortfolioUserAgentInstaller : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        // Every user-agent installer shown assigns this one shared awsUserAgentMetadata value.
        config.staticMetadata = awsUserAgentMetadata
    }
}
