/*
 * Gives typed access to the views of the activity_game_detail layout, so callers use fields
 * instead of repeated id lookups. Either inflate overload builds the layout, attaches it to a
 * parent only when asked, and passes the root to bind. bind looks up every required id under that
 * root in a fixed order and passes all the results to the private constructor. The root must be a
 * FrameLayout, and it serves both as the root and as gameDetailContentArea. If any lookup comes
 * back null, bind throws NullPointerException naming that id, and no partial binding is ever
 * returned.
 */
package com.galnenia.asobimogames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenia.asobimogames.R;
import com.galnenia.asobimogames.view.widget.DownloadProgressButton;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the same
 * views for its whole life.
 */
public final class ActivityGameDetailBinding implements ViewBinding {
  /**
   * This is the same object as gameDetailContentArea, because bind casts the root rather than
   * looking that view up by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView company;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final DownloadProgressButton downloadButton;

  @NonNull
  public final TextView downloadDesc;

  @NonNull
  public final TextView gameDescPart1;

  @NonNull
  public final TextView gameDescPart2;

  /**
   * Not found by id: bind fills this by casting the root view, so it always equals getRoot().
   */
  @NonNull
  public final FrameLayout gameDetailContentArea;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final ImageView gameImagePart1;

  @NonNull
  public final ImageView gameImagePart2;

  @NonNull
  public final ImageView gameImagePart3;

  @NonNull
  public final ImageView gameImagePart4;

  @NonNull
  public final TextView gameTitle;

  @NonNull
  public final ImageView gameTitleImage;

  @NonNull
  public final TextView installTutorial;

  @NonNull
  public final TextView tableGenre;

  @NonNull
  public final TextView tablePrice;

  @NonNull
  public final TextView tableSite;

  @NonNull
  public final TextView tableSupportPhone;

