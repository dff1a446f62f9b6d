/*
 * Holds the four text views of one licence row. bind looks them up under the given root and keeps
 * them in public final fields, and inflate reads the row layout by itself before calling bind.
 * FragmentOpensourceBinding calls bind with each included row as the root, so a lookup never
 * reaches a neighbouring row.
 */
package com.galnenia.asobimogames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenia.asobimogames.R;

/**
 * One library row of the open source licences screen. FragmentOpensourceBinding binds six of them,
 * one for each included row.
 */
public final class ItemLibraryLicenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView libraryCopyright;

  @NonNull
  public final TextView libraryLicenseContent;

  @NonNull
  public final TextView libraryName;

  @NonNull
  public final TextView libraryUrl;

  private ItemLibraryLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView libraryCopyright, @NonNull TextView libraryLicenseContent,
      @NonNull TextView libraryName, @NonNull TextView libraryUrl) {
    this.rootView = rootView;
    this.libraryCopyright = libraryCopyright;
    this.libraryLicenseContent = libraryLicenseContent;
    this.libraryName = libraryName;
    this.libraryUrl = libraryUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets its layout params shape the root, while the
    // addView below does the attaching. attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_library_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryLicenseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.library_copyright;
      TextView libraryCopyright = rootView.findViewById(id);
      if (libraryCopyright == null) {
        break missingId;
      }

      id = R.id.library_license_content;
      TextView libraryLicenseContent = rootView.findViewById(id);
      if (libraryLicenseContent == null) {
        break missingId;
      }

      id = R.id.library_name;
      TextView libraryName = rootView.findViewById(id);
      if (libraryName == null) {
        break missingId;
      }

      id = R.id.library_url;
      TextView libraryUrl = rootView.findViewById(id);
      if (libraryUrl == null) {
        break missingId;
      }

      // The row root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemLibraryLicenseBinding((LinearLayout) rootView, libraryCopyright,
          libraryLicenseContent, libraryName, libraryUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
