package mx.com.lanlevo.core41.delivery;

import androidx.databinding.DataBinderMapper;

import app.strings.StringVault;
import java.util.HashMap;

// Maps layout keys to layout resource ids for data binding.
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Holding the table in a nested static class means the lookups run the first time
   * InnerLayoutIdLookup itself is touched, not when DataBinderMapperImpl is loaded. Java
   * initializes a nested class separately from its outer class. The JVM runs that initialization
   * once and finishes it before any other thread can read sKeys through the class.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The 227 here equals the number of put calls below. HashMap rounds the capacity up to a power
     * of two, giving 256. With the default load factor of 0.75 that table holds 192 entries, so
     * the 193rd put grows it once to 512. Changing this number alters only sizing, never which
     * keys are found.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(227);

    static {
      // Each put pairs the StringVault entry for one id with one layout resource id, and the int
      // id is boxed to Integer. The vault ids run consecutively from 102032 to 102258, which is
      // 227 ids for 227 layouts, in the same order as the layout names. A new layout needs its own
      // vault id and its own put. If two ids return equal strings, the later put replaces the
      // earlier layout and the map ends up with fewer than 227 entries. A key that was never put
      // makes get return null rather than a layout id.
      sKeys.put(StringVault.getString("102032"), R.layout.delivery__activity_main);
      sKeys.put(StringVault.getString("102033"), R.layout.delivery__buton_filter);
      sKeys.put(StringVault.getString("102034"), R.layout.delivery__component_content_search);
      sKeys.put(StringVault.getString("102035"), R.layout.delivery__component_header);
      sKeys.put(StringVault.getString("102036"), R.layout.delivery__component_header_search);
      sKeys.put(StringVault.getString("102037"), R.layout.delivery__component_search_card);
      sKeys.put(StringVault.getString("102038"), R.layout.delivery__component_search_text);
      sKeys.put(StringVault.getString("102039"), R.layout.delivery__fragment_all_favorites);
      sKeys.put(StringVault.getString("102040"), R.layout.delivery__fragment_categories_list);
      sKeys.put(StringVault.getString("102041"), R.layout.delivery__fragment_categories_products_list);
      sKeys.put(StringVault.getString("102042"), R.layout.delivery__fragment_category_horizontal);
      sKeys.put(StringVault.getString("102043"), R.layout.delivery__fragment_common_search);
      sKeys.put(StringVault.getString("102044"), R.layout.delivery__fragment_home);
      sKeys.put(StringVault.getString("102045"), R.layout.delivery__item_categories_information);
      sKeys.put(StringVault.getString("102046"), R.layout.delivery__item_delivery_checkout_information);
      sKeys.put(StringVault.getString("102047"), R.layout.delivery__item_delivery_instructions);
      sKeys.put(StringVault.getString("102048"), R.layout.delivery__item_delivery_page);
      sKeys.put(StringVault.getString("102049"), R.layout.delivery__item_delivery_pay);
      sKeys.put(StringVault.getString("102050"), R.layout.delivery__item_empty_cart);
      sKeys.put(StringVault.getString("102051"), R.layout.delivery__item_promotion_product_list);
      sKeys.put(StringVault.getString("102052"), R.layout.delivery__item_promotion_products);
      sKeys.put(StringVault.getString("102053"), R.layout.delivery__item_search_back_header);
      // The single-underscore delivery layouts begin here. They follow all delivery__ names
      // because a letter sorts after '_'.
      sKeys.put(StringVault.getString("102054"), R.layout.delivery_chips_categories);
      sKeys.put(StringVault.getString("102055"), R.layout.delivery_chips_score);
      sKeys.put(StringVault.getString("102056"), R.layout.delivery_chips_tags);
      sKeys.put(StringVault.getString("102057"), R.layout.delivery_component_address);
      sKeys.put(StringVault.getString("102058"), R.layout.delivery_component_address_detail_location_snipet);
      sKeys.put(StringVault.getString("102059"), R.layout.delivery_component_address_detail_location_snipet_img);
      sKeys.put(StringVault.getString("102060"), R.layout.delivery_component_address_detail_location_snipet_tags);
      sKeys.put(StringVault.getString("102061"), R.layout.delivery_component_bottom_curtain);
      sKeys.put(StringVault.getString("102062"), R.layout.delivery_component_bottom_sheet_tip);
      sKeys.put(StringVault.getString("102063"), R.layout.delivery_component_business_score);
      sKeys.put(StringVault.getString("102064"), R.layout.delivery_component_button_action);
      sKeys.put(StringVault.getString("102065"), R.layout.delivery_component_button_action_dish_builder);
      sKeys.put(StringVault.getString("102066"), R.layout.delivery_component_button_action_flat);
      sKeys.put(StringVault.getString("102067"), R.layout.delivery_component_button_actual_ship_address);
      sKeys.put(StringVault.getString("102068"), R.layout.delivery_component_button_menu);
      sKeys.put(StringVault.getString("102069"), R.layout.delivery_component_button_pay_shopping_cart);
      sKeys.put(StringVault.getString("102070"), R.layout.delivery_component_button_plus_dish);
      sKeys.put(StringVault.getString("102071"), R.layout.delivery_component_button_plus_less_dish_shopping_cart);
      sKeys.put(StringVault.getString("102072"), R.layout.delivery_component_button_rounded_with_icon);
      sKeys.put(StringVault.getString("102073"), R.layout.delivery_component_card_score_generic);
      sKeys.put(StringVault.getString("102074"), R.layout.delivery_component_commentary);
      sKeys.put(StringVault.getString("102075"), R.layout.delivery_component_days);
      sKeys.put(StringVault.getString("102076"), R.layout.delivery_component_days_closed);
      sKeys.put(StringVault.getString("102077"), R.layout.delivery_component_dishes_score);
      sKeys.put(StringVault.getString("102078"), R.layout.delivery_component_drag_container);
      sKeys.put(StringVault.getString("102079"), R.layout.delivery_component_dummy);
      sKeys.put(StringVault.getString("102080"), R.layout.delivery_component_edit_delete_buttons_on_list_item);
      sKeys.put(StringVault.getString("102081"), R.layout.delivery_component_empty_search);
      sKeys.put(StringVault.getString("102082"), R.layout.delivery_component_estimated_time);
      sKeys.put(StringVault.getString("102083"), R.layout.delivery_component_help);
      sKeys.put(StringVault.getString("102084"), R.layout.delivery_component_hours);
      sKeys.put(StringVault.getString("102085"), R.layout.delivery_component_icon_label_next);
      sKeys.put(StringVault.getString("102086"), R.layout.delivery_component_messenger_info);
      sKeys.put(StringVault.getString("102087"), R.layout.delivery_component_navigate_back);
      sKeys.put(StringVault.getString("102088"), R.layout.delivery_component_navigate_search);
      sKeys.put(StringVault.getString("102089"), R.layout.delivery_component_navigate_share);
      sKeys.put(StringVault.getString("102090"), R.layout.delivery_component_order_resume);
      sKeys.put(StringVault.getString("102091"), R.layout.delivery_component_price);
      sKeys.put(StringVault.getString("102092"), R.layout.delivery_component_rating_chip_style);
      sKeys.put(StringVault.getString("102093"), R.layout.delivery_component_rating_chip_style_rate_now);
      sKeys.put(StringVault.getString("102094"), R.layout.delivery_component_reiting);
      sKeys.put(StringVault.getString("102095"), R.layout.delivery_component_score_help);
      sKeys.put(StringVault.getString("102096"), R.layout.delivery_component_search_bar);
      sKeys.put(StringVault.getString("102097"), R.layout.delivery_component_see_restaurant);
      sKeys.put(StringVault.getString("102098"), R.layout.delivery_component_service_hours);
      sKeys.put(StringVault.getString("102099"), R.layout.delivery_component_statistics);
      sKeys.put(StringVault.getString("102100"), R.layout.delivery_component_two_labels_start_end);
      sKeys.put(StringVault.getString("102101"), R.layout.delivery_component_two_labels_start_end_bold);
      sKeys.put(StringVault.getString("102102"), R.layout.delivery_far_bussiness);
      sKeys.put(StringVault.getString("102103"), R.layout.delivery_fragment_address_detail);
      sKeys.put(StringVault.getString("102104"), R.layout.delivery_fragment_address_edit);
      sKeys.put(StringVault.getString("102105"), R.layout.delivery_fragment_address_edit_input);
      sKeys.put(StringVault.getString("102106"), R.layout.delivery_fragment_address_edit_select_on_map);
      sKeys.put(StringVault.getString("102107"), R.layout.delivery_fragment_address_manager);
      sKeys.put(StringVault.getString("102108"), R.layout.delivery_fragment_business_closed_modal);
      sKeys.put(StringVault.getString("102109"), R.layout.delivery_fragment_button_new_shopping_cart);
      sKeys.put(StringVault.getString("102110"), R.layout.delivery_fragment_cancel_order_on_track);
      sKeys.put(StringVault.getString("102111"), R.layout.delivery_fragment_category_selector);
      sKeys.put(StringVault.getString("102112"), R.layout.delivery_fragment_check_buy);
      sKeys.put(StringVault.getString("102113"), R.layout.delivery_fragment_checkout_one_dish);
      sKeys.put(StringVault.getString("102114"), R.layout.delivery_fragment_close_message);
      sKeys.put(StringVault.getString("102115"), R.layout.delivery_fragment_comments);
      sKeys.put(StringVault.getString("102116"), R.layout.delivery_fragment_comments_and_reviews);
      sKeys.put(StringVault.getString("102117"), R.layout.delivery_fragment_component_button_menu_new);
      sKeys.put(StringVault.getString("102118"), R.layout.delivery_fragment_confirmed_pay);
      sKeys.put(StringVault.getString("102119"), R.layout.delivery_fragment_crosselling);
      sKeys.put(StringVault.getString("102120"), R.layout.delivery_fragment_details_restaurant);
      sKeys.put(StringVault.getString("102121"), R.layout.delivery_fragment_discover_business);
      sKeys.put(StringVault.getString("102122"), R.layout.delivery_fragment_dish_builder);
      sKeys.put(StringVault.getString("102123"), R.layout.delivery_fragment_dish_builder_pay);
      sKeys.put(StringVault.getString("102124"), R.layout.delivery_fragment_dish_builder_resume);
      sKeys.put(StringVault.getString("102125"), R.layout.delivery_fragment_example);
      sKeys.put(StringVault.getString("102126"), R.layout.delivery_fragment_example_slider);
      sKeys.put(StringVault.getString("102127"), R.layout.delivery_fragment_filter_restaurants);
      sKeys.put(StringVault.getString("102128"), R.layout.delivery_fragment_general_error);
      sKeys.put(StringVault.getString("102129"), R.layout.delivery_fragment_home_card_ad_horizontal);
      sKeys.put(StringVault.getString("102130"), R.layout.delivery_fragment_home_card_ad_vertical);
      sKeys.put(StringVault.getString("102131"), R.layout.delivery_fragment_home_subtitle_bold);
      sKeys.put(StringVault.getString("102132"), R.layout.delivery_fragment_home_subtitle_view_more);
      sKeys.put(StringVault.getString("102133"), R.layout.delivery_fragment_instructions);
      sKeys.put(StringVault.getString("102134"), R.layout.delivery_fragment_last_orders);
      sKeys.put(StringVault.getString("102135"), R.layout.delivery_fragment_main_screen);
      sKeys.put(StringVault.getString("102136"), R.layout.delivery_fragment_menu);
      sKeys.put(StringVault.getString("102137"), R.layout.delivery_fragment_new_menu);
      sKeys.put(StringVault.getString("102138"), R.layout.delivery_fragment_no_connection);
      sKeys.put(StringVault.getString("102139"), R.layout.delivery_fragment_order_completed);
      sKeys.put(StringVault.getString("102140"), R.layout.delivery_fragment_order_detail);
      sKeys.put(StringVault.getString("102141"), R.layout.delivery_fragment_order_ticket);
      sKeys.put(StringVault.getString("102142"), R.layout.delivery_fragment_orders);
      sKeys.put(StringVault.getString("102143"), R.layout.delivery_fragment_out_of_zone);
      sKeys.put(StringVault.getString("102144"), R.layout.delivery_fragment_portrait);
      sKeys.put(StringVault.getString("102145"), R.layout.delivery_fragment_score);
      sKeys.put(StringVault.getString("102146"), R.layout.delivery_fragment_search);
      sKeys.put(StringVault.getString("102147"), R.layout.delivery_fragment_search_general);
      sKeys.put(StringVault.getString("102148"), R.layout.delivery_fragment_shopping_car);
      sKeys.put(StringVault.getString("102149"), R.layout.delivery_fragment_test_gallery);
      sKeys.put(StringVault.getString("102150"), R.layout.delivery_fragment_tip);
      sKeys.put(StringVault.getString("102151"), R.layout.delivery_fragment_track_order);
      sKeys.put(StringVault.getString("102152"), R.layout.delivery_fragment_track_order_resume);
      sKeys.put(StringVault.getString("102153"), R.layout.delivery_fragment_tracking_card);
      sKeys.put(StringVault.getString("102154"), R.layout.delivery_fragment_tracking_card_home);
      sKeys.put(StringVault.getString("102155"), R.layout.delivery_item_business);
      sKeys.put(StringVault.getString("102156"), R.layout.delivery_item_card_error);
      sKeys.put(StringVault.getString("102157"), R.layout.delivery_item_categories);
      sKeys.put(StringVault.getString("102158"), R.layout.delivery_item_category);
      sKeys.put(StringVault.getString("102159"), R.layout.delivery_item_checkout);
      sKeys.put(StringVault.getString("102160"), R.layout.delivery_item_discover_business);
      sKeys.put(StringVault.getString("102161"), R.layout.delivery_item_dish_quest_option_check);
      sKeys.put(StringVault.getString("102162"), R.layout.delivery_item_dish_quest_option_plus);
      sKeys.put(StringVault.getString("102163"), R.layout.delivery_item_dish_quest_option_radio);
      sKeys.put(StringVault.getString("102164"), R.layout.delivery_item_dish_quest_question);
      sKeys.put(StringVault.getString("102165"), R.layout.delivery_item_dish_score);
      sKeys.put(StringVault.getString("102166"), R.layout.delivery_item_home_recommendation);
      sKeys.put(StringVault.getString("102167"), R.layout.delivery_item_information_message);
      sKeys.put(StringVault.getString("102168"), R.layout.delivery_item_last_orders);
      sKeys.put(StringVault.getString("102169"), R.layout.delivery_item_last_orders_h_design);
      sKeys.put(StringVault.getString("102170"), R.layout.delivery_item_layout_actual_ship_address);
      sKeys.put(StringVault.getString("102171"), R.layout.delivery_item_menu);
      sKeys.put(StringVault.getString("102172"), R.layout.delivery_item_navigation_btn_zoom);
      sKeys.put(StringVault.getString("102173"), R.layout.delivery_item_order_cart_dish);
      sKeys.put(StringVault.getString("102174"), R.layout.delivery_item_order_type_card);
      sKeys.put(StringVault.getString("102175"), R.layout.delivery_item_order_type_load_indicator);
      sKeys.put(StringVault.getString("102176"), R.layout.delivery_item_order_type_title);
      sKeys.put(StringVault.getString("102177"), R.layout.delivery_item_pay);
      sKeys.put(StringVault.getString("102178"), R.layout.delivery_item_portrait);
      sKeys.put(StringVault.getString("102179"), R.layout.delivery_item_product_category);
      sKeys.put(StringVault.getString("102180"), R.layout.delivery_item_promo_dish);
      sKeys.put(StringVault.getString("102181"), R.layout.delivery_item_promo_dish_only_logo);
      sKeys.put(StringVault.getString("102182"), R.layout.delivery_item_promo_restaurant_info_foodtype_and_time);
      sKeys.put(StringVault.getString("102183"), R.layout.delivery_item_promo_restaurant_info_foodtype_and_time_short);
      sKeys.put(StringVault.getString("102184"), R.layout.delivery_item_rating);
      sKeys.put(StringVault.getString("102185"), R.layout.delivery_item_ship_address);
      sKeys.put(StringVault.getString("102186"), R.layout.delivery_item_shopping_car_complement);
      sKeys.put(StringVault.getString("102187"), R.layout.delivery_item_shopping_car_edit_quantity);
      sKeys.put(StringVault.getString("102188"), R.layout.delivery_item_statistics);
      sKeys.put(StringVault.getString("102189"), R.layout.delivery_item_test_gallery);
      sKeys.put(StringVault.getString("102190"), R.layout.delivery_item_tip);
      sKeys.put(StringVault.getString("102191"), R.layout.delivery_score_generic);
      sKeys.put(StringVault.getString("102192"), R.layout.delivery_slider_circle_indicator);
      sKeys.put(StringVault.getString("102193"), R.layout.delivery_slider_compoent_using);
      // This name has no module prefix. It sorts between the delivery and market groups because
      // 'i' falls between 'd' and 'm'.
      sKeys.put(StringVault.getString("102194"), R.layout.itemimagecarrusel);
      // The market layouts start here. As in the delivery group, the market__ names come before
      // the market_ names.
      sKeys.put(StringVault.getString("102195"), R.layout.market__fragment_all);
      sKeys.put(StringVault.getString("102196"), R.layout.market__fragment_category_horizontal);
      sKeys.put(StringVault.getString("102197"), R.layout.market__fragment_pending_credit_activation);
      sKeys.put(StringVault.getString("102198"), R.layout.market__fragment_recent_products);
      sKeys.put(StringVault.getString("102199"), R.layout.market__fragment_select_monthly_payment);
      sKeys.put(StringVault.getString("102200"), R.layout.market__item_button_menu_category);
      sKeys.put(StringVault.getString("102201"), R.layout.market__item_recent_product);
      // The single-underscore market layouts begin here and run until the store and vendors
      // entries at the end.
      sKeys.put(StringVault.getString("102202"), R.layout.market_category_products);
      sKeys.put(StringVault.getString("102203"), R.layout.market_component_image);
      sKeys.put(StringVault.getString("102204"), R.layout.market_component_invoice_details);
      sKeys.put(StringVault.getString("102205"), R.layout.market_component_qualify_traking);
      sKeys.put(StringVault.getString("102206"), R.layout.market_component_specs);
      sKeys.put(StringVault.getString("102207"), R.layout.market_component_statistics);
      sKeys.put(StringVault.getString("102208"), R.layout.market_fragment_buttons_home);
      sKeys.put(StringVault.getString("102209"), R.layout.market_fragment_categories_master);
      sKeys.put(StringVault.getString("102210"), R.layout.market_fragment_category_subcategory);
      sKeys.put(StringVault.getString("102211"), R.layout.market_fragment_check_buy);
      sKeys.put(StringVault.getString("102212"), R.layout.market_fragment_comments_and_reviews);
      sKeys.put(StringVault.getString("102213"), R.layout.market_fragment_confirm_code);
      sKeys.put(StringVault.getString("102214"), R.layout.market_fragment_confirm_code_change_method);
      sKeys.put(StringVault.getString("102215"), R.layout.market_fragment_discover_business);
      sKeys.put(StringVault.getString("102216"), R.layout.market_fragment_gallery_image);
      sKeys.put(StringVault.getString("102217"), R.layout.market_fragment_gift);
      sKeys.put(StringVault.getString("102218"), R.layout.market_fragment_invoice_details);
      sKeys.put(StringVault.getString("102219"), R.layout.market_fragment_invoice_ok);
      sKeys.put(StringVault.getString("102220"), R.layout.market_fragment_marks_horizontal);
      sKeys.put(StringVault.getString("102221"), R.layout.market_fragment_order_detail);
      sKeys.put(StringVault.getString("102222"), R.layout.market_fragment_popular);
      sKeys.put(StringVault.getString("102223"), R.layout.market_fragment_popular_brand);
      sKeys.put(StringVault.getString("102224"), R.layout.market_fragment_product_builder_resume);
      sKeys.put(StringVault.getString("102225"), R.layout.market_fragment_product_detail);
      sKeys.put(StringVault.getString("102226"), R.layout.market_fragment_qualify_product);
      sKeys.put(StringVault.getString("102227"), R.layout.market_fragment_rate_product);
      sKeys.put(StringVault.getString("102228"), R.layout.market_fragment_suggested_product);
      sKeys.put(StringVault.getString("102229"), R.layout.market_fragment_track_order);
      sKeys.put(StringVault.getString("102230"), R.layout.market_fragment_tracking_card);
      sKeys.put(StringVault.getString("102231"), R.layout.market_fragment_tracking_detail);
      sKeys.put(StringVault.getString("102232"), R.layout.market_fragment_vertical_list);
      sKeys.put(StringVault.getString("102233"), R.layout.market_item_add_file);
      sKeys.put(StringVault.getString("102234"), R.layout.market_item_all);
      sKeys.put(StringVault.getString("102235"), R.layout.market_item_brand_banners);
      sKeys.put(StringVault.getString("102236"), R.layout.market_item_buttons_home);
      sKeys.put(StringVault.getString("102237"), R.layout.market_item_categories);
      sKeys.put(StringVault.getString("102238"), R.layout.market_item_categories_a);
      sKeys.put(StringVault.getString("102239"), R.layout.market_item_categories_b);
      sKeys.put(StringVault.getString("102240"), R.layout.market_item_category_preview);
      sKeys.put(StringVault.getString("102241"), R.layout.market_item_delivery_instructions);
      sKeys.put(StringVault.getString("102242"), R.layout.market_item_delivery_pay);
      sKeys.put(StringVault.getString("102243"), R.layout.market_item_discover_business_video);
      sKeys.put(StringVault.getString("102244"), R.layout.market_item_discover_vendors);
      sKeys.put(StringVault.getString("102245"), R.layout.market_item_foremost);
      sKeys.put(StringVault.getString("102246"), R.layout.market_item_gift);
      sKeys.put(StringVault.getString("102247"), R.layout.market_item_order_product);
      sKeys.put(StringVault.getString("102248"), R.layout.market_item_pay);
      sKeys.put(StringVault.getString("102249"), R.layout.market_item_previous_search);
      sKeys.put(StringVault.getString("102250"), R.layout.market_item_search_card);
      sKeys.put(StringVault.getString("102251"), R.layout.market_item_shopping_cart_divider);
      sKeys.put(StringVault.getString("102252"), R.layout.market_item_shopping_cart_product);
      sKeys.put(StringVault.getString("102253"), R.layout.market_item_square_card);
      sKeys.put(StringVault.getString("102254"), R.layout.market_item_subcategories);
      sKeys.put(StringVault.getString("102255"), R.layout.market_item_vendor);
      sKeys.put(StringVault.getString("102256"), R.layout.market_score_component);
      // The last two entries come from other prefixes and keep the same alphabetical order, with
      // store before vendors.
      sKeys.put(StringVault.getString("102257"), R.layout.store__fragment_according_to_your_searches);
      sKeys.put(StringVault.getString("102258"), R.layout.vendors__fragment_home);
    }
  }
}
