/*
 * Lists every billing reference whose bank is not SPEI, taken from the activity-scoped
 * ZalviFenBillingViewModel, and shows each reference's "Ref:" part on its own line. onViewCreated
 * attaches the inner adapter, observes billingResult, and wires the action-bar close view to back
 * navigation and the amounts button to the card panel. Each billing result rebuilds the filtered
 * list and assigns it to the adapter. The card panel works as in the commerces fragment: on
 * ACTION_UP a CardFragment is reused or created in the stage's bottom container, and after the
 * commit the bottom sheet is made draggable, hideable and expanded.
 */
package mx.com.lanlevo.core41.cash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.beldevel.ZalviFenBillingViewModel
import com.TotalPlay.totalplay.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding.PayBankReferencesBinding
import decoration.SpaceItemDecoration
import mx.com.lanlevo.core41.delivery.invisible
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragment
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import selsarex.sistemastpe.com.paymentandservices.model.statements.Reference
import selsarex.sistemastpe.com.paymentandservices.model.statements.ResponseBilling
import app.payment.adapter.ReferenceListAdapter
import zalvifen.CardFragment

class ZalviFenFragmentPayBankReferences : DeliveryStageFragment() {
    private lateinit var viewBinding : PayBankReferencesBinding

    companion object {
        @JvmStatic
        fun showFragment(fragmentManager : FragmentManager) {
            // Tag and back-stack name are "ZalviFenFragmentPaySpei"; lookups by that tag find this
            // fragment.
            fragmentManager.beginTransaction().add(R.id.fragment, ZalviFenFragmentPayBankReferences(), "ZalviFenFragmentPaySpei").addToBackStack("ZalviFenFragmentPaySpei").commit()
        }
    }

    override fun onCreateMainView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = PayBankReferencesBinding.inflate(inflater, container, true)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = viewBinding.root
        // Looked up in the inflated root by id, so the layout is expected to contain
        // R.id.action_bar_close.
        val close = binding.findViewById<View>(R.id.action_bar_close)
        // The activity scope shares this view model, and its billingResult, with other fragments
        // of the same activity.
        val billingViewModel : ZalviFenBillingViewModel = ViewModelProvider(requireActivity()).get(ZalviFenBillingViewModel::class.java)
        val adapter = ReferenceBankAdapter()
        viewBinding.referencesList.addItemDecoration(SpaceItemDecoration(15, 1))
        viewBinding.referencesList.adapter = adapter

        // Tied to viewLifecycleOwner, so each result refills the adapter only while this view
        // exists.
        billingViewModel.billingResult.observe(viewLifecycleOwner) { methods -> showReferences(adapter, methods) }

        //close action set
        close.setOnClickListener({view -> onBackClick(view)})
        viewBinding.buttonAmounts.setOnTouchListener { view, event -> onCardTouch(view, event) }
    }

    fun onBackClick(view : View) {
        // Delegates to the activity's back handling, which pops the entry added by showFragment
        // when it is on top.
        requireActivity().onBackPressed()
    }

    private fun showReferences(bankAdapter : ReferenceBankAdapter, methods : Resource<*>) {
            // Example: references with banks "SPEI", "A" and "B" yield a two-item list of A and B,
            // in their original order.
            val referencesList = mutableListOf<Reference>()
            (methods.data as ResponseBilling).let {
                for (reference in it.responseVO.balanceDataVo.arrayReferences) {
                    if(!reference.bank.equals("SPEI"))
                        referencesList.add(reference)
                }
            }
            // A new list replaces the adapter's references on every result rather than being
            // appended.
            bankAdapter.references = referencesList
    }

    private fun onCardTouch(view : View, motionEvent : MotionEvent) : Boolean{
        // Only ACTION_UP runs a replace transaction, and returning true
        // consumes the whole gesture.
        if(motionEvent.action == MotionEvent.ACTION_UP) {
            // Same tag scheme as the commerces fragment, e.g. "class zalvifen.CardFragment", so an
            // existing card in this child manager is reused.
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
            // Deferred until the commit so the sizing applies after the card fragment is attached.
            transaction.runOnCommit {
                // -200 wraps the card, -100 fills the stage height, any other value wraps it and sets it as peek height
                val cardHeight = -200
                val cardDraggable = false
                // cardHeight is fixed at -200, so the card area wraps its content and peekHeight
                // is left untouched.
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
                bottomSheet?.isDraggable = cardDraggable.not()
                bottomSheet?.isHideable = true
                bottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
            }
            transaction.commit()
        }

        return true
    }

    /**
     * Reuses ReferenceListAdapter's binding, then overrides the reference text and
     * mReferenceBankAztecaTextview for each row.
     */
    inner class ReferenceBankAdapter : ReferenceListAdapter() {
        override fun onBindViewHolder(holder: ReferenceViewHolder, position: Int) {

            // The base binding runs first so that the changes below take precedence over it.
            super.onBindViewHolder(holder, position)
            // Every "Ref:" gets a newline before it, e.g. "Bank X Ref: 123" is shown as "Bank X "
            // and "Ref: 123" on two lines.
            val reference = references.get(position).reference.replace("Ref:", "\nRef:")
            holder.referenceText.setText(reference)
            holder.mReferenceBankAztecaTextview.invisible()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ReferenceViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.payments__item_bank_reference_dark, parent, false)
            return ReferenceViewHolder(view)
        }
    }
}
