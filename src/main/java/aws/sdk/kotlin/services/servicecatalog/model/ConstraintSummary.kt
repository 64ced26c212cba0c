/*
 * Carries a constraint's description and type, both nullable and both null unless the builder
 * block sets them.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * Summary of a constraint.
 */
public class ConstraintSummary private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val type: String? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConstraintSummary = Builder().apply(block).build()
    }

    /**
     * With description "d" and nothing else set this gives
     * ConstraintSummary(description=d,type=null).
     */
    override fun toString(): String = buildString {
        append("ConstraintSummary(")
        append("description=$description,")
        append("type=$type)")
    }

    public class Builder {
        public var description: String? = null
        public var type: String? = null

        internal fun build(): ConstraintSummary = ConstraintSummary(this)
    }
}
