/*
 * Hosts one delivery stage: a base fragment whose view wraps the subclass's content with a
 * bottom-sheet curtain, a footer with a normal and an overlapping slot, a data overlay and a
 * loading view. onCreateView inflates the shared layout and onViewCreated binds the bottom sheet,
 * so curtain calls need both to have run first. showCurtain puts a child fragment in the card, and
 * once the commit runs it sizes the card and sets whether the sheet can be dragged or hidden, and
 * its state. hideCurtain and the dismiss callback hide the overlay again.
 */
package mx.com.lanlevo.core41.delivery.view.fragments.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetBehavior
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentBottomCurtainBinding
import mx.com.lanlevo.core41.delivery.view.DeliveryActivity
import mx.com.lanlevo.core41.delivery.view.customviews.MultiBottomSheetBehavior

/**
 * Fragmento base para agregar en el componente stage para el flujo de entregas
 *
 */
abstract class DeliveryStageFragment : DeliveryBaseFragment(), LifecycleObserver {
    lateinit var stagebinding: DeliveryComponentBottomCurtainBinding

    @JvmField var bottomSheet: MultiBottomSheetBehavior<View>? = null

    /**
     * Sentinel values for peekHpx; any other value is taken as a peek height in pixels. Both are
     * negative and differ from the framework's MATCH_PARENT (-1) and WRAP_CONTENT (-2).
     */
    object CurtainLayoutParams {
        const val WRAP_CONTENT = -200
        const val FULL_SCREEN = -100
    }

    inline fun <reified T : DeliveryBaseFragment> showCurtain(
        state: Int = BottomSheetBehavior.STATE_EXPANDED,
        arguments: Bundle? = null,
        isDataCurtain: Boolean = false,
        blockedToDragg: Boolean = false,
        isData: Boolean = false,
        peekHpx: Int = CurtainLayoutParams.WRAP_CONTENT,
        isHiddable: Boolean = true
    ) {
        // The class name is the fragment tag, so a later call for the same type reuses the
        // fragment already in childFragmentManager, and the new arguments are not applied to it.
        val tag = (T::class.toString())
        var currentFragment: Fragment? =
            childFragmentManager.findFragmentByTag(tag)

        if (currentFragment == null) {
            currentFragment = T::class.java.newInstance() ?: return
            arguments?.let { currentFragment.arguments = arguments }
        }

        val transaction = childFragmentManager.beginTransaction()
            .replace(stagebinding.containerFragmentBottomCard.id, currentFragment!!, tag)

        // Card sizing and sheet settings wait for the commit so they apply after the fragment is
        // in the container. Example: peekHpx = 300 keeps the card wrap-content and sets peekHeight
        // to 300.
        transaction.runOnCommit {
            when(peekHpx) {
                CurtainLayoutParams.WRAP_CONTENT ->{
                    stagebinding.cardArea.layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                }
                CurtainLayoutParams.FULL_SCREEN ->{
                    // Full screen uses the root's height as measured when the commit runs.
                    stagebinding.cardArea.layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        stagebinding.root.height
                    )
                }else ->{
                stagebinding.cardArea.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                getBottomSheet()?.peekHeight = peekHpx
            }
            }

            // Every call resets draggable and hideable from its arguments, so the defaults leave
            // the sheet draggable and hideable.
            getBottomSheet()?.isDraggable = !blockedToDragg

            getBottomSheet()?.isHideable = isHiddable

            getBottomSheet()?.state = state
        }

        transaction.commit()

