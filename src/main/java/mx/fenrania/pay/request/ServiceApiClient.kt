package mx.fenrania.pay.request

/**
 * The client of the service-order API that the request flows here call: the survey module's
 * ServiceRepository.
 */
typealias ServiceApiClient = mx.fenvomex.client.feature.survey.repository.ServiceRepository
