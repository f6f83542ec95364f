/*
 * Renders a ZalviFenTermsConditions response into the welcome fragment's views as the Resource
 * moves through its states. The class is a plain function type over a nullable Resource, so it can
 * be passed where an observer lambda is expected, and it writes into the fragment's binding and
 * its shared sProgressDialog. Loading opens a progress dialog and stores it in sProgressDialog.
 * Every later non-null emission cancels that dialog before anything else, so a
 * loading-then-success or loading-then-error sequence leaves no dialog open. On success it fills
 * the generic welcome panel and the credit data panel, wires up to four document links and finally
 * refreshes the continue button. On error it opens a full-screen fragment chosen by the error's
 * type.
 */
package mx.com.lanlevo.core41.cash

import app.strings.StringDecoder
import com.android.volley.NoConnectionError
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.widget.LoadingDialog
import mx.com.lanlevo.core41.cash.adapters.OnboardingGenericAdapter
import mx.com.lanlevo.core41.cash.exceptions.ZalviFenException
import mx.com.lanlevo.core41.cash.model.ZalviFenDetail
import mx.com.lanlevo.core41.cash.model.ZalviFenTermsConditions
import mx.com.lanlevo.core41.cash.ui.DocumentViewerFragment
import mx.com.lanlevo.core41.cash.ui.ZalviFenErrorViewFragment
import mx.com.lanlevo.core41.cash.ui.ZalviFenNoConnectionFragment
import mx.com.lanlevo.core41.delivery.toMoney

internal class ZalviFenRevolvingCreditWelcomeFragmentObserver3(private val fragment: ZalviFenRevolvingCreditWelcomeFragment) :
    (Resource<ZalviFenTermsConditions.GetResponse>?) -> Unit {
    override fun invoke(resource: Resource<ZalviFenTermsConditions.GetResponse>?) {
        // A null emission is ignored entirely, so the current dialog and views stay as they are.
        if (resource == null) return
        // This runs for every status, including LOADING, so a repeated loading emission replaces
        // the open dialog instead of stacking a second one.
        fragment.sProgressDialog?.cancel()
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                fragment.binding.genericWelcome.txtCredit.text =
                    resource.data!!.creditLineCR.toFloat().toMoney()
                // A missing imagenScroll becomes an empty list, and the shallow clone gives the
                // adapter its own ArrayList rather than the response's list object.
                val auxImg = resource.data?.imagenScroll ?: arrayListOf()
                val images = auxImg.clone() as ArrayList<ZalviFenDetail>
                fragment.binding.genericWelcome.imgPreview.setImageURI(
                    resource.data?.revolvingCreditLandingImage
                )
                fragment.binding.genericWelcome.txtTitle.text =
                    resource.data?.revolvingCreditLandingTitle

                fragment.binding.genericWelcome.infoList.adapter =
                    OnboardingGenericAdapter(images)
                // The same creditLineCR figure is formatted twice, once for the welcome panel and
                // once for the credit data panel.
                fragment.binding.zalviFenData.txtCredit.text =
                    resource.data!!.creditLineCR.toFloat().toMoney()
                fragment.binding.zalviFenData.txtCutDate.text =
                    resource.data!!.cutDateCR
                fragment.binding.zalviFenData.txtLimitDatePay.text =
                    resource.data!!.payDateCR

                // Each document link is only wired when its URL is not empty
                val webTerms = resource.data!!.docTerminosCR!!

                if (webTerms.isNotEmpty()) {
                    fragment.binding.zalviFenData.zalvifenWhatchTerms.setOnClickListener {
                        DocumentViewerFragment.showFragment(
                            fragment.parentFragmentManager,
                            webTerms,
                            StringDecoder.decode("100376")
                        )
                    }
                }
                val webPrivacy = resource.data!!.privacyCR!!
                if (webPrivacy.isNotEmpty()) {
                    fragment.binding.zalviFenData.zalvifenWhatchPrivacy.setOnClickListener {
                        DocumentViewerFragment.showFragment(
                            fragment.parentFragmentManager,
                            webPrivacy,
                            StringDecoder.decode("100378")
                        )
                    }
                }
                val webSic = resource.data!!.docSicsCR!!
                if (webSic.isNotEmpty()) {
                    fragment.binding.zalviFenData.zalvifenWhatchSic.setOnClickListener {
                        DocumentViewerFragment.showFragment(
                            fragment.parentFragmentManager,
                            webSic,
                            StringDecoder.decode("100380")
                        )
                    }
                }

                val webData = resource.data!!.dataTransferCR!!
                if (webData.isNotEmpty()) {
                    fragment.binding.zalviFenData.zalvifenWhatchData.setOnClickListener {
                        DocumentViewerFragment.showFragment(
                            fragment.parentFragmentManager,
                            webData,
                            StringDecoder.decode("100382")
                        )
                    }
                }
                // Called last, once every view and link above has been set from the response.
                fragment.refreshContinueButton()
            }
            ResourceStatus.ERROR -> {
                // ZalviFenException and NoConnectionError each get their own screen, and any other
                // error falls back to the generic error view.
                when (resource.errorMessage) {
                    is ZalviFenException -> {
                        // The error screens go through the activity's supportFragmentManager,
                        // while the document viewer uses the fragment's parentFragmentManager.
                        ZalviFenFragmentNotAvalable.showFragment(fragment.requireActivity().supportFragmentManager)
                    }
                    is NoConnectionError -> {
                        ZalviFenNoConnectionFragment.showFragment(fragment.requireActivity().supportFragmentManager)
                    }
                    else -> {
                        ZalviFenErrorViewFragment.showFragment(
                            fragment.requireActivity().supportFragmentManager,
                            true
                        )
                    }
                }
            }
            ResourceStatus.LOADING -> {
                // The new dialog is kept in the shared field so that the cancel at the top of the
                // next emission can dismiss it.
                fragment.sProgressDialog =
                    LoadingDialog.show(
                        fragment.requireActivity(),
                        null,
                        StringDecoder.decode("100386"),
                        true,
                        false
                    )
            }
            else -> {
            }
        }
    }
}
