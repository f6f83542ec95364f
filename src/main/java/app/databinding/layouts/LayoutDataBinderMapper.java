/*
 * Resolves data binding objects for 23 layouts and converts between layout tags, layout resource
 * ids and binding ids. The static block fills INTERNAL_LAYOUT_ID_LOOKUP, which maps each layout
 * resource id to an internal code from 1 to 23. The single-view getDataBinder looks up that code,
 * then checks the root view's tag against one expected StringVault string before it builds the
 * matching binding. getLayoutId reads LayoutIdKeys and convertBrIdToString reads BrIdKeys; each
 * nested table is filled in its own static initializer. This class writes all three tables only in
 * static initializers, so the methods need no setup call before use.
 */
package app.databinding.layouts;

import app.ui.binding2.BottomSheetMenuBinding;
import app.ui.binding2.CardDetailsBindingImpl;
import app.ui.binding2.CardTrackHomeBinding;
import app.ui.binding2.CashRegistroBinding;
import app.ui.binding2.CashRegistroEnrollBindingImpl;
import app.ui.binding2.CategoryItemBinding;
import app.ui.binding2.CurtainJobBindingImpl;
import app.ui.binding2.CustomPayBinding;
import app.ui.binding2.GenericWelcomeBindingImpl;
import app.ui.binding2.ListHeaderBinding;
import app.ui.binding2.OnboardingBinding;
import app.ui.binding2.OnboardingBindingImpl;
import app.ui.binding2.OnboardingOptionsBinding;
import app.ui.binding2.OrderConfirmationBinding;
import app.ui.binding2.PageImageBindingImpl;
import app.ui.binding2.PayCardReceivedBindingImpl;
import app.ui.binding2.PayOkBindingImpl;
import app.ui.binding2.PromosPackagesBinding;
import app.ui.binding2.TermsBinding;
import app.ui.binding2.TrackResumeBinding;
import app.databinding.TrackingBinding;
import app.ui.binding2.TrackingCardBinding;
import app.ui.binding2.WebPageBinding;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Each of the 23 layouts has one internal constant, one entry in each of the two layout tables and
 * one case in the single-view getDataBinder. Adding or removing a layout means changing all four
 * places with matching values.
 */
public class LayoutDataBinderMapper extends DataBinderMapper {

    /**
     * The internal codes run from 1 to 23 with no gaps. None is 0, because SparseIntArray.get
     * returns 0 for a missing key and getDataBinder treats any value not above 0 as an unknown
     * layout.
     */
    private static final int LAYOUT_BF2022_FLASHLEADFRAGMENT = 1;

    private static final int LAYOUT_CASHFRAGMENTREGISTROACCOUNTSECURITY = 2;

    private static final int LAYOUT_CASHFRAGMENTREGISTROCONTRACT = 3;

    private static final int LAYOUT_CORE5DIALOGQRINFORMATION = 4;

    private static final int LAYOUT_CORE5GENERICFRAGMENTONBOARDING = 5;

    private static final int LAYOUT_CORE5LIVESHOPPINGFRAGMENTONBOARDING = 6;

    private static final int LAYOUT_LISTITEMPDFPAGE = 7;

    private static final int LAYOUT_ONBOARDINGACTIVITYACCOUNTSECURITY = 8;

    private static final int LAYOUT_PDFRENDERERVIEW = 9;

    private static final int LAYOUT_TPPAYCARDDATACOMPONENT = 10;

    private static final int LAYOUT_TPPAYCURTAINJOB = 11;

    private static final int LAYOUT_TPPAYCURTAINRFC = 12;

    private static final int LAYOUT_TPPAYFRAGMENTNOTAVALABLE = 13;

    private static final int LAYOUT_TPPAYFRAGMENTOTHERPAY = 14;

    private static final int LAYOUT_TPPAYFRAGMENTREVOLVINGCREDITACTIVATE = 15;

    private static final int LAYOUT_TPPAYFRAGMENTTERMSANDCONDITIONS = 16;

    private static final int LAYOUT_TPPAYFRAGMENTTRACKFINISH = 17;

    private static final int LAYOUT_TPPAYFRAGMENTTRACKORDER = 18;

    private static final int LAYOUT_TPPAYFRAGMENTTRACKRESUME = 19;

