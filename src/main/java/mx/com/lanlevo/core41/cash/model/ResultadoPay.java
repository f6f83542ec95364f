package mx.com.lanlevo.core41.cash.model;

import zf.a_2;
import zf.c_2;

//Aqui se almacenan los resultados despues del abono
public class ResultadoPay {

    /**
     * Both values arrive after the payment and stay null until filled.
     */
    @a_2 @c_2("fechaHora") public String fechaHora;
    @a_2 @c_2("numeroAutorizacion") public String numeroAutorizacion;

}
