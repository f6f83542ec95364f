package mx.com.fenvomex.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import mx.com.lanlevo.utils.Last4thDigitsPhyCardView;

/**
 * The four-digit NIP field of the rental confirmation sheet (vod__code_confirmation_item): the
 * digit boxes of {@link Last4thDigitsPhyCardView}, under the name that the twin VOD detail screen
 * casts the sheet's rl_nip_content view to. The entered NIP is read with getCVV().
 */
public class NipInputView extends Last4thDigitsPhyCardView {

    public NipInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NipInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NipInputView(Context context) {
        super(context);
    }
}
