/*
 * Declares a class with no properties, so Gson would read any JSON object into it and keep none of
 * its fields.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

class AppliedProductPromotion
