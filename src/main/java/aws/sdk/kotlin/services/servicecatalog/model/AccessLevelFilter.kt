/*
 * Holds one key and value pair built through the companion's invoke block, with both fields left
 * null unless the block sets them.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * Whose resources are listed: the key is Account, Role or User.
 */
public class AccessLevelFilter private constructor(builder: Builder) {
    public val key: String? = builder.key
    public val value: String? = builder.value

    public companion object {
        /**
         * Outside this module invoke is the only way to get an instance, because the constructor
         * is private and build is internal.
         */
        public operator fun invoke(block: Builder.() -> Unit): AccessLevelFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AccessLevelFilter(")
        append("key=$key,")
        append("value=$value)")
    }

    public class Builder {
        public var key: String? = null
        public var value: String? = null

        internal fun build(): AccessLevelFilter = AccessLevelFilter(this)
    }
}
