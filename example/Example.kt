/*
 * Creates two products one after the other against the endpoint given as the first argument, then
 * looks one up by name and runs a text search, printing each result as it arrives.
 */
package example

import aws.sdk.kotlin.services.servicecatalog.ServiceCatalogClient
import aws.sdk.kotlin.services.servicecatalog.model.CreateProductRequest
import aws.sdk.kotlin.services.servicecatalog.model.DescribeProductRequest
import aws.sdk.kotlin.services.servicecatalog.model.ProvisioningArtifactProperties
import aws.sdk.kotlin.services.servicecatalog.model.SearchProductsRequest
import kotlinx.coroutines.runBlocking

/**
 * Creates two products, describes one and searches them. The argument is the service's endpoint,
 * such as http://localhost:8089.
 */
fun main(args: Array<String>): Unit = runBlocking {
    // With no argument, args[0] throws before any request is sent; the same client then serves all
    // four calls, which runBlocking runs in order.
    val client = ServiceCatalogClient(args[0])
    for ((name, owner) in listOf("Web server" to "Web team", "Database" to "Data team")) {
        val created = client.createProduct(
            CreateProductRequest {
                this.name = name
                this.owner = owner
                productType = "CLOUD_FORMATION_TEMPLATE"
                provisioningArtifactParameters = ProvisioningArtifactProperties {
                    this.name = "v1"
                    // The template URL is derived from the product name, for example "Web server"
                    // lowercased to "web server" with its space replaced gives web-server.json.
                    info = mapOf("LoadTemplateFromURL" to "https://example.com/${name.lowercase().replace(' ', '-')}.json")
                }
            },
        )
        println("Created: ${created.productViewDetail}")
    }
    // Looks up the first product by the exact name it was created with.
    println("Described: ${client.describeProduct(DescribeProductRequest { this.name = "Web server" })}")
    // Both owners set above contain the word team.
    println("Found: ${client.searchProducts(SearchProductsRequest { filters = mapOf("FullTextSearch" to listOf("team")) })}")
}
