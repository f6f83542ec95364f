package mx.com.lanlevo.core41.repos.cash

import androidx.compose.runtime.internal.StabilityInferred
import app.strings.StringDecoder
import com.android.volley.VolleyError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mx.melberio.activation.data.session.SessionManager
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.util.AppLogger
import mx.com.lanlevo.core41.cash.exceptions.ZalviFenException
import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponse
import mx.com.lanlevo.core41.cash.model.ZalviFenCardResume
import mx.com.lanlevo.core41.cash.model.ZalviFenCardResume.CardType.CREDIT
import mx.com.lanlevo.core41.cash.model.ZalviFenCardResume.CardType.CREDIT_R
import mx.com.lanlevo.core41.cash.model.ZalviFenCardResume.CardType.TP_CREDIT
import mx.com.lanlevo.core41.cash.model.ZalviFenDetailsCard
import mx.com.lanlevo.core41.cash.model.ZalviFenResources

@StabilityInferred(parameters = 0)
class ZalviFenAPI {

    fun fetchAccounts(coords: Pair<Double, Double>): Flow<Resource<ZalviFenAccountsResponse>>  = flow {
        // Loading carries an empty response so collectors always get a non-null payload.
        emit(Resource.loading(ZalviFenAccountsResponse()))

        // The token is fetched only when it is still missing.
        if(SessionManager.getInstance().cacaoToken.isNullOrEmpty()) {
            // forzar recuperar accesos cacao si no se han recuperado aun
            fetchCacaoTokenSync()
        }
        val keysRes = getKeysSync()
        // Falls back to 400 when the error carries no network response.
        if (keysRes.status == ResourceStatus.ERROR){
            emit(Resource.error(
                ZalviFenException(
                    keysRes.errorMessage?.networkResponse?.statusCode
                        ?: 400,
                    null
                ),
                ZalviFenAccountsResponse()
            ))
            return@flow
        }
        // A successful reply without a result is still reported as an error, with code 200.
        val resultado = keysRes.data?.resultado
            ?: run {
                emit(Resource.error(
                    ZalviFenException(
                        200,
                        null
                    ),
                    ZalviFenAccountsResponse()
                ))
                return@flow
            }
        // Initialized with the keys just fetched, before any later request in this flow.
        encryptDecrypt.init(resultado.idAcceso, resultado.accesoPublico, resultado.accesoPrivado)
        val revolvingCreditFlow = getZalviFenRevolvingCreditObjectSync()
        AppLogger.i(
            StringDecoder.decryptSafe("113767"),
            StringDecoder.decryptSafe("113766") + gson.toJson(revolvingCreditFlow.data)
        )
        val accountsFlow = getAccountsSync()
        val resources = accountsFlow.data?.resources.orEmpty()
        // The shared resources are replaced before the status check, so an error or empty response
        // leaves them as an empty list.
        ZalviFenResources.resources = resources
        // Error, or success without data, is passed on unchanged. Later steps need non-null data.
        if(accountsFlow.status == ResourceStatus.ERROR) {
            emit(accountsFlow)
            return@flow
        } else if(accountsFlow.status == ResourceStatus.SUCCESS && accountsFlow.data == null) {
            emit(accountsFlow)
            return@flow
        }
        // A failed revolving-credit request does not stop the flow. The object is attached only on
        // success.
        if(revolvingCreditFlow.status == ResourceStatus.SUCCESS) {
            accountsFlow.data?.revolvingCreditObject = revolvingCreditFlow.data
        }
        val phoneFlow = getAccountPhone()
        val keysFlow = getLoginKeysSuspended()

        // OCR status is requested only when both the phone and the login keys succeeded. The !!
        // rely on success carrying data. Otherwise an error with null data is stored.
        accountsFlow.data?.ocrStatus =
            if(phoneFlow.status == ResourceStatus.SUCCESS && keysFlow.status == ResourceStatus.SUCCESS)
                getOcrStatusSync(
                    phoneFlow.data!!,
                    keysFlow.data!!
                ) else Resource.error(VolleyError(StringDecoder.decryptSafe("113768")), null)

        // Identities are de-duplicated so details are requested once per identity. Null identities
        // are dropped from the request.
        val identities = accountsFlow.data?.cuentas
            ?.distinctBy { it.idIdentidad }
            ?.map { it.idIdentidad }
            ?.filterNotNull().orEmpty()
        val resultIdentities = getAccountsDetails(identities, coords)
        // Any account without fetched details ends the whole flow with an error that still carries
        // the partly filled data. The return leaves the flow, not just this iteration.
        accountsFlow.data?.cuentas?.forEach {
            if(resultIdentities[it.idIdentidad] == null) {
                emit(Resource.error(VolleyError(StringDecoder.decryptSafe("113769") + it.idIdentidad), accountsFlow.data))
                return@flow
            }
            it.detailsCard = resultIdentities[it.idIdentidad]
        }

        val creditR = getAccount(accountsFlow, this@ZalviFenAPI, StringDecoder.decryptSafe("113770"), StringDecoder.decryptSafe("113771"))
        val virtualCredit = getAccountDefault(accountsFlow, this@ZalviFenAPI, StringDecoder.decryptSafe("113772"))
        val physicalCredit = getAccountDefault(accountsFlow, this@ZalviFenAPI, StringDecoder.decryptSafe("113773"))
        val debit = accountsFlow.data?.cuentas?.firstOrNull {
            stripAccents(it.tipoTarjeta).lowercase() == StringDecoder.decryptSafe("113776")
        }

        // One summary object is shared by the debit, virtual and physical cards. Later blocks
        // overwrite earlier ones, so debit defaults survive only when neither credit card is
        // found.
        val resumeVirtualCredit = ZalviFenCardResume()

        debit?.apply {
            resumeVirtualCredit.type = TP_CREDIT
            resumeVirtualCredit.balance = 0F
            resumeVirtualCredit.doubt = 0F
            resumeVirtualCredit.deadLine = StringDecoder.decryptSafe("113777")
            resumeVirtualCredit.leftDays = 0
            resumeVirtualCredit.hasLoans = true
            resumeVirtualCredit.lineCredit = 0F
        }

        virtualCredit?.apply {
            resumeVirtualCredit.type = CREDIT
            resumeVirtualCredit.idVirtual = idTarjeta
            resumeVirtualCredit.hasVirtual = true
            resumeVirtualCredit.virtualTermsAccepted = accountsFlow.data?.statusTerminos ?: false
            resumeVirtualCredit.isVirtualActive = status == StringDecoder.decryptSafe("113778")
            resumeVirtualCredit.virtualColor = colorTarjeta
            resumeVirtualCredit.balance = creditoDisponible
            resumeVirtualCredit.doubt = saldoActual
            resumeVirtualCredit.deadLine = getPrettyDeadLine()
            resumeVirtualCredit.leftDays = diasRestantes
            resumeVirtualCredit.lineCredit = limiteCredito
        }

        // Applied after the virtual card, so when both exist the physical card's balance, debt,
        // deadline, days and credit line replace the virtual card's values in the shared summary.
        physicalCredit?.apply {
            resumeVirtualCredit.type = CREDIT
            resumeVirtualCredit.idPhysical = idTarjeta
            resumeVirtualCredit.hasPhysical = true
            resumeVirtualCredit.physicalTermsAccepted = accountsFlow.data?.statusTerminosFisica ?: false
            resumeVirtualCredit.isPhysicalActive = status == StringDecoder.decryptSafe("113778")
            resumeVirtualCredit.physicalColor = colorTarjeta
            resumeVirtualCredit.balance = creditoDisponible
            resumeVirtualCredit.doubt = saldoActual
            resumeVirtualCredit.deadLine = getPrettyDeadLine()
            resumeVirtualCredit.leftDays = diasRestantes
            resumeVirtualCredit.lineCredit = limiteCredito
        }

        creditR?.let {
            val resumeCreditR = ZalviFenCardResume()
            resumeCreditR.type = CREDIT_R
            resumeCreditR.idVirtual = it.idTarjeta
            resumeCreditR.hasVirtual = true
            resumeCreditR.virtualTermsAccepted = accountsFlow.data?.statusTerminos ?: false
            resumeCreditR.isVirtualActive = it.status == StringDecoder.decryptSafe("113778")
            resumeCreditR.virtualColor = it.colorTarjeta
            resumeCreditR.balance = it.creditoDisponible
            resumeCreditR.doubt = it.saldoActual
            resumeCreditR.deadLine = it.getPrettyDeadLine()
            resumeCreditR.leftDays = it.diasRestantes
            resumeCreditR.lineCredit = it.limiteCredito
            // The revolving-credit summary always comes first. The shared summary is added only if
            // a debit, virtual or physical card filled it in.
            accountsFlow.data?.resume = if (virtualCredit == null && physicalCredit == null && debit == null) {
                listOf(resumeCreditR)
            } else {
                listOf(resumeCreditR, resumeVirtualCredit)
            }
        } ?: run {
            accountsFlow.data?.resume = listOf(resumeVirtualCredit)
        }

        emit(accountsFlow)
    }

