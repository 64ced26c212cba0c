/*
 * Reads a ResourceChangeDetail from a JSON object by declaring one descriptor per expected field,
 * registering them in an object descriptor, then fetching fields one at a time and routing each by
 * index into a builder. Target is a nested struct, so it is handed to
 * deserializeResourceTargetDefinitionDocument.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.services.servicecatalog.model.EvaluationType
import aws.sdk.kotlin.services.servicecatalog.model.ResourceChangeDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

suspend fun deserializeResourceChangeDetailDocument(deserializer: Deserializer): ResourceChangeDetail {
    val builder = ResourceChangeDetail.builder()
    val causingEntityDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CausingEntity"))
    val evaluationDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Evaluation"))
    val targetDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Target"))
    // Registering each descriptor here gives it the index that findNextFieldIndex reports, so a
    // field left out would never match its branch.
    val objDescriptor = SdkObjectDescriptor.build {
        field(causingEntityDescriptor)
        field(evaluationDescriptor)
        field(targetDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                causingEntityDescriptor.index -> builder.causingEntity = deserializeString()
                // The raw string is mapped to the enum through EvaluationType.fromValue.
                evaluationDescriptor.index -> builder.evaluation = EvaluationType.fromValue(deserializeString())
                targetDescriptor.index -> builder.target = deserializeResourceTargetDefinitionDocument(deserializer)
                // Null means the object has no more fields, which ends the loop.
                null -> break@loop
                // unknown fields are skipped
                else -> skipValue()
            }
        }
    }
    // Fields absent from the input are left unset on the builder.
    return builder.build()
}
