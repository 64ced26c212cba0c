/*
 * Assigns the shared package-level awsUserAgentMetadata value to the static metadata of the
 * user-agent config it receives.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object CreateServiceActionUserAgentInstaller : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = aws.sdk.kotlin.services.servicecatalog.awsUserAgentMetadata
    }
}
