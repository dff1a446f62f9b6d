/*
 * Supplies game rows to a RecyclerView from a list of GameUI that the adapter owns. It creates a
 * GameViewHolder for each row from the game layout, passing along the shared presenter so clicks
 * can reach it, and binds by position. addAll appends items and the item count follows the list
 * size.
 */
package com.galnenia.asobimogames.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnenia.asobimogames.databinding.ViewGameBinding;
import com.galnenia.asobimogames.view.model.GameUI;
import com.galnenia.asobimogames.view.presenter.GamesPresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * VIew Holder に Model を渡します。
 *
 */
public class GamesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // region ----- メンバ変数 -----

    /** プレゼンター。 */
    private final GamesPresenter presenter;

    /** Model。 */
    private final List<GameUI> gameUIList;

    // endregion

    // region ----- コンストラクタ -----

    public GamesAdapter(final GamesPresenter presenter) {
        this.presenter = presenter;
        // The list starts empty, so the RecyclerView shows no rows until addAll is called.
        gameUIList = new ArrayList<>();
    }

    // endregion

    // region ----- Override -----

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // The layout is inflated with the parent so it gets the right layout params, but with
        // attach set to false because RecyclerView attaches the view itself.
        return new GameViewHolder(
                ViewGameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                presenter
        );
    }


    /**
     * The cast holds because onCreateViewHolder returns a GameViewHolder for every viewType.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        ((GameViewHolder) holder).render(gameUIList.get(position));
    }


    @Override
    public int getItemCount() {
        // Any position from zero to size minus one is valid for onBindViewHolder's list lookup.
        return gameUIList.size();
    }
    // endregion

    // region ----- Utility -----

    /**
     * Model を追加します。
     *
     * @param gamesUIList Model
     */
    public void addAll(final Collection<GameUI> gamesUIList) {
        // Items go after the existing ones in the collection's iteration order, and duplicates are
        // kept.
        this.gameUIList.addAll(gamesUIList);
    }

    // endregion
}
