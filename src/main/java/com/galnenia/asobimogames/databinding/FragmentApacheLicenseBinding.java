/*
 * Binds the fragment_apache_license layout, a ConstraintLayout root holding a single TextView.
 * With only one lookup, bind skips the labeled block the other bindings use and throws straight
 * away when the view is missing.
 */
package com.galnenia.asobimogames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnenia.asobimogames.R;

public final class FragmentApacheLicenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView apacheLicense;

  private FragmentApacheLicenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView apacheLicense) {
    this.rootView = rootView;
    this.apacheLicense = apacheLicense;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApacheLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApacheLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_apache_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApacheLicenseBinding bind(@NonNull View rootView) {
    // The only required view, so a plain null check is enough to decide which id to report.
    TextView apacheLicense = rootView.findViewById(R.id.apache_license);
    if (apacheLicense == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.apache_license);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout for this cast to succeed; a different root type throws
    // ClassCastException here, after the lookup has already passed.
    return new FragmentApacheLicenseBinding((ConstraintLayout) rootView, apacheLicense);
  }
}
