/*
 * Returns a constraint's detail, its parameters string and a status, each nullable since the
 * builder starts them all at null.
 */
package aws.sdk.kotlin.services.servicecatalog.model

/**
 * The constraint that was made.
 */
public class CreateConstraintResponse private constructor(builder: Builder) {
    public val constraintDetail: ConstraintDetail? = builder.constraintDetail
    public val constraintParameters: String? = builder.constraintParameters
    public val status: Status? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateConstraintResponse = Builder().apply(block).build()
    }

    /**
     * Nested values print through their own toString, so constraintDetail appears as
     * ConstraintDetail(...) inside this text.
     */
    override fun toString(): String = buildString {
        append("CreateConstraintResponse(")
        append("constraintDetail=$constraintDetail,")
        append("constraintParameters=$constraintParameters,")
        append("status=$status)")
    }

    public class Builder {
        public var constraintDetail: ConstraintDetail? = null
        public var constraintParameters: String? = null
        public var status: Status? = null

        internal fun build(): CreateConstraintResponse = CreateConstraintResponse(this)
    }
}
