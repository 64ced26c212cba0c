/*
 * Exposes the catalog service's operations as suspend functions that each turn a request object
 * into the matching response. Every public method hands its operation name, a fresh serializer and
 * deserializer pair, and optionally protocol and user-agent config blocks to runOperation.
 * runOperation installs the JSON protocol and user-agent middleware and performs the round trip
 * over the one engine made from the endpoint. The engine is the only state the client keeps
 * between calls, and methods that omit the config blocks fall back to the SearchProducts ones.
 */
package aws.sdk.kotlin.services.servicecatalog

import aws.sdk.kotlin.runtime.http.AwsUserAgentMetadata
import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol
import aws.sdk.kotlin.services.servicecatalog.model.CopyProductRequest
import aws.sdk.kotlin.services.servicecatalog.model.CopyProductResponse
import aws.sdk.kotlin.services.servicecatalog.model.CreateConstraintRequest
import aws.sdk.kotlin.services.servicecatalog.model.CreateConstraintResponse
import aws.sdk.kotlin.services.servicecatalog.model.CreateProductRequest
import aws.sdk.kotlin.services.servicecatalog.model.CreateProductResponse
import aws.sdk.kotlin.services.servicecatalog.model.CreateProvisioningArtifactRequest
import aws.sdk.kotlin.services.servicecatalog.model.CreateProvisioningArtifactResponse
import aws.sdk.kotlin.services.servicecatalog.model.CreateServiceActionRequest
import aws.sdk.kotlin.services.servicecatalog.model.CreateServiceActionResponse
import aws.sdk.kotlin.services.servicecatalog.model.DescribeCopyProductStatusRequest
import aws.sdk.kotlin.services.servicecatalog.model.DescribeCopyProductStatusResponse
import aws.sdk.kotlin.services.servicecatalog.model.DescribeProductAsAdminRequest
import aws.sdk.kotlin.services.servicecatalog.model.DescribeProductAsAdminResponse
import aws.sdk.kotlin.services.servicecatalog.model.DescribeProductRequest
import aws.sdk.kotlin.services.servicecatalog.model.DescribeProductResponse
import aws.sdk.kotlin.services.servicecatalog.model.DescribeProductViewRequest
import aws.sdk.kotlin.services.servicecatalog.model.DescribeProductViewResponse
import aws.sdk.kotlin.services.servicecatalog.model.ListBudgetsForResourceRequest
import aws.sdk.kotlin.services.servicecatalog.model.ListBudgetsForResourceResponse
import aws.sdk.kotlin.services.servicecatalog.model.ListProvisionedProductPlansRequest
import aws.sdk.kotlin.services.servicecatalog.model.ListProvisionedProductPlansResponse
import aws.sdk.kotlin.services.servicecatalog.model.ListResourcesForTagOptionRequest
import aws.sdk.kotlin.services.servicecatalog.model.ListResourcesForTagOptionResponse
import aws.sdk.kotlin.services.servicecatalog.model.ListServiceActionsRequest
import aws.sdk.kotlin.services.servicecatalog.model.ListServiceActionsResponse
import aws.sdk.kotlin.services.servicecatalog.model.SearchProductsRequest
import aws.sdk.kotlin.services.servicecatalog.model.SearchProductsResponse
import aws.sdk.kotlin.services.servicecatalog.transform.CopyProductOperationDeserializer
import aws.sdk.kotlin.services.servicecatalog.transform.CopyProductOperationSerializer
import aws.sdk.kotlin.services.servicecatalog.transform.CreateConstraintOperationDeserializer
import aws.sdk.kotlin.services.servicecatalog.transform.CreateConstraintOperationSerializer
import aws.sdk.kotlin.services.servicecatalog.transform.CreateProductOperationDeserializer
import aws.sdk.kotlin.services.servicecatalog.transform.CreateProductOperationSerializer
import aws.sdk.kotlin.services.servicecatalog.transform.CreateProvisioningArtifactOperationDeserializer
import aws.sdk.kotlin.services.servicecatalog.transform.CreateProvisioningArtifactOperationSerializer
import aws.sdk.kotlin.services.servicecatalog.transform.CreateServiceActionOperationDeserializer
import aws.sdk.kotlin.services.servicecatalog.transform.CreateServiceActionOperationSerializer
import aws.sdk.kotlin.services.servicecatalog.transform.DescribeCopyProductStatusOperationDeserializer
import aws.sdk.kotlin.services.servicecatalog.transform.DescribeCopyProductStatusOperationSerializer
import aws.sdk.kotlin.services.servicecatalog.transform.DescribeProductAsAdminOperationDeserializer
import aws.sdk.kotlin.services.servicecatalog.transform.DescribeProductAsAdminOperationSerializer
import aws.sdk.kotlin.services.servicecatalog.transform.DescribeProductOperationDeserializer
import aws.sdk.kotlin.services.servicecatalog.transform.DescribeProductOperationSerializer
import aws.sdk.kotlin.services.servicecatalog.transform.DescribeProductViewOperationDeserializer
import aws.sdk.kotlin.services.servicecatalog.transform.DescribeProductViewOperationSerializer
import aws.sdk.kotlin.services.servicecatalog.transform.ListBudgetsForResourceOperationDeserializer
import aws.sdk.kotlin.services.servicecatalog.transform.ListBudgetsForResourceOperationSerializer
import aws.sdk.kotlin.services.servicecatalog.transform.ListProvisionedProductPlansOperationDeserializer
import aws.sdk.kotlin.services.servicecatalog.transform.ListProvisionedProductPlansOperationSerializer
import aws.sdk.kotlin.services.servicecatalog.transform.ListResourcesForTagOptionOperationDeserializer
import aws.sdk.kotlin.services.servicecatalog.transform.ListResourcesForTagOptionOperationSerializer
import aws.sdk.kotlin.services.servicecatalog.transform.ListServiceActionsOperationDeserializer
import aws.sdk.kotlin.services.servicecatalog.transform.ListServiceActionsOperationSerializer
import aws.sdk.kotlin.services.servicecatalog.transform.SearchProductsOperationDeserializer
import aws.sdk.kotlin.services.servicecatalog.transform.SearchProductsOperationSerializer
import aws.smithy.kotlin.runtime.http.engine.HttpClientEngine
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import java.net.URI

