/*
 * Holds the integer ids of data-binding variables, one constant per bindable property name, with
 * values running from 0 to 32 in alphabetical order of the names.
 */
package mx.rensatix.market.app;

public class BR {
    /**
     * Id 0 is the one entry registered in AppDataBinderMapper.BrIds, so convertBrIdToString
     * resolves it while every other id here returns null there.
     */
    public static final int _all = 0;
    public static final int adText = 1;
    public static final int address = 2;
    public static final int border = 3;
    public static final int borderdummy = 4;
    public static final int btnText = 5;
    public static final int centerlabel = 6;
    public static final int concept = 7;
    public static final int contactPhone = 8;
    public static final int deliveryAddress = 9;
    public static final int disabled = 10;
    public static final int dish_number = 11;
    public static final int endlabel = 12;
    public static final int filter = 13;
    public static final int hint = 14;
    public static final int icon = 15;
    public static final int icondummy = 16;
    public static final int iconnewmenu = 17;
    public static final int iconsave = 18;
    public static final int lefticon = 19;
    public static final int opacity = 20;
    public static final int presenter = 21;
    public static final int qualification = 22;
    public static final int ratingVisibility = 23;
    public static final int startlabel = 24;
    public static final int subtitle = 25;
    public static final int textColor = 26;
    public static final int textFilter = 27;
    public static final int title = 28;
    public static final int value = 29;
    public static final int visible = 30;
    public static final int withIcon = 31;
    /**
     * 32 is the highest id, and the constants form a dense range with no gaps.
     */
    public static final int withIcondummy = 32;
}
