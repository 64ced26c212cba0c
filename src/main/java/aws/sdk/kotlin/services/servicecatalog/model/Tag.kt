/*
 * Holds one key and value pair, built by running a caller block on a fresh Builder; either side
 * stays null when the block does not set it.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * A key and value on a resource.
 */
public class Tag private constructor(builder: Builder) {
    public val key: String? = builder.key
    public val value: String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Tag = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Tag(")
        append("key=$key,")
        append("value=$value)")
    }

    public class Builder {
        public var key: String? = null
        public var value: String? = null

        internal fun build(): Tag = Tag(this)
    }
}
