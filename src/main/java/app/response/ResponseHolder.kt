/*
 * Declares a concrete subclass of BaseResponse with no members of its own.
 */
package app.response

class ResponseHolder : BaseResponse()