/**
 * The user-agent metadata that every operation's config object assigns.
 */
internal val awsUserAgentMetadata: AwsUserAgentMetadata = AwsUserAgentMetadata("servicecatalog", "0.1.0")

/**
 * Client of the catalog service's JSON API. Each call is sent to [endpoint], for example
 * `http://localhost:8089`.
 */
public class ServiceCatalogClient(endpoint: String) {
    // The endpoint string is parsed once here, so a malformed endpoint throws URISyntaxException
    // when the client is built rather than on the first call.
    private val engine = HttpClientEngine(URI(endpoint))

    // Passes its own protocol and user-agent blocks in place of the defaults, as
    // createProvisioningArtifact, createConstraint, createServiceAction and listBudgetsForResource
    // also do with their own pairs.
    public suspend fun createProduct(input: CreateProductRequest): CreateProductResponse =
        runOperation("CreateProduct", input, CreateProductOperationSerializer(), CreateProductOperationDeserializer(), CreateProductProtocolInstaller, CreateProductUserAgentInstaller)

    // Gives no config blocks, so runOperation installs SearchProductsProtocolConfig and
    // SearchProductsUserAgentConfig here; describeProductView, describeProductAsAdmin,
    // listServiceActions, listResourcesForTagOption and listProvisionedProductPlans rely on the
    // same defaults.
    public suspend fun describeProduct(input: DescribeProductRequest): DescribeProductResponse =
        runOperation("DescribeProduct", input, DescribeProductOperationSerializer(), DescribeProductOperationDeserializer())

    public suspend fun describeProductView(input: DescribeProductViewRequest): DescribeProductViewResponse =
        runOperation("DescribeProductView", input, DescribeProductViewOperationSerializer(), DescribeProductViewOperationDeserializer())

    public suspend fun describeProductAsAdmin(input: DescribeProductAsAdminRequest): DescribeProductAsAdminResponse =
        runOperation("DescribeProductAsAdmin", input, DescribeProductAsAdminOperationSerializer(), DescribeProductAsAdminOperationDeserializer())

    // Passes the very objects that runOperation uses as defaults, so this call behaves the same as
    // one that omits them.
    public suspend fun searchProducts(input: SearchProductsRequest): SearchProductsResponse =
        runOperation("SearchProducts", input, SearchProductsOperationSerializer(), SearchProductsOperationDeserializer(), SearchProductsProtocolConfig, SearchProductsUserAgentConfig)

