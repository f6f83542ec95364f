// Stand-in for the layout scope of the same design-system library's shimmer placeholders (not served):
// a placeholder lambda adds the shimmer parameters to it with the unary plus.
package app.design.compose.components.shimmer

class LayoutScope {
    /** The parameters the placeholder added, or null while none was. */
    var shimmerParams: ShimmerParams? = null
        private set

    fun unaryPlus(params: ShimmerParams) {
        shimmerParams = params
    }

    @JvmName("plusParams")
    operator fun ShimmerParams.unaryPlus() = unaryPlus(this)
}
