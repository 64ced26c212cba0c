/*
 * Holds one launch path as an id and a name, both nullable, built by running a block on a fresh
 * Builder through the companion invoke.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * A portfolio through which a product can be launched.
 */
public class LaunchPath private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LaunchPath = Builder().apply(block).build()
    }

    /**
     * Prints e.g. LaunchPath(id=lp-1,name=null).
     */
    override fun toString(): String = buildString {
        append("LaunchPath(")
        append("id=$id,")
        append("name=$name)")
    }

    public class Builder {
        public var id: String? = null
        public var name: String? = null

        internal fun build(): LaunchPath = LaunchPath(this)
    }
}