    private static final int LAYOUT_TPPAYFRAGMENTTRACKINGCARD = 20;

    private static final int LAYOUT_TPPAYFRAGMENTTRACKINGCARDHOME = 21;

    private static final int LAYOUT_TPPAYITEMCATEGORY = 22;

    private static final int LAYOUT_TPPAYTOTALPLAYFRAGMENTREVOLVINGCREDITWELCOME = 23;

    /**
     * Maps a layout resource id to one of the internal codes above. The capacity of 23 equals the
     * number of entries put in the static block.
     */
    public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(23);

    static {
      // Runs once at class initialization, before any lookup can run, so getDataBinder never sees
      // a partly filled table. The keys are R.layout ids and must be distinct, because a repeated
      // key would overwrite the earlier code.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bf2022__flash_lead_fragment, LAYOUT_BF2022_FLASHLEADFRAGMENT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash__fragment_registro_account_security, LAYOUT_CASHFRAGMENTREGISTROACCOUNTSECURITY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash__fragment_registro_contract, LAYOUT_CASHFRAGMENTREGISTROCONTRACT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.core5_dialog_qr_information, LAYOUT_CORE5DIALOGQRINFORMATION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.core5_generic_fragment_onboarding, LAYOUT_CORE5GENERICFRAGMENTONBOARDING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.core5_liveshopping_fragment_onboarding, LAYOUT_CORE5LIVESHOPPINGFRAGMENTONBOARDING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_pdf_page, LAYOUT_LISTITEMPDFPAGE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding__activity_account_security, LAYOUT_ONBOARDINGACTIVITYACCOUNTSECURITY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_rendererview, LAYOUT_PDFRENDERERVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zalvifen_card_data_component, LAYOUT_TPPAYCARDDATACOMPONENT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zalvifen_curtain_job, LAYOUT_TPPAYCURTAINJOB);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zalvifen_curtain_rfc, LAYOUT_TPPAYCURTAINRFC);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zalvifen_fragment_not_avalable, LAYOUT_TPPAYFRAGMENTNOTAVALABLE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zalvifen_fragment_other_pay, LAYOUT_TPPAYFRAGMENTOTHERPAY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zalvifen_fragment_revolving_credit_activate, LAYOUT_TPPAYFRAGMENTREVOLVINGCREDITACTIVATE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zalvifen_fragment_terms_and_conditions, LAYOUT_TPPAYFRAGMENTTERMSANDCONDITIONS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zalvifen_fragment_track_finish, LAYOUT_TPPAYFRAGMENTTRACKFINISH);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zalvifen_fragment_track_order, LAYOUT_TPPAYFRAGMENTTRACKORDER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zalvifen_fragment_track_resume, LAYOUT_TPPAYFRAGMENTTRACKRESUME);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zalvifen_fragment_tracking_card, LAYOUT_TPPAYFRAGMENTTRACKINGCARD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zalvifen_fragment_tracking_card_home, LAYOUT_TPPAYFRAGMENTTRACKINGCARDHOME);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zalvifen_item_category, LAYOUT_TPPAYITEMCATEGORY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zalvifen_totalplay__fragment_revolving_credit_welcome, LAYOUT_TPPAYTOTALPLAYFRAGMENTREVOLVINGCREDITWELCOME);
    }

