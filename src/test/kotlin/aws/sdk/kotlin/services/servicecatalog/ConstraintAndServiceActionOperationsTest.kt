/*
 * Checks CreateConstraint, CreateServiceAction and ListServiceActions through the inherited
 * client, covering the success answers, paging and the error messages. Two helpers build requests
 * with working defaults, so each test changes only the member it is about. The error test depends
 * on call order: a constraint is created once so that the identical request after it fails as a
 * duplicate.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.services.servicecatalog.model.CreateConstraintRequest
import aws.sdk.kotlin.services.servicecatalog.model.CreateServiceActionRequest
import aws.sdk.kotlin.services.servicecatalog.model.DuplicateResourceException
import aws.sdk.kotlin.services.servicecatalog.model.InvalidParametersException
import aws.sdk.kotlin.services.servicecatalog.model.ListServiceActionsRequest
import aws.sdk.kotlin.services.servicecatalog.model.ResourceNotFoundException
import aws.sdk.kotlin.services.servicecatalog.model.Status
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class ConstraintAndServiceActionOperationsTest : StandInServiceTest() {
    /**
     * productId is nullable and has no default, so every caller supplies it. The other defaults
     * make a LAUNCH constraint in port-webapps00001 with a RoleArn parameter, which the first test
     * shows the service accepts.
     */
    private fun constraint(productId: String?, portfolioId: String = "port-webapps00001", type: String = "LAUNCH", parameters: String = """{"RoleArn":"role/launch"}""") =
        CreateConstraintRequest {
            this.portfolioId = portfolioId
            this.productId = productId
            this.type = type
            this.parameters = parameters
            description = "Launch as role"
        }

    /**
     * definitionType is always SSM_AUTOMATION; passing definition = null lets a test leave out the
     * map the service requires.
     */
    private fun serviceAction(name: String?, definition: Map<String, String>? = mapOf("Name" to "AWS-RestartEC2Instance", "Version" to "1")) =
        CreateServiceActionRequest {
            this.name = name
            this.definition = definition
            definitionType = "SSM_AUTOMATION"
        }

    @Test
    fun `CreateConstraint stores the constraint and answers its detail`() = runBlocking {
        // The product id is taken from the answer of createProduct, so the constraint points at a
        // product this test made.
        val productId = createProduct("Web server").productViewDetail!!.productViewSummary!!.productId
        val response = client.createConstraint(constraint(productId))
        val detail = response.constraintDetail!!
        assertEquals(listOf("LAUNCH", productId, "port-webapps00001", "Launch as role"), listOf(detail.type, detail.productId, detail.portfolioId, detail.description))
        // The parameters come back as the same JSON text that was sent.
        assertEquals("""{"RoleArn":"role/launch"}""", response.constraintParameters)
        assertEquals(Status.AVAILABLE, response.status)
    }

    @Test
    fun `CreateServiceAction answers the action with its definition`() = runBlocking {
        val detail = client.createServiceAction(serviceAction("Restart")).serviceActionDetail!!
        assertEquals("Restart", detail.serviceActionSummary!!.name)
        assertEquals("SSM_AUTOMATION", detail.serviceActionSummary!!.definitionType)
        // This map round trip passes through the Definition branch of the ServiceActionDetail
        // reader.
        assertEquals(mapOf("Name" to "AWS-RestartEC2Instance", "Version" to "1"), detail.definition)
    }

    @Test
    fun `ListServiceActions reaches the second page through NextPageToken`() = runBlocking {
        // Three actions are made in this order, so with pageSize 2 the first page holds the first
        // two and the second page holds the remaining one: 3 = 2 + 1.
        for (name in listOf("Restart", "Stop", "Start")) client.createServiceAction(serviceAction(name))
        val first = client.listServiceActions(ListServiceActionsRequest { pageSize = 2 })
        assertEquals(listOf("Restart", "Stop"), first.serviceActionSummaries!!.map { it.name })
        val second = client.listServiceActions(ListServiceActionsRequest { pageSize = 2; pageToken = first.nextPageToken })
        assertEquals(listOf("Start"), second.serviceActionSummaries!!.map { it.name })
        // A null token on the last page is how a caller knows to stop paging.
        assertNull(second.nextPageToken)
    }

    @Test
    fun `constraint and service action errors`() {
        // This test is not a runBlocking body; the product is made first in its own runBlocking,
        // and each assertServiceError gets its own block with an expected exception type and
        // message.
        val productId = runBlocking { createProduct("Web server").productViewDetail!!.productViewSummary!!.productId }
        // port-x and prod-x name nothing that was created, so each request fails only on the
        // lookup of that unknown id.
        assertServiceError<ResourceNotFoundException>("Portfolio port-x not found") { client.createConstraint(constraint(productId, portfolioId = "port-x")) }
        assertServiceError<ResourceNotFoundException>("Product prod-x not found") { client.createConstraint(constraint("prod-x")) }
        // The message lists the five accepted types, and QUOTA is none of them.
        assertServiceError<InvalidParametersException>("Type must be one of [LAUNCH, NOTIFICATION, RESOURCE_UPDATE, STACKSET, TEMPLATE]") {
            client.createConstraint(constraint(productId, type = "QUOTA"))
        }
        assertServiceError<InvalidParametersException>("Parameters is not JSON") { client.createConstraint(constraint(productId, parameters = "{RoleArn")) }
        // This constraint must succeed before the next call, which repeats it and is refused as a
        // duplicate for the same type, product and portfolio.
        runBlocking { client.createConstraint(constraint(productId)) }
        assertServiceError<DuplicateResourceException>("A LAUNCH constraint is already on $productId in port-webapps00001") {
            client.createConstraint(constraint(productId))
        }
        assertServiceError<InvalidParametersException>("Name is required") { client.createServiceAction(serviceAction(null)) }
        assertServiceError<InvalidParametersException>("Definition is required") { client.createServiceAction(serviceAction("Restart", definition = null)) }
        // next was never issued by a listing, so it is refused as a page token.
        assertServiceError<InvalidParametersException>("PageToken is not valid") { client.listServiceActions(ListServiceActionsRequest { pageToken = "next" }) }
    }
}
