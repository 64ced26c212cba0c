/*
 * Sets a UserAgent config's static metadata to the shared awsUserAgentMetadata value whenever this
 * singleton function object is invoked.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import kotlin.Unit

internal object DeleteConstraintUserAgentConfigBlock : Function1<UserAgent.Config, Unit> {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
