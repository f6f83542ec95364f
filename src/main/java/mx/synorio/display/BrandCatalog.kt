/*
 * Builds fixed catalog data from StringVault-decoded strings: one top-level group, a list of two
 * categories, and a flat list of mixed items. Each category and the flat list hold BrandGroup and
 * BrandSeries instances together in an ArrayList<Any>, so code that reads them must check each
 * element's type before use. Several decode keys and whole entries repeat across the structures,
 * but each occurrence is a separate constructor call with its own list. All three properties are
 * public vars, so callers may replace or mutate them after the object initializes.
 */
package mx.synorio.display

import app.strings.StringVault

/**
 * Kotlin initializes this object on first access, and every string in all three properties is
 * decoded at that moment, in declaration order.
 */
object BrandCatalog {
    /**
     * A single group built from one decoded key and four decoded entries, separate from the
     * categorized lists below.
     */
    var brands = BrandGroup(
        StringVault.decode("127247"),
        ArrayList<String>().apply {
            add(StringVault.decode("127243"))
            add(StringVault.decode("127244"))
            add(StringVault.decode("127245"))
            add(StringVault.decode("127246"))
        }
    )

    /**
     * Two categories, each pairing a decoded key with an ArrayList<Any> of groups and series;
     * insertion order is the order seen when iterating.
     */
    var categoryBrands = ArrayList<BrandCategory>().apply {
        add(
            BrandCategory(StringVault.decode("127266"), ArrayList<Any>().apply {
                add(
                    BrandGroup(
                        StringVault.decode("127251"),
                        ArrayList<String>().apply {
                            add(StringVault.decode("127248"))
                            add(StringVault.decode("127249"))
                            add(StringVault.decode("127250"))
                        }
                    )
                )
                // A series placed among groups is why the element list is typed Any; readers need
                // an is-check to tell series from groups.
                add(
                    BrandSeries(
                        StringVault.decode("127256"),
                        ArrayList<String>().apply {
                            add(StringVault.decode("127252"))
                            add(StringVault.decode("127253"))
                            add(StringVault.decode("127254"))
                            add(StringVault.decode("127255"))
                        }
                    )
                )
                add(
                    BrandGroup(
                        StringVault.decode("127260"),
                        ArrayList<String>().apply {
                            add(StringVault.decode("127257"))
                            add(StringVault.decode("127258"))
                            add(StringVault.decode("127259"))
                        }
                    )
                )
                add(
                    BrandGroup(
                        StringVault.decode("127264"),
                        ArrayList<String>().apply {
                            add(StringVault.decode("127261"))
                            add(StringVault.decode("127262"))
                            add(StringVault.decode("127263"))
                        }
                    )
                )
                // Uses the same entry keys as the previous group under a different group key, so
                // two groups hold the same decoded entries.
                add(
                    BrandGroup(
                        StringVault.decode("127265"),
                        ArrayList<String>().apply {
                            add(StringVault.decode("127261"))
                            add(StringVault.decode("127262"))
                            add(StringVault.decode("127263"))
                        }
                    )
                )
            })
        )
        add(
            BrandCategory(StringVault.decode("127277"), ArrayList<Any>().apply {
                add(
                    BrandGroup(
                        StringVault.decode("127271"),
                        ArrayList<String>().apply {
                            add(StringVault.decode("127267"))
                            add(StringVault.decode("127268"))
                            add(StringVault.decode("127269"))
                            add(StringVault.decode("127270"))
                        }
                    )
                )
                add(
                    BrandGroup(
                        StringVault.decode("127275"),
                        ArrayList<String>().apply {
                            add(StringVault.decode("127272"))
                            add(StringVault.decode("127273"))
                            add(StringVault.decode("127274"))
                        }
                    )
                )
                // Its entries repeat those of the third group in the first category, decoded again
                // into a new list.
                add(
                    BrandGroup(
                        StringVault.decode("127276"),
                        ArrayList<String>().apply {
                            add(StringVault.decode("127257"))
                            add(StringVault.decode("127258"))
                            add(StringVault.decode("127259"))
                        }
                    )
                )
                // Same series key and entries as in the first category, but a separate instance
                // with its own list, so changing one copy leaves the other unchanged.
                add(
                    BrandSeries(
                        StringVault.decode("127256"),
                        ArrayList<String>().apply {
                            add(StringVault.decode("127252"))
                            add(StringVault.decode("127253"))
                            add(StringVault.decode("127254"))
                            add(StringVault.decode("127255"))
                        }
                    )
                )
            })
        )
    }

    /**
     * A flat list that follows the first category's five entries in the same order, except that
     * the last two groups use different keys; it is built on its own rather than taken from
     * categoryBrands, so the two must be kept in step by hand.
     */
    var brandItems = ArrayList<Any>().apply {
        add(
            BrandGroup(
                StringVault.decode("127251"),
                ArrayList<String>().apply {
                    add(StringVault.decode("127248"))
                    add(StringVault.decode("127249"))
                    add(StringVault.decode("127250"))
                }
            )
        )
        add(
            BrandSeries(
                StringVault.decode("127256"),
                ArrayList<String>().apply {
                    add(StringVault.decode("127252"))
                    add(StringVault.decode("127253"))
                    add(StringVault.decode("127254"))
                    add(StringVault.decode("127255"))
                }
            )
        )
        add(
            BrandGroup(
                StringVault.decode("127260"),
                ArrayList<String>().apply {
                    add(StringVault.decode("127257"))
                    add(StringVault.decode("127258"))
                    add(StringVault.decode("127259"))
                }
            )
        )
        // Same entries as the fourth group of the first category, under a different decoded key.
        add(
            BrandGroup(
                StringVault.decode("127278"),
                ArrayList<String>().apply {
                    add(StringVault.decode("127261"))
                    add(StringVault.decode("127262"))
                    add(StringVault.decode("127263"))
                }
            )
        )
        // Same entries as the fifth group of the first category, again under a key of its own.
        add(
            BrandGroup(
                StringVault.decode("127279"),
                ArrayList<String>().apply {
                    add(StringVault.decode("127261"))
                    add(StringVault.decode("127262"))
                    add(StringVault.decode("127263"))
                }
            )
        )
    }
}
