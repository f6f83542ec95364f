/*
 * Gives delivery screens shared navigation to categories, products, vendors and restaurant menus,
 * bottom-sheet dialogs, a coroutine scope and helpers that drive an enclosing
 * DeliveryStageFragment. Navigation helpers first ask the passed MarketCommerceMV to load or
 * select data and then navigate, so the destination reads that view model's state and not only its
 * arguments. Coroutines run on the main dispatcher under job, which onStop cancels and onCreate or
 * onViewCreated replace with a fresh Job. The curtain helpers find the parent stage, swap a
 * fragment of type T into its bottom-card container and hand the rest to ShowCurtainCallback,
 * logging instead of throwing on failure.
 */
package mx.com.lanlevo.core41.delivery.view.fragments.base

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.util.AppLog
import app.util.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mx.com.lanlevo.core41.delivery.DummyValues
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.logd
import mx.com.lanlevo.core41.delivery.logw
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.view.fragments.ConfigurableView
import mx.com.lanlevo.core41.delivery.view.fragments.DeliveryFragmentMenu
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewCommerceResponse
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewPointOfService
import mx.vellarel.le27fa135.model.Resource

open class DeliveryBaseFragment : Fragment(), CoroutineScope, ConfigurableView {

    companion object {
        /**
         * Lives in the companion, so a single value is shared by every instance of this class and
         * its subclasses.
         */
        var isFrescoInited = false
    }

    /**
     * Built on first access with requireContext(), so it must not be read before the fragment is
     * attached.
     */
    val dummy by lazy { DummyValues(requireContext()) }

    /**
     * The one coroutine tracked by launchOnce; it is kept separately from job.
     */
    var working: Job? = null

    fun goToCategory(
        commerceMV: MarketCommerceMV,
        id: String,
        name: String) {

        // The load is issued before navigating, so the category screen finds the request already
        // under way in the shared view model.
        commerceMV.getProductsByCategory(0, id)

        navigateTo(R.id.nav_categories_master, bundleOf("NAME_CATEGORY" to name, "ID_CATEGORY" to id))
    }

    fun goToProdcutDetail(commerceMV: MarketCommerceMV, id:String) {
        commerceMV.getProductById(id)
        navigateTo(R.id.nav_product_detail, bundleOf("ID_PRODUCT" to id))
    }

    /**
     * Opens a vendor: its products, found by its id, on the popular-brand list, as a brand opens
     * from the brands carousel.
     */
    fun goToVendor(commerceMV: MarketCommerceMV, id: String) {
        // The request is made first and the loading state is then written into getpopularBrands.
        // Navigation passes no arguments, so the brand screen depends entirely on that view model
        // state.
        commerceMV.getpopularBrandsSync(id)
        commerceMV.getpopularBrands.put(Resource.loading(null))
        navigateTo(R.id.nav_market_popular_brand)
    }

    /**
     * Exactly one source of the point of service is used: a non-empty pointOfServiceId takes
     * precedence and service is then ignored. With the defaults, "" selects the service branch.
     */
    fun goToRestaurantMenu(pointOfServiceId: String? = "", service: NewPointOfService? = null, productOnFocus: String? = "", hasOffer:Boolean = false, commerceMV:MarketCommerceMV) {

        // Does nothing for null, so a missing service or an id that is not found leaves the
        // current screen in place without any message.
        fun goTo(it: NewPointOfService?) {
            if (it != null){
                commerceMV.setCurrentCommerce(it.id)
                // A null productOnFocus becomes "", so the menu always receives a focus action,
                // even when no product is named.
                commerceMV.productOnFocus.put(DeliveryFragmentMenu.NavActionFocusProduct(productOnFocus ?: "", hasOffer))
                navigateTo(R.id.nav_menu)
            }
        }

        if (!pointOfServiceId.isNullOrEmpty()) {
            (commerceMV.business.value?.data as NewCommerceResponse?)
                ?.pointsOfService
                ?.find { it.id == pointOfServiceId }
                ?.let { goTo(it) }
        } else {
            goTo(service)
        }
    }

    var bottomSheetDialog: BottomSheetDialog? = null
    fun showTPDialog(
        header: String = "",
        msg: String = "",
        type: String? = "error",
        listener: AppUtils.ButtonListener
    ) {
        // Closes any sheet that is already open, so at most one sheet opened through these helpers
        // is held in bottomSheetDialog.
        dismissTPDialog()

        bottomSheetDialog = AppUtils.showTpDialog(
            requireActivity(),
            header,
            msg,
            type,
            listener,
            R.style.TotalPlayDialog
        )
    }

