package mx.com.lanlevo.core41.cash.vm

import app.strings.StringVault

import mx.com.lanlevo.core41.cash.model.ZalviFenDetailsCard
import mx.com.lanlevo.core41.cash.utils.ZalviFenUtils

//Retrieves the account statements of an account and assigns them to its cards
suspend fun loadAccountStatements(
    viewModel: ZalviFenViewModel,
    account: ZalviFenDetailsCard.ZalviFenDataDetailAccount,
    idCard: String
) {
    //Mark the account as refreshing
    account.isRefreshing = true

    // Observers are notified before the synchronous API call, so the refreshing state is visible
    // while it runs.
    viewModel.accountOnFocus.postValue(account)

    try {
        //The last element of the statements dates is retrieved and the value of the API is adapted
        val date = account.periodosMovimientos?.lastOrNull()?.let {
            // With no statement periods the function stops here, before the API call; isRefreshing
            // is still reset below.
            ZalviFenUtils.getPrettyDate(StringVault.getString("101475"), StringVault.getString("101476"), it)
        } ?: return

        //Retrieving of the cards statements
        val estadoCuenta = viewModel.zalviFenAPI.getAccountStatementsSync(
            account.idEntidad, idCard, account.tipo, date
        )

        //Every card of the account gets its own copy of the statements
        account.transactions.tarjetas?.forEach { item ->
            item.estadoCuenta = ArrayList(estadoCuenta)
        }
    } finally {
        //End refreshing and post the account on focus
        account.isRefreshing = false

        viewModel.accountOnFocus.postValue(account)
    }
}
