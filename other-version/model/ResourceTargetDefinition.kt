package aws.sdk.kotlin.services.servicecatalog.model

/**
 * <p>Information about a change to a resource attribute.</p>
 */
public class ResourceTargetDefinition private constructor(builder: BuilderImpl) {
    /**
     * <p>The attribute to be changed.</p>
     */
    public val attribute: ResourceAttribute? = builder.attribute

    /**
     * <p>If the attribute is <code>Properties</code>, the value is the name of the property. Otherwise, the value is null.</p>
     */
    public val name: String? = builder.name

    /**
     * <p>If the attribute is <code>Properties</code>, indicates whether a change to this property causes the resource to be recreated. The value can be <code>Yes</code>, <code>No</code>, or <code>Conditionally</code>. To determine the condition, refer  to the resource documentation for that resource type.</p>
     */
    public val requiresRecreation: RequiresRecreation? = builder.requiresRecreation

    public companion object {
        @JvmStatic
        public fun fluentBuilder(): FluentBuilder = BuilderImpl()

        internal fun builder(): DslBuilder = BuilderImpl()

        @Suppress("FunctionName")
        public operator fun invoke(block: DslBuilder.() -> Unit): ResourceTargetDefinition = BuilderImpl().apply(block).build()
    }

    public sealed interface FluentBuilder  {
        public fun build(): ResourceTargetDefinition
        public fun attribute(attribute: ResourceAttribute): FluentBuilder
        public fun name(name: String): FluentBuilder
        public fun requiresRecreation(requiresRecreation: RequiresRecreation): FluentBuilder
    }

    public sealed interface DslBuilder  {
        public var attribute: ResourceAttribute?
        public var name: String?
        public var requiresRecreation: RequiresRecreation?
        public fun build(): ResourceTargetDefinition
    }

    public override fun toString(): String = buildString {
        append("ResourceTargetDefinition(")
        append("attribute=$attribute,")
        append("name=$name,")
        append("requiresRecreation=$requiresRecreation")
        append(")")
    }

    public override fun hashCode(): Int {
        // Standard 31-multiplier combination; null fields add 0, so an instance with all fields
        // null hashes to 0.
        var result = attribute?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (requiresRecreation?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ResourceTargetDefinition

        // All three fields must match for equality, consistent with hashCode, which uses the same
        // fields.
        if (attribute != other.attribute) return false
        if (name != other.name) return false
        if (requiresRecreation != other.requiresRecreation) return false

        return true
    }

    /**
     * Seeds a builder with all three current fields, then applies the block; fields the block does
     * not assign carry over unchanged, and assigning null in the block clears them.
     */
    public fun copy(block: DslBuilder.() -> Unit = {}): ResourceTargetDefinition = BuilderImpl(this).apply(block).build()

    private class BuilderImpl() : FluentBuilder, DslBuilder {
        override var attribute: ResourceAttribute? = null
        override var name: String? = null
        override var requiresRecreation: RequiresRecreation? = null

        // Copy constructor used by copy; it must list every property, or a newly added field would
        // silently reset to null on copy.
        constructor(x: ResourceTargetDefinition) : this() {
            this.attribute = x.attribute
            this.name = x.name
            this.requiresRecreation = x.requiresRecreation
        }

        // No field is validated here, so a definition with every field null builds without error.
        override fun build(): ResourceTargetDefinition = ResourceTargetDefinition(this)

        // Each fluent setter takes a non-null value and returns this builder for chaining;
        // clearing a field back to null is only possible through the DSL properties.
        override fun attribute(attribute: ResourceAttribute): FluentBuilder = apply { this.attribute = attribute }

        override fun name(name: String): FluentBuilder = apply { this.name = name }

        override fun requiresRecreation(requiresRecreation: RequiresRecreation): FluentBuilder = apply { this.requiresRecreation = requiresRecreation }
    }
}
