/*
 * Holds five public char arrays and a flag. The constructor points four of the arrays at one
 * shared default array and leaves chars null until a caller assigns it.
 */
package acfc889b8.d1cb79eca.storage;

public final class CharArrayHolder {

    public static int errorCode;
    public static int warnings = 1;

    public char[] chars;
    public char[] chars1;
    public char[] chars2;
    public char[] chars3;
    public boolean flag;
    public char[] chars4;

    public CharArrayHolder() {

        final char[] value = Constants.DEFAULT_CHARS;

        this.chars1 = value;
        this.chars2 = value;
        this.chars3 = value;
        this.flag = false;

        this.chars4 = value;
    }

    public final char[] getChars() {

        // Example: errorCode 0 gives i = 79, which is odd, so warnings becomes 79 and chars is
        // returned.
        int i = errorCode + 79;
        warnings = i % 128;
        if (i % 2 != 0) {
            // если i нечетное, то код идет дальше
        } else {
            // если i четное, то будет исключение
            throw new NullPointerException();
        }

        return chars;
    }

}
