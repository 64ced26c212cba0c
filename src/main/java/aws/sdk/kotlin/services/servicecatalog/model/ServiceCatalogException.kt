package aws.sdk.kotlin.services.servicecatalog.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class of the errors that the catalog service answers; an error with no modelled type of
 * its own is thrown as this class.
 */
public open class ServiceCatalogException : ServiceException {
    public constructor() : super()

    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
