package selsarex.sistemastpe.com.paymentandservices.view.activities;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.LayoutInflaterCompat;

import app.card.edit.BaseServiceRequest;
import app.payment.cvv.CvvInputView;

import com.TotalPlay.totalplay.R;

import mx.com.lanlevo.widget.TotalBaseDrawee;
import mx.vellarel.le27fa135.widget.AnimatedImageView;
import mx.vellarel.le27fa135.widget.FrescoImageView;

import selsarex.sistemastpe.com.paymentandservices.view.customs.CVVView;

/**
 * Base of the payment screens. Each screen says before setContentView whether the window's
 * action bar shows; screens that draw their own title bar in the layout turn it off.
 */
public class BaseSelsaRexActivity extends AppCompatActivity {

    public boolean toolbarEnabled = true;

    public void setToolbarEnabled(boolean enabled) {
        toolbarEnabled = enabled;
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (enabled) {
                actionBar.show();
            } else {
                actionBar.hide();
            }
        }
    }

    /**
     * A screen that talks to the services returns its presenter here; it is made in onCreate and
     * follows the screen's lifecycle (onStop drops its pending requests).
     */
    public BaseServiceRequest basePresenter;

    public BaseServiceRequest createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // AppCompat's inflater doesn't ask the activity's onCreateView: this factory asks it first
        // (the classes below), then AppCompat.
        LayoutInflaterCompat.setFactory2(getLayoutInflater(), new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                View view = BaseSelsaRexActivity.this.onCreateView(parent, name, context, attrs);
                return view != null ? view : getDelegate().createView(parent, name, context, attrs);
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                return onCreateView(null, name, context, attrs);
            }
        });
        super.onCreate(savedInstanceState);
        basePresenter = createPresenter();
        if (basePresenter != null) {
            basePresenter.onCreate();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (basePresenter != null) {
            basePresenter.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (basePresenter != null) {
            basePresenter.onResume();
        }
    }

    @Override
    protected void onPause() {
        if (basePresenter != null) {
            basePresenter.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (basePresenter != null) {
            basePresenter.onStop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (basePresenter != null) {
            basePresenter.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * The payment layouts are shared with the payments.ui copies of these screens, which look up
     * other view classes under the same ids. These screens get their own classes there: CVVView for
     * the security code, TotalBaseDrawee for the result and mail images.
     */
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        int id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", View.NO_ID);
        if (id == R.id.payments__ccv && CvvInputView.class.getName().equals(name)) {
            return new CVVView(context, attrs);
        }
        if ((id == R.id.act_base_result_check_green && FrescoImageView.class.getName().equals(name))
                || (id == R.id.act_send_mail_image && AnimatedImageView.class.getName().equals(name))) {
            return new TotalBaseDrawee(context, attrs);
        }
        return super.onCreateView(parent, name, context, attrs);
    }
}
