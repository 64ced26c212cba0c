/*
 * Invoked as a config function, it overwrites the user-agent config's static metadata with the
 * package-level awsUserAgentMetadata value.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object CreateConstraintUserAgentInstaller : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = aws.sdk.kotlin.services.servicecatalog.awsUserAgentMetadata
    }
}
