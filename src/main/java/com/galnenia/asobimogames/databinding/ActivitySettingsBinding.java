/*
 * Binds the activity_settings layout, whose root is a ConstraintLayout holding a content area, a
 * divider, a Toolbar and three included setting rows. Each row's root is found by its own id and
 * then wrapped by ButtonSettingsBinding.bind, so each row gets a separate set of title, content
 * and divider fields. The ids are checked in a fixed order, and the first one missing throws
 * NullPointerException naming it. Because the row binds run in the middle of this order, a row
 * that is missing one of its own children fails before toolbar2 is checked.
 */
package com.galnenia.asobimogames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnenia.asobimogames.R;

/**
 * The settings rows are held as nested bindings, not as plain views.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout settingContentArea;

  @NonNull
  public final View settingsBottomDivider;

  /**
   * The three row fields share one type but wrap different view trees, so
   * settingsTerm.settingsButtonTitle and settingsVersion.settingsButtonTitle are different views.
   */
  @NonNull
  public final ButtonSettingsBinding settingsOpensource;

  @NonNull
  public final ButtonSettingsBinding settingsTerm;

  @NonNull
  public final ButtonSettingsBinding settingsVersion;

  @NonNull
  public final Toolbar toolbar2;

  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout settingContentArea, @NonNull View settingsBottomDivider,
      @NonNull ButtonSettingsBinding settingsOpensource, @NonNull ButtonSettingsBinding settingsTerm,
      @NonNull ButtonSettingsBinding settingsVersion, @NonNull Toolbar toolbar2) {
    this.rootView = rootView;
    this.settingContentArea = settingContentArea;
    this.settingsBottomDivider = settingsBottomDivider;
    this.settingsOpensource = settingsOpensource;
    this.settingsTerm = settingsTerm;
    this.settingsVersion = settingsVersion;
    this.toolbar2 = toolbar2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.setting_content_area;
      FrameLayout settingContentArea = rootView.findViewById(id);
      if (settingContentArea == null) {
        break missingId;
      }

      id = R.id.settings_bottom_divider;
      View settingsBottomDivider = rootView.findViewById(id);
      if (settingsBottomDivider == null) {
        break missingId;
      }

      id = R.id.settings_opensource;
      // Kept as a plain View, since ButtonSettingsBinding.bind does the typed casting of the row.
      View settingsOpensource = rootView.findViewById(id);
      if (settingsOpensource == null) {
        break missingId;
      }
      // ButtonSettingsBinding.bind casts this view to ConstraintLayout and searches only inside
      // it, which keeps the same child ids in different rows apart.
      ButtonSettingsBinding binding_settingsOpensource = ButtonSettingsBinding.bind(settingsOpensource);

      id = R.id.settings_term;
      View settingsTerm = rootView.findViewById(id);
      if (settingsTerm == null) {
        break missingId;
      }
      ButtonSettingsBinding binding_settingsTerm = ButtonSettingsBinding.bind(settingsTerm);

      id = R.id.settings_version;
      View settingsVersion = rootView.findViewById(id);
      if (settingsVersion == null) {
        break missingId;
      }
      ButtonSettingsBinding binding_settingsVersion = ButtonSettingsBinding.bind(settingsVersion);

      id = R.id.toolbar2;
      // Typed as the androidx Toolbar, so a view with this id of any other Toolbar class would
      // throw ClassCastException here.
      Toolbar toolbar2 = rootView.findViewById(id);
      if (toolbar2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, settingContentArea,
          settingsBottomDivider, binding_settingsOpensource, binding_settingsTerm,
          binding_settingsVersion, toolbar2);
    }
    // Reports the first id in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
