package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

/**
 * Sets the static SDK API metadata on the user-agent middleware config
 * for the ListLaunchPaths operation
 */
internal object ListLaunchPathsUserAgentInstaller : (UserAgent.Config) -> Unit {
    /**
     * Nothing operation-specific is set; only the shared awsUserAgentMetadata is assigned.
     */
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
