package com.galnenia.asobimogames.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galnenia.asobimogames.R;

/**
 * Apache Licence のフラグメントです。
 *
 *
 */
public class ApacheLicenseFragment extends Fragment {

    /**
     * The fragment manager re-creates fragments through a public no-argument constructor, so this
     * constructor has to stay.
     */
    public ApacheLicenseFragment() {
    }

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
        View view = inflater.inflate(R.layout.fragment_apache_license, container, false);

        return view;
    }


}
