/*
 * Gives each test class a fresh local catalog service and a client bound to it, plus helpers for
 * creating products and checking typed service errors. JUnit starts the service before each test
 * and stops it afterwards, so no state passes between tests.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.services.servicecatalog.model.CreateProductRequest
import aws.sdk.kotlin.services.servicecatalog.model.CreateProductResponse
import aws.sdk.kotlin.services.servicecatalog.model.ProvisioningArtifactProperties
import aws.sdk.kotlin.services.servicecatalog.model.ServiceCatalogException
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import catalogservice.startCatalogService
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.assertThrows
import java.nio.file.Path

/**
 * Runs each test against a fresh stand-in service on a free loopback port, with the shipped seed.
 */
abstract class StandInServiceTest {
    private lateinit var server: HttpServer
    protected lateinit var client: ServiceCatalogClient

    @BeforeEach
    fun startService() {
        // Port 0 lets the system choose a free port; the seed path is relative to the working
        // directory.
        server = startCatalogService(0, Path.of("stubs/seed.json"))
        // The client is built only after the server is bound, from the port it actually got.
        client = ServiceCatalogClient("http://localhost:${server.address.port}")
    }

    @AfterEach
    fun stopService() = server.stop(0)

    /**
     * With the defaults, this creates a Web team product of type CLOUD_FORMATION_TEMPLATE with one
     * artifact named v1.
     */
    protected suspend fun createProduct(name: String, owner: String = "Web team", type: String = "CLOUD_FORMATION_TEMPLATE"): CreateProductResponse =
        client.createProduct(
            CreateProductRequest {
                this.name = name
                this.owner = owner
                productType = type
                provisioningArtifactParameters = template("v1")
            },
        )

    protected fun template(name: String) = ProvisioningArtifactProperties {
        this.name = name
        info = mapOf("LoadTemplateFromURL" to "https://example.com/$name.json")
    }

    /**
     * Runs [block], which must throw [T] with the service's [message] and the error metadata.
     */
    protected inline fun <reified T : ServiceCatalogException> assertServiceError(message: String, crossinline block: suspend () -> Unit): T {
        // The block suspends, so it runs inside runBlocking; assertThrows alone would also pass a
        // subclass of T.
        val ex = assertThrows<T> { runBlocking { block() } }
        // Rejects subclasses of T.
        assertEquals(T::class, ex::class)
        assertEquals(message, ex.message)
        // The error code in the metadata must equal the class's simple name, for example
        // ResourceNotFoundException.
        assertEquals(T::class.simpleName, ex.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
        return ex
    }

    /**
     * Builds a 400 answer with no headers, for feeding deserializers directly.
     */
    protected fun errorResponse(body: String) = HttpResponse(HttpStatusCode(400), Headers(), ByteArrayContent(body.toByteArray()))
}