    private fun getAccount(
        accountsFlow: Resource<ZalviFenAccountsResponse>,
        self: ZalviFenAPI,
        tipoTarjeta: String,
        idIdentidad: String
    ): ZalviFenDetailsCard.ZalviFenDataDetailAccount? {
        // A null detailsCard makes !! throw, and that is caught below and turned into null.
        return try {
            accountsFlow.data?.cuentas?.firstOrNull {
                val cardType = self.stripAccents(it.tipoTarjeta).lowercase()
                cardType == tipoTarjeta && it.idIdentidad == idIdentidad
            }?.let {
                // With exactly one card it is returned whatever its type, relabelled with the
                // requested type.
                if(it.detailsCard!!.tarjetas.size == 1) {
                    it.detailsCard.tarjetas.getOrNull(0)?.apply {
                        this.tipoTarjeta = tipoTarjeta
                    }
                } else {
                    it.detailsCard?.tarjetas?.firstOrNull {
                        val cardType = self.stripAccents(it.tipoTarjeta).lowercase()
                        cardType == tipoTarjeta
                    }
                }
            }
        } catch (e: NullPointerException) {
            null
        }
    }

    /**
     * Same lookup as getAccount, with the identity defaulted.
     */
    private fun getAccountDefault(
        accountsFlow: Resource<ZalviFenAccountsResponse>,
        self: ZalviFenAPI,
        tipoTarjeta: String,
        idIdentidad: String = StringDecoder.decryptSafe("113762")
    ): ZalviFenDetailsCard.ZalviFenDataDetailAccount? {
        return getAccount(accountsFlow, self, tipoTarjeta, idIdentidad)
    }


}
