/*
 * Builds a two-page pager. Page 0 is a new BalanceToPayFragment and page 1 is the
 * StateAccountFragment instance the caller passes in. Both pages show the same title, which is
 * read from StringVault.
 */
package payment.cards.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.strings.StringVault;

import app.balance.topay.StateAccountFragment;
import app.balance.topay.BalanceToPayFragment;

public class AccountsPagerAdapter extends FragmentPagerAdapter {

    public Context mContext;
    public StateAccountFragment mStateAccountFragment;

    public AccountsPagerAdapter(Context context, FragmentManager fm, StateAccountFragment stateAccountFragment) {
        super(fm);
        mContext = context;
        mStateAccountFragment = stateAccountFragment;
    }

    @Override
    public Fragment getItem(int position) {

        if (position == 0) {
            return new BalanceToPayFragment();
        } else if (position == 1) {
            // The caller owns this instance, so page 1 always shows that same fragment object and
            // never a new one.
            return mStateAccountFragment;
        } else {
            return null;
        }
    }

    @Override
    public int getCount() {
        // This count must match getItem and getPageTitle, which only handle positions 0 and 1.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Both pages share the same title
        String title = StringVault.decryptSafe("139635");
        if (position == 0 || position == 1)
            return title;
        else
            return null;
    }
}
