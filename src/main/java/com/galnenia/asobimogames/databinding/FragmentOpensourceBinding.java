/*
 * Wraps the inflated open source licences layout: inflate reads the layout and passes its root to
 * bind, which finds the six row containers by id and hands each one to
 * ItemLibraryLicenseBinding.bind before building the holder. Callers reach the rows through the
 * public final fields and the root through getRoot. If a row id is missing, bind throws an
 * exception that names it, so a layout that drops or renames a row fails at bind time instead of
 * at first use.
 */
package com.galnenia.asobimogames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenia.asobimogames.R;

/**
 * Binding for the open source licences screen. Its six library rows come from the same included
 * layout, so each row gets its own ItemLibraryLicenseBinding.
 */
public final class FragmentOpensourceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ItemLibraryLicenseBinding licenseArea1;

  @NonNull
  public final ItemLibraryLicenseBinding licenseArea2;

  @NonNull
  public final ItemLibraryLicenseBinding licenseArea3;

  @NonNull
  public final ItemLibraryLicenseBinding licenseArea4;

  @NonNull
  public final ItemLibraryLicenseBinding licenseArea5;

  @NonNull
  public final ItemLibraryLicenseBinding licenseArea6;

  private FragmentOpensourceBinding(@NonNull FrameLayout rootView,
      @NonNull ItemLibraryLicenseBinding licenseArea1,
      @NonNull ItemLibraryLicenseBinding licenseArea2,
      @NonNull ItemLibraryLicenseBinding licenseArea3,
      @NonNull ItemLibraryLicenseBinding licenseArea4,
      @NonNull ItemLibraryLicenseBinding licenseArea5,
      @NonNull ItemLibraryLicenseBinding licenseArea6) {
    this.rootView = rootView;
    this.licenseArea1 = licenseArea1;
    this.licenseArea2 = licenseArea2;
    this.licenseArea3 = licenseArea3;
    this.licenseArea4 = licenseArea4;
    this.licenseArea5 = licenseArea5;
    this.licenseArea6 = licenseArea6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpensourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpensourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the layout root itself comes
    // back. A non-null parent still supplies the root's layout params. With attachToParent true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_opensource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpensourceBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up. Leaving the labeled block by a break therefore names
    // the first missing row, and rows are checked 1 to 6 in order.
    int id;
    missingId: {
      id = R.id.license_area_1;
      View licenseArea1 = rootView.findViewById(id);
      if (licenseArea1 == null) {
        break missingId;
      }
      // findViewById returns the row's own root, and ItemLibraryLicenseBinding.bind searches only
      // inside it, so the six rows can reuse the same inner ids. If a row lacks an inner view,
      // that call throws with the inner id.
      ItemLibraryLicenseBinding binding_licenseArea1 = ItemLibraryLicenseBinding.bind(licenseArea1);

      id = R.id.license_area_2;
      View licenseArea2 = rootView.findViewById(id);
      if (licenseArea2 == null) {
        break missingId;
      }
      ItemLibraryLicenseBinding binding_licenseArea2 = ItemLibraryLicenseBinding.bind(licenseArea2);

      id = R.id.license_area_3;
      View licenseArea3 = rootView.findViewById(id);
      if (licenseArea3 == null) {
        break missingId;
      }
      ItemLibraryLicenseBinding binding_licenseArea3 = ItemLibraryLicenseBinding.bind(licenseArea3);

      id = R.id.license_area_4;
      View licenseArea4 = rootView.findViewById(id);
      if (licenseArea4 == null) {
        break missingId;
      }
      ItemLibraryLicenseBinding binding_licenseArea4 = ItemLibraryLicenseBinding.bind(licenseArea4);

      id = R.id.license_area_5;
      View licenseArea5 = rootView.findViewById(id);
      if (licenseArea5 == null) {
        break missingId;
      }
      ItemLibraryLicenseBinding binding_licenseArea5 = ItemLibraryLicenseBinding.bind(licenseArea5);

      id = R.id.license_area_6;
      View licenseArea6 = rootView.findViewById(id);
      if (licenseArea6 == null) {
        break missingId;
      }
      ItemLibraryLicenseBinding binding_licenseArea6 = ItemLibraryLicenseBinding.bind(licenseArea6);

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentOpensourceBinding((FrameLayout) rootView, binding_licenseArea1,
          binding_licenseArea2, binding_licenseArea3, binding_licenseArea4, binding_licenseArea5,
          binding_licenseArea6);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
