/*
 * Holds a fixed sample catalog of products as one in-memory list. Most text fields come from
 * StringVault.getString lookups by numeric key, while a few ids, store names and an image address
 * are written as literals. Any field an entry leaves out falls back to the default declared on
 * ProductItem. The list and its items are shared by every caller, so a change to the list, or to
 * an item's productSelected, is seen by all code that reads the catalog.
 */
package mx.synorio.display

import app.strings.StringVault

/**
 * Being an object, its initializer runs once, on first access, so every StringVault lookup below
 * happens then and the results are kept for the life of the process. Entries seven to twelve
 * repeat the prices and stock of entries one to six (125.0/112.5/10, 167.0/167.0/5, and so on) and
 * differ only in id, text, image and nameShoop. Nothing in the list keeps ids distinct.
 */
object ProductCatalog {
    /**
     * A mutable ArrayList of sixteen entries: the val fixes the reference, but callers can still
     * add, remove or reorder items. The first six entries give no nameShoop and take ProductItem's
     * default. No entry sets idOrderShopp or productSelected, so each keeps its default, with
     * productSelected starting at 1, and entries without fastDelivery get false. The promotion
     * flag is set by hand, not derived from the prices: the 345.00 to 293.25 entry, 15 percent
     * lower, has promotion false, while 599.00 to 539.25 has it true.
     */
    val arrayProduct = arrayListOf(
        ProductItem(
            id = StringVault.getString("127661"),
            image = StringVault.getString("127662"),
            titleDescription = StringVault.getString("127663"),
            priceInitial = 125.0,
            priceFinal = 112.5,
            productStock = 10,
            promotion = false,
            fastDelivery = true
        ),

        ProductItem(
            id = "EA246",
            image = "https://images.unsplash.com/photo-1526512340740-9217d0159da9?ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxzZWFyY2h8Mnx8dmVydGljYWx8ZW58MHx8MHx8fDA%3D&w=1000&q=80",
            titleDescription = "Acuarelas Italianas Mate Roel 24 pastillas",
            priceInitial = 167.0,
            priceFinal = 167.0,
            productStock = 5,
            promotion = false,
            fastDelivery = true

        ),
        ProductItem(
            id = StringVault.getString("127664"),
            image = StringVault.getString("127665"),
            titleDescription = StringVault.getString("127666"),
            priceInitial = 345.00,
            priceFinal = 293.25,
            productStock = 3,
            promotion = false
        ),
        ProductItem(
            StringVault.getString("127667"),
            image = StringVault.getString("127668"),
            titleDescription = StringVault.getString("127669"),
            priceInitial = 130.25,
            priceFinal = 125.00,
            productStock = 4,
            promotion = false
        ),
        ProductItem(
            StringVault.getString("127670"),
            image = StringVault.getString("127671"),
            titleDescription = StringVault.getString("127672"),
            priceInitial = 599.00,
            priceFinal = 539.25,
            productStock = 5,
            promotion = true,
            fastDelivery = true
        ),
        ProductItem(
            StringVault.getString("127673"),
            image = StringVault.getString("127674"),
            titleDescription = StringVault.getString("127675"),
            priceInitial = 195.00,
            priceFinal = 195.00,
            productStock = 4,
            promotion = false
        ),

        ProductItem(
            id = StringVault.getString("127676"),
            image = StringVault.getString("127677"),
            titleDescription = StringVault.getString("127678"),
            priceInitial = 125.0,
            priceFinal = 112.5,
            productStock = 10,
            promotion = false,
            fastDelivery = true,
            nameShoop = StringVault.getString("127679")
        ),

        ProductItem(
            id = StringVault.getString("127680"),
            image = StringVault.getString("127681"),
            titleDescription = StringVault.getString("127682"),
            priceInitial = 167.0,
            priceFinal = 167.0,
            productStock = 5,
            promotion = false,
            fastDelivery = true,
            nameShoop = StringVault.getString("127683")

        ),
        ProductItem(
            id = StringVault.getString("127684"),
            image = StringVault.getString("127685"),
            titleDescription = StringVault.getString("127686"),
            priceInitial = 345.00,
            priceFinal = 293.25,
            productStock = 3,
            promotion = false,
            nameShoop = StringVault.getString("127687")
        ),
        ProductItem(
            StringVault.getString("127688"),
            image = StringVault.getString("127689"),
            titleDescription = StringVault.getString("127690"),
            priceInitial = 130.25,
            priceFinal = 125.00,
            productStock = 4,
            promotion = false,
            nameShoop = StringVault.getString("127691")
        ),
        ProductItem(
            StringVault.getString("127692"),
            image = StringVault.getString("127693"),
            titleDescription = StringVault.getString("127694"),
            priceInitial = 599.00,
            priceFinal = 539.25,
            productStock = 5,
            promotion = true,
            fastDelivery = true,
            nameShoop = "Walmart"
        ),
        ProductItem(
            StringVault.getString("127695"),
            image = StringVault.getString("127696"),
            titleDescription = StringVault.getString("127697"),
            priceInitial = 195.00,
            priceFinal = 195.00,
            productStock = 4,
            promotion = false,
            nameShoop = "Walmart"
        ),


        ProductItem(
            StringVault.getString("127698"),
            image = StringVault.getString("127699"),
            titleDescription = StringVault.getString("127700"),
            priceInitial = 35.0,
            priceFinal = 21.50,
            productStock = 10,
            promotion = true,
            fastDelivery = true,
            nameShoop = "Soriana"
        ),
        ProductItem(
            StringVault.getString("127701"),
            image = StringVault.getString("127702"),
            titleDescription = StringVault.getString("127703"),
            priceInitial = 50.0,
            priceFinal = 45.00,
            productStock = 20,
            promotion = true,
            fastDelivery = true,
            nameShoop = "Soriana"
        ),


        ProductItem(
            StringVault.getString("127704"),
            image = StringVault.getString("127705"),
            titleDescription = StringVault.getString("127706"),
            priceInitial = 1299.0,
            priceFinal = 1039.00,
            productStock = 5,
            promotion = true,
            nameShoop = "Home Depot"
        ),
        ProductItem(
            StringVault.getString("127707"),
            image = StringVault.getString("127708"),
            titleDescription = StringVault.getString("127709"),
            priceInitial = 11269.0,
            priceFinal = 9015.00,
            productStock = 3,
            promotion = false,
            nameShoop = "Home Depot"
        ),
    )

}
