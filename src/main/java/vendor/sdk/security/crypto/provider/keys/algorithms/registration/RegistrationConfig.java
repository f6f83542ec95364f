/*
 * Fills a Configurable with a long, fixed list of string key/value registrations when
 * Setup.getInstance runs, fetching every key and value from StringVault.decryptSafe by numeric id.
 * A static two-entry map is built once at class load, returned by init() and passed to
 * configurable.configure. Setup makes most registrations directly. Others go through three private
 * helpers that build sets of related keys by joining vault strings around a base name. Several
 * optional groups run only when configurable.init, always called with id 46654 as its first
 * argument, returns true. Because the helpers derive every key from the base string, changing one
 * base id changes all keys built from it.
 */
package vendor.sdk.security.crypto.provider.keys.algorithms.registration;

import vendor.sdk.storage.ConfigBase;
import vendor.sdk.storage.CommonKeys;
import acfc889b8.d1cb79eca.storage.Configurable;
import vendor.sdk.storage.DefaultKeys;
import vendor.sdk.storage.ErrorKeys;
import vendor.sdk.storage.ProcessKeys;
import vendor.sdk.storage.ValidationKeys;
import vendor.sdk.security.crypto.provider.keys.algorithms.registration.helpers.ConfigHelper;
import vendor.sdk.security.crypto.provider.types.ConfigKey;

import app.strings.StringVault;

import java.util.HashMap;
import java.util.Map;

public class RegistrationConfig {

    // Attributes attached to one of the registered entries.
    private static final Map<String, String> Cardinal = new HashMap<>();

    static{
        // The static initializer runs once at class load, so the map is filled before any init()
        // caller sees it. If the two key ids decrypt to the same string, the HashMap keeps only
        // the second value.
        Cardinal.put(StringVault.decryptSafe("46731"), StringVault.decryptSafe("46732"));
        Cardinal.put(StringVault.decryptSafe("46733"), StringVault.decryptSafe("46734"));
    }


    public static Map init() {
        return Cardinal;
    }

