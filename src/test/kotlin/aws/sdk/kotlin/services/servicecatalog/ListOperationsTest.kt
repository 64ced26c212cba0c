/*
 * Checks three list operations of the catalog client against the local service that
 * StandInServiceTest starts fresh for each test. It covers page size and page token handling for
 * budgets and tag option resources, and an AccessLevelFilter query for provisioned product plans.
 * It also checks the typed errors for unknown ids and a bad filter key. The expected names come
 * from the seed file, together with any product that a test creates first.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.services.servicecatalog.model.AccessLevelFilter
import aws.sdk.kotlin.services.servicecatalog.model.InvalidParametersException
import aws.sdk.kotlin.services.servicecatalog.model.ListBudgetsForResourceRequest
import aws.sdk.kotlin.services.servicecatalog.model.ListProvisionedProductPlansRequest
import aws.sdk.kotlin.services.servicecatalog.model.ListResourcesForTagOptionRequest
import aws.sdk.kotlin.services.servicecatalog.model.ResourceNotFoundException
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class ListOperationsTest : StandInServiceTest() {
    @Test
    fun `ListBudgetsForResource lists the budgets of a product from the seed`() = runBlocking {
        // The product must exist before the call, or the service answers ResourceNotFoundException
        // as the last test shows. The seed gives this product three budgets (see DescribeProduct
        // in ProductOperationsTest), and pageSize 2 cuts them to two.
        val productId = createProduct("Web server").productViewDetail!!.productViewSummary!!.productId
        val response = client.listBudgetsForResource(ListBudgetsForResourceRequest { resourceId = productId; pageSize = 2 })
        assertEquals(listOf("Web server monthly", "Web server yearly"), response.budgets!!.map { it.budgetName })
        // A non-null token means budgets remain; the seed's third budget, Web server spikes, is
        // left for the next page.
        assertEquals("2", response.nextPageToken)
    }

    @Test
    fun `ListResourcesForTagOption reaches the second page through the PageToken of the first`() = runBlocking {
        val productId = createProduct("Database").productViewDetail!!.productViewSummary!!.productId
        val first = client.listResourcesForTagOption(ListResourcesForTagOptionRequest { tagOptionId = "tag-environment01"; pageSize = 2 })
        assertEquals(listOf("Web applications", "Analytics"), first.resourceDetails!!.map { it.name })
        // Sending the first answer's pageToken back with the same tag option and page size
        // continues after the two seeded resources, and the product created above comes last as
        // the third resource.
        val second = client.listResourcesForTagOption(ListResourcesForTagOptionRequest { tagOptionId = "tag-environment01"; pageSize = 2; pageToken = first.pageToken })
        assertEquals(listOf(productId), second.resourceDetails!!.map { it.id })
        // A null pageToken marks the final page.
        assertNull(second.pageToken)
        // Without pageSize all matches fit on one page. The Product resource type leaves out both
        // first-page resources, so only the created product is returned.
        val products = client.listResourcesForTagOption(ListResourcesForTagOptionRequest { tagOptionId = "tag-environment01"; resourceType = "Product" })
        assertEquals(listOf("Database"), products.resourceDetails!!.map { it.name })
    }

    @Test
    fun `ListProvisionedProductPlans lists the plans of a provisioned product`() = runBlocking {
        val response = client.listProvisionedProductPlans(
            ListProvisionedProductPlansRequest {
                provisionProductId = "pp-web0000000001"
                accessLevelFilter = AccessLevelFilter { key = "Account"; value = "self" }
            },
        )
        assertEquals(listOf("Web server resize", "Web server patch"), response.provisionedProductPlans!!.map { it.planName })
        assertEquals(setOf("pp-web0000000001"), response.provisionedProductPlans!!.map { it.provisionProductId }.toSet())
        // Both plans fit on one page, so no token is returned even though no pageSize was given.
        assertNull(response.nextPageToken)
    }

    @Test
    fun `an unknown tag option or resource and a bad AccessLevelFilter are errors`() {
        // assertServiceError checks the exact exception class, its message, and that the error
        // code equals the class name.
        assertServiceError<ResourceNotFoundException>("Resource prod-x not found") {
            client.listBudgetsForResource(ListBudgetsForResourceRequest { resourceId = "prod-x" })
        }
        assertServiceError<ResourceNotFoundException>("Tag option tag-x not found") {
            client.listResourcesForTagOption(ListResourcesForTagOptionRequest { tagOptionId = "tag-x" })
        }
        assertServiceError<InvalidParametersException>("AccessLevelFilter Key must be Account, Role or User") {
            // The key Group is rejected, and the message names the only keys that are accepted.
            client.listProvisionedProductPlans(ListProvisionedProductPlansRequest { accessLevelFilter = AccessLevelFilter { key = "Group"; value = "x" } })
        }
    }
}
