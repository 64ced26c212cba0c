package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

/**
 * Sets the static SDK API metadata on the user-agent middleware config
 * for the ListPortfolioAccess operation
 */
internal object ListPortfolioAccessUserAgentInstaller : (UserAgent.Config) -> Unit {
    /**
     * Only the shared awsUserAgentMetadata is assigned; nothing here varies per operation.
     */
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