    /**
     * Setup keeps no state of its own, so each call replays the whole registration sequence on the
     * Configurable it is given. Which optional groups are added depends only on what
     * configurable.init reports for that Configurable.
     */
    public static class Setup extends ConfigBase {
        @Override
        public final void getInstance(Configurable configurable) {
            // The first three keys here each get their own value id. The eighteen keys after them,
            // ids 46568 through 46586, all get the same value id 46569.
            configurable.getInstance(StringVault.decryptSafe("46564"), StringVault.decryptSafe("46565"));
            configurable.getInstance(StringVault.decryptSafe("46566"), StringVault.decryptSafe("46567"));
            configurable.getInstance(StringVault.decryptSafe("46568"), StringVault.decryptSafe("46569"));
            configurable.getInstance(StringVault.decryptSafe("46570"), StringVault.decryptSafe("46569"));
            configurable.getInstance(StringVault.decryptSafe("46571"), StringVault.decryptSafe("46569"));
            configurable.getInstance(StringVault.decryptSafe("46572"), StringVault.decryptSafe("46569"));
            configurable.getInstance(StringVault.decryptSafe("46573"), StringVault.decryptSafe("46569"));
            configurable.getInstance(StringVault.decryptSafe("46574"), StringVault.decryptSafe("46569"));
            configurable.getInstance(StringVault.decryptSafe("46575"), StringVault.decryptSafe("46569"));
            configurable.getInstance(StringVault.decryptSafe("46576"), StringVault.decryptSafe("46569"));
            configurable.getInstance(StringVault.decryptSafe("46577"), StringVault.decryptSafe("46569"));
            configurable.getInstance(StringVault.decryptSafe("46578"), StringVault.decryptSafe("46569"));
            configurable.getInstance(StringVault.decryptSafe("46579"), StringVault.decryptSafe("46569"));
            configurable.getInstance(StringVault.decryptSafe("46580"), StringVault.decryptSafe("46569"));
            configurable.getInstance(StringVault.decryptSafe("46581"), StringVault.decryptSafe("46569"));
            configurable.getInstance(StringVault.decryptSafe("46582"), StringVault.decryptSafe("46569"));
            configurable.getInstance(StringVault.decryptSafe("46583"), StringVault.decryptSafe("46569"));
            configurable.getInstance(StringVault.decryptSafe("46584"), StringVault.decryptSafe("46569"));
            configurable.getInstance(StringVault.decryptSafe("46585"), StringVault.decryptSafe("46569"));
            configurable.getInstance(StringVault.decryptSafe("46586"), StringVault.decryptSafe("46569"));

            // The map handed to configure is the live static map from init(). Key id 46587 is used
            // twice: first with that map through configure, then with a plain string value id
            // 46588 through getInstance. Key id 46589 gets the same value 46588.
            Map<String, String> map = RegistrationConfig.init();
            configurable.configure(StringVault.decryptSafe("46587"), map);
            configurable.getInstance(StringVault.decryptSafe("46587"), StringVault.decryptSafe("46588"));
            configurable.getInstance(StringVault.decryptSafe("46589"), StringVault.decryptSafe("46588"));

            configurable.getInstance(StringVault.decryptSafe("46590"), StringVault.decryptSafe("46591"));
            // These configure calls take a vault key id, a key constant and a value id. All three
            // use the same first id, 46592, and differ only in the constant.
            // CommonKeys.getWarnings gets its own value id, 46599, instead of 46591.
            configurable.configure(StringVault.decryptSafe("46592"), CommonKeys.configure, StringVault.decryptSafe("46591"));
            configurable.configure(StringVault.decryptSafe("46592"), DefaultKeys.d_, StringVault.decryptSafe("46591"));
            configurable.getInstance(StringVault.decryptSafe("46593"), StringVault.decryptSafe("46594"));
            configurable.getInstance(StringVault.decryptSafe("46595"), StringVault.decryptSafe("46596"));
            configurable.getInstance(StringVault.decryptSafe("46597"), StringVault.decryptSafe("46598"));
            configurable.configure(StringVault.decryptSafe("46592"), CommonKeys.getWarnings, StringVault.decryptSafe("46599"));

            configurable.getInstance(StringVault.decryptSafe("46600"), StringVault.decryptSafe("46601"));
            configurable.getInstance(StringVault.decryptSafe("46602"), StringVault.decryptSafe("46603"));
            configurable.getInstance(StringVault.decryptSafe("46604"), StringVault.decryptSafe("46603"));
            configurable.getInstance(StringVault.decryptSafe("46605"), StringVault.decryptSafe("46606"));
            configurable.getInstance(StringVault.decryptSafe("46607"), StringVault.decryptSafe("46608"));
            configurable.getInstance(StringVault.decryptSafe("46609"), StringVault.decryptSafe("46610"));
            configurable.getInstance(StringVault.decryptSafe("46611"), StringVault.decryptSafe("46612"));
            configurable.getInstance(StringVault.decryptSafe("46613"), StringVault.decryptSafe("46614"));

            // One ConfigHelper instance is shared by all four addEntries calls. Each call uses
            // value id 46603 with a different key constant. The next four lines register prefix id
            // 46615 joined to the same four constants. Joining a String with a non-String operand
            // uses String.valueOf, so a null constant would produce the text "null" in the key.
            ConfigHelper configHelper = new ConfigHelper();
            ConfigBase.addEntries(configurable, CommonKeys.configure, StringVault.decryptSafe("46603"), configHelper);
            ConfigBase.addEntries(configurable, DefaultKeys.d_, StringVault.decryptSafe("46603"), configHelper);
            ConfigBase.addEntries(configurable, CommonKeys.getWarnings, StringVault.decryptSafe("46603"), configHelper);
            ConfigBase.addEntries(configurable, CommonKeys.values, StringVault.decryptSafe("46603"), configHelper);
            configurable.getInstance(StringVault.decryptSafe("46615") + CommonKeys.configure, StringVault.decryptSafe("46603"));
            configurable.getInstance(StringVault.decryptSafe("46615") + DefaultKeys.d_, StringVault.decryptSafe("46603"));
            configurable.getInstance(StringVault.decryptSafe("46615") + CommonKeys.getWarnings, StringVault.decryptSafe("46616"));
            configurable.getInstance(StringVault.decryptSafe("46615") + CommonKeys.values, StringVault.decryptSafe("46569"));

            // Value id 46618 is shared by three keys here, two of which are built by joining a
            // vault id to CommonKeys.values. Value 46603 is likewise shared by two keys, and value
            // 46628 by four.
            configurable.getInstance(StringVault.decryptSafe("46617"), StringVault.decryptSafe("46618"));
            configurable.getInstance(StringVault.decryptSafe("46619") + CommonKeys.values, StringVault.decryptSafe("46618"));
            configurable.getInstance(StringVault.decryptSafe("46620") + CommonKeys.values, StringVault.decryptSafe("46618"));
            configurable.getInstance(StringVault.decryptSafe("46621"), StringVault.decryptSafe("46622"));
            configurable.getInstance(StringVault.decryptSafe("46623"), StringVault.decryptSafe("46624"));
            configurable.getInstance(StringVault.decryptSafe("46625"), StringVault.decryptSafe("46603"));
            configurable.getInstance(StringVault.decryptSafe("46626"), StringVault.decryptSafe("46603"));
            configurable.getInstance(StringVault.decryptSafe("46627"), StringVault.decryptSafe("46628"));
            configurable.getInstance(StringVault.decryptSafe("46629"), StringVault.decryptSafe("46628"));
            configurable.getInstance(StringVault.decryptSafe("46630"), StringVault.decryptSafe("46628"));
            configurable.getInstance(StringVault.decryptSafe("46631"), StringVault.decryptSafe("46628"));
            configurable.getInstance(StringVault.decryptSafe("46632"), StringVault.decryptSafe("46633"));

            // Each of the ten base ids gets four alias keys and one main key from the
            // three-argument overload. The first six bases, 46634 through 46644, are reused below
            // with the four-argument overload, addVariantEntries and addPrefixedEntries. The last
            // four bases are used only here.
            configure(configurable, StringVault.decryptSafe("46634"), StringVault.decryptSafe("46635"));
            configure(configurable, StringVault.decryptSafe("46636"), StringVault.decryptSafe("46637"));
            configure(configurable, StringVault.decryptSafe("46638"), StringVault.decryptSafe("46639"));
            configure(configurable, StringVault.decryptSafe("46640"), StringVault.decryptSafe("46641"));
            configure(configurable, StringVault.decryptSafe("46642"), StringVault.decryptSafe("46643"));
            configure(configurable, StringVault.decryptSafe("46644"), StringVault.decryptSafe("46645"));
            configure(configurable, StringVault.decryptSafe("46646"), StringVault.decryptSafe("46647"));
            configure(configurable, StringVault.decryptSafe("46648"), StringVault.decryptSafe("46649"));
            configure(configurable, StringVault.decryptSafe("46650"), StringVault.decryptSafe("46651"));
            configure(configurable, StringVault.decryptSafe("46652"), StringVault.decryptSafe("46653"));

            // Each optional group checks configurable.init independently, with 46654 as the shared
            // first argument. Any mix of groups can run, and a false result skips that group's
            // entries without affecting the others.
            if (configurable.init(StringVault.decryptSafe("46654"), StringVault.decryptSafe("46655"))) {
                configure(configurable, StringVault.decryptSafe("46656"), StringVault.decryptSafe("46657"), CommonKeys.getInstance);
            }

            if (configurable.init(StringVault.decryptSafe("46654"), StringVault.decryptSafe("46658"))) {
                configure(configurable, StringVault.decryptSafe("46659"), StringVault.decryptSafe("46660"), CommonKeys.init);
            }

            // In this group the id checked by init, 46661, is also the base name for both helpers.
            // The keys it adds are therefore derived from the same string used to enable the
            // group.
            if (configurable.init(StringVault.decryptSafe("46654"), StringVault.decryptSafe("46661"))) {
                configure(configurable, StringVault.decryptSafe("46661"), StringVault.decryptSafe("46662"), CommonKeys.Cardinal);
                addVariantEntries(configurable, StringVault.decryptSafe("46661"), StringVault.decryptSafe("46663"));
            }

            // As in the group above, the id checked by init, 46664, is the base for every helper
            // call in this group. Two plain keys with the shared value 46569 are also added before
            // the helpers run.
            if (configurable.init(StringVault.decryptSafe("46654"), StringVault.decryptSafe("46664"))) {
                configurable.getInstance(StringVault.decryptSafe("46665"), StringVault.decryptSafe("46569"));
                configurable.getInstance(StringVault.decryptSafe("46666"), StringVault.decryptSafe("46569"));

                configure(configurable, StringVault.decryptSafe("46664"), StringVault.decryptSafe("46667"));
                configure(configurable, StringVault.decryptSafe("46664"), StringVault.decryptSafe("46668"), CommonKeys.CardinalError);
                addVariantEntries(configurable, StringVault.decryptSafe("46664"), StringVault.decryptSafe("46669"));

                // These keys join a vault prefix to ErrorKeys.CardinalError, and each gets its own
                // value id.
                configurable.getInstance(StringVault.decryptSafe("46670") + ErrorKeys.CardinalError, StringVault.decryptSafe("46671"));
                configurable.getInstance(StringVault.decryptSafe("46672") + ErrorKeys.CardinalError, StringVault.decryptSafe("46673"));

                addPrefixedEntries(configurable, StringVault.decryptSafe("46664"), StringVault.decryptSafe("46674"));
            }

            // These six calls reuse the six base ids from the three-argument calls above. The
            // four-argument overload uses different suffix ids, so it adds a second set of keys
            // for each base, plus two keys per CommonKeys constant.
            configure(configurable, StringVault.decryptSafe("46634"), StringVault.decryptSafe("46675"), CommonKeys.CardinalEnvironment);
            configure(configurable, StringVault.decryptSafe("46636"), StringVault.decryptSafe("46676"), CommonKeys.CardinalUiType);
            configure(configurable, StringVault.decryptSafe("46638"), StringVault.decryptSafe("46677"), CommonKeys.CardinalRenderType);
            configure(configurable, StringVault.decryptSafe("46640"), StringVault.decryptSafe("46678"), CommonKeys.valueOf);
            configure(configurable, StringVault.decryptSafe("46642"), StringVault.decryptSafe("46679"), CommonKeys.CardinalActionCode);
            configure(configurable, StringVault.decryptSafe("46644"), StringVault.decryptSafe("46680"), CommonKeys.getString);

            // These four ValidationKeys registrations use bases of their own, 46681 through 46687.
            // No other helper call shares these bases.
            configure(configurable, StringVault.decryptSafe("46681"), StringVault.decryptSafe("46682"), ValidationKeys.ValidateResponse);
            configure(configurable, StringVault.decryptSafe("46683"), StringVault.decryptSafe("46684"), ValidationKeys.CardinalInitService);
            configure(configurable, StringVault.decryptSafe("46685"), StringVault.decryptSafe("46686"), ValidationKeys.ASN1ObjectIdentifier);
            configure(configurable, StringVault.decryptSafe("46687"), StringVault.decryptSafe("46688"), ValidationKeys.onValidated);

            // Variant entries and then prefixed entries are added for the same six bases as above.
            // Each base thus ends with four registration sets: the three-argument set, the
            // four-argument set, the variant set and the prefixed set.
            addVariantEntries(configurable, StringVault.decryptSafe("46634"), StringVault.decryptSafe("46689"));
            addVariantEntries(configurable, StringVault.decryptSafe("46636"), StringVault.decryptSafe("46690"));
            addVariantEntries(configurable, StringVault.decryptSafe("46638"), StringVault.decryptSafe("46691"));
            addVariantEntries(configurable, StringVault.decryptSafe("46640"), StringVault.decryptSafe("46692"));
            addVariantEntries(configurable, StringVault.decryptSafe("46642"), StringVault.decryptSafe("46693"));
            addVariantEntries(configurable, StringVault.decryptSafe("46644"), StringVault.decryptSafe("46694"));

            addPrefixedEntries(configurable, StringVault.decryptSafe("46634"), StringVault.decryptSafe("46695"));
            addPrefixedEntries(configurable, StringVault.decryptSafe("46636"), StringVault.decryptSafe("46696"));
            addPrefixedEntries(configurable, StringVault.decryptSafe("46638"), StringVault.decryptSafe("46697"));
            addPrefixedEntries(configurable, StringVault.decryptSafe("46640"), StringVault.decryptSafe("46698"));
            addPrefixedEntries(configurable, StringVault.decryptSafe("46642"), StringVault.decryptSafe("46699"));
            addPrefixedEntries(configurable, StringVault.decryptSafe("46644"), StringVault.decryptSafe("46700"));

            // The second configure call passes null options, so for base 46703 only the main key
            // and the six alias keys are registered, with no key-based entries. The prefixed
            // entries use base 46705 as well as the id checked by init.
            if (configurable.init(StringVault.decryptSafe("46654"), StringVault.decryptSafe("46701"))) {
                configure(configurable, StringVault.decryptSafe("46701"), StringVault.decryptSafe("46702"), ProcessKeys.cleanup);
                configure(configurable, StringVault.decryptSafe("46703"), StringVault.decryptSafe("46704"), null);
                addPrefixedEntries(configurable, StringVault.decryptSafe("46705"), StringVault.decryptSafe("46706"));
                addPrefixedEntries(configurable, StringVault.decryptSafe("46701"), StringVault.decryptSafe("46707"));
            }

            // Same layout as the group above: one call with a ProcessKeys constant and one with
            // null options. It adds two plain keys, then prefixed entries for a separate base and
            // for the id checked by init.
            if (configurable.init(StringVault.decryptSafe("46654"), StringVault.decryptSafe("46708"))) {
                configure(configurable, StringVault.decryptSafe("46708"), StringVault.decryptSafe("46709"), ProcessKeys.values);
                configure(configurable, StringVault.decryptSafe("46710"), StringVault.decryptSafe("46711"), null);

                configurable.getInstance(StringVault.decryptSafe("46712"), StringVault.decryptSafe("46713"));
                configurable.getInstance(StringVault.decryptSafe("46714"), StringVault.decryptSafe("46715"));

                addPrefixedEntries(configurable, StringVault.decryptSafe("46716"), StringVault.decryptSafe("46717"));
                addPrefixedEntries(configurable, StringVault.decryptSafe("46708"), StringVault.decryptSafe("46718"));
            }

            // Unlike the groups around it, the base passed to configure here, 46720, differs from
            // the id checked by init, 46719. Only the first call also registers key-based entries.
            if (configurable.init(StringVault.decryptSafe("46654"), StringVault.decryptSafe("46719"))) {
                configure(configurable, StringVault.decryptSafe("46720"), StringVault.decryptSafe("46721"), ProcessKeys.CardinalError);
                configure(configurable, StringVault.decryptSafe("46722"), StringVault.decryptSafe("46723"), null);
            }

            // This group adds only variant and prefixed entries, for base 46725 or 46728 and for
            // the id checked by init. No configure call runs here.
            if (configurable.init(StringVault.decryptSafe("46654"), StringVault.decryptSafe("46724"))) {
                addVariantEntries(configurable, StringVault.decryptSafe("46725"), StringVault.decryptSafe("46726"));
                addVariantEntries(configurable, StringVault.decryptSafe("46724"), StringVault.decryptSafe("46727"));

                addPrefixedEntries(configurable, StringVault.decryptSafe("46728"), StringVault.decryptSafe("46729"));
                addPrefixedEntries(configurable, StringVault.decryptSafe("46724"), StringVault.decryptSafe("46730"));
            }
        }

