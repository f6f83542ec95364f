/*
 * Calls blockCardSync for a card, then fetches the card details again and swaps the updated card
 * into every account's card list in accountsLiveData. The ObjectRef starts as the caller's card
 * and is replaced by the fetched card when the fetch finds a match, so the caller sees which
 * object ends up current. accountsLiveData is posted as loading at the start and as success at
 * each exit, with the account data changed in place.
 */
package app.beldevel

import kotlin.jvm.internal.Ref
import mx.com.lanlevo.core41.cash.model.ZalviFenDetailsCard
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status

suspend fun ZalviFenViewModel.toggleCard(
    lastUpdatedDetailCard: Ref.ObjectRef<ZalviFenDetailsCard.ZalviFenDataDetailAccount>,
    zalviFenViewModel: ZalviFenViewModel,
    uuid: String,
    displayName: String,
    accountId: String
) {
    // The loading resource carries the existing data, or null if nothing has been loaded yet.
    lastUpdatedDetailCard.element.isRefreshing = true
    zalviFenViewModel.accountsLiveData.postValue(
        Resource.loading(
            zalviFenViewModel.accountsLiveData.value?.data
        )
    )

    // The block call uses displayName as entity and accountId as tipoTarjeta; the same displayName
    // is used later to fetch the details.
    val resultBlocked = zalviFenViewModel.api.blockCardSync(
        idCard = uuid,
        entity = displayName,
        tipoTarjeta = accountId
    )

    // Builds the status message of the first card of the first account
    fun log(str:String){
        StringBuilder()
            .append(str)
            .append(
                zalviFenViewModel.accountsLiveData.value?.data?.cuentas?.getOrNull(0)
                    ?.detailsCard?.tarjetas?.getOrNull(0)?.status
            )
    }

    // If either the block call or the details fetch fails, control falls through to the final
    // exit, which clears refreshing and republishes the data unchanged.
    if(resultBlocked.status == Status.SUCCESS) {
        val resultCardrDetails = zalviFenViewModel.api.fetchDetailsCard(displayName, zalviFenViewModel.requestParams())
        if(resultCardrDetails.status == Status.SUCCESS) {
            StringBuilder()
                .append("TOOGLE CARD. El status fue exitoso, intentando encrontrar un id =")
                .append(uuid)
            // If several fetched cards share the uuid, lastOrNull takes the last one.
            val cards = resultCardrDetails.data
            //si no se encuentra nada entonces este error cardFound será null y es manejado más adelante
            val cardFound = cards?.tarjetas?.lastOrNull {
                it.idTarjeta == uuid
            }
            if(cardFound != null) {
                // The old card object is cleared before it is swapped out, so other references to
                // it no longer report refreshing.
                lastUpdatedDetailCard.element.isRefreshing = false
                lastUpdatedDetailCard.element = cardFound

                StringBuilder()
                    .append("TOOGLE CARD. Se recupero Updated detail = ")
                    .append(lastUpdatedDetailCard.element)


                // Every account is scanned, so a card id found in several accounts is replaced in
                // each of them with the same fetched object.
                zalviFenViewModel.accountsLiveData.value?.data?.cuentas?.forEach { cuenta ->
                    val index = cuenta.detailsCard.tarjetas.indexOfFirst {
                        it.idTarjeta == uuid
                    }

                    if(index != -1) {
                        StringBuilder()
                            .append("TOOGLE CARD. Se reemplazara el indice ")
                            .append(index)
                            .append(" ")
                        // The fetched card keeps the transactions of the card it replaces. For
                        // example, at index 2 the transactions of tarjetas[2] move onto the new
                        // object, which is then inserted at position 2, so the list order is kept.
                        lastUpdatedDetailCard.element.transactions = cuenta.detailsCard.tarjetas[index].transactions
                        cuenta.detailsCard.tarjetas.removeAt(index)
                        cuenta.detailsCard.tarjetas.add(index, lastUpdatedDetailCard.element)
                    } else {
                        StringBuilder()
                            .append("TOOGLE CARD. No se ha encontrado el index ")
                            .append(uuid)
                            .append(" ")
                        cuenta.detailsCard.tarjetas.forEach {
                            StringBuilder()
                                .append("TOOGLE CARD. Se cuenta con index: ")
                                .append(it.idTarjeta)
                                .append(" ")
                        }
                    }
                }

                lastUpdatedDetailCard.element.isRefreshing = false
                log("El Status on TOOGLE CARD es ")
                zalviFenViewModel.accountsLiveData.postValue(
                    Resource.success(
                        zalviFenViewModel.accountsLiveData.value?.data
                    )
                )
                return
            }
            // This is reached when the fetch succeeded but no card matched uuid, and the lists
            // stay as they are.
            lastUpdatedDetailCard.element.isRefreshing = false
            log("TOOGLE CARD.El Status on TOOGLE CARD(error) es ")
            zalviFenViewModel.accountsLiveData.postValue(
                Resource.success(
                    zalviFenViewModel.accountsLiveData.value?.data
                )
            )
            return
        }
    }
    lastUpdatedDetailCard.element.isRefreshing = false
    log("El Status on TOOGLE CARD es ")
    zalviFenViewModel.accountsLiveData.postValue(
        Resource.success(
            zalviFenViewModel.accountsLiveData.value?.data
        )
    )
}