    /**
     * Builds the binding for a layout with a single root. An unknown layout returns null. A known
     * layout needs a non-null root tag equal to one expected string; if the tag is missing or
     * different, the method throws and builds no binding from the wrong view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
        int layoutId) {
      // For example, R.layout.list_item_pdf_page maps to 7, which selects the
      // LAYOUT_LISTITEMPDFPAGE case. An id that was never put in the table yields 0 and goes
      // straight to the null return.
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localizedLayoutId > 0) {
        // The tag is read only after the layout is known to be one of the 23, so views from other
        // layouts never reach this check.
        final Object tag = view.getTag();
        // A known layout with no tag throws a RuntimeException instead of returning null, so a
        // caller cannot mistake it for an unknown layout.
        if(tag == null) {
          throw new RuntimeException(StringVault.get("82069"));
        }
        // Every case has the same shape: it compares the tag to one StringVault string, returns a
        // new binding on a match, and otherwise throws IllegalArgumentException with a message
        // that ends with the actual tag. Codes 1 to 23 all have cases, so control leaves the
        // switch only through a return or a throw.
        switch(localizedLayoutId) {
          case  LAYOUT_BF2022_FLASHLEADFRAGMENT: {
            // The expected string is the receiver of equals, so the comparison accepts any tag
            // object. A tag that is not an equal String fails the test.
            if (StringVault.get("82067").equals(tag)) {
              return new PromosPackagesBinding(component, view);
            }
            // String concatenation calls the tag's toString, so the message shows the value that
            // was actually found.
            throw new IllegalArgumentException(StringVault.get("82068") + tag);
          }
          case  LAYOUT_CASHFRAGMENTREGISTROACCOUNTSECURITY: {
            if (StringVault.get("82065").equals(tag)) {
              return new CashRegistroEnrollBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringVault.get("82066") + tag);
          }
          case  LAYOUT_CASHFRAGMENTREGISTROCONTRACT: {
            if (StringVault.get("82063").equals(tag)) {
              return new CashRegistroBinding(component, view);
            }
            throw new IllegalArgumentException(StringVault.get("82064") + tag);
          }
          case  LAYOUT_CORE5DIALOGQRINFORMATION: {
            if (StringVault.get("82061").equals(tag)) {
              return new ListHeaderBinding(component, view);
            }
            throw new IllegalArgumentException(StringVault.get("82062") + tag);
          }
          case  LAYOUT_CORE5GENERICFRAGMENTONBOARDING: {
            if (StringVault.get("82059").equals(tag)) {
              return new GenericWelcomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringVault.get("82060") + tag);
          }
          case  LAYOUT_CORE5LIVESHOPPINGFRAGMENTONBOARDING: {
            if (StringVault.get("82057").equals(tag)) {
              return new OnboardingBinding(component, view);
            }
            throw new IllegalArgumentException(StringVault.get("82058") + tag);
          }
          case  LAYOUT_LISTITEMPDFPAGE: {
            if (StringVault.get("82055").equals(tag)) {
              return new PageImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringVault.get("82056") + tag);
          }
          case  LAYOUT_ONBOARDINGACTIVITYACCOUNTSECURITY: {
            if (StringVault.get("82053").equals(tag)) {
              return new OnboardingOptionsBinding(component, view);
            }
            throw new IllegalArgumentException(StringVault.get("82054") + tag);
          }
          case  LAYOUT_PDFRENDERERVIEW: {
            if (StringVault.get("82051").equals(tag)) {
              return new WebPageBinding(component, view);
            }
            throw new IllegalArgumentException(StringVault.get("82052") + tag);
          }
          case  LAYOUT_TPPAYCARDDATACOMPONENT: {
            if (StringVault.get("82049").equals(tag)) {
              return new CardDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringVault.get("82050") + tag);
          }
          case  LAYOUT_TPPAYCURTAINJOB: {
            if (StringVault.get("82047").equals(tag)) {
              return new CurtainJobBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringVault.get("82048") + tag);
          }
          case  LAYOUT_TPPAYCURTAINRFC: {
            if (StringVault.get("82045").equals(tag)) {
              return new BottomSheetMenuBinding(component, view);
            }
            throw new IllegalArgumentException(StringVault.get("82046") + tag);
          }
          case  LAYOUT_TPPAYFRAGMENTNOTAVALABLE: {
            if (StringVault.get("82043").equals(tag)) {
              return new PayOkBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringVault.get("82044") + tag);
          }
          case  LAYOUT_TPPAYFRAGMENTOTHERPAY: {
            if (StringVault.get("82041").equals(tag)) {
              return new CustomPayBinding(component, view);
            }
            throw new IllegalArgumentException(StringVault.get("82042") + tag);
          }
          case  LAYOUT_TPPAYFRAGMENTREVOLVINGCREDITACTIVATE: {
            if (StringVault.get("82039").equals(tag)) {
              return new OrderConfirmationBinding(component, view);
            }
            throw new IllegalArgumentException(StringVault.get("82040") + tag);
          }
          case  LAYOUT_TPPAYFRAGMENTTERMSANDCONDITIONS: {
            if (StringVault.get("82037").equals(tag)) {
              return new TermsBinding(component, view);
            }
            throw new IllegalArgumentException(StringVault.get("82038") + tag);
          }
          case  LAYOUT_TPPAYFRAGMENTTRACKFINISH: {
            if (StringVault.get("82035").equals(tag)) {
              return new PayCardReceivedBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringVault.get("82036") + tag);
          }
          case  LAYOUT_TPPAYFRAGMENTTRACKORDER: {
            if (StringVault.get("82033").equals(tag)) {
              return new TrackResumeBinding(component, view);
            }
            throw new IllegalArgumentException(StringVault.get("82034") + tag);
          }
          case  LAYOUT_TPPAYFRAGMENTTRACKRESUME: {
            if (StringVault.get("82031").equals(tag)) {
              return new TrackingBinding(component, view);
            }
            throw new IllegalArgumentException(StringVault.get("82032") + tag);
          }
          case  LAYOUT_TPPAYFRAGMENTTRACKINGCARD: {
            if (StringVault.get("82029").equals(tag)) {
              return new TrackingCardBinding(component, view);
            }
            throw new IllegalArgumentException(StringVault.get("82030") + tag);
          }
          case  LAYOUT_TPPAYFRAGMENTTRACKINGCARDHOME: {
            if (StringVault.get("82027").equals(tag)) {
              return new CardTrackHomeBinding(component, view);
            }
            throw new IllegalArgumentException(StringVault.get("82028") + tag);
          }
          case  LAYOUT_TPPAYITEMCATEGORY: {
            if (StringVault.get("82025").equals(tag)) {
              return new CategoryItemBinding(component, view);
            }
            throw new IllegalArgumentException(StringVault.get("82026") + tag);
          }
          case  LAYOUT_TPPAYTOTALPLAYFRAGMENTREVOLVINGCREDITWELCOME: {
            if (StringVault.get("82023").equals(tag)) {
              return new OnboardingBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringVault.get("82024") + tag);
          }
      }
      }
      // Reached only when the layout id has no internal code.
      return null;
    }

    /**
     * The variant for layouts with several roots. A null or empty array returns null before any
     * lookup, which also keeps views[0] from throwing. For a known layout, a null tag on the first
     * view throws; every path that does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
        int layoutId) {
      if(views == null || views.length == 0) {
          return null;
      }
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      // This is the same greater-than-zero test as in the single-view method: 0 means the layout
      // id is not one of the 23.
      if(localizedLayoutId > 0) {
        // Only the first root's tag is read; the other views in the array are not examined.
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException(StringVault.get("82070"));
        }
      }
      return null;
    }

    /**
     * Converts a layout tag string to its resource id through LayoutIdKeys. A null tag and an
     * unknown tag both give 0.
     */
    @Override
    public int getLayoutId(String tag) {
      if (tag == null) {
        return 0;
      }
      // HashMap.get yields null for a missing key. The ternary turns that into 0, so auto-unboxing
      // does not throw a NullPointerException.
      Integer tmpVal = LayoutIdKeys.sKeys.get(tag);
      return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
      // SparseArray.get returns null for any id outside 0 to 32, so callers can receive null here
      // rather than an exception.
      String tmpVal = BrIdKeys.sKeys.get(localId);
      return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
      // Each call builds a new list holding new instances of three other mappers. The list order
      // is the order of the adds, and the initial capacity of 3 matches them.
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new mx.com.lanlevo.core41.delivery.DataBinderMapperImpl());
      result.add(new mx.rensatix.market.app.AppDataBinderMapper());
      return result;
    }

    // Layout tag names mapped to their layout resource ids.
    public static class LayoutIdKeys {
      /**
       * The keys come from StringVault and the values are R.layout ids. The map is sized for the
       * 23 puts below. If two keys resolved to the same string, only the later layout would remain
       * reachable by tag.
       */
      public static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(23);

      static {
        // Covers the same 23 layouts, in the same order, as INTERNAL_LAYOUT_ID_LOOKUP, and the
        // StringVault ids run consecutively from the first entry to the last. The table is filled
        // when LayoutIdKeys is first used, at the latest on the first getLayoutId call.
        sKeys.put(StringVault.get("81971"), R.layout.bf2022__flash_lead_fragment);
        sKeys.put(StringVault.get("81972"), R.layout.cash__fragment_registro_account_security);
        sKeys.put(StringVault.get("81973"), R.layout.cash__fragment_registro_contract);
        sKeys.put(StringVault.get("81974"), R.layout.core5_dialog_qr_information);
        sKeys.put(StringVault.get("81975"), R.layout.core5_generic_fragment_onboarding);
        sKeys.put(StringVault.get("81976"), R.layout.core5_liveshopping_fragment_onboarding);
        sKeys.put(StringVault.get("81977"), R.layout.list_item_pdf_page);
        sKeys.put(StringVault.get("81978"), R.layout.onboarding__activity_account_security);
        sKeys.put(StringVault.get("81979"), R.layout.pdf_rendererview);
        sKeys.put(StringVault.get("81980"), R.layout.zalvifen_card_data_component);
        sKeys.put(StringVault.get("81981"), R.layout.zalvifen_curtain_job);
        sKeys.put(StringVault.get("81982"), R.layout.zalvifen_curtain_rfc);
        sKeys.put(StringVault.get("81983"), R.layout.zalvifen_fragment_not_avalable);
        sKeys.put(StringVault.get("81984"), R.layout.zalvifen_fragment_other_pay);
        sKeys.put(StringVault.get("81985"), R.layout.zalvifen_fragment_revolving_credit_activate);
        sKeys.put(StringVault.get("81986"), R.layout.zalvifen_fragment_terms_and_conditions);
        sKeys.put(StringVault.get("81987"), R.layout.zalvifen_fragment_track_finish);
        sKeys.put(StringVault.get("81988"), R.layout.zalvifen_fragment_track_order);
        sKeys.put(StringVault.get("81989"), R.layout.zalvifen_fragment_track_resume);
        sKeys.put(StringVault.get("81990"), R.layout.zalvifen_fragment_tracking_card);
        sKeys.put(StringVault.get("81991"), R.layout.zalvifen_fragment_tracking_card_home);
        sKeys.put(StringVault.get("81992"), R.layout.zalvifen_item_category);
        sKeys.put(StringVault.get("81993"), R.layout.zalvifen_totalplay__fragment_revolving_credit_welcome);
      }
    }

    // Binding resource ids mapped to their names.
    public static class BrIdKeys {
      /**
       * Indexed by binding id from 0 to 32, which makes 33 entries and matches the capacity.
       * convertBrIdToString reads it directly.
       */
      public static final SparseArray<String> sKeys = new SparseArray<String>(33);

      static {
        // The keys are dense and ascending, so each SparseArray put lands at the end without
        // shifting earlier entries. Key k reads StringVault entry 81933 + k; for example, key 10
        // reads 81943.
        sKeys.put(0, StringVault.get("81933"));
        sKeys.put(1, StringVault.get("81934"));
        sKeys.put(2, StringVault.get("81935"));
        sKeys.put(3, StringVault.get("81936"));
        sKeys.put(4, StringVault.get("81937"));
        sKeys.put(5, StringVault.get("81938"));
        sKeys.put(6, StringVault.get("81939"));
        sKeys.put(7, StringVault.get("81940"));
        sKeys.put(8, StringVault.get("81941"));
        sKeys.put(9, StringVault.get("81942"));
        sKeys.put(10, StringVault.get("81943"));
        sKeys.put(11, StringVault.get("81944"));
        sKeys.put(12, StringVault.get("81945"));
        sKeys.put(13, StringVault.get("81946"));
        sKeys.put(14, StringVault.get("81947"));
        sKeys.put(15, StringVault.get("81948"));
        sKeys.put(16, StringVault.get("81949"));
        sKeys.put(17, StringVault.get("81950"));
        sKeys.put(18, StringVault.get("81951"));
        sKeys.put(19, StringVault.get("81952"));
        sKeys.put(20, StringVault.get("81953"));
        sKeys.put(21, StringVault.get("81954"));
        sKeys.put(22, StringVault.get("81955"));
        sKeys.put(23, StringVault.get("81956"));
        sKeys.put(24, StringVault.get("81957"));
        sKeys.put(25, StringVault.get("81958"));
        sKeys.put(26, StringVault.get("81959"));
        sKeys.put(27, StringVault.get("81960"));
        sKeys.put(28, StringVault.get("81961"));
        sKeys.put(29, StringVault.get("81962"));
        sKeys.put(30, StringVault.get("81963"));
        sKeys.put(31, StringVault.get("81964"));
        sKeys.put(32, StringVault.get("81965"));
      }
    }
}
