// Stand-in for the catalog service: a small awsJson 1.1 server written for this project's operations.
// It keeps in memory what the operations create and loads from a seed file what they cannot create.
package catalogservice

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.file.Path
import java.util.UUID

private const val TARGET_PREFIX = "AWS242ServiceCatalogService."
private const val ACCOUNT_ID = "000000000000"
private val CONSTRAINT_TYPES = setOf("LAUNCH", "NOTIFICATION", "RESOURCE_UPDATE", "STACKSET", "TEMPLATE")
private val FILTER_KEYS = setOf("FullTextSearch", "Owner", "ProductType")

/**
 * An error answered as an awsJson 1.1 error with [code] in `__type`.
 */
class ServiceError(val code: String, message: String) : Exception(message)

private fun invalid(message: String) = ServiceError("InvalidParametersException", message)

private fun notFound(message: String) = ServiceError("ResourceNotFoundException", message)

private fun newId(prefix: String) = prefix + UUID.randomUUID().toString().replace("-", "").take(13)

private fun now() = BigDecimal.valueOf(System.currentTimeMillis(), 3)

/**
 * A JSON object without its null members.
 */
private fun obj(vararg members: Pair<String, Any?>): Map<String, Any?> = members.filter { it.second != null }.toMap()

private fun JsonNode.text(name: String): String? = get(name)?.takeIf { it.isTextual }?.textValue()

private fun JsonNode.requiredText(name: String): String = text(name)?.takeIf { it.isNotBlank() } ?: throw invalid("$name is required")

private class Artifact(
    val id: String,
    val name: String?,
    val description: String?,
    val type: String,
    val info: Map<String, String>,
    val createdTime: BigDecimal,
)

private class Product(
    val id: String,
    val name: String,
    val owner: String,
    val description: String?,
    val type: String,
    val tags: List<Map<String, Any?>>,
) {
    val viewId = newId("prodview-")
    val arn = "arn:aws:catalog:local:$ACCOUNT_ID:product/$id"
    val createdTime = now()
    val artifacts = mutableListOf<Artifact>()
}

/**
 * Computes each answer from the state and the request. The seed names a product by its id or by its
 * name, since the ids of products are generated.
 */
class CatalogService(seed: JsonNode) {
    private val mapper = ObjectMapper()
    /**
     * Portfolios, budgets, tag options and plans are read once from the seed, and no operation
     * here changes them, while Service Catalog creates and updates them through its own
     * operations, which this stub does not answer.
     */
    private val portfolios = seed.path("Portfolios").toList()
    private val budgets = seed.path("Budgets")
    private val tagOptions = seed.path("TagOptions").toList()
    private val plans = seed.path("ProvisionedProductPlans").toList()
    private val products = mutableListOf<Product>()
    private val copies = mutableMapOf<String, Map<String, Any?>>()
    private val constraints = mutableListOf<Map<String, Any?>>()
    private val serviceActions = mutableListOf<Map<String, Any?>>()