    // Mixes a Config-named protocol block with an Installer-named user-agent block; both are
    // simply function values of the types runOperation declares.
    public suspend fun copyProduct(input: CopyProductRequest): CopyProductResponse =
        runOperation("CopyProduct", input, CopyProductOperationSerializer(), CopyProductOperationDeserializer(), CopyProductProtocolConfig, CopyProductUserAgentInstaller)

    // Passes only a protocol block, so the user-agent block falls back to
    // SearchProductsUserAgentConfig.
    public suspend fun describeCopyProductStatus(input: DescribeCopyProductStatusRequest): DescribeCopyProductStatusResponse =
        runOperation("DescribeCopyProductStatus", input, DescribeCopyProductStatusOperationSerializer(), DescribeCopyProductStatusOperationDeserializer(), DescribeCopyProductStatusProtocolConfigBlock)

    public suspend fun createProvisioningArtifact(input: CreateProvisioningArtifactRequest): CreateProvisioningArtifactResponse =
        runOperation("CreateProvisioningArtifact", input, CreateProvisioningArtifactOperationSerializer(), CreateProvisioningArtifactOperationDeserializer(), CreateProvisioningArtifactProtocolInstaller, CreateProvisioningArtifactUserAgentInstaller)

    public suspend fun createConstraint(input: CreateConstraintRequest): CreateConstraintResponse =
        runOperation("CreateConstraint", input, CreateConstraintOperationSerializer(), CreateConstraintOperationDeserializer(), CreateConstraintProtocolInstaller, CreateConstraintUserAgentInstaller)

    public suspend fun createServiceAction(input: CreateServiceActionRequest): CreateServiceActionResponse =
        runOperation("CreateServiceAction", input, CreateServiceActionOperationSerializer(), CreateServiceActionOperationDeserializer(), CreateServiceActionProtocolInstaller, CreateServiceActionUserAgentInstaller)

    public suspend fun listServiceActions(input: ListServiceActionsRequest): ListServiceActionsResponse =
        runOperation("ListServiceActions", input, ListServiceActionsOperationSerializer(), ListServiceActionsOperationDeserializer())

    public suspend fun listBudgetsForResource(input: ListBudgetsForResourceRequest): ListBudgetsForResourceResponse =
        runOperation("ListBudgetsForResource", input, ListBudgetsForResourceOperationSerializer(), ListBudgetsForResourceOperationDeserializer(), ListBudgetsForResourceProtocolInstaller, ListBudgetsForResourceUserAgentInstaller)

    public suspend fun listResourcesForTagOption(input: ListResourcesForTagOptionRequest): ListResourcesForTagOptionResponse =
        runOperation("ListResourcesForTagOption", input, ListResourcesForTagOptionOperationSerializer(), ListResourcesForTagOptionOperationDeserializer())

    public suspend fun listProvisionedProductPlans(input: ListProvisionedProductPlansRequest): ListProvisionedProductPlansResponse =
        runOperation("ListProvisionedProductPlans", input, ListProvisionedProductPlansOperationSerializer(), ListProvisionedProductPlansOperationDeserializer())

    /**
     * Runs one operation. The config objects all set the same values under many names, so an
     * operation that has none of its own installs an existing one.
     */
    private suspend fun <I, O> runOperation(
        operationName: String,
        input: I,
        serializer: HttpSerialize<I>,
        deserializer: HttpDeserialize<O>,
        protocolConfig: (AwsJsonProtocol.Config) -> Unit = SearchProductsProtocolConfig,
        userAgentConfig: (UserAgent.Config) -> Unit = SearchProductsUserAgentConfig,
    ): O {
        // A new operation is made on every call, so middleware installed for one request never
        // carries into the next; the name, serializer and deserializer come from the same public
        // method and belong to the same operation.
        val operation = SdkHttpOperation(operationName, serializer, deserializer)
        // Both installs happen before roundTrip because middleware added afterwards would not take
        // part in this request; each block receives the feature's Config to set its values.
        operation.install(AwsJsonProtocol, protocolConfig)
        operation.install(UserAgent, userAgentConfig)
        // Serializes input, sends it through the shared engine and decodes the reply into O;
        // nothing here catches, so transport and decoding errors reach the caller of the public
        // method.
        return operation.roundTrip(engine, input)
    }
}
