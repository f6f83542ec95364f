package mx.com.lanlevo.core41.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.cash.AddressFragment;
import app.cash.CarouselFragment;
import app.payments.adapters.CommerceAdapter;

import mx.com.lanlevo.core41.cash.model.Cuenta;
import mx.com.lanlevo.core41.cash.model.Movimiento;
import mx.com.lanlevo.core41.cash.ui.RegistroViewModel;
import mx.com.lanlevo.core41.cash.ui.SplashFragment;
import mx.com.lanlevo.widget.TotalBaseDrawee;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import selsarex.sistemastpe.com.paymentandservices.model.statements.Commerce;
import selsarex.sistemastpe.com.paymentandservices.model.statements.ResponseBilling;

/** A movement of the cash account opened from the list: its detail shows what the movement holds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MovimientoDetailActivityTest {

    @Test
    public void theDetailShowsTheMovementWithItsAmountInPesos() {
        // The image pipeline as MainApplication starts it (its analytics call aside); the list stops at CashViewModel's session token.
        Fresco.initialize(RuntimeEnvironment.getApplication());
        TotalBaseDrawee.setBuilderSupplier(Fresco.getDraweeControllerBuilderSupplier());
        Movimiento movimiento = new Gson().fromJson("{\"descripcion\":\"Tienda 12\",\"importe\":\"1234.5\","
                + "\"numeroMovimiento\":\"F-889\",\"fechaOperacion\":\"03-05-2024 10:15\"}", Movimiento.class);
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        MovimientoDetailActivity.startActivity(list, movimiento);
        Intent started = shadowOf(list).getNextStartedActivity();
        MovimientoDetailActivity detail = Robolectric.buildActivity(MovimientoDetailActivity.class, started).setup().get();

        assertEquals("Tienda 12", detail.nameView.getText().toString());
        assertEquals("F-889", detail.folioView.getText().toString());
        assertEquals("03-05-2024 10:15", detail.dateTimeView.getText().toString());
        assertEquals(NumberFormat.getCurrencyInstance(new Locale("es", "MX")).format(1234.5), detail.totalView.getText().toString());
    }

    // The cash registration screens, in the activity that hosts them (CashMainActivity; without the location
    // permission it only asks for it, so the screens are opened as their callers open them).

    @Test
    public void aCarouselPageBoundToASecondHolderMovesThere() {
        CashMainActivity activity = Robolectric.buildActivity(CashMainActivity.class).setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        CarouselFragment.showFragment(fragments); // as SplashFragment2 does for an account in status 3
        fragments.executePendingTransactions();
        // The fragment gives its RecyclerView no layout manager, so the list lays nothing out by itself; the
        // holders are made and bound through its adapter as RecyclerView does when paging back and forth.
        RecyclerView carousel = fragments.findFragmentByTag("CarouselFragment").requireView()
                .findViewById(com.TotalPlay.totalplay.R.id.cash__carousel_info);
        CarouselFragment.CarouselAdapter pages = (CarouselFragment.CarouselAdapter) carousel.getAdapter();
        RecyclerView.ViewHolder first = pages.createViewHolder(carousel, 0);
        pages.bindViewHolder(first, 0);
        RecyclerView.ViewHolder second = pages.createViewHolder(carousel, 0);
        pages.bindViewHolder(second, 0);

        assertSame(second.itemView, pages.screens.get(0).getParent());
    }

    @Test
    public void theAddressKeepsTheTypedStreetAndNumberOnNext() {
        CashMainActivity activity = Robolectric.buildActivity(CashMainActivity.class).setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        AddressFragment.showFragment(fragments); // as VerifyDetailsFragment's edit button does
        // Opening stops at the account request's session (SessionManager, README), after the placeholder
        // account is posted and the buttons are wired.
        assertThrows(NullPointerException.class, fragments::executePendingTransactions);
        shadowOf(activity.getMainLooper()).idle();
        AddressFragment address = (AddressFragment) fragments.findFragmentByTag("RegistroAddressFragment");

        address.streetEdit.setText("Av. Insurgentes Sur");
        address.numberEdit.setText("1602");
        address.requireView().findViewById(com.TotalPlay.totalplay.R.id.cash__registro_next).performClick();
        shadowOf(activity.getMainLooper()).idle();

        assertEquals("Av. Insurgentes Sur", address.viewModel.getAccount2().getValue().domicilio.calle);
        assertEquals("1602", address.viewModel.getAccount2().getValue().domicilio.numeroExterior);
    }

    @Test
    public void aRenewedTokenReloadsTheAccountWithoutWatchingItAgain() {
        CashMainActivity activity = Robolectric.buildActivity(CashMainActivity.class).setup().get();
        // The account load in flight, as getCuenta posts it, watched through the splash's shared view model.
        Cuenta loading = new Cuenta();
        loading.mLoadingStatus = 0;
        final int[] watchers = {0};
        new ViewModelProvider(activity).get(RegistroViewModel.class).mCuentaLiveData = new MutableLiveData<Cuenta>(loading) {
            @Override
            public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super Cuenta> observer) {
                watchers[0]++;
                super.observe(owner, observer);
            }
        };
        FragmentManager fragments = activity.getSupportFragmentManager();
        SplashFragment.showFragment(fragments); // as RegistroAccountReadyFragment does

        ((SplashFragment) fragments.findFragmentById(com.TotalPlay.totalplay.R.id.container)).onReceiveToken("token");

        assertEquals(1, watchers[0]);
    }

    @Test
    public void commercesWithPrendamexSecondKeepTheirOrder() {
        // The billing answer as ZalviFenFragmentCommerces hands it to its CommerceAdapter (its view model stops
        // at the session, README); PRENDAMEX is already second, after a commerce with no place of its own.
        ResponseBilling billing = new Gson().fromJson("{\"ResponseVO\":{\"balanceDataVO\":{\"arrayCommerce\":"
                + "[{\"id\":7,\"alias\":\"SORIANA\"},{\"id\":3,\"alias\":\"PRENDAMEX\"}]}}}", ResponseBilling.class);
        CommerceAdapter adapter = new CommerceAdapter();

        adapter.setCommerces(billing.responseVO.balanceDataVo.arrayCommerces);

        List<String> aliases = new ArrayList<>();
        for (Commerce commerce : adapter.commerces) {
            aliases.add(commerce.alias);
        }
        assertEquals(List.of("SORIANA", "PRENDAMEX"), aliases);
    }
}
