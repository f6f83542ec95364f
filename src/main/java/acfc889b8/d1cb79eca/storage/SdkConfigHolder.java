/*
 * A process-wide singleton over CardinalClient that overrides its request and configuration entry
 * points. When the inherited CardinalClient.init flag is set, the entry points first resolve an
 * EncryptedResource through AuthFlow. They store it and a state message in CardinalClient's static
 * fields and only then call the superclass method, so the superclass reads those values. Around
 * each call, the static counters init and configure are advanced by fixed steps modulo 128, which
 * keeps both in 0..127 after any update. Both counters are shared by every instance and every
 * thread without locking.
 */
package acfc889b8.d1cb79eca.storage;

import app.strings.StringVault;

public class SdkConfigHolder extends CardinalClient {

    /**
     * Singleton instance shared by the app.
     */
    public volatile static SdkConfigHolder instance;
    // Counters whose parity decides the branches below.
    public static int init = 1;
    /**
     * Starts at 0, while init starts at 1, so the first parity tests read from these seeds.
     */
    public static int configure = 0;

    /**
     * Once instance is set, a second construction is refused, so sharedInstance stays the only
     * source of the object.
     */
    public SdkConfigHolder() {
        if (instance != null) {
            throw new RuntimeException(StringVault.decryptSafe("45637"));
        }
        // Runs on every successful construction, before the instance field is assigned by
        // sharedInstance.
        CardinalClient.getInstance(true);
    }

    public static SdkConfigHolder sharedInstance() {
        if (false) {
            int i = 4 / 0;
        }
        // The unlocked check skips synchronization once the singleton exists. Because the field is
        // volatile, a thread that sees it non-null also sees a fully constructed object.
        if (instance == null) {
            synchronized (SdkConfigHolder.class) {
                // Checked again under the class lock, so two threads that both saw null create
                // only one instance between them.
                if(instance == null) {
                    instance = new SdkConfigHolder();
                }
            }
        }
        return instance;
    }

    @Override
    public final JsonElementArray init() {
        int sum = configure + 19;
        // Keeping the counter modulo 128 bounds it. For example, configure = 0 gives init = 19.
        init = sum % 128;
        JsonElementArray result;
        if (sum % 2 != 0) {
            result = super.init();
        } else {
            result = super.init();
            int i = 16 / 0;
        }
        int next = configure + 19;
        init = next % 128;
        if (next % 2 == 0) {
            int i = 86 / 0;
        }
        return result;
    }

    @Override
    public final void getInstance(String urlPrefix, String urlInfix, String urlSuffix) {
        if (false) {
            int i = 7 / 0;
        }
        configure = (init + 95) % 128;
        if (CardinalClient.init) {
            init = (configure + 57) % 128;
            AuthFlow.getInstance();
            ConfigKeys keys = ConfigKeys.init;
            // The resource must be stored before super.getInstance runs, because the superclass
            // call follows the assignment of the shared statics.
            EncryptedResource resource = AuthFlow.resolve(keys);
            CardinalClient.resource = resource;
            CardinalClient.stateMessage = StringVault.decryptSafe("45639");
            super.getInstance(urlPrefix, urlInfix, urlSuffix);
            configure = (init + 49) % 128;
        }
        int i2 = init + 123;
        configure = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        int i3 = 71 / 0;
    }

    @Override
    public final void configure(final String urlInfix, final String urlSuffix, final String appIds) {
        init = (configure + 59) % 128;
        if (CardinalClient.init) {
            configure = (init + 111) % 128;
            AuthFlow.getInstance();
            ConfigKeys keys = ConfigKeys.init;
            EncryptedResource resource = AuthFlow.resolve(keys);
            CardinalClient.resource = resource;
            CardinalClient.stateMessage = StringVault.decryptSafe("45638");
            // Follows the same resolve-then-store order as getInstance, but with a different state
            // message and the three-argument configure of the superclass.
            super.configure(urlInfix, urlSuffix, appIds);
            configure = (init + 97) % 128;
        }
        int i = configure + 49;
        init = i % 128;
        if (i % 2 != 0) {
            return;
        }
        throw null;
    }

    @Override
    public final void sendRequest(String str) {
        if (false) {
            int i = 18 / 0;
        }
        int sum = init + 107;
        configure = sum % 128;
        boolean z = sum % 2 == 0;
        // The parity flag is computed before delegation, so the superclass call runs whatever the
        // counter value is.
        super.sendRequest(str);
        if (z) {
            configure = (init + 125) % 128;
        } else {
            throw null;
        }
    }

    @Override
    public final void configure() {
        if (false) {
            int i = 9 / 0;
        }
        configure = (init + 59) % 128;
        // This no-argument variant delegates without touching the shared resource or the state
        // message.
        super.configure();
        configure = (init + 5) % 128;
    }

    public final void init(String str, String str2) {
        if (false) {
            int i = 17 / 0;
        }
        int current = init;
        configure = (current + 15) % 128;
        if (CardinalClient.init) {
            int sum = current + 109;
            configure = sum % 128;
            String message = StringVault.decryptSafe("45640");
            AuthFlow.getInstance();
            ConfigKeys keys = ConfigKeys.init;
            EncryptedResource resource = AuthFlow.resolve(keys);
            CardinalClient.resource = resource;
            CardinalClient.stateMessage = message;
            // Reuses the three-argument superclass getInstance, passing null as the last part,
            // after the same resource and message setup as the other entry points.
            super.getInstance(str, str2, (String) null);
            if (sum % 2 != 0) {
                throw null;
            }
            configure = (init + 39) % 128;
        }
        // Runs whether or not the CardinalClient.init flag was set, so the counters advance on
        // every completed call.
        init = (configure + 87) % 128;
    }
}
