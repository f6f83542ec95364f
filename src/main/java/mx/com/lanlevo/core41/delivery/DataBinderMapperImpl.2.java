package mx.com.lanlevo.core41.delivery;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Translates layout resource ids into the compact 1-based indexes held in
 * INTERNAL_LAYOUT_ID_LOOKUP. The table is filled once, in the static block, when the class is
 * initialized. The JVM finishes class initialization before any other thread can read the field,
 * so lookups made later see every entry, as long as nothing writes to the array afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to internal layout indexes.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(227);

  static {
    // Indexes start at 1, not 0, because SparseIntArray.get(key) returns 0 for a key that was
    // never put. A result of 0 therefore always means "this layout id is not in the table", and no
    // real layout may be mapped to 0. The entries run in ascending name order, and "delivery__"
    // sorts before "delivery_c" because '_' comes before the letters. This double-underscore group
    // comes first, with indexes 1 to 22.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__activity_main, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__buton_filter, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__component_content_search, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__component_header, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__component_header_search, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__component_search_card, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__component_search_text, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__fragment_all_favorites, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__fragment_categories_list, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__fragment_categories_products_list, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__fragment_category_horizontal, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__fragment_common_search, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__fragment_home, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__item_categories_information, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__item_delivery_checkout_information, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__item_delivery_instructions, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__item_delivery_page, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__item_delivery_pay, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__item_empty_cart, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__item_promotion_product_list, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__item_promotion_products, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery__item_search_back_header, 22);
    // The single-underscore "delivery_" layouts continue the numbering at 23 without a gap. Each
    // index is used exactly once across the whole block. If two layouts shared an index, a reverse
    // lookup from that index could not tell them apart. If the same layout id were put twice,
    // SparseIntArray would keep only the last value, and the earlier index would be unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_chips_categories, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_chips_score, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_chips_tags, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_address, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_address_detail_location_snipet, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_address_detail_location_snipet_img, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_address_detail_location_snipet_tags, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_bottom_curtain, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_bottom_sheet_tip, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_business_score, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_button_action, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_button_action_dish_builder, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_button_action_flat, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_button_actual_ship_address, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_button_menu, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_button_pay_shopping_cart, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_button_plus_dish, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_button_plus_less_dish_shopping_cart, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_button_rounded_with_icon, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_card_score_generic, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_commentary, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_days, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_days_closed, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_dishes_score, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_drag_container, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_dummy, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_edit_delete_buttons_on_list_item, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_empty_search, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_estimated_time, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_help, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_hours, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_icon_label_next, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_messenger_info, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_navigate_back, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_navigate_search, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_navigate_share, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_order_resume, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_price, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_rating_chip_style, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_rating_chip_style_rate_now, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_reiting, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_score_help, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_search_bar, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_see_restaurant, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_service_hours, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_statistics, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_two_labels_start_end, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_component_two_labels_start_end_bold, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_far_bussiness, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_address_detail, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_address_edit, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_address_edit_input, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_address_edit_select_on_map, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_address_manager, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_business_closed_modal, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_button_new_shopping_cart, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_cancel_order_on_track, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_category_selector, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_check_buy, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_checkout_one_dish, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_close_message, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_comments, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_comments_and_reviews, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_component_button_menu_new, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_confirmed_pay, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_crosselling, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_details_restaurant, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_discover_business, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_dish_builder, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_dish_builder_pay, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_dish_builder_resume, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_example, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_example_slider, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_filter_restaurants, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_general_error, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_home_card_ad_horizontal, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_home_card_ad_vertical, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_home_subtitle_bold, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_home_subtitle_view_more, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_instructions, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_last_orders, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_main_screen, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_menu, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_new_menu, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_no_connection, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_order_completed, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_order_detail, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_order_ticket, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_orders, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_out_of_zone, 112);
    // SparseIntArray keeps its keys sorted by the integer resource id and finds them by binary
    // search. Neither the order of these put calls nor the layout names affect lookup speed or
    // correctness. The name order only decides which index each layout receives.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_portrait, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_score, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_search, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_search_general, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_shopping_car, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_test_gallery, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_tip, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_track_order, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_track_order_resume, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_tracking_card, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_fragment_tracking_card_home, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_business, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_card_error, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_categories, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_category, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_checkout, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_discover_business, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_dish_quest_option_check, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_dish_quest_option_plus, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_dish_quest_option_radio, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_dish_quest_question, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_dish_score, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_home_recommendation, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_information_message, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_last_orders, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_last_orders_h_design, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_layout_actual_ship_address, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_menu, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_navigation_btn_zoom, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_order_cart_dish, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_order_type_card, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_order_type_load_indicator, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_order_type_title, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_pay, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_portrait, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_product_category, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_promo_dish, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_promo_dish_only_logo, 150);
    // This name has no module prefix. It sits here only because it sorts between the "delivery_"
    // and "market" names. Its index 163 follows from that position, not from any grouping by
    // feature.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_promo_restaurant_info_foodtype_and_time, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_promo_restaurant_info_foodtype_and_time_short, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_rating, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_ship_address, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_shopping_car_complement, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_shopping_car_edit_quantity, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_statistics, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_test_gallery, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_item_tip, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_score_generic, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_slider_circle_indicator, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_slider_compoent_using, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itemimagecarrusel, 163);
    // The "market__" group takes 164 to 170. Inserting a new layout anywhere in name order,
    // instead of appending it, shifts every later index up by one. Any code that switches on these
    // numbers has to be renumbered in the same change.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market__fragment_all, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market__fragment_category_horizontal, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market__fragment_pending_credit_activation, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market__fragment_recent_products, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market__fragment_select_monthly_payment, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market__item_button_menu_category, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market__item_recent_product, 170);
    // The single-underscore "market_" layouts follow at 171 and run through 225. As above, the
    // indexes are positional: the 55 entries here fill 171 to 225 with no gaps.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_category_products, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_component_image, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_component_invoice_details, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_component_qualify_traking, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_component_specs, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_component_statistics, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_buttons_home, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_categories_master, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_category_subcategory, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_check_buy, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_comments_and_reviews, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_confirm_code, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_confirm_code_change_method, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_discover_business, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_gallery_image, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_gift, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_invoice_details, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_invoice_ok, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_marks_horizontal, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_order_detail, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_popular, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_popular_brand, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_product_builder_resume, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_product_detail, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_qualify_product, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_rate_product, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_suggested_product, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_track_order, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_tracking_card, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_tracking_detail, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_fragment_vertical_list, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_add_file, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_all, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_brand_banners, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_buttons_home, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_categories, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_categories_a, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_categories_b, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_category_preview, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_delivery_instructions, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_delivery_pay, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_discover_business_video, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_discover_vendors, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_foremost, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_gift, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_order_product, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_pay, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_previous_search, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_search_card, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_shopping_cart_divider, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_shopping_cart_product, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_square_card, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_subcategories, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_item_vendor, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_score_component, 225);
    // The last two entries come from prefixes outside "delivery" and "market". They are still
    // placed by name order, so they take 226 and 227.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store__fragment_according_to_your_searches, 226);
    // The final index, 227, equals both the entry count and the capacity passed to the
    // SparseIntArray constructor. The static block therefore fills the preallocated arrays
    // exactly, with no resizing. Adding a 228th entry still works, because SparseIntArray grows
    // its backing arrays on demand, but the constructor argument would no longer match the count.
    // Keep the highest index, the number of put calls and the constructor capacity equal when
    // adding or removing layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vendors__fragment_home, 227);
  }

}