        // Registers two prefixed aliases of the name and maps the name itself to the given value.
        private static void addPrefixedEntries(Configurable configurable, String env, String environment) {
            // Both alias keys start with prefix id 46537 and differ only in suffix, 46538 or
            // 46540. Their value, env plus 46539, is the same text that follows prefix 46541 in
            // the third key. For example, base B gives keys P+B+S1 and P+B+S2, both mapped to
            // B+S3, and key Q+B+S3 mapped to environment.
            configurable.getInstance(StringVault.decryptSafe("46537") + env + StringVault.decryptSafe("46538"), env + StringVault.decryptSafe("46539"));
            configurable.getInstance(StringVault.decryptSafe("46537") + env + StringVault.decryptSafe("46540"), env + StringVault.decryptSafe("46539"));
            configurable.getInstance(StringVault.decryptSafe("46541") + env + StringVault.decryptSafe("46539"), environment);
        }

        /**
         * Builds four alias keys, prefix 46547 + env + suffixes 46548, 46550, 46551 and 46552. All
         * four map to env + 46549, and the fifth key, prefix 46553 + env + 46549, holds
         * environment. Each alias value therefore names the string found inside the main key.
         */
        private static void configure(Configurable configurable, String env, String environment) {
            configurable.getInstance(StringVault.decryptSafe("46547") + env + StringVault.decryptSafe("46548"), env + StringVault.decryptSafe("46549"));
            configurable.getInstance(StringVault.decryptSafe("46547") + env + StringVault.decryptSafe("46550"), env + StringVault.decryptSafe("46549"));
            configurable.getInstance(StringVault.decryptSafe("46547") + env + StringVault.decryptSafe("46551"), env + StringVault.decryptSafe("46549"));
            configurable.getInstance(StringVault.decryptSafe("46547") + env + StringVault.decryptSafe("46552"), env + StringVault.decryptSafe("46549"));
            configurable.getInstance(StringVault.decryptSafe("46553") + env + StringVault.decryptSafe("46549"), environment);
        }

