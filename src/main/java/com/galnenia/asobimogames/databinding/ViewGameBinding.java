/*
 * Binds one game card. bind finds the promotion image and then the phrase under the card root and
 * keeps them, with the root, in public final fields. inflate reads the card layout and hands its
 * root to bind. If a view is missing, bind throws an exception naming its id, taken from id, which
 * always holds the view being looked up.
 */
package com.galnenia.asobimogames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenia.asobimogames.R;

/**
 * Binding for one game card of the list: its promotion image and its phrase.
 */
public final class ViewGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gameImage;

  @NonNull
  public final TextView gamePhrase;

  private ViewGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView gameImage,
      @NonNull TextView gamePhrase) {
    this.rootView = rootView;
    this.gameImage = gameImage;
    this.gamePhrase = gamePhrase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated detached. Only attachToParent true adds it to parent, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.view_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.game_image;
      ImageView gameImage = rootView.findViewById(id);
      if (gameImage == null) {
        break missingId;
      }

      id = R.id.game_phrase;
      TextView gamePhrase = rootView.findViewById(id);
      if (gamePhrase == null) {
        break missingId;
      }

      // Throws ClassCastException if the card root is not a LinearLayout.
      return new ViewGameBinding((LinearLayout) rootView, gameImage, gamePhrase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
