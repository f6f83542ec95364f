/*
 * Holds one node of a category tree, with child nodes nested in the mutable subCategory list.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

data class Category2(val typeId:String?=null,val name:String?=null,val id:String?=null,val image:String?=null,
                      var isLeaf:Boolean?=null,
                      var subCategory:ArrayList<Category2> =ArrayList<Category2>())