    fun handle(operation: String, request: JsonNode): Map<String, Any?> = when (operation) {
        "CreateProduct" -> createProduct(request)
        "DescribeProduct" -> findProduct(request).let {
            obj(
                "ProductViewSummary" to viewSummary(it),
                "ProvisioningArtifacts" to it.artifacts.map(::artifactOf),
                "LaunchPaths" to portfolios.filter { p -> p.path("Products").any { ref -> refersTo(ref.asText(), it.id, it.name) } }
                    .map { p -> obj("Id" to p.text("Id"), "Name" to p.text("DisplayName")) },
                "Budgets" to budgetsOf(it.id, it.name),
            )
        }
        "DescribeProductView" -> request.requiredText("Id").let { id ->
            val product = products.find { it.viewId == id } ?: throw notFound("Product view $id not found")
            obj("ProductViewSummary" to viewSummary(product), "ProvisioningArtifacts" to product.artifacts.map(::artifactOf))
        }
        "DescribeProductAsAdmin" -> findProduct(request).let {
            obj(
                "ProductViewDetail" to viewDetail(it),
                "ProvisioningArtifactSummaries" to it.artifacts.map { a -> obj("Id" to a.id, "Name" to a.name, "Description" to a.description, "CreatedTime" to a.createdTime) },
                "Tags" to it.tags,
                "TagOptions" to tagOptions.filter { o -> o.path("Resources").any { ref -> refersTo(ref.asText(), it.id, it.name) } }
                    .map { o -> obj("Id" to o.text("Id"), "Key" to o.text("Key"), "Value" to o.text("Value"), "Active" to o.path("Active").asBoolean(true)) },
                "Budgets" to budgetsOf(it.id, it.name),
            )
        }
        "SearchProducts" -> searchProducts(request)
        "CopyProduct" -> copyProduct(request)
        "DescribeCopyProductStatus" -> request.requiredText("CopyProductToken").let { copies[it] ?: throw notFound("Copy $it not found") }
        "CreateProvisioningArtifact" -> {
            val productId = request.requiredText("ProductId")
            val product = products.find { it.id == productId } ?: throw notFound("Product $productId not found")
            val artifact = artifact(request.get("Parameters") ?: throw invalid("Parameters is required"))
            product.artifacts.add(artifact)
            obj("Info" to artifact.info, "ProvisioningArtifactDetail" to artifactDetail(artifact), "Status" to "AVAILABLE")
        }
        "CreateConstraint" -> createConstraint(request)
        "CreateServiceAction" -> {
            val name = request.requiredText("Name")
            val definition = request.get("Definition")?.takeIf { it.isObject && !it.isEmpty } ?: throw invalid("Definition is required")
            val summary = obj(
                "Id" to newId("act-"),
                "Name" to name,
                "Description" to request.text("Description"),
                "DefinitionType" to (request.text("DefinitionType") ?: "SSM_AUTOMATION"),
            )
            obj("ServiceActionSummary" to summary, "Definition" to definition).also { serviceActions.add(it) }.let { obj("ServiceActionDetail" to it) }
        }
        "ListServiceActions" -> page(serviceActions.map { it["ServiceActionSummary"] }, request).let { (items, next) ->
            obj("ServiceActionSummaries" to items, "NextPageToken" to next)
        }
        "ListBudgetsForResource" -> request.requiredText("ResourceId").let { id ->
            val resource = resources().find { it.second["Id"] == id }?.second ?: throw notFound("Resource $id not found")
            page(budgetsOf(id, resource["Name"] as String?), request).let { (items, next) -> obj("Budgets" to items, "NextPageToken" to next) }
        }
        "ListResourcesForTagOption" -> listResourcesForTagOption(request)
        "ListProvisionedProductPlans" -> {
            request.get("AccessLevelFilter")?.let {
                if (it.text("Key") !in setOf("Account", "Role", "User")) throw invalid("AccessLevelFilter Key must be Account, Role or User")
            }
            val id = request.text("ProvisionProductId")
            page(plans.filter { id == null || it.text("ProvisionProductId") == id }, request).let { (items, next) ->
                obj("ProvisionedProductPlans" to items, "NextPageToken" to next)
            }
        }
        else -> throw ServiceError("UnknownOperationException", "Unknown operation $operation")
    }

    private fun createProduct(request: JsonNode): Map<String, Any?> {
        // IdempotencyToken is never read, so repeating a CreateProduct call makes a second product
        // with new ids, whereas Service Catalog requires the token and treats a repeat carrying
        // the same token as the same request.
        val product = Product(
            newId("prod-"),
            request.requiredText("Name"),
            request.requiredText("Owner"),
            request.text("Description"),
            request.requiredText("ProductType"),
            request.path("Tags").map { obj("Key" to it.text("Key"), "Value" to it.text("Value")) },
        )
        product.artifacts.add(artifact(request.get("ProvisioningArtifactParameters") ?: throw invalid("ProvisioningArtifactParameters is required")))
        products.add(product)
        return obj("ProductViewDetail" to viewDetail(product), "ProvisioningArtifactDetail" to artifactDetail(product.artifacts[0]), "Tags" to product.tags)
    }

    private fun artifact(parameters: JsonNode): Artifact {
        val info = parameters.path("Info").properties().associate { it.key to it.value.asText() }
        // The template named by LoadTemplateFromURL is never fetched, so any non-blank text
        // passes, and ImportFromPhysicalId is not accepted; Service Catalog accepts either of them
        // and reads the template.
        if (info["LoadTemplateFromURL"].isNullOrBlank()) throw invalid("Info must name a template under LoadTemplateFromURL")
        return Artifact(newId("pa-"), parameters.text("Name"), parameters.text("Description"), parameters.text("Type") ?: "CLOUD_FORMATION_TEMPLATE", info, now())
    }

    private fun findProduct(request: JsonNode): Product {
        val id = request.text("Id")
        val name = request.text("Name")
        return when {
            id != null -> products.find { it.id == id } ?: throw notFound("Product $id not found")
            name != null -> products.find { it.name == name } ?: throw notFound("Product $name not found")
            else -> throw invalid("Id or Name is required")
        }
    }

