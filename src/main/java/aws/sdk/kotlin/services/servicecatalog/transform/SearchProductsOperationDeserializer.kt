/*
 * Turns a SearchProducts HTTP reply into either a SearchProductsResponse or a thrown
 * ServiceCatalogException. SearchProductsOperationDeserializer checks the status first. A failure
 * goes to throwSearchProductsError, which reads the body, parses the error code and picks an
 * exception type. A success passes the body bytes to deserializeSearchProductsOperationBody, which
 * fills a response builder one field at a time. The body parser walks the JSON object once,
 * matches each key against a field descriptor and skips any key it does not know.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.servicecatalog.model.ProductViewAggregationValue
import aws.sdk.kotlin.services.servicecatalog.model.ProductViewSummary
import aws.sdk.kotlin.services.servicecatalog.model.SearchProductsResponse
import aws.sdk.kotlin.services.servicecatalog.model.ServiceCatalogException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwSearchProductsError(context: ExecutionContext, response: HttpResponse): Nothing {
    // Reading the body consumes the stream, so every later step uses wrappedResponse, which
    // carries the same bytes.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        // If the payload does not parse as an error document, a generic exception is thrown with
        // the parse failure as its cause, and its metadata is attached with null error details.
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw ServiceCatalogException("Failed to parse response as 'awsJson1_1' error", ex)
            .apply { setAseErrorMetadata(this, wrappedResponse, null) }
    }

    // Only the code "InvalidParametersException" maps to a dedicated type. Any other code,
    // including a missing one, becomes a plain ServiceCatalogException with the parsed message.
    // Both kinds get the same response metadata.
    val wrapped = when (errorDetails.code) {
        "InvalidParametersException" -> InvalidParametersExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ServiceCatalogException(errorDetails.message)
    }.apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }

    throw wrapped
}

internal fun deserializeSearchProductsOperationBody(builder: SearchProductsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The indexes compared inside the loop below come from registering these descriptors in
    // OBJ_DESCRIPTOR, so each descriptor needs a field() call there.
    val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextPageToken"))
    val PRODUCTVIEWAGGREGATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("ProductViewAggregations"))
    // Describes each list stored as a map value, which is why it has no JSON name.
    val PRODUCTVIEWAGGREGATIONS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val PRODUCTVIEWSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ProductViewSummaries"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTPAGETOKEN_DESCRIPTOR)
        field(PRODUCTVIEWAGGREGATIONS_DESCRIPTOR)
        field(PRODUCTVIEWSUMMARIES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex yields null at the end of the object, which ends the loop.
            // Unknown keys fall to skipValue, so extra fields in the reply do not break parsing.
            when (findNextFieldIndex()) {
                NEXTPAGETOKEN_DESCRIPTOR.index -> builder.nextPageToken = deserializeString()
                PRODUCTVIEWAGGREGATIONS_DESCRIPTOR.index -> builder.productViewAggregations = deserializer.deserializeMap(PRODUCTVIEWAGGREGATIONS_DESCRIPTOR) {
                    // JSON nulls are dropped at both levels. A null map value leaves its key out
                    // of the map, and null list elements are skipped. For example, {"Owner": [v,
                    // null], "Type": null} yields only Owner -> [v].
                    val col0 = mutableMapOf<String, List<ProductViewAggregationValue>>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        val col1 = if (nextHasValue()) {
                            deserializer.deserializeList(PRODUCTVIEWAGGREGATIONS_C0_DESCRIPTOR) {
                                val col2 = mutableListOf<ProductViewAggregationValue>()
                                while (hasNextElement()) {
                                    val el3 = if (nextHasValue()) {
                                        deserializeProductViewAggregationValueDocument(deserializer)
                                    } else {
                                        deserializeNull()
                                        null
                                    }
                                    el3?.let { col2.add(it) }
                                }
                                col2
                            }
                        } else {
                            deserializeNull()
                            null
                        }
                        col1?.let { col0[key0] = it }
                    }
                    col0
                }
                // Summaries follow the same null-skipping rule, so [a, null, b] yields two
                // summaries.
                PRODUCTVIEWSUMMARIES_DESCRIPTOR.index -> builder.productViewSummaries = deserializer.deserializeList(PRODUCTVIEWSUMMARIES_DESCRIPTOR) {
                    val col4 = mutableListOf<ProductViewSummary>()
                    while (hasNextElement()) {
                        val el5 = if (nextHasValue()) {
                            deserializeProductViewSummaryDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        el5?.let { col4.add(it) }
                    }
                    col4
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Fields that are absent from the reply stay unset on the builder, and build() still runs.
 */
internal class SearchProductsOperationDeserializer : HttpDeserialize<SearchProductsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): SearchProductsResponse {
        // The error path always throws, so the body below is parsed only on success.
        if (!response.status.isSuccess()) throwSearchProductsError(context, response)

        val builder = SearchProductsResponse.Builder()
        // A missing body leaves every response field unset.
        response.body.readAll()?.let { deserializeSearchProductsOperationBody(builder, it) }
        return builder.build()
    }
}