    fun showTPDialogDoubleText(
        header: String = "",
        msg: String = "",
        secondHeader: String,
        secondMsg: String,
        listener: AppUtils.ButtonListener
    ){
        dismissTPDialog()

        bottomSheetDialog = AppUtils.showTpDialogDoubleText(
            requireActivity(),
            header,
            msg,
            secondHeader,
            secondMsg,
            listener,
            R.style.TotalPlayDialog
        )
    }

    fun dismissTPDialog() {
        // The reference is kept after dismissing, so later calls dismiss the same, already closed
        // dialog again.
        bottomSheetDialog?.dismiss()
    }

    /**
     * Replaced rather than restarted after cancellation, because a cancelled Job cannot launch new
     * children.
     */
    var job: Job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    infix fun launchOnce(block: suspend CoroutineScope.() -> Unit) {
        // Launches only when no earlier block exists or it has finished or been cancelled; while
        // one is still active the new block is dropped without notice.
        if (working == null || working?.isActive == false) working = launch(block = block)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restores a usable Job when the instance is created again after an onStop cancellation.
        if (job.isCancelled) {
            job = Job()
        }

        AppLog.logDebug("DeliveryBaseFragment", this::class.java.simpleName)
    }

    override fun onStop() {
        if (job.isActive){
            // Cancels every coroutine launched in this scope, including the one in working,
            // whenever the fragment stops.
            job.cancel()
        }

        super.onStop()
    }

    /**
     * Looks the child up by its class name as tag. It returns the existing child, or null when a
     * new one had to be created, since apply returns the null receiver. Creation goes through
     * reflection and therefore needs a no-argument constructor.
     */
    inline fun <reified T : Any> addFragment(container: Int? = null, arguments: Bundle? = null): T? = (childFragmentManager.findFragmentByTag(T::class.java.name) as T?).apply {
        if (this==null){
            val fragment: Fragment = (T::class.java.newInstance() as Fragment).apply {
                arguments?.let { this.arguments = it }
            }
            container?.let {
                childFragmentManager.beginTransaction().add(it, fragment, T::class.java.name).commit()
            } ?: childFragmentManager.beginTransaction().add(fragment, T::class.java.name).commit()
        }
    }

    var onInflatedListener : (()->Unit)? = null
    var isInflated : Boolean = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag is set before the listener is invoked, so a waiter that runs calls this
        // fragment already marked as inflated.
        isInflated = true
        onInflatedListener?.invoke()

