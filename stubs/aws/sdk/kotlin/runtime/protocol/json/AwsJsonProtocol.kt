// Stand-in for the runtime's JSON protocol middleware: written for this project from its callers.
package aws.sdk.kotlin.runtime.protocol.json

import aws.smithy.kotlin.runtime.http.operation.Feature
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

/**
 * Names the operation in the X-Amz-Target header and sets the JSON content type of the version.
 */
public object AwsJsonProtocol : Feature<AwsJsonProtocol.Config> {
    public class Config {
        public var serviceShapeName: String? = null
        public var version: String? = null
    }

    override fun create(operationName: String, configure: (Config) -> Unit): (HttpRequestBuilder) -> Unit {
        val config = Config().apply(configure)
        return { request ->
            request.headers["X-Amz-Target"] = "${config.serviceShapeName}.$operationName"
            request.headers["Content-Type"] = "application/x-amz-json-${config.version}"
        }
    }
}