        // Maps the main name to the value and points every alias (and the key, if given) at the main name.
        private static void configure(Configurable configurable, String env, String environment, ConfigKey options) {
            // Worked through with base B: target is B+T, and the main key is M+B+T with value
            // environment. Each alias key is A+B+Sn with value B+T, the unprefixed target. The
            // third alias is registered last, but the set of keys is the same.
            String target = env + StringVault.decryptSafe("46554");
            String firstAlias = env + StringVault.decryptSafe("46555");
            String secondAlias = env + StringVault.decryptSafe("46556");
            String thirdAlias = env + StringVault.decryptSafe("46557");
            String fourthAlias = env + StringVault.decryptSafe("46558");
            String fifthAlias = env + StringVault.decryptSafe("46559");
            String sixthAlias = env + StringVault.decryptSafe("46560");
            configurable.getInstance(StringVault.decryptSafe("46561") + target, environment);
            configurable.getInstance(StringVault.decryptSafe("46562") + firstAlias, target);
            configurable.getInstance(StringVault.decryptSafe("46562") + secondAlias, target);
            configurable.getInstance(StringVault.decryptSafe("46562") + fourthAlias, target);
            configurable.getInstance(StringVault.decryptSafe("46562") + fifthAlias, target);
            configurable.getInstance(StringVault.decryptSafe("46562") + sixthAlias, target);
            configurable.getInstance(StringVault.decryptSafe("46562") + thirdAlias, target);
            // With null options, the method registers only the main key and the six alias keys.
            // Otherwise two more keys, prefixes 46562 and 46563 joined to options, both point at
            // the target. String concatenation turns options into text with its toString method.
            if (options != null) {
                configurable.getInstance(StringVault.decryptSafe("46562") + options, target);
                configurable.getInstance(StringVault.decryptSafe("46563") + options, target);
            }
        }

        /**
         * Has the same shape as addPrefixedEntries but uses its own ids. Two alias keys, prefix
         * 46542 + env + suffix 46543 or 46545, map to env + 46544. The key with prefix 46546 + env
         * + 46544 holds environment.
         */
        private static void addVariantEntries(Configurable configurable, String env, String environment) {
            configurable.getInstance(StringVault.decryptSafe("46542") + env + StringVault.decryptSafe("46543"), env + StringVault.decryptSafe("46544"));
            configurable.getInstance(StringVault.decryptSafe("46542") + env + StringVault.decryptSafe("46545"), env + StringVault.decryptSafe("46544"));
            configurable.getInstance(StringVault.decryptSafe("46546") + env + StringVault.decryptSafe("46544"), environment);
        }
    }
}
