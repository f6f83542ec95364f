/*
 * Supplies the two pages of the payments pager: a balance page first and a statement page second.
 */
package app.payment.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.payment.page.BalanceToPayFragment;
import app.payment.page.StatementFragment;

public class PaymentPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private StatementFragment secondFragment;

    public PaymentPagerAdapter(Context context, FragmentManager fm, StatementFragment secondFragment) {
        super(fm);
        this.context = context;
        this.secondFragment = secondFragment;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 builds a new balance page each time it is asked for, while position 1 always
        // returns the statement fragment given to the constructor. FragmentPagerAdapter asks for a
        // page only when it has none stored for that position.
        if (position == 0) {
            return new BalanceToPayFragment();
        } else if (position == 1) {
            return this.secondFragment;
        } else {
            return null;
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    /**
     * Both pages get a title made only of spaces, so no tab text is visible.
     */
    @Override
    public CharSequence getPageTitle(int position) {

        // Any position outside the two pages gets no title.
        if (position != 0 && position != 1) {
            return null;
        } else {
            return "                        ";
        }
    }
}
