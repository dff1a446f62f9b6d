/*
 * Binds one settings row from the button_settings layout, whose ConstraintLayout root holds a
 * title, a content text and a top divider. ActivitySettingsBinding calls bind once for each
 * included row, so the id lookups run inside that row only. A missing child id throws
 * NullPointerException naming it.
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

public final class ButtonSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind fills this by casting the root, so it is the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout settingsButton;

  @NonNull
  public final TextView settingsButtonContent;

  @NonNull
  public final TextView settingsButtonTitle;

  @NonNull
  public final View settingsButtonTopDivider;

  private ButtonSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout settingsButton, @NonNull TextView settingsButtonContent,
      @NonNull TextView settingsButtonTitle, @NonNull View settingsButtonTopDivider) {
    this.rootView = rootView;
    this.settingsButton = settingsButton;
    this.settingsButtonContent = settingsButtonContent;
    this.settingsButtonTitle = settingsButtonTitle;
    this.settingsButtonTopDivider = settingsButtonTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
      ConstraintLayout settingsButton = (ConstraintLayout) rootView;

      // Lookups are scoped to this row's root, so a title with the same id elsewhere on the screen
      // is never picked up.
      id = R.id.settings_button_content;
      TextView settingsButtonContent = rootView.findViewById(id);
      if (settingsButtonContent == null) {
        break missingId;
      }

      id = R.id.settings_button_title;
      TextView settingsButtonTitle = rootView.findViewById(id);
      if (settingsButtonTitle == null) {
        break missingId;
      }

      id = R.id.settings_button_top_divider;
      View settingsButtonTopDivider = rootView.findViewById(id);
      if (settingsButtonTopDivider == null) {
        break missingId;
      }

      // The root is passed twice, once for the private rootView and once for settingsButton.
      return new ButtonSettingsBinding((ConstraintLayout) rootView, settingsButton,
          settingsButtonContent, settingsButtonTitle, settingsButtonTopDivider);
    }
    // Reports the first id in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
