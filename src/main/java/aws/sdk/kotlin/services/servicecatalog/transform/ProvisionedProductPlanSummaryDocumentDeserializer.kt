/*
 * Reads one JSON object into a ProvisionedProductPlanSummary by matching six JSON member names to
 * string descriptors and copying each matched value into a builder. The builder is built only
 * after the object closes. Every descriptor is registered in OBJ_DESCRIPTOR, so findNextFieldIndex
 * can report which descriptor the next key matches, and the when block compares that result
 * against each descriptor's index.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.services.servicecatalog.model.ProvisionedProductPlanSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The deserializer must sit at the start of the object. A member missing from the JSON is never
 * assigned on the builder.
 */
internal fun deserializeProvisionedProductPlanSummaryDocument(deserializer: Deserializer): ProvisionedProductPlanSummary {
    val builder = ProvisionedProductPlanSummary.Builder()
    val PLANID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PlanId"))
    val PLANNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PlanName"))
    val PLANTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PlanType"))
    val PROVISIONPRODUCTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProvisionProductId"))
    val PROVISIONPRODUCTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProvisionProductName"))
    val PROVISIONINGARTIFACTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProvisioningArtifactId"))
    // The index that each branch below compares comes from this registration, so any descriptor
    // used in the when must also be listed here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PLANID_DESCRIPTOR)
        field(PLANNAME_DESCRIPTOR)
        field(PLANTYPE_DESCRIPTOR)
        field(PROVISIONPRODUCTID_DESCRIPTOR)
        field(PROVISIONPRODUCTNAME_DESCRIPTOR)
        field(PROVISIONINGARTIFACTID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // unknown fields are skipped; null ends the object
            when (findNextFieldIndex()) {
                PLANID_DESCRIPTOR.index -> builder.planId = deserializeString()
                PLANNAME_DESCRIPTOR.index -> builder.planName = deserializeString()
                PLANTYPE_DESCRIPTOR.index -> builder.planType = deserializeString()
                PROVISIONPRODUCTID_DESCRIPTOR.index -> builder.provisionProductId = deserializeString()
                PROVISIONPRODUCTNAME_DESCRIPTOR.index -> builder.provisionProductName = deserializeString()
                PROVISIONINGARTIFACTID_DESCRIPTOR.index -> builder.provisioningArtifactId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // The builder is built after the loop ends, so a member repeated in the JSON keeps its last
    // value.
    return builder.build()
}
