package mx.com.lanlevo.core41.delivery;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

// Declares the layout id constants used for data binding lookups and the sparse array that maps
// layout ids to internal indices.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Values run from 1 with no gaps and no repeats, so every constant has its own slot. 0 stays
   * unused because SparseIntArray.get returns 0 for a key it does not hold, so 0 can only mean "no
   * layout". A new constant needs an unused value, and a repeated value would make two layouts
   * indistinguishable.
   */
  private static final int LAYOUT_DELIVERYACTIVITYMAIN = 1;

  private static final int LAYOUT_DELIVERYBUTONFILTER = 2;

  private static final int LAYOUT_DELIVERYCOMPONENTCONTENTSEARCH = 3;

  private static final int LAYOUT_DELIVERYCOMPONENTHEADER = 4;

  private static final int LAYOUT_DELIVERYCOMPONENTHEADERSEARCH = 5;

  private static final int LAYOUT_DELIVERYCOMPONENTSEARCHCARD = 6;

  private static final int LAYOUT_DELIVERYCOMPONENTSEARCHTEXT = 7;

  private static final int LAYOUT_DELIVERYFRAGMENTALLFAVORITES = 8;

  private static final int LAYOUT_DELIVERYFRAGMENTCATEGORIESLIST = 9;

  private static final int LAYOUT_DELIVERYFRAGMENTCATEGORIESPRODUCTSLIST = 10;

  private static final int LAYOUT_DELIVERYFRAGMENTCATEGORYHORIZONTAL = 11;

  private static final int LAYOUT_DELIVERYFRAGMENTCOMMONSEARCH = 12;

  private static final int LAYOUT_DELIVERYFRAGMENTHOME = 13;

  private static final int LAYOUT_DELIVERYITEMCATEGORIESINFORMATION = 14;

  private static final int LAYOUT_DELIVERYITEMDELIVERYCHECKOUTINFORMATION = 15;

  private static final int LAYOUT_DELIVERYITEMDELIVERYINSTRUCTIONS = 16;

  private static final int LAYOUT_DELIVERYITEMDELIVERYPAGE = 17;

  private static final int LAYOUT_DELIVERYITEMDELIVERYPAY = 18;

  private static final int LAYOUT_DELIVERYITEMEMPTYCART = 19;

  private static final int LAYOUT_DELIVERYITEMPROMOTIONPRODUCTLIST = 20;

  private static final int LAYOUT_DELIVERYITEMPROMOTIONPRODUCTS = 21;

  private static final int LAYOUT_DELIVERYITEMSEARCHBACKHEADER = 22;

  /**
   * Names are not sorted across the whole list: 1 to 22 form one alphabetical run and a second run
   * starts here at 23. Find the next free value by reading the numbers, not by where a name would
   * fall.
   */
  private static final int LAYOUT_DELIVERYCHIPSCATEGORIES = 23;

  private static final int LAYOUT_DELIVERYCHIPSSCORE = 24;

  private static final int LAYOUT_DELIVERYCHIPSTAGS = 25;

  private static final int LAYOUT_DELIVERYCOMPONENTADDRESS = 26;

  private static final int LAYOUT_DELIVERYCOMPONENTADDRESSDETAILLOCATIONSNIPET = 27;

  private static final int LAYOUT_DELIVERYCOMPONENTADDRESSDETAILLOCATIONSNIPETIMG = 28;

  private static final int LAYOUT_DELIVERYCOMPONENTADDRESSDETAILLOCATIONSNIPETTAGS = 29;

  private static final int LAYOUT_DELIVERYCOMPONENTBOTTOMCURTAIN = 30;

  private static final int LAYOUT_DELIVERYCOMPONENTBOTTOMSHEETTIP = 31;

  private static final int LAYOUT_DELIVERYCOMPONENTBUSINESSSCORE = 32;

  private static final int LAYOUT_DELIVERYCOMPONENTBUTTONACTION = 33;

  private static final int LAYOUT_DELIVERYCOMPONENTBUTTONACTIONDISHBUILDER = 34;

  private static final int LAYOUT_DELIVERYCOMPONENTBUTTONACTIONFLAT = 35;

  private static final int LAYOUT_DELIVERYCOMPONENTBUTTONACTUALSHIPADDRESS = 36;

  private static final int LAYOUT_DELIVERYCOMPONENTBUTTONMENU = 37;

  private static final int LAYOUT_DELIVERYCOMPONENTBUTTONPAYSHOPPINGCART = 38;

  private static final int LAYOUT_DELIVERYCOMPONENTBUTTONPLUSDISH = 39;

  private static final int LAYOUT_DELIVERYCOMPONENTBUTTONPLUSLESSDISHSHOPPINGCART = 40;

  private static final int LAYOUT_DELIVERYCOMPONENTBUTTONROUNDEDWITHICON = 41;

  private static final int LAYOUT_DELIVERYCOMPONENTCARDSCOREGENERIC = 42;

  private static final int LAYOUT_DELIVERYCOMPONENTCOMMENTARY = 43;

  private static final int LAYOUT_DELIVERYCOMPONENTDAYS = 44;

  private static final int LAYOUT_DELIVERYCOMPONENTDAYSCLOSED = 45;

  private static final int LAYOUT_DELIVERYCOMPONENTDISHESSCORE = 46;

  private static final int LAYOUT_DELIVERYCOMPONENTDRAGCONTAINER = 47;

  private static final int LAYOUT_DELIVERYCOMPONENTDUMMY = 48;

  private static final int LAYOUT_DELIVERYCOMPONENTEDITDELETEBUTTONSONLISTITEM = 49;

  private static final int LAYOUT_DELIVERYCOMPONENTEMPTYSEARCH = 50;

  private static final int LAYOUT_DELIVERYCOMPONENTESTIMATEDTIME = 51;

  private static final int LAYOUT_DELIVERYCOMPONENTHELP = 52;

  private static final int LAYOUT_DELIVERYCOMPONENTHOURS = 53;

  private static final int LAYOUT_DELIVERYCOMPONENTICONLABELNEXT = 54;

  private static final int LAYOUT_DELIVERYCOMPONENTMESSENGERINFO = 55;

  private static final int LAYOUT_DELIVERYCOMPONENTNAVIGATEBACK = 56;

  private static final int LAYOUT_DELIVERYCOMPONENTNAVIGATESEARCH = 57;

  private static final int LAYOUT_DELIVERYCOMPONENTNAVIGATESHARE = 58;

  private static final int LAYOUT_DELIVERYCOMPONENTORDERRESUME = 59;

  private static final int LAYOUT_DELIVERYCOMPONENTPRICE = 60;

  private static final int LAYOUT_DELIVERYCOMPONENTRATINGCHIPSTYLE = 61;

  private static final int LAYOUT_DELIVERYCOMPONENTRATINGCHIPSTYLERATENOW = 62;

  private static final int LAYOUT_DELIVERYCOMPONENTREITING = 63;

  private static final int LAYOUT_DELIVERYCOMPONENTSCOREHELP = 64;

  private static final int LAYOUT_DELIVERYCOMPONENTSEARCHBAR = 65;

  private static final int LAYOUT_DELIVERYCOMPONENTSEERESTAURANT = 66;

  private static final int LAYOUT_DELIVERYCOMPONENTSERVICEHOURS = 67;

  private static final int LAYOUT_DELIVERYCOMPONENTSTATISTICS = 68;

  private static final int LAYOUT_DELIVERYCOMPONENTTWOLABELSSTARTEND = 69;

  private static final int LAYOUT_DELIVERYCOMPONENTTWOLABELSSTARTENDBOLD = 70;

  private static final int LAYOUT_DELIVERYFARBUSSINESS = 71;

  private static final int LAYOUT_DELIVERYFRAGMENTADDRESSDETAIL = 72;

  private static final int LAYOUT_DELIVERYFRAGMENTADDRESSEDIT = 73;

  private static final int LAYOUT_DELIVERYFRAGMENTADDRESSEDITINPUT = 74;

  private static final int LAYOUT_DELIVERYFRAGMENTADDRESSEDITSELECTONMAP = 75;

  private static final int LAYOUT_DELIVERYFRAGMENTADDRESSMANAGER = 76;

  private static final int LAYOUT_DELIVERYFRAGMENTBUSINESSCLOSEDMODAL = 77;

  private static final int LAYOUT_DELIVERYFRAGMENTBUTTONNEWSHOPPINGCART = 78;

  private static final int LAYOUT_DELIVERYFRAGMENTCANCELORDERONTRACK = 79;

  private static final int LAYOUT_DELIVERYFRAGMENTCATEGORYSELECTOR = 80;

  private static final int LAYOUT_DELIVERYFRAGMENTCHECKBUY = 81;

  private static final int LAYOUT_DELIVERYFRAGMENTCHECKOUTONEDISH = 82;

  private static final int LAYOUT_DELIVERYFRAGMENTCLOSEMESSAGE = 83;

  private static final int LAYOUT_DELIVERYFRAGMENTCOMMENTS = 84;

  private static final int LAYOUT_DELIVERYFRAGMENTCOMMENTSANDREVIEWS = 85;

  private static final int LAYOUT_DELIVERYFRAGMENTCOMPONENTBUTTONMENUNEW = 86;

  private static final int LAYOUT_DELIVERYFRAGMENTCONFIRMEDPAY = 87;

  private static final int LAYOUT_DELIVERYFRAGMENTCROSSELLING = 88;

  private static final int LAYOUT_DELIVERYFRAGMENTDETAILSRESTAURANT = 89;

  private static final int LAYOUT_DELIVERYFRAGMENTDISCOVERBUSINESS = 90;

  private static final int LAYOUT_DELIVERYFRAGMENTDISHBUILDER = 91;

  private static final int LAYOUT_DELIVERYFRAGMENTDISHBUILDERPAY = 92;

  private static final int LAYOUT_DELIVERYFRAGMENTDISHBUILDERRESUME = 93;

  private static final int LAYOUT_DELIVERYFRAGMENTEXAMPLE = 94;

  private static final int LAYOUT_DELIVERYFRAGMENTEXAMPLESLIDER = 95;

  private static final int LAYOUT_DELIVERYFRAGMENTFILTERRESTAURANTS = 96;

  private static final int LAYOUT_DELIVERYFRAGMENTGENERALERROR = 97;

  private static final int LAYOUT_DELIVERYFRAGMENTHOMECARDADHORIZONTAL = 98;

  private static final int LAYOUT_DELIVERYFRAGMENTHOMECARDADVERTICAL = 99;

  private static final int LAYOUT_DELIVERYFRAGMENTHOMESUBTITLEBOLD = 100;

  private static final int LAYOUT_DELIVERYFRAGMENTHOMESUBTITLEVIEWMORE = 101;

  private static final int LAYOUT_DELIVERYFRAGMENTINSTRUCTIONS = 102;

  private static final int LAYOUT_DELIVERYFRAGMENTLASTORDERS = 103;

  private static final int LAYOUT_DELIVERYFRAGMENTMAINSCREEN = 104;

  private static final int LAYOUT_DELIVERYFRAGMENTMENU = 105;

  private static final int LAYOUT_DELIVERYFRAGMENTNEWMENU = 106;

  private static final int LAYOUT_DELIVERYFRAGMENTNOCONNECTION = 107;

  private static final int LAYOUT_DELIVERYFRAGMENTORDERCOMPLETED = 108;

  private static final int LAYOUT_DELIVERYFRAGMENTORDERDETAIL = 109;

  /**
   * This and the next constant swap their values: ORDERS is 111 and ORDERTICKET is 110. Code that
   * matches on these constants depends on the numbers, so keep them as they are even though the
   * order looks odd.
   */
  private static final int LAYOUT_DELIVERYFRAGMENTORDERS = 111;

  private static final int LAYOUT_DELIVERYFRAGMENTORDERTICKET = 110;

  private static final int LAYOUT_DELIVERYFRAGMENTOUTOFZONE = 112;

  private static final int LAYOUT_DELIVERYFRAGMENTPORTRAIT = 113;

  private static final int LAYOUT_DELIVERYFRAGMENTSCORE = 114;

  private static final int LAYOUT_DELIVERYFRAGMENTSEARCH = 115;

  private static final int LAYOUT_DELIVERYFRAGMENTSEARCHGENERAL = 116;

  private static final int LAYOUT_DELIVERYFRAGMENTSHOPPINGCAR = 117;

  private static final int LAYOUT_DELIVERYFRAGMENTTESTGALLERY = 118;

  private static final int LAYOUT_DELIVERYFRAGMENTTIP = 119;

  /**
   * TRACKINGCARD and TRACKINGCARDHOME hold 122 and 123, while the two TRACKORDER constants below
   * hold 120 and 121. The values do not follow declaration order here either.
   */
  private static final int LAYOUT_DELIVERYFRAGMENTTRACKINGCARD = 122;

  private static final int LAYOUT_DELIVERYFRAGMENTTRACKINGCARDHOME = 123;

  private static final int LAYOUT_DELIVERYFRAGMENTTRACKORDER = 120;

  private static final int LAYOUT_DELIVERYFRAGMENTTRACKORDERRESUME = 121;

  private static final int LAYOUT_DELIVERYITEMBUSINESS = 124;

  private static final int LAYOUT_DELIVERYITEMCARDERROR = 125;

  private static final int LAYOUT_DELIVERYITEMCATEGORIES = 126;

  private static final int LAYOUT_DELIVERYITEMCATEGORY = 127;

  private static final int LAYOUT_DELIVERYITEMCHECKOUT = 128;

  private static final int LAYOUT_DELIVERYITEMDISCOVERBUSINESS = 129;

  private static final int LAYOUT_DELIVERYITEMDISHQUESTOPTIONCHECK = 130;

  private static final int LAYOUT_DELIVERYITEMDISHQUESTOPTIONPLUS = 131;

  private static final int LAYOUT_DELIVERYITEMDISHQUESTOPTIONRADIO = 132;

  private static final int LAYOUT_DELIVERYITEMDISHQUESTQUESTION = 133;

  private static final int LAYOUT_DELIVERYITEMDISHSCORE = 134;

  private static final int LAYOUT_DELIVERYITEMHOMERECOMMENDATION = 135;

  private static final int LAYOUT_DELIVERYITEMINFORMATIONMESSAGE = 136;

  private static final int LAYOUT_DELIVERYITEMLASTORDERS = 137;

  private static final int LAYOUT_DELIVERYITEMLASTORDERSHDESIGN = 138;

  private static final int LAYOUT_DELIVERYITEMLAYOUTACTUALSHIPADDRESS = 139;

  private static final int LAYOUT_DELIVERYITEMMENU = 140;

  private static final int LAYOUT_DELIVERYITEMNAVIGATIONBTNZOOM = 141;

  private static final int LAYOUT_DELIVERYITEMORDERCARTDISH = 142;

  private static final int LAYOUT_DELIVERYITEMORDERTYPECARD = 143;

  private static final int LAYOUT_DELIVERYITEMORDERTYPELOADINDICATOR = 144;

  private static final int LAYOUT_DELIVERYITEMORDERTYPETITLE = 145;

  private static final int LAYOUT_DELIVERYITEMPAY = 146;

  private static final int LAYOUT_DELIVERYITEMPORTRAIT = 147;

  private static final int LAYOUT_DELIVERYITEMPRODUCTCATEGORY = 148;

  private static final int LAYOUT_DELIVERYITEMPROMODISH = 149;

  private static final int LAYOUT_DELIVERYITEMPROMODISHONLYLOGO = 150;

  private static final int LAYOUT_DELIVERYITEMPROMORESTAURANTINFOFOODTYPEANDTIME = 151;

  private static final int LAYOUT_DELIVERYITEMPROMORESTAURANTINFOFOODTYPEANDTIMESHORT = 152;

  private static final int LAYOUT_DELIVERYITEMRATING = 153;

  private static final int LAYOUT_DELIVERYITEMSHIPADDRESS = 154;

  private static final int LAYOUT_DELIVERYITEMSHOPPINGCARCOMPLEMENT = 155;

  private static final int LAYOUT_DELIVERYITEMSHOPPINGCAREDITQUANTITY = 156;

  private static final int LAYOUT_DELIVERYITEMSTATISTICS = 157;

  private static final int LAYOUT_DELIVERYITEMTESTGALLERY = 158;

  private static final int LAYOUT_DELIVERYITEMTIP = 159;

  private static final int LAYOUT_DELIVERYSCOREGENERIC = 160;

  private static final int LAYOUT_DELIVERYSLIDERCIRCLEINDICATOR = 161;

  private static final int LAYOUT_DELIVERYSLIDERCOMPOENTUSING = 162;

  /**
   * This is the last value before the market block. Every value from 1 to 163 is taken, so a new
   * constant cannot fit in this range without renumbering others.
   */
  private static final int LAYOUT_ITEMIMAGECARRUSEL = 163;

  /**
   * The market values are mixed. Seven market constants scattered through this block hold 164 to
   * 170: FRAGMENTALL, FRAGMENTCATEGORYHORIZONTAL, FRAGMENTPENDINGCREDITACTIVATION,
   * FRAGMENTRECENTPRODUCTS, FRAGMENTSELECTMONTHLYPAYMENT, ITEMBUTTONMENUCATEGORY and
   * ITEMRECENTPRODUCT. The rest continue from 171 in roughly declaration order, so this first one
   * declared is 171, not 164.
   */
  private static final int LAYOUT_MARKETCATEGORYPRODUCTS = 171;

  private static final int LAYOUT_MARKETCOMPONENTIMAGE = 172;

  private static final int LAYOUT_MARKETCOMPONENTINVOICEDETAILS = 173;

  private static final int LAYOUT_MARKETCOMPONENTQUALIFYTRAKING = 174;

  private static final int LAYOUT_MARKETCOMPONENTSPECS = 175;

  private static final int LAYOUT_MARKETCOMPONENTSTATISTICS = 176;

  /**
   * 164 is the lowest market value even though this constant is not the first market one declared.
   * See the note on MARKETCATEGORYPRODUCTS for the other six in 164 to 170.
   */
  private static final int LAYOUT_MARKETFRAGMENTALL = 164;

  private static final int LAYOUT_MARKETFRAGMENTBUTTONSHOME = 177;

  private static final int LAYOUT_MARKETFRAGMENTCATEGORIESMASTER = 178;

  private static final int LAYOUT_MARKETFRAGMENTCATEGORYHORIZONTAL = 165;

  private static final int LAYOUT_MARKETFRAGMENTCATEGORYSUBCATEGORY = 179;

  private static final int LAYOUT_MARKETFRAGMENTCHECKBUY = 180;

  private static final int LAYOUT_MARKETFRAGMENTCOMMENTSANDREVIEWS = 181;

  private static final int LAYOUT_MARKETFRAGMENTCONFIRMCODE = 182;

  private static final int LAYOUT_MARKETFRAGMENTCONFIRMCODECHANGEMETHOD = 183;

  private static final int LAYOUT_MARKETFRAGMENTDISCOVERBUSINESS = 184;

  private static final int LAYOUT_MARKETFRAGMENTGALLERYIMAGE = 185;

  private static final int LAYOUT_MARKETFRAGMENTGIFT = 186;

  private static final int LAYOUT_MARKETFRAGMENTINVOICEDETAILS = 187;

  private static final int LAYOUT_MARKETFRAGMENTINVOICEOK = 188;

  private static final int LAYOUT_MARKETFRAGMENTMARKSHORIZONTAL = 189;

  private static final int LAYOUT_MARKETFRAGMENTORDERDETAIL = 190;

  private static final int LAYOUT_MARKETFRAGMENTPENDINGCREDITACTIVATION = 166;

  private static final int LAYOUT_MARKETFRAGMENTPOPULAR = 191;

  private static final int LAYOUT_MARKETFRAGMENTPOPULARBRAND = 192;

  private static final int LAYOUT_MARKETFRAGMENTPRODUCTBUILDERRESUME = 193;

  private static final int LAYOUT_MARKETFRAGMENTPRODUCTDETAIL = 194;

  private static final int LAYOUT_MARKETFRAGMENTQUALIFYPRODUCT = 195;

  private static final int LAYOUT_MARKETFRAGMENTRATEPRODUCT = 196;

  private static final int LAYOUT_MARKETFRAGMENTRECENTPRODUCTS = 167;

  private static final int LAYOUT_MARKETFRAGMENTSELECTMONTHLYPAYMENT = 168;

  private static final int LAYOUT_MARKETFRAGMENTSUGGESTEDPRODUCT = 197;

  /**
   * TRACKINGCARD (199) and TRACKINGDETAIL (200) come before TRACKORDER (198) in the list but hold
   * higher values, the same pattern as in the delivery block.
   */
  private static final int LAYOUT_MARKETFRAGMENTTRACKINGCARD = 199;

  private static final int LAYOUT_MARKETFRAGMENTTRACKINGDETAIL = 200;

  private static final int LAYOUT_MARKETFRAGMENTTRACKORDER = 198;

  private static final int LAYOUT_MARKETFRAGMENTVERTICALLIST = 201;

  private static final int LAYOUT_MARKETITEMADDFILE = 202;

  private static final int LAYOUT_MARKETITEMALL = 203;

  private static final int LAYOUT_MARKETITEMBRANDBANNERS = 204;

  private static final int LAYOUT_MARKETITEMBUTTONMENUCATEGORY = 169;

  private static final int LAYOUT_MARKETITEMBUTTONSHOME = 205;

  private static final int LAYOUT_MARKETITEMCATEGORIES = 206;

  private static final int LAYOUT_MARKETITEMCATEGORIESA = 207;

  private static final int LAYOUT_MARKETITEMCATEGORIESB = 208;

  private static final int LAYOUT_MARKETITEMCATEGORYPREVIEW = 209;

  private static final int LAYOUT_MARKETITEMDELIVERYINSTRUCTIONS = 210;

  private static final int LAYOUT_MARKETITEMDELIVERYPAY = 211;

  private static final int LAYOUT_MARKETITEMDISCOVERBUSINESSVIDEO = 212;

  private static final int LAYOUT_MARKETITEMDISCOVERVENDORS = 213;

  private static final int LAYOUT_MARKETITEMFOREMOST = 214;

  private static final int LAYOUT_MARKETITEMGIFT = 215;

  private static final int LAYOUT_MARKETITEMORDERPRODUCT = 216;

  private static final int LAYOUT_MARKETITEMPAY = 217;

  private static final int LAYOUT_MARKETITEMPREVIOUSSEARCH = 218;

  private static final int LAYOUT_MARKETITEMRECENTPRODUCT = 170;

  private static final int LAYOUT_MARKETITEMSEARCHCARD = 219;

  private static final int LAYOUT_MARKETITEMSHOPPINGCARTDIVIDER = 220;

  private static final int LAYOUT_MARKETITEMSHOPPINGCARTPRODUCT = 221;

  private static final int LAYOUT_MARKETITEMSQUARECARD = 222;

  private static final int LAYOUT_MARKETITEMSUBCATEGORIES = 223;

  private static final int LAYOUT_MARKETITEMVENDOR = 224;

  private static final int LAYOUT_MARKETSCORECOMPONENT = 225;

  private static final int LAYOUT_STOREFRAGMENTACCORDINGTOYOURSEARCHES = 226;

  /**
   * 227 is both the highest value and the number of constants, because 1 to 227 are all used.
   * Anything sized or bounded by the highest layout constant must follow this value when a layout
   * is added.
   */
  private static final int LAYOUT_VENDORSFRAGMENTHOME = 227;

  /**
   * Keys are layout ids and values are the constants above. An id with no entry reads as 0, which
   * matches no constant because numbering starts at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

}
