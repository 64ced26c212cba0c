/*
 * Builds the HTTP request for SearchProducts: a POST to "/" whose body is the request written as
 * JSON. The class sets the method and path, then attaches the bytes from
 * serializeSearchProductsOperationBody. It then sets Content-Type only if nothing set it already.
 * The body function writes one JSON object with one key per member it includes, and enum members
 * are written as their string value.
 */
package aws.sdk.kotlin.services.servicecatalog.transform

import aws.sdk.kotlin.services.servicecatalog.model.SearchProductsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeList
import aws.smithy.kotlin.runtime.serde.serializeMap
import aws.smithy.kotlin.runtime.serde.serializeStruct

class SearchProductsOperationSerializer : HttpSerialize<SearchProductsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: SearchProductsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path = "/"
        }

        // The whole body is serialized up front and held in memory as a byte array.
        builder.body = ByteArrayContent(serializeSearchProductsOperationBody(context, input))

        // add Content-Type header if needed
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves an existing Content-Type untouched. Otherwise the JSON 1.1 media
            // type is used.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

internal fun serializeSearchProductsOperationBody(context: ExecutionContext, input: SearchProductsRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACCEPTLANGUAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AcceptLanguage"))
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Filters"))
    // Describes each map value, so it has no serial name of its own.
    val FILTERS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val PAGESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("PageSize"))
    val PAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PageToken"))
    val SORTBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SortBy"))
    val SORTORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SortOrder"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCEPTLANGUAGE_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(PAGESIZE_DESCRIPTOR)
        field(PAGETOKEN_DESCRIPTOR)
        field(SORTBY_DESCRIPTOR)
        field(SORTORDER_DESCRIPTOR)
    }

    // Null members and a page size of 0 are left out of the JSON.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.acceptLanguage?.let { field(ACCEPTLANGUAGE_DESCRIPTOR, it) }
        input.filters?.let {
            // Each filter key becomes a JSON key whose value is an array of strings. For example,
            // filters {"FullTextSearch": ["db"]} produce "Filters":{"FullTextSearch":["db"]}. An
            // empty value list still writes an empty array, and an empty map writes {}.
            field(FILTERS_DESCRIPTOR, it) { serializer, filters ->
                serializer.serializeMap(FILTERS_DESCRIPTOR) {
                    filters.forEach { (key, values) ->
                        entry(key, SdkSerializable { it.serializeList(FILTERS_C0_DESCRIPTOR) { values.forEach { value -> serializeString(value) } } })
                    }
                }
            }
        }
        if (input.pageSize != 0) field(PAGESIZE_DESCRIPTOR, input.pageSize)
        input.pageToken?.let { field(PAGETOKEN_DESCRIPTOR, it) }
        // Sort settings are sent as their .value string, not as the Kotlin enum name.
        input.sortBy?.let { field(SORTBY_DESCRIPTOR, it.value) }
        input.sortOrder?.let { field(SORTORDER_DESCRIPTOR, it.value) }
    }
    // Returns the encoded object, which serialize wraps in ByteArrayContent.
    return serializer.toByteArray()
}
