/*
 * Holds a bank name, an account number and an int image value urlImageBank, all set once by the
 * constructor.
 */
package app.billing.model;

public class BankInfo {

    public String nameBank;
    public String numAccount;
    public int urlImageBank;


    public BankInfo(String nameBank, String numAccount, int urlImageBank) {
        this.nameBank = nameBank;
        this.numAccount = numAccount;
        this.urlImageBank = urlImageBank;
    }

}
