/*
 * Reads a ProductViewDetail JSON object and keeps ProductARN as a string. It converts CreatedTime
 * to an Instant and Status to the Status type, and reads ProductViewSummary through the summary
 * document reader on the same deserializer.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.services.servicecatalog.model.ProductViewDetail
import aws.sdk.kotlin.services.servicecatalog.model.Status
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeProductViewDetailDocument(deserializer: Deserializer): ProductViewDetail {
    val builder = ProductViewDetail.Builder()
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTime"))
    val PRODUCTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProductARN"))
    val PRODUCTVIEWSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProductViewSummary"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDTIME_DESCRIPTOR)
        field(PRODUCTARN_DESCRIPTOR)
        field(PRODUCTVIEWSUMMARY_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // unknown fields are skipped; null ends the object
            when (findNextFieldIndex()) {
                // The timestamp token is read as a string and parsed as seconds since the epoch,
                // so "1600000000" becomes the instant that many seconds after the Unix epoch.
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = Instant.fromEpochSeconds(deserializeString())
                PRODUCTARN_DESCRIPTOR.index -> builder.productArn = deserializeString()
                // The nested reader consumes the whole ProductViewSummary object from the shared
                // deserializer before this loop asks for the next field.
                PRODUCTVIEWSUMMARY_DESCRIPTOR.index -> builder.productViewSummary = deserializeProductViewSummaryDocument(deserializer)
                // The raw string is handed to Status.fromValue, which decides the enum value.
                STATUS_DESCRIPTOR.index -> builder.status = Status.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
