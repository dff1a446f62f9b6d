package com.galnenia.asobimogames.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galnenia.asobimogames.R;

/**
 * 利用規約フラグメントです。
 *
 */
public class TermFragment extends Fragment {

    // region ----- コンストラクタ -----

    public TermFragment() {
    }

    // endregion

    // region ----- ACTIVITY ライフサイクル -----

    /**
     * フラグメントを表示します。
     *
     * @param inflater           LayoutInflater
     * @param container          ViewGroup
     * @param savedInstanceState Bundle
     * @return View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_term, container, false);

        // The layout is inflated with attachToRoot false because the fragment manager adds the
        // returned view to the container itself.
        return view;
    }

    // endregion
}
