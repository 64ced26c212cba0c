package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

/**
 * Sets the static SDK API metadata on the user-agent middleware config
 * for the ListAcceptedPortfolioShares operation
 */
internal object ListAcceptedPortfolioSharesUserAgentInstaller : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        // Same shared awsUserAgentMetadata as every other user-agent installer shown here.
        config.staticMetadata = awsUserAgentMetadata
    }
}