        // The data overlay is shown only for data curtains; when isData is false, click() makes a
        // tap on it hide the sheet and the overlay.
        if (isDataCurtain) {
            stagebinding.deliveryCurtaninData.visible()
            if (!isData) {
                click()
            }
        }
    }

    inline fun <reified T : DeliveryBaseFragment> showFootScreenFragment(isOverlap: Boolean = false) {
        val tag = T::class.toString()
        var currentFragment: Fragment? =
            childFragmentManager.findFragmentByTag(tag)

        if (currentFragment == null) {
            currentFragment = T::class.java.newInstance() ?: return
            // Here arguments is this stage fragment's own bundle, so a newly created footer
            // fragment receives the stage's arguments.
            arguments?.let { currentFragment.arguments = arguments }
        }

        val transaction = childFragmentManager.beginTransaction()

        // Only one footer slot is visible at a time, and the fragment goes into that one.
        if (isOverlap) {
            stagebinding.bottomCurtainView.gone()
            stagebinding.bottomCurtainViewOverlap.visible()
            transaction
                .replace(stagebinding.bottomCurtainViewOverlap.id, currentFragment!!, tag)
                .commit()
        } else {
            stagebinding.bottomCurtainView.visible()
            stagebinding.bottomCurtainViewOverlap.gone()
            transaction
                .replace(stagebinding.bottomCurtainView.id, currentFragment!!, tag)
                .commit()
        }
    }

    /**
     * The runnable that opens this stage's curtain once a transaction has put its fragment in the
     * bottom card: for runOnCommit.
     */
    fun showCurtain(
        curtainHeight: Int = CurtainLayoutParams.WRAP_CONTENT,
        fullScreen: Boolean = false,
        anim: Boolean = true,
        type: Int = BottomSheetBehavior.STATE_EXPANDED
    ): Runnable = DeliveryStageFragmentShowCurtain(curtainHeight, this, fullScreen, anim, type)

    /**
     * Opens the curtain now; for code that already runs after the commit.
     */
    fun showCurtainAfterCommit(curtainHeight: Int, fullScreen: Boolean, anim: Boolean, type: Int) {
        showCurtain(curtainHeight, fullScreen, anim, type).run()
    }

    /**
     * Opens the curtain now, the way [showCurtainAfterCommit] does; the name that some callers use.
     */
    fun moveCurtain(curtainHeight: Int, fullScreen: Boolean, anim: Boolean, type: Int) =
        showCurtainAfterCommit(curtainHeight, fullScreen, anim, type)

    fun hideCurtain() {
        // Hideable is set before the state because the behavior does not enter STATE_HIDDEN unless
        // it is hideable.
        bottomSheet?.isDraggable = true
        bottomSheet?.isHideable = true
        bottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
        if (stagebinding.deliveryCurtaninData.visibility == View.VISIBLE) {
            stagebinding.deliveryCurtaninData.gone()
        }
    }

    /**
     * Only hides the footer slots; their fragments stay attached.
     */
    fun hideFootScreenFragment() {
        stagebinding.bottomCurtainView.gone()
        stagebinding.bottomCurtainViewOverlap.gone()
    }

    /**
     * Sustituimos a la acción onCreateView
     */
    abstract fun onCreateMainView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?

    /**
     * Construimos nuestra vista desde el padre
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept across view re-creation, so the subclass builds its content into
        // mainContent only once; its return value is not used.
        if (!::stagebinding.isInitialized) {
            stagebinding = DeliveryComponentBottomCurtainBinding.inflate(inflater, container, false)
            onCreateMainView(LayoutInflater.from(requireContext()), stagebinding.mainContent, savedInstanceState)
        }
        return stagebinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bottomSheet stays null when the layout has no bottomSheetMenu, and every bottom-sheet
        // setting then does nothing. The cast throws if that view's behavior is not a
        // MultiBottomSheetBehavior.
        stagebinding.bottomSheetMenu?.let{
            bottomSheet = BottomSheetBehavior.from(it) as MultiBottomSheetBehavior<View>
        }
        hideCurtainOnDismiss()
    }

    /**
     * Forwards to the host, which must be a DeliveryActivity or the cast throws.
     */
    fun serviceError(onServiceError: VolleyError?) {
        (requireActivity() as DeliveryActivity).serviceError(onServiceError)
    }

    private fun hideCurtainOnDismiss() {
        bottomSheet?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Collapsing or hiding the sheet, including by dragging it, also removes the data
                // overlay.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                    stagebinding.deliveryCurtaninData.gone()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    fun click() {
        // Each call replaces the overlay's previous click listener.
        stagebinding.deliveryCurtaninData.setOnClickListener {
            bottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
            stagebinding.deliveryCurtaninData.gone()
        }
    }

    fun getBottomSheet(): MultiBottomSheetBehavior<View>? {
        return bottomSheet
    }

    fun setBottomSheet(bottomSheet: MultiBottomSheetBehavior<View>?) {
        this.bottomSheet = bottomSheet
    }

    fun showLoading() {
        stagebinding.loading.visible()
    }

    fun hideLoading() {
        stagebinding.loading.gone()
    }
}
