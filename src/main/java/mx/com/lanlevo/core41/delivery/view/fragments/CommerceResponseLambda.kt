/*
 * Reacts to each commerce-response Resource by updating the DeliveryFragmentHome it holds. On
 * success it keeps only points of service that have categories and moves closed ones to the end.
 * It then shows or hides the brand banners, does the first-load setup and refills the business
 * list in DELIVERY mode. It finishes by passing the response to the deep-link handling and turning
 * pull-to-refresh back on. Errors lead to the no-connection or error screen, LOADING turns
 * pull-to-refresh off, and home.viewConfig decides which steps run.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.strings.StringVault
import com.android.volley.NoConnectionError
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.util.AppLogger
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.adapters.DeliveryBusinessListAdapter
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.view.DeliveryActivity
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.webservices.errors.DeliveryProxyCommerceError
import mx.com.lanlevo.core41.delivery.webservices.errors.ErrorType
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.BussinessStatus
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.NewCommerceResponse
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.NewPointOfService

class CommerceResponseLambda (private val home: DeliveryFragmentHome): Function1<Resource<NewCommerceResponse>?, Unit> {

    override fun invoke(response: Resource<NewCommerceResponse>?) {
        // The log runs before the null check, so a null response logs its status as the text null.
        AppLogger.e(StringVault.getString("106795"), StringVault.getString("106794") + response?.status)
        // A null emission changes nothing on screen.
        if (response == null) return
        when (response.status) {
            ResourceStatus.SUCCESS -> {
                //Validamos si obtuvimos alguna respuesta
                val data = response.data
                // A success without data leaves for the out-of-zone screen only in DELIVERY mode;
                // other modes keep the current view.
                if (data == null) {
                    if (home.viewConfig == MarketType.DELIVERY) {
                        home.navigateTo(R.id.nav_out_of_zone)
                    }
                }else{
                    // Debe ser un pdv
                    var lstPdv = getListPdvs(data.pointsOfService)

                    // Validamos si se obtuvo algún comercio
                    if (data.pointsOfService.isEmpty()) {
                        if (home.viewConfig == MarketType.DELIVERY) {
                            home.navigateTo(R.id.nav_out_of_zone)
                        }
                        return
                    }

                    // The list is empty when every point lacks categories, e.g. three points all
                    // with empty categories; returning here skips banners, adapter, deep link and
                    // re-enabling refresh.
                    if (lstPdv.size == 0) {
                        if (home.viewConfig == MarketType.DELIVERY) {
                            home.navigateTo(R.id.nav_out_of_zone)
                        }
                        return
                    }

                    //setear banners
                    if (home.viewConfig==MarketType.SHOP && data.tpBannerBrandApp.isNotEmpty()) {
                        // The banner list is shown only in SHOP mode with at least one banner;
                        // every other case hides it.
                        home.binding.rvMarks.visible()
                    }else{
                        home.binding.rvMarks.gone()
                    }

                    //Generamos los elementos, en base a la info obtenida de la llamada y validamos si el fragment se ha inicializado es decir este es el primer llamado
                    if (!home.isInitedComplete) {
                        // Runs on every successful load for as long as isInitedComplete is false.
                        home.loadFragments()
                        if(home.viewConfig== MarketType.DELIVERY){
                            // The flag lives on DeliveryActivity, not on this fragment, and is set
                            // before the message shows, so the message appears at most once while
                            // the flag stays true.
                            if(!DeliveryActivity.isShowMessage){
                                DeliveryActivity.isShowMessage = true
                                home.binding.incMessageAddress.root.visible()
                                // Hides the address message on the main thread 6000 ms (6 s) after
                                // it appears.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    home.binding.incMessageAddress.root.gone()
                                }, 6000)
                            }
                        }
                    }

                    //Debemos actualizar el adapter de negocios
                    if (home.viewConfig == MarketType.DELIVERY) {
                        val rvBusiness = home.binding.rvBusiness
                        // Reuses the attached adapter; when there is none or it is another type, a
                        // new one is built with its no-argument constructor and attached.
                        val adapter: DeliveryBusinessListAdapter = rvBusiness.adapter as? DeliveryBusinessListAdapter
                            ?: DeliveryBusinessListAdapter::class.java.newInstance().also { rvBusiness.adapter = it }
                        adapter.setBusiness(lstPdv)
                        // The whole list is redrawn because setBusiness replaces the data.
                        adapter.notifyDataSetChanged()
                    }

                    // Deep links are handled only after a success with at least one usable point
                    // of service.
                    home.toDeepLink(response)

                    // No other line turns refresh back on, so after LOADING it stays off until a
                    // non-empty success.
                    home.binding.swipeRefreshLayout.isEnabled = true
                }
            }
            ResourceStatus.ERROR -> {
                // Checked first, so a lost connection never reaches the generic error bundle.
                if(response.errorMessage is NoConnectionError){
                    home.navigateTo(R.id.nav_error_no_connection)
                    return
                }

                //Mostramos la pantalla de error
                val errorTtiles = StringVault.getString("106796")
                val errorMessage = StringVault.getString("106797")

                // Both error paths use the same two vault-string keys, and the flag under
                // errorTtiles is always true.
                var bundle : Bundle?

                if(response.errorMessage is DeliveryProxyCommerceError){
                    // Only this error type shows the server fault text; other
                    // DeliveryProxyCommerceError types fall through to the exception message.
                    if((response.errorMessage as DeliveryProxyCommerceError).type== ErrorType.Protocol_HTTP_TOOBIGBODY){
                        bundle= Bundle()
                        bundle.putString(errorMessage,(response.errorMessage as DeliveryProxyCommerceError)
                            .errorResponse
                            .fault
                            ?.faultstring
                                ?: StringVault.getString("106798"))
                        bundle.putBoolean(errorTtiles,true)
                        home.navigateTo(R.id.nav_error, bundle)
                        return
                    }
                }
                bundle= Bundle()
                // A missing exception message falls back to a vault string.
                bundle.putString(errorMessage,response.errorMessage?.message ?: StringVault.getString("106799"))
                bundle.putBoolean(errorTtiles,true)
                home.navigateTo(R.id.nav_error, bundle)
            }
            else -> {
                // Covers every status besides SUCCESS and ERROR. LOADING wins over missing data,
                // so a loading state without data only disables pull-to-refresh.
                if (response.status == ResourceStatus.LOADING) {
                    home.binding.swipeRefreshLayout.isEnabled = false
                } else if (response.data == null) {
                    if (home.viewConfig == MarketType.DELIVERY) {
                        home.navigateTo(R.id.nav_out_of_zone)
                    }
                }
            }
        }
    }

    /**
     * sortedBy is stable and false sorts before true, so open points come first in their original
     * order: [A closed, B open, C temporarily closed, D open] becomes [B, D, A, C]. Any status
     * other than these two closed ones counts as open.
     */
    private fun getListPdvs(listRaw: List<NewPointOfService>): MutableList<NewPointOfService> {
        val lstResultPdv = mutableListOf<NewPointOfService>()

        listRaw.forEach {
            if (it.categories.isNotEmpty())
                lstResultPdv.add(it)
        }

        return lstResultPdv.sortedBy {
            it.isBussinessAvailable() == BussinessStatus.CLOSED || it.isBussinessAvailable() == BussinessStatus.TEMPORARILY_CLOSED
        }.toMutableList()
    }
}
