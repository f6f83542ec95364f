/*
 * Turns a card off through zalviFenAPI, refetches the card details for the entity and swaps the
 * refreshed card into the account in accountsInfo that holds the same card id. accountsInfo is
 * posted as loading with its current data before the calls and as success after them, even when
 * either call does not succeed.
 */
package mx.com.lanlevo.core41.cash.vm

import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenDetailsCard

class ZalviFenViewModelToogleCardState(private var updatedDetail: ZalviFenDetailsCard.ZalviFenDataDetailAccount, private val viewModel: ZalviFenViewModel, private val idCard: String, private val entity: String, private val typeCard: String) {
    suspend operator fun invoke() {
        updatedDetail.isRefreshing = true
        viewModel.accountsInfo.postValue(Resource.loading(viewModel.accountsInfo.value?.data))
        val accResult = viewModel.zalviFenAPI.shutDownCardSync(idCard, entity, typeCard)
        if (accResult.status == ResourceStatus.SUCCESS) {
            val resultCard = viewModel.zalviFenAPI.getCardDetailSync(entity, viewModel.getMyLocationAccess())
            when(resultCard.status) {
                ResourceStatus.LOADING -> {}
                ResourceStatus.SUCCESS -> {
                    resultCard.data?.let {
                        // findLast takes the last card with this idTarjeta; if none matches, no
                        // account is changed.
                        it.tarjetas?.findLast { zalviFenDataDetailAccount -> zalviFenDataDetailAccount.idTarjeta == idCard }?.let { updatedCard ->
                            updatedDetail.isRefreshing = false
                            updatedDetail = updatedCard
                            for (account in viewModel.accountsInfo.value?.data?.cuentas.orEmpty()) {
                                val indexCard = account.detailsCard.tarjetas.indexOfFirst { it.idTarjeta == idCard }
                                if (indexCard != -1) {
                                    // The refetched card keeps the transactions of the entry it
                                    // replaces, and it goes in at the same index so the list order
                                    // is kept.
                                    updatedDetail.transactions = account.detailsCard.tarjetas.get(indexCard).transactions
                                    account.detailsCard.tarjetas.removeAt(indexCard)
                                    account.detailsCard.tarjetas.add(indexCard, updatedDetail)
                                } else {
                                    // The card is not in this account; nothing is updated here.
                                    for (card in account.detailsCard.tarjetas) {
                                    }
                                }
                            }
                        }
                    }
                }
                else -> {}
            }
        }
        // Reached on every path, so the flag is cleared even after a failed call.
        updatedDetail.isRefreshing = false
        viewModel.accountsInfo.postValue(Resource.success(viewModel.accountsInfo.value?.data))
    }
}
