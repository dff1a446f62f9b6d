/*
 * Binds the content_games layout: a FrameLayout root holding the games RecyclerView and a
 * ProgressBar. ActivityGamesBinding uses bind on its included content_games view, and the inflate
 * overloads allow standalone use. If either id is missing, bind throws NullPointerException naming
 * the first one absent.
 */
package com.galnenia.asobimogames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galnenia.asobimogames.R;

public final class ContentGamesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView listGames;

  @NonNull
  public final ProgressBar progressGame;

  private ContentGamesBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView listGames,
      @NonNull ProgressBar progressGame) {
    this.rootView = rootView;
    this.listGames = listGames;
    this.progressGame = progressGame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGamesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_games;
      // Typed as the androidx RecyclerView, so the view with this id must be that class or the
      // cast fails.
      RecyclerView listGames = rootView.findViewById(id);
      if (listGames == null) {
        break missingId;
      }

      id = R.id.progress_game;
      ProgressBar progressGame = rootView.findViewById(id);
      if (progressGame == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ContentGamesBinding((FrameLayout) rootView, listGames, progressGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
