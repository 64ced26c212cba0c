/*
 * Checks CopyProduct, DescribeCopyProductStatus and CreateProvisioningArtifact through the
 * inherited client, then checks the idempotency token written into the JSON bodies of two
 * requests. The copy tests read results back with DescribeProduct, so they cover both the answer
 * of each call and the state it leaves behind. The last test does not call the service; it
 * serializes request bodies with the operation serializers and parses them with Jackson.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.services.servicecatalog.model.CopyProductRequest
import aws.sdk.kotlin.services.servicecatalog.model.CopyProductStatus
import aws.sdk.kotlin.services.servicecatalog.model.CreateProvisioningArtifactRequest
import aws.sdk.kotlin.services.servicecatalog.model.DescribeCopyProductStatusRequest
import aws.sdk.kotlin.services.servicecatalog.model.DescribeProductRequest
import aws.sdk.kotlin.services.servicecatalog.model.InvalidParametersException
import aws.sdk.kotlin.services.servicecatalog.model.ProvisioningArtifactProperties
import aws.sdk.kotlin.services.servicecatalog.model.ResourceNotFoundException
import aws.sdk.kotlin.services.servicecatalog.model.Status
import aws.sdk.kotlin.services.servicecatalog.transform.serializeCopyProductOperationBody
import aws.sdk.kotlin.services.servicecatalog.transform.serializeCreateProvisioningArtifactOperationBody
import aws.smithy.kotlin.runtime.client.ExecutionContext
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class CopyAndArtifactOperationsTest : StandInServiceTest() {
    @Test
    fun `CopyProduct copies the artifacts into the target product`() = runBlocking {
        val source = createProduct("Web server").productViewDetail!!
        // The target is a second product made here, and the copy adds to the artifact that product
        // already has.
        val targetId = createProduct("Web server v2").productViewDetail!!.productViewSummary!!.productId
        val response = client.copyProduct(CopyProductRequest { sourceProductArn = source.productArn; targetProductId = targetId })
        assertTrue(response.copyProductToken!!.isNotBlank())
        // The target starts with one artifact, as the v1 listing in the artifact test shows for a
        // new product, and gains the one from the source: 1 + 1 = 2.
        assertEquals(2, client.describeProduct(DescribeProductRequest { id = targetId }).provisioningArtifacts!!.size)
    }

    @Test
    fun `DescribeCopyProductStatus gives the status and the new target product`() = runBlocking {
        val source = createProduct("Web server").productViewDetail!!
        // With targetProductName and no targetProductId, the copy makes a new product, whose id
        // the status answer returns.
        val token = client.copyProduct(CopyProductRequest { sourceProductArn = source.productArn; targetProductName = "Web copy" }).copyProductToken
        val status = client.describeCopyProductStatus(DescribeCopyProductStatusRequest { copyProductToken = token })
        assertEquals(CopyProductStatus.SUCCEEDED, status.copyProductStatus)
        // The source product has one artifact, so the detail reads Copied 1 provisioning artifacts
        // followed by the source product id.
        assertEquals("Copied 1 provisioning artifacts of ${source.productViewSummary!!.productId}", status.statusDetail)
        assertEquals("Web copy", client.describeProduct(DescribeProductRequest { id = status.targetProductId }).productViewSummary!!.name)
    }

    @Test
    fun `CreateProvisioningArtifact adds an artifact that DescribeProduct then lists`() = runBlocking {
        val productId = createProduct("Database").productViewDetail!!.productViewSummary!!.productId
        // template is an inherited helper; its argument becomes the artifact name, as the listing
        // below shows.
        val response = client.createProvisioningArtifact(CreateProvisioningArtifactRequest { this.productId = productId; parameters = template("v2") })
        assertEquals(Status.AVAILABLE, response.status)
        // Info in the answer maps LoadTemplateFromURL to a JSON template location built from the
        // same name.
        assertEquals("https://example.com/v2.json", response.info!!["LoadTemplateFromURL"])
        val artifactId = response.provisioningArtifactDetail!!.id
        // The new artifact is listed after v1, the artifact the product was made with, and the
        // last entry carries the id just returned.
        assertEquals(listOf("v1", "v2"), client.describeProduct(DescribeProductRequest { id = productId }).provisioningArtifacts!!.map { it.name })
        assertEquals(artifactId, client.describeProduct(DescribeProductRequest { id = productId }).provisioningArtifacts!!.last().id)
    }

    @Test
    fun `unknown tokens and products and artifacts without Info are errors`() {
        assertServiceError<ResourceNotFoundException>("Product arn:x not found") { client.copyProduct(CopyProductRequest { sourceProductArn = "arn:x" }) }
        assertServiceError<ResourceNotFoundException>("Copy copyproduct-x not found") {
            client.describeCopyProductStatus(DescribeCopyProductStatusRequest { copyProductToken = "copyproduct-x" })
        }
        assertServiceError<ResourceNotFoundException>("Product prod-x not found") {
            client.createProvisioningArtifact(CreateProvisioningArtifactRequest { productId = "prod-x"; parameters = template("v2") })
        }
        // The product is made inside the block; the artifact properties then have a Name but no
        // Info, which the service refuses with this message.
        assertServiceError<InvalidParametersException>("Info must name a template under LoadTemplateFromURL") {
            val productId = createProduct("Database").productViewDetail!!.productViewSummary!!.productId
            client.createProvisioningArtifact(CreateProvisioningArtifactRequest { this.productId = productId; parameters = ProvisioningArtifactProperties { name = "v2" } })
        }
    }

    @Test
    fun `the request's idempotency token is sent as given and a fresh one when it has none`() {
        // One ObjectMapper and one fresh ExecutionContext serve every serialization below.
        val mapper = ObjectMapper()
        val context = ExecutionContext()
        fun copyToken(token: String?) =
            mapper.readTree(serializeCopyProductOperationBody(context, CopyProductRequest { idempotencyToken = token })).path("IdempotencyToken").asText()
        fun artifactToken(token: String?) =
            mapper.readTree(serializeCreateProvisioningArtifactOperationBody(context, CreateProvisioningArtifactRequest { idempotencyToken = token })).path("IdempotencyToken").asText()
        // Both local functions run through the same three checks by way of function references.
        for (token in listOf(::copyToken, ::artifactToken)) {
            assertEquals("token-1", token("token-1"))
            // A null token still yields a non-blank IdempotencyToken in the body, so the
            // serializer writes a generated value in its place.
            assertTrue(token(null).isNotBlank())
            // Two separate serializations with no token must produce different values, so a fresh
            // token is made on each call.
            assertNotEquals(token(null), token(null))
        }
    }
}
