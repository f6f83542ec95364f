/*
 * Gathers a per-card summary: type, balance, amount due, deadline and days left, plus the id,
 * active state, terms acceptance and color of the virtual card and of the physical card. Color
 * strings are turned into CardColor through ZalviFenDetailsCard.getColorCard. The id getters
 * return an empty string unless the matching "has" flag is set.
 */
package mx.com.lanlevo.core41.cash.model;

public class ZalviFenCardResume {

    public CardType type;
    public float balance = 0.0f;
    public float doubt = 0.0f;
    public String deadLine;
    public int leftDays;
    /**
     * Ids and colors start as empty strings, not null, so getColorCard can call equals on them
     * before they are set; an empty color maps to WHITE.
     */
    public String idVirtual = "";
    public boolean hasLoans = false;
    public boolean hasVirtual = false;
    public boolean isVirtualActive = false;
    public boolean virtualTermsAccepted = false;
    public String idPhysical = "";
    public boolean hasPhysical = false;
    public boolean isPhysicalActive = false;
    public boolean physicalTermsAccepted = false;
    public String virtualColor = "";
    public String physicalColor = "";
    /**
     * The credit limit of the card the summary was taken from.
     */
    public float lineCredit = 0.0f;

    /**
     * TP_CREDIT comes from tipoTarjeta "Loans" in ZalviFenAccount.getTypeAccount.
     */
    public static enum CardType {
        TP_CREDIT, CREDIT, DEBIT,
        /**
         * The revolving credit line.
         */
        CREDIT_R
    }

    public static enum Status {
        ACTIVE, UNACTIVE
    }

    public static enum CardMaterial {
        /**
         * These labels are not what getMaterialCard compares with; it checks tipoTarjeta against
         * "fisica".
         */
        VIRTUAL("Virtual"), PHYSICAL("Física");

        public String material;

        CardMaterial(String material) {
            this.material = material;
        }
    }

    public static enum CardColor {
        /**
         * getColorCard maps only "#000000" to BLACK; any other string, such as "#FFFFFF" or
         * "#123456", gives WHITE.
         */
        BLACK("#000000", "Black"), WHITE("#FFFFFF", "White");

        public String hex;
        public String name;

        CardColor(String hex, String name) {
            this.hex = hex;
            this.name = name;
        }
    }

    public CardColor getVirtualColorCard() {
        return ZalviFenDetailsCard.getColorCard(virtualColor);
    }

    public CardColor getPhysicalColorCard() {
        return ZalviFenDetailsCard.getColorCard(physicalColor);
    }

    public String getVirtualId() {
        // Gives "" when hasVirtual is false, even if idVirtual holds an id; getPhysicalId follows
        // the same rule with hasPhysical.
        return hasVirtual ? idVirtual : "";
    }

    public String getPhysicalId() {
        return hasPhysical ? idPhysical : "";
    }

    @Override
    public String toString() {
        // Leaves out hasLoans and lineCredit.
        return "ZalviFenCardResume{" +
                "type=" + type +
                ", balance=" + balance +
                ", doubt=" + doubt +
                ", deadLine='" + deadLine + '\'' +
                ", leftDays=" + leftDays +
                ", idVirtual='" + idVirtual + '\'' +
                ", hasVirtual=" + hasVirtual +
                ", isVirtualActive=" + isVirtualActive +
                ", virtualTermsAccepted=" + virtualTermsAccepted +
                ", idPhysical='" + idPhysical + '\'' +
                ", hasPhysical=" + hasPhysical +
                ", isPhysicalActive=" + isPhysicalActive +
                ", physicalTermsAccepted=" + physicalTermsAccepted +
                ", virtualColor='" + virtualColor + '\'' +
                ", physicalColor='" + physicalColor + '\'' +
                '}';
    }
}
