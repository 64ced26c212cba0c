/*
 * Holds the summary fields of a self-service action as read-only values, copied from a Builder
 * that the companion invoke fills by running the caller's block.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * Summary of a self-service action.
 */
public class ServiceActionSummary private constructor(builder: Builder) {
    /**
     * This is plain text rather than an enum, so any value the builder was given is kept and
     * printed unchanged.
     */
    public val definitionType: String? = builder.definitionType
    public val description: String? = builder.description
    public val id: String? = builder.id
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ServiceActionSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ServiceActionSummary(")
        append("definitionType=$definitionType,")
        append("description=$description,")
        append("id=$id,")
        append("name=$name)")
    }

    public class Builder {
        public var definitionType: String? = null
        public var description: String? = null
        public var id: String? = null
        public var name: String? = null

        internal fun build(): ServiceActionSummary = ServiceActionSummary(this)
    }
}
