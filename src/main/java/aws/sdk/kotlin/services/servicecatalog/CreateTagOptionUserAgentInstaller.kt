/*
 * Replaces the static metadata of the user-agent config it receives with the package-level
 * awsUserAgentMetadata value.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object CreateTagOptionUserAgentInstaller : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = aws.sdk.kotlin.services.servicecatalog.awsUserAgentMetadata
    }
}
