/*
 * Holds a read-only record of a resource that a tag option is on. Instances come only from the
 * companion invoke, which runs the caller's block on a fresh Builder and copies its five fields
 * into vals.
 */
package aws.sdk.kotlin.services.servicecatalog.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * A resource that a tag option is on.
 */
public class ResourceDetail private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val createdTime: Instant? = builder.createdTime
    public val description: String? = builder.description
    public val id: String? = builder.id
    public val name: String? = builder.name

    public companion object {
        /**
         * Every builder field starts null, so any field the block leaves alone is null on the
         * result.
         */
        public operator fun invoke(block: Builder.() -> Unit): ResourceDetail = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceDetail(")
        append("arn=$arn,")
        append("createdTime=$createdTime,")
        append("description=$description,")
        append("id=$id,")
        append("name=$name)")
    }

    public class Builder {
        public var arn: String? = null
        public var createdTime: Instant? = null
        public var description: String? = null
        public var id: String? = null
        public var name: String? = null

        internal fun build(): ResourceDetail = ResourceDetail(this)
    }
}
