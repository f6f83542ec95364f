/*
 * Forwards info and error reports to the inherited EventLogger methods, but only while
 * EventLogger.enabled is set, and before each forward it stores a fresh LogStamp value and a tag
 * string in EventLogger's static stamp and tag fields. Every method also advances two shared
 * static counters, tempState and cycleState, by adding a constant and reducing modulo 128.
 * getInstance creates the single shared object lazily.
 */
package acfc889b8.d1cb79eca.storage;

import app.strings.StringVault;

public class CryptoProvider extends EventLogger{

    public CryptoProvider(){
        // A second construction fails once instance is set; the first call from getInstance passes
        // because instance is still null while the constructor runs.
        if (instance != null) {
            throw new RuntimeException(StringVault.decryptSafe("45497"));
        }
    }

    public final void reportInfo(String methodName, String methodParamsRepresentation) {
        if ((1 & 1) != 0) {
        }
        int y = tempState;
        // (y|116)*2 - (y^116) equals y+116, so z is y+115; from tempState 0 this gives cycleState
        // 115.
        int z = ((y | 116) << 1) - (y ^ 116) - 1;
        cycleState = z % 128;
        if (EventLogger.enabled) {
            EventLogger.stamp = new LogStamp().value;
            EventLogger.tag = StringVault.decryptSafe("45500");
            super.logInfo(methodName, methodParamsRepresentation, (String) null);
            int y1 = cycleState;
            int low1 = y1 & 99;
            // The expression reduces to y1+99, since (y1^99)|(y1&99) is y1|99 and ~-v is v-1; from
            // cycleState 0 it gives 99.
            int z1 = ((y1 ^ 99 | low1) << 1) - ~-((y1 | 99) & ~low1) - 1;
            tempState = z1 % 128;
        }
        int y2 = cycleState;
        int low2 = y2 & 83;
        int shifted = (y2 ^ 83 | low2) << 1;
        int negated = -((y2 | 83) & ~low2);
        // shifted is 2*(y2|83) and negated is -(y2^83), and the xor/and-shift sum is ordinary
        // addition, so z2 is y2+83.
        int z2 = (shifted ^ negated) + ((negated & shifted) << 1);
        tempState = z2 % 128;
        if (z2 % 2 == 0) {
            return;
        }
        throw null;
    }

    public final void reportError(String method, String message){
        if ((1 & 1) != 0) {
        }
        int y = cycleState;
        int low = y & 55;
        int high = y | 55;
        // low+high equals y+55, written as an xor plus a shifted carry.
        int z = (low ^ high) + ((high & low) << 1);
        tempState = z % 128;
        if (EventLogger.enabled) {
            EventLogger.stamp = new LogStamp().value;
            EventLogger.tag = StringVault.decryptSafe("45498");
            super.logError(method, message, null);
            int y1 = cycleState + 57;
            tempState = y1 % 128;
        }
        int y2 = cycleState;
        // (y2&49)+(y2|49) is always y2+49.
        int z2 = (y2 & 49) + (y2 | 49);
        tempState = z2 % 128;
        if (z2 % 2 == 0) {
            return;
        }
        throw null;
    }

    public final void reportError(ErrorEvent errorEvent){
        if ((1 & 1) != 0) {
        }
        int y = tempState;
        int sum = (y & 116) + (y | 116);
        // sum|-1 is -1, so the line is -2 - ~sum = sum-1; overall z is y+115.
        int z = ((sum | 0xffffffff) << 1) - ~sum;
        cycleState = z % 128;
        if (z % 2 != 0) {
            // The numeric code becomes the method argument and the message becomes the parameter
            // text of logError.
            String method = String.valueOf(errorEvent.code);
            String params = errorEvent.message;
            if (EventLogger.enabled) {
                EventLogger.stamp = new LogStamp().value;
                EventLogger.tag = StringVault.decryptSafe("45499");
                super.logError(method, params, null);
                int y1 = tempState;
                int low = y1 & 99;
                int rest = (y1 | 99) & ~low;
                int twice = -(-(low << 1));
                // rest is y1^99 and twice is 2*(y1&99), so their sum z1 is y1+99.
                int z1 = (rest & twice) + (rest | twice);
                cycleState = z1 % 128;
            }
            int y2 = tempState;
            int z2 = (y2 & 117) + (y2 | 117);
            cycleState = z2 % 128;
            return;
        }
        String.valueOf(errorEvent.code);
        throw null;
    }

    @Override
    public final JsonElementArray getEntries(){
        if ((1 & 1) != 0) {
        }
        int y = cycleState;
        // xor plus the shifted and gives y+75.
        int z = (y ^ 75) + ((y & 75) << 1);
        tempState = z % 128;
        if (z % 2 == 0) {
            return super.getEntries();
        }
        super.getEntries();
        throw null;
    }

    @Override
    public final void configure(){
        if ((1 & 1) != 0) {
        }
        int y = cycleState;
        int low = y & 101;
        int high = -(-(y | 101));
        // low plus high makes z equal y+101.
        int z = (low ^ high) + ((high & low) << 1);
        tempState = z % 128;
        boolean preventEvents = z % 2 == 0;
        super.configure();
        if (!preventEvents) {
            int x = 38 / 0;
        }
        int y2 = cycleState;
        // Twice the or minus the xor gives y2+97.
        int z2 = ((y2 | 97) << 1) - (y2 ^ 97);
        tempState = z2 % 128;

    }

    public static CryptoProvider getInstance(){
        if ((1 & 1) != 0) {
        }
        if (instance == null){
            // Double-checked locking: the second null test inside the lock stops two threads that
            // both saw null from each constructing an object.
            synchronized (CryptoProvider.class){
                if (instance == null){
                    instance = new CryptoProvider();
                }
            }
        }
        return instance;
    }

    /**
     * volatile lets a thread that reads a non-null instance without the lock also see the fully
     * constructed object.
     */
    public static volatile CryptoProvider instance;

    public static int tempState;
    /**
     * cycleState starts at 1 and tempState at 0.
     */
    public static int cycleState = 1;

}
