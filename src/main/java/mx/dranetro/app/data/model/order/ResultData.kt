package mx.dranetro.app.data.model.order

/**
 * What an address call answers with: the result text of the service's ResultResponse.
 */
typealias ResultData = String
