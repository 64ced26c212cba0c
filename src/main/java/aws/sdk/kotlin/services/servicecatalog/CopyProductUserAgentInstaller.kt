/*
 * Invoked as a config function, it assigns the package-level awsUserAgentMetadata to the
 * user-agent config's static metadata.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object CopyProductUserAgentInstaller : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = aws.sdk.kotlin.services.servicecatalog.awsUserAgentMetadata
    }
}
