/*
 * Pairs a self-service action's summary with its definition map. The companion invoke runs a
 * caller block on a fresh Builder, and both fields are copied into read-only properties.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * A self-service action with its definition.
 */
public class ServiceActionDetail private constructor(builder: Builder) {
    /**
     * A string-to-string map whose keys are not checked here; it is null when the builder never
     * set it.
     */
    public val definition: Map<String, String>? = builder.definition
    public val serviceActionSummary: ServiceActionSummary? = builder.serviceActionSummary

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ServiceActionDetail = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ServiceActionDetail(")
        append("definition=$definition,")
        append("serviceActionSummary=$serviceActionSummary)")
    }

    public class Builder {
        public var definition: Map<String, String>? = null
        public var serviceActionSummary: ServiceActionSummary? = null

        internal fun build(): ServiceActionDetail = ServiceActionDetail(this)
    }
}
