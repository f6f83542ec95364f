/*
 * Builds delivery view models for a ViewModelProvider. It picks food or shop variants, along with
 * their web service clients, from viewConfig, which comes through ConfigurableView. create matches
 * on the requested class's simple name, so requests for MarketCommerceMV, TrackDeliveryMV or
 * MarketShoppingCartMV return a different concrete class chosen at runtime, and any unmatched name
 * falls back to a plain BaseViewModel. Dependencies from the constructor or from withDependency
 * are passed as a list only to the models that accept one.
 */
package mx.com.lanlevo.core41.delivery.models.base

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.models.AddressManagerMV
import mx.com.lanlevo.core41.delivery.models.CardsMV
import mx.com.lanlevo.core41.delivery.models.CommerceMV
import mx.com.lanlevo.core41.delivery.models.DeliveryFragmentOrderDetailMV
import mx.com.lanlevo.core41.delivery.models.FoodShoppingCarMV
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.MarketShoppingCartMV
import mx.com.lanlevo.core41.delivery.models.OrdersMV
import mx.com.lanlevo.core41.delivery.models.ShopCommerceMV
import mx.com.lanlevo.core41.delivery.models.ShopShoppingCarMV
import mx.com.lanlevo.core41.delivery.models.TrackDeliveryMV
import mx.com.lanlevo.core41.delivery.models.TrackingFoodMV
import mx.com.lanlevo.core41.delivery.models.TrackingShopMV
import mx.com.lanlevo.core41.delivery.view.fragments.ConfigurableView
import mx.com.lanlevo.core41.delivery.webservices.address.FoodAddressManagerAPI
import mx.com.lanlevo.core41.delivery.webservices.address.ShopAddressManagerAPI
import mx.com.lanlevo.core41.delivery.webservices.auth.ShopAuthAPI
import mx.com.lanlevo.core41.delivery.webservices.commerce.FoodCommerceAPI
import mx.com.lanlevo.core41.delivery.webservices.commerce.ShopCommerceAPI
import mx.com.lanlevo.core41.delivery.webservices.orders.FoodOrdersAPI
import mx.com.lanlevo.core41.delivery.webservices.orders.ShopOrdersAPI
import mx.com.lanlevo.core41.delivery.webservices.payments.FoodCardsAPI
import mx.com.lanlevo.core41.delivery.webservices.payments.ShopCardsAPI
import mx.com.lanlevo.core41.delivery.webservices.shoppingcart.FoodShoppingCartAPI
import mx.com.lanlevo.core41.delivery.webservices.shoppingcart.TpStoreShoppingCartAPI
import mx.com.lanlevo.core41.delivery.webservices.volley.shop.ShopRetryPolicy

class DeliveryViewModelFactory(
    val application: Application,
    vararg var dependencies: BaseViewModel
) : ViewModelProvider.Factory, ConfigurableView {

    /**
     * Read once, when the factory is built. If the session lookup throws, the account becomes an
     * empty string, and that value is then passed to every client below that takes a user id.
     */
    val idUser = try {
        SessionManager.getInstance().profileVO.account
    }
    catch (e : Exception) {
        ""
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T
    {
        // Only the unqualified class name is compared, and the whole result is cast to T without a
        // check. For example, asking for MarketCommerceMV while viewConfig is DELIVERY returns a
        // CommerceMV.
        return when(modelClass.simpleName) {
            MarketCommerceMV::class.java.simpleName -> {
                // Any viewConfig other than MarketType.DELIVERY, including an unset one, takes the
                // shop branch here and in every other two-way choice below.
                if(viewConfig == MarketType.DELIVERY){
                    CommerceMV(application, FoodCommerceAPI(application, idUser), dependencies.toList())
                } else {
                    val shopCommerceAPI = ShopCommerceAPI(application, idUser)
                    val shopAuthAPI = ShopAuthAPI(application, idUser)
                    // ShopRetryPolicy.default is held on ShopRetryPolicy itself, not on the model.
                    // Each shop commerce creation replaces it with a policy tied to this new
                    // ShopAuthAPI.
                    ShopRetryPolicy.default = ShopRetryPolicy(
                        shopAuthAPI,
                        ""
                    )
                    // The model receives the same shopAuthAPI instance that the retry policy just
                    // stored, so both work with one auth client.
                    ShopCommerceMV(application, shopAuthAPI, shopCommerceAPI, dependencies.toList())
                }
            }
            DeliveryFragmentOrderDetailMV::class.java.simpleName -> {
                DeliveryFragmentOrderDetailMV(application, dependencies.toList())
            }
            TrackDeliveryMV::class.java.simpleName -> {
                if(viewConfig == MarketType.DELIVERY) {
                    TrackingFoodMV(application, dependencies.toList())
                } else {
                    TrackingShopMV(application, dependencies.toList())
                }
            }
            // OrdersMV is not given the factory's dependencies.
            OrdersMV::class.java.simpleName -> {
                OrdersMV(
                    application,
                    if(viewConfig == MarketType.DELIVERY) {
                        FoodOrdersAPI(application)
                    } else {
                        ShopOrdersAPI(application)
                    }
                )
            }
            CardsMV::class.java.simpleName -> {
                CardsMV(
                    application,
                    if(viewConfig == MarketType.DELIVERY) {
                        FoodCardsAPI(application)
                    } else {
                        // Of the two card clients, only the shop one receives idUser and the
                        // dependency list.
                        ShopCardsAPI(application, idUser, dependencies.toList())
                    }
                )
            }
            AddressManagerMV::class.java.simpleName -> {
                // Unlike the commerce branch, this replaces the retry policy for both market
                // types, including DELIVERY.
                ShopRetryPolicy.default = ShopRetryPolicy(
                    ShopAuthAPI(application, idUser),
                    ""
                )

                AddressManagerMV(
                    application,
                    if(viewConfig == MarketType.DELIVERY) {
                        FoodAddressManagerAPI(application)
                    } else {
                        ShopAddressManagerAPI(application)
                    }
                )
            }
            // Neither shopping cart model receives the dependency list. Each gets a cart client
            // carrying idUser and an orders client for the same market type.
            MarketShoppingCartMV::class.java.simpleName -> {
                if(viewConfig == MarketType.DELIVERY) {
                    FoodShoppingCarMV(
                        application,
                        FoodShoppingCartAPI(application, idUser),
                        FoodOrdersAPI(application),
                    )
                } else {
                    ShopShoppingCarMV(
                        application,
                        TpStoreShoppingCartAPI(application, idUser),
                        ShopOrdersAPI(application),
                    )
                }
            }
            else -> BaseViewModel(application, dependencies.toList())
        } as T
    }

    /**
     * Copies the current array into a list, appends the dependency, and stores a new array.
     * Duplicates and order are kept, and this is returned for chaining. Models already created
     * keep the list they were given, so this must run before the provider creates the model that
     * needs the dependency.
     */
    fun withDependency(dependency : BaseViewModel) : DeliveryViewModelFactory
    {
        dependencies = dependencies.toMutableList().apply {
            add(dependency)
        }.toTypedArray()
        return this
    }
}
