/*
 * Holds fixed int resource identifiers, one per name. Each is a compile-time constant initialized
 * with a literal, so Java inlines its value into any code that reads it, and code elsewhere refers
 * to these identifiers only by name.
 */
package app.resources4;

public final class ResourceIds {
    public static final int assume_strong_biometrics_models = 2130903040;
    public static final int channel_ids = 2130903041;
    public static final int crypto_fingerprint_fallback_prefixes = 2130903044;
    public static final int crypto_fingerprint_fallback_vendors = 2130903045;
    public static final int delay_showing_prompt_models = 2130903046;
    public static final int hide_fingerprint_instantly_prefixes = 2130903054;
    public static final int list_preference_entries = 2130903055;
    public static final int list_preference_entry_values = 2130903056;
    public static final int multi_select_list_preference_default_value = 2130903057;
    public static final int pref_example_list_titles = 2130903058;
    public static final int pref_example_list_values = 2130903059;
    public static final int pref_sync_frequency_titles = 2130903060;
    public static final int pref_sync_frequency_values = 2130903061;
}
