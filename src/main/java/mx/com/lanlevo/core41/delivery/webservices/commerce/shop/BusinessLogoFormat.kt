/*
 * Lists two logo sizes, each carrying its width-by-height text in format.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

enum class BusinessLogoFormat(val format: String) {
    FORMAT_1200_W_1200_H("1200Wx1200H"), FORMAT_515_W_515_H("515Wx515H")
}
