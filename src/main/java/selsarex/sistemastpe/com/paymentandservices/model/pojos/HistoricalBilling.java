package selsarex.sistemastpe.com.paymentandservices.model.pojos;

import java.util.List;

import zf.c_2;

public class HistoricalBilling {


    @c_2("Billis")
    public List<Billi> billis = null;


}
