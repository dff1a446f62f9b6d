/*
 * Binds the activity_games layout: a FrameLayout root holding the header images, a frame container
 * and a nested content_games section. bind checks each required id in order, and it binds the
 * nested section with ContentGamesBinding before checking the remaining ids. A missing id throws
 * NullPointerException naming it.
 */
package com.galnenia.asobimogames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenia.asobimogames.R;

public final class ActivityGamesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a view, reached as contentGames.listGames and
   * contentGames.progressGame.
   */
  @NonNull
  public final ContentGamesBinding contentGames;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final ImageView headerSetting;

  @NonNull
  public final ImageView headerText;

  private ActivityGamesBinding(@NonNull FrameLayout rootView,
      @NonNull ContentGamesBinding contentGames, @NonNull FrameLayout frame,
      @NonNull ImageView headerIcon, @NonNull ImageView headerSetting,
      @NonNull ImageView headerText) {
    this.rootView = rootView;
    this.contentGames = contentGames;
    this.frame = frame;
    this.headerIcon = headerIcon;
    this.headerSetting = headerSetting;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGamesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content_games is the id of the included section's root in this layout; its children are
      // looked up by the nested bind below.
      id = R.id.content_games;
      View contentGames = rootView.findViewById(id);
      if (contentGames == null) {
        break missingId;
      }
      // This can throw its own NullPointerException, for list_games or progress_game, before frame
      // and the header views are even checked.
      ContentGamesBinding binding_contentGames = ContentGamesBinding.bind(contentGames);

      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.header_icon;
      ImageView headerIcon = rootView.findViewById(id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.header_setting;
      ImageView headerSetting = rootView.findViewById(id);
      if (headerSetting == null) {
        break missingId;
      }

      id = R.id.header_text;
      // Looked up as an ImageView, so the view with id header_text must be an ImageView or the
      // cast throws ClassCastException.
      ImageView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ActivityGamesBinding((FrameLayout) rootView, binding_contentGames, frame,
          headerIcon, headerSetting, headerText);
    }
    // Reports the first id in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