    private fun viewSummary(p: Product) =
        obj("Id" to p.viewId, "ProductId" to p.id, "Name" to p.name, "Owner" to p.owner, "ShortDescription" to p.description, "Type" to p.type)

    private fun viewDetail(p: Product) =
        obj("ProductViewSummary" to viewSummary(p), "Status" to "AVAILABLE", "ProductARN" to p.arn, "CreatedTime" to p.createdTime)

    private fun artifactOf(a: Artifact) =
        obj("Id" to a.id, "Name" to a.name, "Description" to a.description, "CreatedTime" to a.createdTime, "Guidance" to "DEFAULT")

    private fun artifactDetail(a: Artifact) = obj(
        "Id" to a.id, "Name" to a.name, "Description" to a.description, "Type" to a.type,
        "CreatedTime" to a.createdTime, "Active" to true, "Guidance" to "DEFAULT",
    )

    private fun refersTo(reference: String, id: String?, name: String?) = reference == id || reference == name

    private fun budgetsOf(id: String, name: String?) =
        budgets.properties().filter { refersTo(it.key, id, name) }.flatMap { it.value }.map { obj("BudgetName" to it.asText()) }

    /**
     * Every resource that a tag option or a budget can be on, with its type.
     */
    private fun resources(): List<Pair<String, Map<String, Any?>>> =
        portfolios.map {
            "Portfolio" to obj(
                "Id" to it.text("Id"), "ARN" to "arn:aws:catalog:local:$ACCOUNT_ID:portfolio/${it.text("Id")}", "Name" to it.text("DisplayName"),
                "Description" to it.text("Description"), "CreatedTime" to it.get("CreatedTime")?.decimalValue(),
            )
        } + products.map { "Product" to obj("Id" to it.id, "ARN" to it.arn, "Name" to it.name, "Description" to it.description, "CreatedTime" to it.createdTime) }

    private fun searchProducts(request: JsonNode): Map<String, Any?> {
        val filters = request.path("Filters")
        filters.properties().find { it.key !in FILTER_KEYS }?.let { throw invalid("Unknown filter ${it.key}") }
        // Filters hold when each matches one of its values.
        fun matches(key: String, test: (String) -> Boolean) = filters.path(key).let { it.isEmpty || it.any { v -> test(v.asText()) } }
        var found = products.filter { p ->
            matches("FullTextSearch") { text -> listOfNotNull(p.name, p.owner, p.description).any { it.contains(text, ignoreCase = true) } } &&
                matches("Owner") { it == p.owner } &&
                matches("ProductType") { it == p.type }
        }
        found = when (request.text("SortBy")) {
            null -> found
            "Title" -> found.sortedBy { it.name }
            "VersionCount" -> found.sortedBy { it.artifacts.size }
            "CreationDate" -> found.sortedBy { it.createdTime }
            else -> throw invalid("SortBy must be Title, VersionCount or CreationDate")
        }
        when (request.text("SortOrder")) {
            null, "ASCENDING" -> {}
            "DESCENDING" -> found = found.reversed()
            else -> throw invalid("SortOrder must be ASCENDING or DESCENDING")
        }
        fun counts(value: (Product) -> String) =
            found.groupingBy(value).eachCount().map { (v, n) -> obj("Value" to v, "ApproximateCount" to n) }
        val (items, next) = page(found, request)
        return obj(
            "ProductViewSummaries" to items.map(::viewSummary),
            "ProductViewAggregations" to obj("Owner" to counts { it.owner }, "ProductType" to counts { it.type }),
            "NextPageToken" to next,
        )
    }

    private fun copyProduct(request: JsonNode): Map<String, Any?> {
        val arn = request.requiredText("SourceProductArn")
        val source = products.find { it.arn == arn } ?: throw notFound("Product $arn not found")
        val target = request.text("TargetProductId")?.let { id -> products.find { it.id == id } ?: throw notFound("Product $id not found") }
            ?: Product(newId("prod-"), request.text("TargetProductName") ?: source.name, source.owner, source.description, source.type, source.tags)
                .also { products.add(it) }
        // The copy finishes within this call and is stored as SUCCEEDED, so
        // DescribeCopyProductStatus never reports IN_PROGRESS, unlike Service Catalog, which
        // copies asynchronously.
        val copied = source.artifacts.map { Artifact(newId("pa-"), it.name, it.description, it.type, it.info, now()) }
        target.artifacts.addAll(copied)
        val token = newId("copyproduct-")
        copies[token] = obj(
            "CopyProductStatus" to "SUCCEEDED",
            "TargetProductId" to target.id,
            "StatusDetail" to "Copied ${copied.size} provisioning artifacts of ${source.id}",
        )
        return obj("CopyProductToken" to token)
    }