  @NonNull
  public final TextView tableTitle;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found
   * non-null.
   */
  private ActivityGameDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton,
      @NonNull TextView company, @NonNull View divider, @NonNull View divider2,
      @NonNull View divider3, @NonNull DownloadProgressButton downloadButton,
      @NonNull TextView downloadDesc, @NonNull TextView gameDescPart1,
      @NonNull TextView gameDescPart2, @NonNull FrameLayout gameDetailContentArea,
      @NonNull ImageView gameIcon, @NonNull ImageView gameImagePart1,
      @NonNull ImageView gameImagePart2, @NonNull ImageView gameImagePart3,
      @NonNull ImageView gameImagePart4, @NonNull TextView gameTitle,
      @NonNull ImageView gameTitleImage, @NonNull TextView installTutorial,
      @NonNull TextView tableGenre, @NonNull TextView tablePrice, @NonNull TextView tableSite,
      @NonNull TextView tableSupportPhone, @NonNull TextView tableTitle, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.company = company;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.downloadButton = downloadButton;
    this.downloadDesc = downloadDesc;
    this.gameDescPart1 = gameDescPart1;
    this.gameDescPart2 = gameDescPart2;
    this.gameDetailContentArea = gameDetailContentArea;
    this.gameIcon = gameIcon;
    this.gameImagePart1 = gameImagePart1;
    this.gameImagePart2 = gameImagePart2;
    this.gameImagePart3 = gameImagePart3;
    this.gameImagePart4 = gameImagePart4;
    this.gameTitle = gameTitle;
    this.gameTitleImage = gameTitleImage;
    this.installTutorial = installTutorial;
    this.tableGenre = tableGenre;
    this.tablePrice = tablePrice;
    this.tableSite = tableSite;
    this.tableSupportPhone = tableSupportPhone;
    this.tableTitle = tableTitle;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the inflated or bound root, which the caller adds to the screen when the binding was
    // not attached to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's own layout_ attributes have no parent to be
    // resolved against, and the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach set to false, so parent only supplies layout params;
    // attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_game_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labeled block can report which
    // one was missing.
    int id;
    // Each break leaves this block and falls through to the exception; the only normal exit is the
    // return at the end of the block.
    missingId: {
      id = R.id.close_button;
      // findViewById searches the root and its descendants and returns null when the id is absent.
      // If a view with that id exists but is not an ImageView, the implicit cast throws
      // ClassCastException rather than reaching the missing-id path.
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = rootView.findViewById(id);
      if (company == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.download_button;
      DownloadProgressButton downloadButton = rootView.findViewById(id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.download_desc;
      TextView downloadDesc = rootView.findViewById(id);
      if (downloadDesc == null) {
        break missingId;
      }

      id = R.id.game_desc_part_1;
      TextView gameDescPart1 = rootView.findViewById(id);
      if (gameDescPart1 == null) {
        break missingId;
      }

      id = R.id.game_desc_part_2;
      TextView gameDescPart2 = rootView.findViewById(id);
      if (gameDescPart2 == null) {
        break missingId;
      }

      // This step has no lookup and no null check; it casts the root itself and throws
      // ClassCastException if the layout root is not a FrameLayout.
      FrameLayout gameDetailContentArea = (FrameLayout) rootView;

      // Lookups run in the order written, so only the first missing id is reported: if both
      // company and game_icon are absent, the message names company.
      id = R.id.game_icon;
      ImageView gameIcon = rootView.findViewById(id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.game_image_part_1;
      ImageView gameImagePart1 = rootView.findViewById(id);
      if (gameImagePart1 == null) {
        break missingId;
      }

      id = R.id.game_image_part_2;
      ImageView gameImagePart2 = rootView.findViewById(id);
      if (gameImagePart2 == null) {
        break missingId;
      }

      id = R.id.game_image_part_3;
      ImageView gameImagePart3 = rootView.findViewById(id);
      if (gameImagePart3 == null) {
        break missingId;
      }

      id = R.id.game_image_part_4;
      ImageView gameImagePart4 = rootView.findViewById(id);
      if (gameImagePart4 == null) {
        break missingId;
      }

      id = R.id.game_title;
      TextView gameTitle = rootView.findViewById(id);
      if (gameTitle == null) {
        break missingId;
      }

      id = R.id.game_title_image;
      ImageView gameTitleImage = rootView.findViewById(id);
      if (gameTitleImage == null) {
        break missingId;
      }

      id = R.id.install_tutorial;
      TextView installTutorial = rootView.findViewById(id);
      if (installTutorial == null) {
        break missingId;
      }

      id = R.id.table_genre;
      TextView tableGenre = rootView.findViewById(id);
      if (tableGenre == null) {
        break missingId;
      }

      id = R.id.table_price;
      TextView tablePrice = rootView.findViewById(id);
      if (tablePrice == null) {
        break missingId;
      }

      id = R.id.table_site;
      TextView tableSite = rootView.findViewById(id);
      if (tableSite == null) {
        break missingId;
      }

      id = R.id.table_support_phone;
      TextView tableSupportPhone = rootView.findViewById(id);
      if (tableSupportPhone == null) {
        break missingId;
      }

      id = R.id.table_title;
      TextView tableTitle = rootView.findViewById(id);
      if (tableTitle == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field; it is the same object already
      // stored in gameDetailContentArea.
      return new ActivityGameDetailBinding((FrameLayout) rootView, closeButton, company, divider,
          divider2, divider3, downloadButton, downloadDesc, gameDescPart1, gameDescPart2,
          gameDetailContentArea, gameIcon, gameImagePart1, gameImagePart2, gameImagePart3,
          gameImagePart4, gameTitle, gameTitleImage, installTutorial, tableGenre, tablePrice,
          tableSite, tableSupportPhone, tableTitle, textView, textView2, textView3, textView4,
          textView5);
    }
    // getResourceName gives the full name in package:type/entry form, for example
    // com.galnenia.asobimogames:id/game_icon, which makes the message point straight at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException, so callers see a failure at
    // bind time instead of a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
