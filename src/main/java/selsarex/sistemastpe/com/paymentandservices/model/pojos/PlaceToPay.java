/*
 * Holds only a place name, set through the constructor and exposed publicly.
 */
package selsarex.sistemastpe.com.paymentandservices.model.pojos;

public class PlaceToPay {

    public String namePlace;

    public PlaceToPay(String namePlace){
        this.namePlace = namePlace;
    }
}
