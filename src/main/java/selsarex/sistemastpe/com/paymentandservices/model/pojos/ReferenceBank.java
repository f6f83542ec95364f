/*
 * Pairs a bank name and account number with an int kept in urlImageBank. The constructor stores
 * all three as given.
 */
package selsarex.sistemastpe.com.paymentandservices.model.pojos;

public class ReferenceBank {

    public  String nameBank;
    public String numAccount;
    public int urlImageBank;

    public ReferenceBank (String nameBank, String numAccount, int urlImageBank){
        this.nameBank = nameBank;
        this.numAccount = numAccount;
        this.urlImageBank = urlImageBank;
    }
}
