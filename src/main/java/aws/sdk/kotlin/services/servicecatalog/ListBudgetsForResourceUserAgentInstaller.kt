package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

/**
 * Sets the static SDK API metadata on the user-agent middleware config
 * for the ListBudgetsForResource operation
 */
internal object ListBudgetsForResourceUserAgentInstaller : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        // Assigns the package-level awsUserAgentMetadata rather than building metadata for this
        // operation.
        config.staticMetadata = awsUserAgentMetadata
    }
}
