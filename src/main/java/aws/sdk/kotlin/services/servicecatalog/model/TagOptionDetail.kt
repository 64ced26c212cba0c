/*
 * Holds a tag option's fields as read-only values, copied from a Builder that the companion invoke
 * fills by running the caller's block.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * A tag option.
 */
public class TagOptionDetail private constructor(builder: Builder) {
    /**
     * This is a nullable Boolean, so it has three states: true, false, or null when the builder
     * never set it.
     */
    public val active: Boolean? = builder.active
    public val id: String? = builder.id
    public val key: String? = builder.key
    public val value: String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TagOptionDetail = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TagOptionDetail(")
        append("active=$active,")
        append("id=$id,")
        append("key=$key,")
        append("value=$value)")
    }

    public class Builder {
        public var active: Boolean? = null
        public var id: String? = null
        public var key: String? = null
        public var value: String? = null

        internal fun build(): TagOptionDetail = TagOptionDetail(this)
    }
}
