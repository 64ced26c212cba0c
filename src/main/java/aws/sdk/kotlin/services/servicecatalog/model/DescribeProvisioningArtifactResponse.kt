/*
 * An immutable result object holding an optional string map, a provisioning artifact detail and a
 * status, which can only be created through BuilderImpl. BuilderImpl serves two styles: chained
 * FluentBuilder calls and property assignment through DslBuilder. The companion's invoke,
 * fluentBuilder and builder each start from an empty BuilderImpl. copy instead seeds one from an
 * existing instance, applies the block and builds a new object, leaving the original as it was.
 * toString, hashCode and equals all cover the same three fields.
 */
package aws.sdk.kotlin.services.servicecatalog.model

public class DescribeProvisioningArtifactResponse private constructor(builder: BuilderImpl) {
    /**
     * Each property is read from the builder once at construction, so later setter calls on that
     * builder affect only objects built afterwards.
     */
    public val info: Map<String, String>? = builder.info

    /**
     * Information about the provisioning artifact.
     */
    public val provisioningArtifactDetail: ProvisioningArtifactDetail? = builder.provisioningArtifactDetail

    /**
     * The status of the current request.
     */
    public val status: Status? = builder.status

    /**
     * Null fields print as "null", and nested values use their own toString.
     */
    override fun toString(): String = buildString {
        append("DescribeProvisioningArtifactResponse(")
        append("info=$info,")
        append("provisioningArtifactDetail=$provisioningArtifactDetail,")
        append("status=$status)")
    }

    /**
     * Each field is folded in with a multiplier of 31, and a null field contributes 0. For
     * example, if only status is set with hash h, the result goes 0, then 31*0+0=0, then 31*0+h=h.
     */
    override fun hashCode(): Int {
        var result = info?.hashCode() ?: 0
        result = 31 * result + (provisioningArtifactDetail?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This check rejects null and other classes, so the cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as DescribeProvisioningArtifactResponse

        if (info != other.info) return false
        if (provisioningArtifactDetail != other.provisioningArtifactDetail) return false
        if (status != other.status) return false

        return true
    }

    /**
     * With the default empty block, copy returns a distinct instance that is equal to this one.
     */
    public fun copy(block: DslBuilder.() -> Unit = {}): DescribeProvisioningArtifactResponse = BuilderImpl(this).apply(block).build()

    public interface FluentBuilder {
        public fun build(): DescribeProvisioningArtifactResponse

        /**
         * The URLs that provide access to the ownership and status logs.
         */
        public fun info(info: Map<String, String>): FluentBuilder

        /**
         * Information about the provisioning artifact.
         */
        public fun provisioningArtifactDetail(provisioningArtifactDetail: ProvisioningArtifactDetail): FluentBuilder

        /**
         * The status of the current request.
         */
        public fun status(status: Status): FluentBuilder
    }

    public interface DslBuilder {
        /**
         * The URLs that provide access to the ownership and status logs.
         */
        public var info: Map<String, String>?

        /**
         * Information about the provisioning artifact.
         */
        public var provisioningArtifactDetail: ProvisioningArtifactDetail?

        /**
         * The status of the current request.
         */
        public var status: Status?

        /**
         * Information about the provisioning artifact.
         */
        @Suppress("NAME_SHADOWING")
        public fun provisioningArtifactDetail(block: ProvisioningArtifactDetail.DslBuilder.() -> Unit) {
            // Builds a new ProvisioningArtifactDetail from the block, replacing any earlier value
            // rather than merging into it.
            provisioningArtifactDetail = ProvisioningArtifactDetail.invoke(block)
        }

        public fun build(): DescribeProvisioningArtifactResponse
    }

    private class BuilderImpl() : FluentBuilder, DslBuilder {
        override var info: Map<String, String>? = null
        override var provisioningArtifactDetail: ProvisioningArtifactDetail? = null
        override var status: Status? = null
        /**
         * Used by copy so that the block starts from the current field values.
         */
        constructor(x: DescribeProvisioningArtifactResponse) : this() {
            this.info = x.info
            this.provisioningArtifactDetail = x.provisioningArtifactDetail
            this.status = x.status
        }

        override fun build(): DescribeProvisioningArtifactResponse = DescribeProvisioningArtifactResponse(this)
        /**
         * The fluent setters accept only non-null values, so clearing a field requires the
         * DslBuilder property.
         */
        override fun info(info: Map<String, String>): FluentBuilder {
            this.info = info
            return this
        }

        override fun provisioningArtifactDetail(provisioningArtifactDetail: ProvisioningArtifactDetail): FluentBuilder {
            this.provisioningArtifactDetail = provisioningArtifactDetail
            return this
        }

        override fun status(status: Status): FluentBuilder {
            this.status = status
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: DslBuilder.() -> Unit): DescribeProvisioningArtifactResponse = BuilderImpl().apply(block).build()

        @JvmStatic
        public fun fluentBuilder(): FluentBuilder = BuilderImpl()

        /**
         * Returns an empty builder in DslBuilder form, for callers that assign properties and call
         * build themselves.
         */
        internal fun builder(): DslBuilder = BuilderImpl()
    }
}
