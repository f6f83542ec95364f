/*
 * Wraps whichever of an Activity, a platform Fragment or a support Fragment the builder supplied,
 * and forwards permission requests, system-service lookups and result-bearing activity starts to
 * it. Every forwarding method checks the three fields in the same order: activity first, then
 * fragment, then supportFragment, and it uses the first usable one. A fragment counts as usable
 * only while its getActivity() is non-null. When none is usable, the void methods do nothing and
 * getSystemService returns an empty Optional.
 */
package com.zenrolix.androidsdk.internal;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import androidx.annotation.NonNull;

import java.util.Optional;

/**
 * Holds a reference to the host {@link android.app.Activity} or {@link Fragment}
 * and delegates lifecycle-dependent calls such as {@link #requestPermissions} and
 * {@link #startActivityForResult} to the available host object.
 */
public class ActivityHost {

    private Activity activity;
    private Fragment fragment;
    private androidx.fragment.app.Fragment supportFragment;

    public ActivityHost(ActivityHostBuilder builder){
        // At least one host is required. More than one may be set, and then the forwarding order
        // decides which one is used.
        if(builder.getActivity() == null && builder.getFragment() == null && builder.getSupportFragment() == null) {
            throw new MedraException("Either activity or fragment must be provided", MedraException.MedraErrorType.INTERNAL_ERROR);
        }
        activity = builder.getActivity();
        fragment = builder.getFragment();
        supportFragment = builder.getSupportFragment();
    }

    public void requestPermissions(@NonNull String[] permissions,
                                   int requestCode) {
        if(this.activity != null) {
            this.activity.requestPermissions(permissions, requestCode);
        } else if (this.fragment != null && this.fragment.getActivity() != null) {
            this.fragment.requestPermissions(permissions, requestCode);
        } else if (this.supportFragment != null && this.supportFragment.getActivity() != null) {
            this.supportFragment.requestPermissions(permissions, requestCode);
        }
    }

    public Optional<Object> getSystemService(String name) {
        if (this.activity != null) {
            return Optional.ofNullable(this.activity.getSystemService(name));
        } else if (this.fragment != null && this.fragment.getActivity() != null) {
            // Fragments are asked through their attached activity. A null service from any host
            // also yields an empty Optional, because the result goes through ofNullable.
            return Optional.ofNullable(this.fragment.getActivity().getSystemService(name));
        } else if (this.supportFragment != null && this.supportFragment.getActivity() != null) {
            return Optional.ofNullable(this.supportFragment.getActivity().getSystemService(name));
        }
        return Optional.empty();
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        if (this.activity != null) {
            this.activity.startActivityForResult(intent, requestCode);
        } else if (this.fragment != null && this.fragment.getActivity() != null) {
            this.fragment.startActivityForResult(intent, requestCode);
        } else if (this.supportFragment != null && this.supportFragment.getActivity() != null) {
            this.supportFragment.startActivityForResult(intent, requestCode);
        }
    }

}
