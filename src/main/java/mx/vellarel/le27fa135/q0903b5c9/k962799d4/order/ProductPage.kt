/*
 * Models one page of product search results that Gson fills through the SerializedName keys,
 * holding the products, refinements, sorting options and paging values start, count, total and
 * next as strings.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson can use, and keys
 * absent from the JSON keep these defaults; total alone defaults to a StringVault lookup instead
 * of null.
 */
data class ProductPage(
        @SerializedName("_v")
        var V: String? = null,
        @SerializedName("pageTypeId")
        var pageTypeId: String? = null,
        @SerializedName("count")
        var count: String? = null,
        @SerializedName("productos")
        var productos: ArrayList<CartProduct2> = ArrayList<CartProduct2>(),
        @SerializedName("next")
        var next: String? = null,
        @SerializedName("refinements")
        var refinements: ArrayList<ProductAttribute2> = ArrayList<ProductAttribute2>(),
        @SerializedName("search_phrase_suggestions")
        var searchPhraseSuggestions: ObjectType? = ObjectType(),
        @SerializedName("selected_refinements")
        var selectedRefinements: ProductAttributes? = ProductAttributes(),
        @SerializedName("sorting_options")
        var sortingOptions: ArrayList<TypedLabel> = ArrayList<TypedLabel>(),
        @SerializedName("start")
        var start: String? = null,
        @SerializedName("total")
        var total: String? = StringVault.getString("120318"))
