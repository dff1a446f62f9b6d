package com.galnenia.asobimogames.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.galnenia.asobimogames.R;
import com.galnenia.asobimogames.databinding.FragmentOpensourceBinding;

/**
 * オープンソースライセンスフラグメントです。
 *
 */
public class OpenSourceFragment extends Fragment {

    // region ----- メンバ変数 -----

    /** バインディング。 */
    private FragmentOpensourceBinding binding;

    /** 親画面を表すアクティビティ。 */
    private AppCompatActivity activity;

    // endregion

    // region ----- ACTIVITY ライフサイクル -----

    /**
     * フラグメントのレイアウトを設定します。
     *
     * @param inflater           XML のインフレーター
     * @param container          コンテナ
     * @param savedInstanceState バンドル
     * @return フラグメント
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initializeCopyright reads from the binding, so the binding has to be inflated before
        // that call.
        binding = FragmentOpensourceBinding.inflate(inflater);
        FrameLayout view = binding.getRoot();
        initializeCopyright();

        return view;
    }

    // endregion

    // region ----- Utility -----

    /**
     * AppCompatActivity を指定します。
     *
     * @param activity アクティビティ
     */
    public void setActivity(final AppCompatActivity activity) {
        // The activity is kept only so openApacheLicense can reach the activity-level fragment
        // manager.
        this.activity = activity;
    }

    /**
     * 各ライブラリの情報を設定します。
     */
    private void initializeCopyright() {
        binding.licenseArea1.libraryName.setText("Android Support Libraries");
        binding.licenseArea1.libraryCopyright.setText(getString(
                R.string.settingsLibraryLicenseCopyRight,
                "The Android Open Source Project.")
        );
        binding.licenseArea1.libraryUrl.setText("https://developer.android.com/topic/libraries/support-library");
        // Every row shows the same Apache license text resource, which is why all six labels open
        // the same fragment.
        binding.licenseArea1.libraryLicenseContent.setText(getText(R.string.ApacheLicense));
        binding.licenseArea1.libraryLicenseContent.setOnClickListener(view -> openApacheLicense());

        // Each of the rows below repeats the first row's four steps with its own name, holder and
        // address.
        binding.licenseArea2.libraryName.setText("Android Constraint Layout");
        binding.licenseArea2.libraryCopyright.setText(getString(
                R.string.settingsLibraryLicenseCopyRight,
                "The Android Open Source Project.")
        );
        binding.licenseArea2.libraryUrl.setText("https://tools.android.com");
        binding.licenseArea2.libraryLicenseContent.setText(getText(R.string.ApacheLicense));
        binding.licenseArea2.libraryLicenseContent.setOnClickListener(view -> openApacheLicense());

        // The third row uses the same license resource and the same click target as the others.
        binding.licenseArea3.libraryName.setText("OkHttp");
        binding.licenseArea3.libraryCopyright.setText(getString(
                R.string.settingsLibraryLicenseCopyRight,
                "Square, Inc.")
        );
        binding.licenseArea3.libraryUrl.setText("https://square.github.io/okhttp/");
        binding.licenseArea3.libraryLicenseContent.setText(getText(R.string.ApacheLicense));
        binding.licenseArea3.libraryLicenseContent.setOnClickListener(view -> openApacheLicense());

        binding.licenseArea4.libraryName.setText("Gson");
        binding.licenseArea4.libraryCopyright.setText(getString(
                R.string.settingsLibraryLicenseCopyRight,
                "Google Inc.")
        );
        binding.licenseArea4.libraryUrl.setText("https://github.com/google/gson");
        binding.licenseArea4.libraryLicenseContent.setText(getText(R.string.ApacheLicense));
        binding.licenseArea4.libraryLicenseContent.setOnClickListener(view -> openApacheLicense());

        binding.licenseArea5.libraryName.setText("RxJava");
        binding.licenseArea5.libraryCopyright.setText(getString(
                R.string.settingsLibraryLicenseCopyRight,
                "Reactivex.io.")
        );
        binding.licenseArea5.libraryUrl.setText("https://github.com/ReactiveX/RxJava");
        binding.licenseArea5.libraryLicenseContent.setText(getText(R.string.ApacheLicense));
        binding.licenseArea5.libraryLicenseContent.setOnClickListener(view -> openApacheLicense());

        binding.licenseArea6.libraryName.setText("RxAndroid");
        binding.licenseArea6.libraryCopyright.setText(getString(
                R.string.settingsLibraryLicenseCopyRight,
                "Reactivex.io.")
        );
        binding.licenseArea6.libraryUrl.setText("https://github.com/ReactiveX/RxAndroid");
        binding.licenseArea6.libraryLicenseContent.setText(getText(R.string.ApacheLicense));
        // This is the last row; any new library needs its own licenseArea in the layout and a
        // block like this one.
        binding.licenseArea6.libraryLicenseContent.setOnClickListener(view -> openApacheLicense());
    }

    /**
     * Apache License ライセンスフラグメントへの遷移処理を行います。
     */
    private void openApacheLicense() {
        ApacheLicenseFragment openApacheLicenseFragment = new ApacheLicenseFragment();
        // The activity's fragment manager is used instead of this fragment's child manager, so the
        // Apache fragment replaces this whole fragment in the same container.
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.setting_content_area, openApacheLicenseFragment);
        // The named back stack entry lets SettingsActivity.onBackPressed pop back to this library
        // list.
        transaction.addToBackStack("openApache");

        transaction.commit();
    }

    // endregion
}