        // Needed because onStop may have cancelled job while the view was gone, and a view created
        // again needs a live scope.
        if (job.isCancelled) {
            job = Job()
        }
    }

    fun navigateBack(){
        // findNavController throws if this fragment is not hosted inside a navigation graph; the
        // same holds for navigateTo.
        findNavController().navigateUp()
    }

    fun navigateTo(@IdRes resId: Int, args: Bundle? = null){
        findNavController().navigate(resId, args)
    }

    /**
     * Resumes at once when the view already exists; otherwise it stores a one-shot listener that
     * onViewCreated fires. A second call made before inflation overwrites the stored listener, so
     * only the latest caller is resumed.
     */
    suspend fun waitUntilInflated(): DeliveryBaseFragment {
        return suspendCoroutine { cont ->
            if (isInflated) {
                cont.resume(this@DeliveryBaseFragment)
            } else {
                onInflatedListener = {
                    onInflatedListener = null
                    cont.resume(this@DeliveryBaseFragment)
                }
            }
        }
    }

    fun logd(message: String) {
        // A null context, before attach or after detach, drops the message silently; logw behaves
        // the same way.
        context?.let { logd(it, message) }
    }

    fun logw(message: String) {
        context?.let { logw(it, message) }
    }

    fun toast(message: String, len: Int = Toast.LENGTH_LONG) {
        // requireActivity throws when the fragment is detached.
        Toast.makeText(requireActivity(), message, len).show()
    }

    inline fun <reified T : DeliveryBaseFragment> showStageCurtain(type: Int = 3,
                                       parentOffset: Int = -200) {
        try {
            // Logs only the class names of this fragment's own children; the result of map is not
            // used.
            childFragmentManager.fragments.map { logd(it::class.simpleName
            ?: "Fragment sin clase") }
            // Acts only when the direct parent is a DeliveryStageFragment; any other parent makes
            // this a no-op.
            parentFragment?.let {
                if (it is DeliveryStageFragment) {
                    // The tag is T::class.toString(), for example "class a.b.Card", so an existing
                    // card of the same type is reused in place of a new instance.
                    val fragment: Fragment? = it.childFragmentManager.findFragmentByTag(T::class.toString()) ?: T::class.java.newInstance()

                    fragment?.let { fg ->
                        it.childFragmentManager.beginTransaction().apply {
                            replace(it.stagebinding.containerFragmentBottomCard.id, fg, T::class.toString())
                            // The callback runs only after the transaction commits, so the card is
                            // already in its container when the curtain opens.
                            runOnCommit(ShowCurtainCallback(parentSliderOffset = parentOffset, screen = it, type = type, block = true))
                            commit()
                        }
                    }
                }
            }
        } catch (ex: Exception){ ex.message?.let { logw(it) } }
    }

    inline fun <reified T : DeliveryBaseFragment> showBlockCurtain( type: Int = 3) {
        try {
            childFragmentManager.fragments.map { logd(it::class.simpleName ?: "Fragment sin clase") }
            val parent = parentFragment
            parent?.let {
                if (it is DeliveryStageFragment) {
                    val fragment: Fragment? = it.childFragmentManager.findFragmentByTag(T::class.toString()) ?: T::class.java.newInstance()
                    fragment?.let { fg ->
                        it.childFragmentManager.beginTransaction().apply {
                            replace(it.stagebinding.containerFragmentBottomCard.id, fg, T::class.toString())
                            runOnCommit(ShowCurtainCallback(parentSliderOffset = -200, screen = it, type = type, block = true))
                            commit()
                        }
                        // Beyond showing the card, this also makes the stage's data view visible
                        // and calls its click().
                        it.stagebinding.deliveryCurtaninData.visible()
                        it.click()
                    }
                }
            }
        } catch (ex: Exception) { ex.message?.let { logw(it) } }
    }

    inline fun <reified T : DeliveryBaseFragment> showStageCurtainWithBundle(type: Int = 3,
                                   bundle: Bundle,
                                   block: Boolean = true) {
        try {
            childFragmentManager.fragments.map { logd(it::class.simpleName ?: "Fragment sin clase") }
            parentFragment?.let {
                if (it is DeliveryStageFragment) {
                    // The bundle is attached only to a newly created fragment; a reused one keeps
                    // the arguments it already had.
                    val fragment: Fragment? = it.childFragmentManager.findFragmentByTag(T::class.toString()) ?: T::class.java.newInstance()?.apply {
                        this.arguments = bundle
                    }

                    fragment?.let { fg ->
                        it.childFragmentManager.beginTransaction().apply {
                            replace(it.stagebinding.containerFragmentBottomCard.id, fg, T::class.toString())
                            // Unlike the other curtain helpers, block is left to the caller.
                            runOnCommit(ShowCurtainCallback(parentSliderOffset = -200, screen = it, type = type, block = block))
                            commit()
                        }
                    }
                }
            }
        } catch (ex: Exception){ ex.message?.let { logw(it) } }
    }

    inline fun <reified T : DeliveryBaseFragment> showStageCurtainArgument(type: Int = 3) {
        try {
            childFragmentManager.fragments.map { logd(it::class.simpleName ?: "Fragment sin clase") }
            parentFragment?.let {
                if (it is DeliveryStageFragment) {
                    val fragment: Fragment? = it.childFragmentManager.findFragmentByTag(T::class.toString()) ?: T::class.java.newInstance()

                    fragment?.let { fg ->
                        it.childFragmentManager.beginTransaction().apply {
                            replace(it.stagebinding.containerFragmentBottomCard.id, fg, T::class.toString())
                            runOnCommit(ShowCurtainCallback(parentSliderOffset = -200, screen = it, type = type, block = true))
                            commit()
                        }
                    }
                }
            }
        } catch (ex: Exception){ ex.message?.let { logw(it) } }
    }

    fun hideStageCurtain( footerHeight: Boolean = false) {
        try {
            // The argument is passed as findNearest. With true the search climbs through nested
            // parents; with false only the direct parent is tried. In both cases the curtain is
            // hidden only when the result is a stage.
            getStage(footerHeight)?.let { if (it is DeliveryStageFragment) it.hideCurtain() }
        } catch (ex: Exception) { ex.message?.let { logw(it) } }
    }

    // With findNearest, walks up the parent chain until a DeliveryStageFragment (or the top) is reached
    fun getStage(findNearest: Boolean): Fragment? {
        if (findNearest) {
            var where: Fragment? = null
            do {
                where = if (where != null) where.parentFragment else parentFragment
            } while (where != null && where !is DeliveryStageFragment)

            return where
        } else return parentFragment
    }

    fun showStageLoading() {
        try {
            childFragmentManager.fragments.map { logd(it::class.simpleName ?: "Fragment sin clase") }
            (parentFragment as? DeliveryStageFragment)?.showLoading()
        } catch (ex: Exception) { ex.message?.let { logw(it) } }
    }

    fun hideStageLoading() {
        try {
            childFragmentManager.fragments.map { logd(it::class.simpleName ?: "Fragment sin clase") }
            (parentFragment as? DeliveryStageFragment)?.hideLoading()
        } catch (ex: Exception) { ex.message?.let { logw(it) } }
    }

}
