package mx.com.lanlevo.core41.cash.vm

import androidx.lifecycle.viewModelScope
import app.strings.StringVault
import kotlinx.coroutines.launch
import mx.com.lanlevo.core41.cash.model.ZalviFenDetailsCard
import mx.com.lanlevo.core41.cash.model.ZalviFenTransactionsBundle
import mx.com.lanlevo.core41.cash.utils.ZalviFenUtils

// Aqu√≠ si necesitas ejectutar una tarea pero no regreses un valor.
fun ZalviFenViewModel.fetchAllTransactions(
    account: ZalviFenDetailsCard.ZalviFenDataDetailAccount,
    idCard: String,
) = viewModelScope.launch {
    // Activamos estados para indicar que se ejecuta la consulta.
    account.getAllMov = true
    // Both flags are set before posting so observers of accountOnFocus see the account as loading.
    account.isRefreshing = true
    accountOnFocus.postValue(account)

    //Consultamos todos los periodos (meses) y se acomodan de mayor a menor mes
    val list = account.periodosMovimientos?.mapNotNull {
        // Periods that getPrettyDate returns null for are dropped. A null or empty period list
        // means no requests and empty maps. Sorting is descending by the formatted string.
        ZalviFenUtils.getPrettyDate(
            StringVault.getString("101488"),
            StringVault.getString("101489"),
            it
        )
    }?.sortedByDescending { it }.orEmpty()


    //Limpiamos el mapa general de transactions
    resultAllMovements.clear()
    //Iteramos los meses traidos del request y consultamos todos los movimientos un por mes
    for (i in list.indices) {
        // Requests run one after another, one per period, inside this coroutine.
        val _movTemp = zalviFenAPI.getAllTransactionsByCard(
            account.idEntidad,
            idCard,
            account.tipo,
            list[i]
        )
        //Si no tiene movimientos seteamos el mes consultado vacio para saber los meses que
        //no tienen movimientos a la hora de dibujar la vista.
        if(_movTemp.isNullOrEmpty()){
            val tempEmptyList = arrayListOf<ZalviFenTransactionsBundle.Response.ZalviFenTransaction>()
            tempEmptyList.clear()
            val emptyValue = StringVault.getString("101492")
            // A zero-amount placeholder row marks a month with no movements, so the view still
            // draws that month.
            tempEmptyList.add(ZalviFenTransactionsBundle.Response.ZalviFenTransaction().apply {
                periodoConsultado = list[i]
                codigoAutorizacion = emptyValue
                fecha = emptyValue
                tipoMovimiento = emptyValue
                importe = 0.0F
                hora = emptyValue
                moneda = emptyValue
                numMovimiento = emptyValue
                periodoMovimiento = list[i]
                referencia = emptyValue
            })
            resultAllMovements.add(tempEmptyList[0])

        }else{
            _movTemp.forEachIndexed { index, _ ->
                _movTemp[index].periodoConsultado=list[i]
                resultAllMovements.add(_movTemp[index])
            }
        }
    }
    /**
     * Realizamos una iteracion de la lista mayor con todos los movimientos de las tarjetas de los ultimos meses
     * una vez iterada separaremos los movemientos en sub listas por mes
     * el nuevo mapa 'mapa' es de tipo <String,List<Transaction>> donde el key es el mes
     * y value es la lista de movimientos de ese mes
     * */
    //Limpiamos el mapa de movimientos que estamos usando.
    mapa.clear()
    //Agrupamos todos los movimientos bajo una misma llave.
    resultAllMovements.forEach { _transactions ->
        val key = StringVault.getString("101493")
        // In this first pass, every row goes under one fixed key, so that entry holds the
        // movements of all periods.
        var movements = mapa[key]
        if (movements == null) {
            movements = arrayListOf()
            movements.add(_transactions)
            mapa[key] = movements
        } else {
            movements.add(_transactions)
            mapa[key] = movements
        }
    }
    //Separamos los movimientos por el periodo al que pertenecen.
    resultAllMovements.forEach { _transactions ->
        val key = _transactions.periodoMovimiento
        var movements = mapa[key]
        if (movements == null) {
            movements = arrayListOf()
            movements.add(_transactions)
            // This throws if a row has no periodoMovimiento. Placeholder rows always set it.
            mapa[key!!] = movements
        } else {
            movements.add(_transactions)
            mapa[key!!] = movements
        }
    }
    // The flags are cleared only after both maps are rebuilt, then posted once.
    account.isRefreshing = false
    account.getAllMov = false
    // Le avisamos al observable que se le han realizado cambios
    accountOnFocus.postValue(account)
}