    private fun createConstraint(request: JsonNode): Map<String, Any?> {
        val portfolioId = request.requiredText("PortfolioId")
        val productId = request.requiredText("ProductId")
        val type = request.requiredText("Type")
        val parameters = request.requiredText("Parameters")
        portfolios.find { it.text("Id") == portfolioId } ?: throw notFound("Portfolio $portfolioId not found")
        products.find { it.id == productId } ?: throw notFound("Product $productId not found")
        if (type !in CONSTRAINT_TYPES) throw invalid("Type must be one of $CONSTRAINT_TYPES")
        try {
            mapper.readTree(parameters)
        } catch (e: JsonProcessingException) {
            throw invalid("Parameters is not JSON")
        }
        if (constraints.any { it["PortfolioId"] == portfolioId && it["ProductId"] == productId && it["Type"] == type }) {
            throw ServiceError("DuplicateResourceException", "A $type constraint is already on $productId in $portfolioId")
        }
        val detail = obj(
            "ConstraintId" to newId("cons-"), "Type" to type, "Description" to request.text("Description"),
            "Owner" to ACCOUNT_ID, "ProductId" to productId, "PortfolioId" to portfolioId,
        )
        constraints.add(detail)
        return obj("ConstraintDetail" to detail, "ConstraintParameters" to parameters, "Status" to "AVAILABLE")
    }

    private fun listResourcesForTagOption(request: JsonNode): Map<String, Any?> {
        val id = request.requiredText("TagOptionId")
        val option = tagOptions.find { it.text("Id") == id } ?: throw notFound("Tag option $id not found")
        val type = request.text("ResourceType")
        val found = resources().filter { (kind, resource) ->
            (type == null || kind == type) && option.path("Resources").any { refersTo(it.asText(), resource["Id"] as String?, resource["Name"] as String?) }
        }
        val (items, next) = page(found.map { it.second }, request)
        return obj("ResourceDetails" to items, "PageToken" to next)
    }

    /**
     * One page of [items] and the token of the next page, if there is one; the token is the index
     * where the next page starts.
     */
    private fun <T> page(items: List<T>, request: JsonNode): Pair<List<T>, String?> {
        val size = request.get("PageSize")?.let { if (it.isInt && it.intValue() in 1..100) it.intValue() else throw invalid("PageSize must be 1 to 100") } ?: 20
        // Tokens are plain indexes into the list as it stands on each call, so a product created
        // between two calls shifts the later pages, whereas Service Catalog hands out opaque
        // tokens.
        val start = request.text("PageToken")?.let { it.toIntOrNull()?.takeIf { n -> n in 0..items.size } ?: throw invalid("PageToken is not valid") } ?: 0
        val end = minOf(start + size, items.size)
        return items.subList(start, end) to (if (end < items.size) end.toString() else null)
    }
}

/**
 * Starts the stand-in on [port] of the loopback address (0 takes a free port), with the data of
 * [seedFile].
 */
fun startCatalogService(port: Int, seedFile: Path): HttpServer {
    val mapper = ObjectMapper()
    val service = CatalogService(mapper.readTree(seedFile.toFile()))
    val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    server.createContext("/") { exchange ->
        val (status, answer) = try {
            val target = exchange.requestHeaders.getFirst("X-Amz-Target").orEmpty()
            if (!target.startsWith(TARGET_PREFIX)) throw ServiceError("UnknownOperationException", "Unknown target $target")
            val body = exchange.requestBody.readAllBytes()
            200 to service.handle(target.removePrefix(TARGET_PREFIX), if (body.isEmpty()) mapper.createObjectNode() else mapper.readTree(body))
        } catch (e: ServiceError) {
            400 to mapOf("__type" to "servicecatalog#${e.code}", "message" to e.message)
        } catch (e: JsonProcessingException) {
            400 to mapOf("__type" to "servicecatalog#SerializationException", "message" to "The request body is not JSON")
        }
        val bytes = mapper.writeValueAsBytes(answer)
        exchange.responseHeaders.add("Content-Type", "application/x-amz-json-1.1")
        exchange.responseHeaders.add("X-Amzn-RequestId", UUID.randomUUID().toString())
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
    server.start()
    return server
}

/**
 * Arguments: the port, then the seed file (stubs/seed.json when it is left out).
 */
fun main(args: Array<String>) {
    val server = startCatalogService(args[0].toInt(), Path.of(args.getOrElse(1) { "stubs/seed.json" }))
    println("Stand-in catalog service listening on http://localhost:${server.address.port}")
}
