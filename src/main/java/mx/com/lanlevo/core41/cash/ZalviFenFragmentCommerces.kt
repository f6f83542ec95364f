/*
 * Shows billing commerces in a grid and a payment barcode, both filled from the billingResult of
 * an activity-scoped view model. onViewCreated wires the clicks and builds the adapter before it
 * starts observing, because each result is pushed into that adapter. The first BANCO_AZTECA
 * reference becomes digits-and-dots text and a CODABAR image, and tapping that image opens the
 * barcode fragment. Lifting a finger on the amounts button swaps a CardFragment into the bottom
 * container and expands the bottom sheet after the commit.
 */
package mx.com.lanlevo.core41.cash

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.payments.adapters.CommerceAdapter
import app.beldevel.ZalviFenBillingViewModel
import com.TotalPlay.totalplay.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import app.databinding.CommercesFragmentBinding
import mx.fenvomex.client.indicator.decoration.GridSpacingDecoration
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragment
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import selsarex.sistemastpe.com.paymentandservices.model.statements.BankAlias
import selsarex.sistemastpe.com.paymentandservices.model.statements.ResponseBilling
import ui.ScreenMetrics
import zalvifen.CardFragment
import mx.com.lanlevo.core41.cash.ZalviFenFragmentBarcode
import app.util.RecyclerHelper

class ZalviFenFragmentCommerces : DeliveryStageFragment() {

    private lateinit var viewBinding : CommercesFragmentBinding
    private lateinit var billingMV: ZalviFenBillingViewModel
    private lateinit var barcodeEncoder : BarcodeEncoder
    private var adapter : CommerceAdapter? = null

    companion object {
        @JvmStatic
        fun showFragment(fragmentManager : FragmentManager) {
            // Adds on top of whatever is in R.id.fragment rather than replacing it, and records a
            // back-stack entry so back returns to the previous screen.
            fragmentManager.beginTransaction().add(R.id.fragment, ZalviFenFragmentCommerces(), "ZalviFenFragmentCommerce").addToBackStack("ZalviFenFragmentCommerce").commit()
        }
    }

    override fun onCreateMainView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = CommercesFragmentBinding.inflate(inflater, container, true)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so every fragment of this activity that asks for
        // ZalviFenBillingViewModel gets the same instance and the same billingResult.
        billingMV = ViewModelProvider(requireActivity()).get(ZalviFenBillingViewModel::class.java)
        barcodeEncoder = BarcodeEncoder()
        onClicks()
        // adapters() must run before observers(): showBillingData dereferences adapter with !!,
        // and LiveData may deliver a stored result as soon as the observer becomes active.
        adapters()
        observers()
    }

    /**
     * Expects listResource.data to be a ResponseBilling; it fills the commerces first, then scans
     * the references.
     */
    private fun showBillingData (listResource : Resource<*>) {
        adapter!!.setCommerces((listResource.data as ResponseBilling).responseVO.balanceDataVo.arrayCommerces)
        // read the barcode data
        (listResource.data as ResponseBilling).let { it ->
            for (reference in it.responseVO.balanceDataVo.arrayReferences) {
                // Non-BANCO_AZTECA references are skipped. The first BANCO_AZTECA one is rendered
                // and return ends the scan, so later ones are ignored, and with none the barcode
                // views keep their earlier content.
                when (reference.aliasbank) {
                    BankAlias.BANCO_AZTECA -> {
                        // Code to execute for the Azteca bank
                        var barcodeCadena = reference.reference.substring(reference.reference.indexOf("Ref:").coerceAtLeast(0))
                        // Keeps only digits and dots from "Ref:" onward (all of it if there is no
                        // "Ref:"), e.g. "Ref: 1234-56" becomes "123456".
                        barcodeCadena = barcodeCadena.replace("[^\\d.]".toRegex(), "")
                        viewBinding.barcodeNumber.setText(barcodeCadena)
                        try {
                            // Encoded as CODABAR at 920 by 150 pixels; if encoding throws, the
                            // number text set above still shows and only the image stays
                            // unchanged.
                            val bitmap = barcodeEncoder.encodeBitmap(barcodeCadena, BarcodeFormat.CODABAR, 920, 150)
                            viewBinding.barcodeImage.setImageBitmap(bitmap)
                        } catch (er: Exception) {
                            Log.e("ZalviFenFragmentCommerce", "Can't print bar code" + (er.message ?: ""))
                        }
                        return
                    }
                    else ->
                        continue
                }
            }
        }
    }

    private fun adapters() {
        // Size classes up to 2 get 3 columns and larger ones get 6, e.g. sizeClass 3 gives a
        // 6-column grid.
        val numColumns = if (ScreenMetrics().sizeClass(context) <= 2) 3 else 6
        viewBinding.otherCommercesList.layoutManager = StaggeredGridLayoutManager(numColumns,  StaggeredGridLayoutManager.VERTICAL)
        // 5 dp is converted to pixels, and the decoration gets the same column count as the layout
        // manager.
        viewBinding.otherCommercesList.addItemDecoration(GridSpacingDecoration(RecyclerHelper.dpToPx(context, 5), numColumns))
        adapter = CommerceAdapter()
        viewBinding.otherCommercesList.adapter = adapter
    }

    private fun observers () {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        billingMV.billingResult.observe(viewLifecycleOwner) { response ->
            showBillingData(response)
        }
    }

    private fun onClicks() {
        viewBinding.barcodeImage.setOnClickListener({view -> openPaymentFragment(view)})
        viewBinding.backIcon.setOnClickListener {
            activity!!.onBackPressed()
        }
        viewBinding.buttonAmounts.setOnTouchListener { view, event -> onCardTouch(view, event) }
    }

    private fun openPaymentFragment(view : View) {
        // Uses the activity's fragment manager, so the barcode screen joins the activity's back
        // stack rather than this fragment's children.
        ZalviFenFragmentBarcode.showFragment(activity!!.supportFragmentManager)
    }

    private fun onCardTouch(view : View, motionEvent : MotionEvent) : Boolean{
        // Only ACTION_UP runs a replace transaction; returning true consumes all events, so the
        // button gets no click callback.
        if(motionEvent.action == MotionEvent.ACTION_UP) {
            // KClass.toString() yields "class zalvifen.CardFragment"; used as the tag, it lets an
            // existing card fragment be reused instead of created again.
            val cardFTag = CardFragment::class.toString()
            var cardF = childFragmentManager.findFragmentByTag(cardFTag)
            if(cardF == null) {
                cardF = CardFragment::class.java.newInstance()
                if(cardF == null) {
                    return true
                }
            }
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(
                stagebinding.containerFragmentBottomCard.id, cardF, cardFTag
            )
            // Runs after the transaction commits, so the sizing applies once the card fragment is
            // in place.
            transaction.runOnCommit {
                // -200 wraps the card, -100 fills the stage height, any other value wraps it and sets it as peek height
                val cardHeight = -200
                val cardDraggable = false
                // With cardHeight fixed at -200, the card area gets match width and wrap height,
                // and no peek height is set.
                when(cardHeight){
                    -200 -> {
                        stagebinding.cardArea.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                    -100 -> {
                        stagebinding.cardArea.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, stagebinding.root.height)
                    }
                    else -> {
                        stagebinding.cardArea.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        bottomSheet?.peekHeight = cardHeight
                    }
                }
                // cardDraggable is false, so the sheet is made draggable, then hideable and
                // expanded.
                bottomSheet?.isDraggable = cardDraggable.not()
                bottomSheet?.isHideable = true
                bottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
            }
            transaction.commit()
        }

        return true

    }
}
