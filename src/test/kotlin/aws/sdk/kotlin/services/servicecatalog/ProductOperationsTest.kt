/*
 * Exercises the catalog client's product operations end to end against the local service, and then
 * the generated serializers and deserializers on their own. The end-to-end tests create products
 * through the helper in StandInServiceTest and look them up by product id, view id or name.
 * SearchProducts is run twice to follow a page token. The error test covers modelled errors, which
 * map to their own exception classes, and two cases that fall back to ServiceCatalogException: a
 * body that is not JSON and an unmodelled error code. The last two tests feed JSON straight to the
 * body functions, with no HTTP traffic.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.services.servicecatalog.model.CreateProductRequest
import aws.sdk.kotlin.services.servicecatalog.model.DescribeProductAsAdminRequest
import aws.sdk.kotlin.services.servicecatalog.model.DescribeProductRequest
import aws.sdk.kotlin.services.servicecatalog.model.DescribeProductViewRequest
import aws.sdk.kotlin.services.servicecatalog.model.InvalidParametersException
import aws.sdk.kotlin.services.servicecatalog.model.ProductViewSortBy
import aws.sdk.kotlin.services.servicecatalog.model.ResourceNotFoundException
import aws.sdk.kotlin.services.servicecatalog.model.SearchProductsRequest
import aws.sdk.kotlin.services.servicecatalog.model.SearchProductsResponse
import aws.sdk.kotlin.services.servicecatalog.model.ServiceCatalogException
import aws.sdk.kotlin.services.servicecatalog.model.SortOrder
import aws.sdk.kotlin.services.servicecatalog.model.Status
import aws.sdk.kotlin.services.servicecatalog.model.Tag
import aws.sdk.kotlin.services.servicecatalog.transform.CreateProductOperationDeserializer
import aws.sdk.kotlin.services.servicecatalog.transform.DescribeProductOperationDeserializer
import aws.sdk.kotlin.services.servicecatalog.transform.deserializeSearchProductsOperationBody
import aws.sdk.kotlin.services.servicecatalog.transform.serializeDescribeProductOperationBody
import aws.sdk.kotlin.services.servicecatalog.transform.serializeSearchProductsOperationBody
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.client.ExecutionContext
import com.fasterxml.jackson.core.JsonParseException
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ProductOperationsTest : StandInServiceTest() {
    @Test
    fun `CreateProduct answers the product view, the artifact and the tags`() = runBlocking {
        val response = client.createProduct(
            CreateProductRequest {
                name = "Web server"
                owner = "Web team"
                description = "Serves pages"
                productType = "CLOUD_FORMATION_TEMPLATE"
                provisioningArtifactParameters = template("v1")
                tags = listOf(Tag { key = "team"; value = "web" })
            },
        )
        val detail = response.productViewDetail!!
        val summary = detail.productViewSummary!!
        // The request's description comes back as the summary's shortDescription.
        assertEquals(listOf("Web server", "Web team", "Serves pages", "CLOUD_FORMATION_TEMPLATE"), listOf(summary.name, summary.owner, summary.shortDescription, summary.type))
        // The ARN ends with a slash and the product id, so the id in the summary and the ARN
        // agree.
        assertTrue(detail.productArn!!.endsWith("/${summary.productId}"))
        assertEquals(Status.AVAILABLE, detail.status)
        assertNotNull(detail.createdTime)
        assertEquals("v1", response.provisioningArtifactDetail!!.name)
        // A freshly created artifact is reported active.
        assertEquals(true, response.provisioningArtifactDetail!!.active)
        assertEquals("web", response.tags!!.single().value)
    }

    @Test
    fun `DescribeProduct finds a product by id and gives its launch paths and budgets from the seed`() = runBlocking {
        val created = createProduct("Web server")
        val productId = created.productViewDetail!!.productViewSummary!!.productId
        val response = client.describeProduct(DescribeProductRequest { id = productId })
        assertEquals("Web server", response.productViewSummary!!.name)
        // Only the artifact created with the product is listed, matched by id.
        assertEquals(listOf(created.provisioningArtifactDetail!!.id), response.provisioningArtifacts!!.map { it.id })
        assertEquals(listOf("Web applications"), response.launchPaths!!.map { it.name })
        // DescribeProduct returns all three seeded budgets unpaged, while ListBudgetsForResource
        // with page size 2 returns only the first two.
        assertEquals(listOf("Web server monthly", "Web server yearly", "Web server spikes"), response.budgets!!.map { it.budgetName })
    }

    @Test
    fun `DescribeProductView finds a product by its view id`() = runBlocking {
        val summary = createProduct("Database").productViewDetail!!.productViewSummary!!
        // summary.id is the product view id, a different value from summary.productId; the next
        // assertion ties the view back to the product.
        val response = client.describeProductView(DescribeProductViewRequest { id = summary.id })
        assertEquals(summary.productId, response.productViewSummary!!.productId)
        assertEquals(listOf("v1"), response.provisioningArtifacts!!.map { it.name })
    }

    @Test
    fun `DescribeProductAsAdmin finds a product by name with its tag options and budgets`() = runBlocking {
        createProduct("Database")
        // The admin variant is queried by name rather than id; the tag options and the budget come
        // from the seed.
        val response = client.describeProductAsAdmin(DescribeProductAsAdminRequest { name = "Database" })
        assertEquals("Database", response.productViewDetail!!.productViewSummary!!.name)
        assertEquals(listOf("v1"), response.provisioningArtifactSummaries!!.map { it.name })
        assertEquals(listOf("Environment"), response.tagOptions!!.map { it.key })
        assertEquals(listOf("Database monthly"), response.budgets!!.map { it.budgetName })
    }

    @Test
    fun `SearchProducts filters, sorts, pages and counts the found products`() = runBlocking {
        // Two of the three products are owned by Web team, and only Gamma has type MARKETPLACE;
        // these feed both the filter and the counts.
        createProduct("Alpha", owner = "Web team")
        createProduct("Beta", owner = "Data team")
        createProduct("Gamma", owner = "Web team", type = "MARKETPLACE")
        // Each call repeats the same filter, sort and page size, so only the page token differs
        // between the two pages.
        suspend fun search(token: String?) = client.searchProducts(
            SearchProductsRequest {
                filters = mapOf("Owner" to listOf("Web team"))
                sortBy = ProductViewSortBy.Title
                sortOrder = SortOrder.DESCENDING
                pageSize = 1
                pageToken = token
            },
        )
        val first = search(null)
        // The owner filter keeps Alpha and Gamma. Sorting titles in descending order puts Gamma
        // first, and page size 1 returns it alone.
        assertEquals(listOf("Gamma"), first.productViewSummaries!!.map { it.name })
        val second = search(first.nextPageToken!!)
        assertEquals(listOf("Alpha"), second.productViewSummaries!!.map { it.name })
        // Alpha is the last match, so no further token is returned.
        assertNull(second.nextPageToken)
        // Turns each aggregation list into a map from value to approximate count, keyed by
        // aggregation name such as Owner.
        val counts = first.productViewAggregations!!.mapValues { (_, values) -> values.associate { it.value to it.approximateCount } }
        // The counts cover every product that passes the filter, not only the one on this page:
        // the page shows Gamma alone, yet Owner counts 2.
        assertEquals(mapOf("Web team" to 2), counts["Owner"])
        // Beta is excluded by the owner filter, so the types counted are Alpha's
        // CLOUD_FORMATION_TEMPLATE and Gamma's MARKETPLACE, one each.
        assertEquals(mapOf("CLOUD_FORMATION_TEMPLATE" to 1, "MARKETPLACE" to 1), counts["ProductType"])
    }

    @Test
    fun `errors become typed exceptions or ServiceCatalogException`() {
        val notFound = assertServiceError<ResourceNotFoundException>("Product prod-missing not found") {
            client.describeProduct(DescribeProductRequest { id = "prod-missing" })
        }
        // The request id from the service's answer is kept in the exception's metadata.
        assertNotNull(notFound.sdkErrorMetadata.attributes[ServiceErrorMetadata.RequestId])
        assertServiceError<InvalidParametersException>("Owner is required") {
            // The request leaves out owner, which the service requires.
            client.createProduct(CreateProductRequest { name = "No owner"; productType = "MARKETPLACE"; provisioningArtifactParameters = template("v1") })
        }
        assertServiceError<ResourceNotFoundException>("Product view prodview-x not found") { client.describeProductView(DescribeProductViewRequest { id = "prodview-x" }) }
        assertServiceError<ResourceNotFoundException>("Product Nothing not found") { client.describeProductAsAdmin(DescribeProductAsAdminRequest { name = "Nothing" }) }
        // Only known filter names are accepted; Color is not one, so the whole search fails.
        assertServiceError<InvalidParametersException>("Unknown filter Color") {
            client.searchProducts(SearchProductsRequest { filters = mapOf("Color" to listOf("red")) })
        }

        val unparsed = assertThrows<ServiceCatalogException> {
            // Non-JSON text in a 400 response makes the error parser throw, and the deserializer
            // wraps that failure in ServiceCatalogException.
            runBlocking { CreateProductOperationDeserializer().deserialize(ExecutionContext(), errorResponse("<html>busy</html>")) }
        }
        assertEquals("Failed to parse response as 'awsJson1_1' error", unparsed.message)
        assertTrue(unparsed.cause is JsonParseException)
        // The raw response is still attached when the body cannot be parsed.
        assertNotNull(unparsed.sdkErrorMetadata.attributes[ServiceErrorMetadata.ProtocolResponse])

        val unmodelled = assertThrows<ServiceCatalogException> {
            runBlocking {
                DescribeProductOperationDeserializer().deserialize(ExecutionContext(), errorResponse("""{"__type":"ns#ThrottlingException","Message":"Slow down"}"""))
            }
        }
        // Compares classes exactly, since assertThrows would also accept a subclass; an unmodelled
        // code must give the base class itself.
        assertEquals(ServiceCatalogException::class, unmodelled::class)
        assertEquals("Slow down", unmodelled.message)
        // The error code "ns#ThrottlingException" is reduced to the part after the #.
        assertEquals("ThrottlingException", unmodelled.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
    }

    @Test
    fun `request bodies leave out null members and a page size of 0`() {
        val context = ExecutionContext()
        // Members left null, here all but Id, produce no key at all.
        assertEquals("""{"Id":"prod-1"}""", serializeDescribeProductOperationBody(context, DescribeProductRequest { id = "prod-1" }).decodeToString())
        val search = SearchProductsRequest { filters = mapOf("Owner" to listOf("A", "B")); sortBy = ProductViewSortBy.Title }
        // No pageSize is set, and the body carries no PageSize key; the two Owner values keep
        // their order.
        assertEquals("""{"Filters":{"Owner":["A","B"]},"SortBy":"Title"}""", serializeSearchProductsOperationBody(context, search).decodeToString())
    }

    @Test
    fun `response bodies skip unknown fields and drop null list and map elements`() {
        // The payload mixes several cases: an unknown object with nested nulls, an unknown member
        // inside a summary, and a null list element. It also has a null aggregation element, a
        // null map value and a null token.
        val payload = """{"Extra":{"a":[1,{"b":null}]},"ProductViewSummaries":[{"Id":"v1","New":true},null,{"Id":"v2"}],
            "ProductViewAggregations":{"Owner":[null,{"Value":"A","ApproximateCount":2}],"Gone":null},"NextPageToken":null}"""
        // The body function fills a builder, so the response is built afterwards.
        val builder = SearchProductsResponse.Builder()
        deserializeSearchProductsOperationBody(builder, payload.toByteArray())
        val response = builder.build()
        // The null element between v1 and v2 is dropped, and the unknown New member is ignored.
        assertEquals(listOf("v1", "v2"), response.productViewSummaries!!.map { it.id })
        // The Gone entry, whose value is null, is left out of the map.
        assertEquals(setOf("Owner"), response.productViewAggregations!!.keys)
        // The null in the Owner list is dropped, leaving the one aggregation with count 2.
        assertEquals(listOf(2), response.productViewAggregations!!.getValue("Owner").map { it.approximateCount })
        assertNull(response.nextPageToken)
    }
}
