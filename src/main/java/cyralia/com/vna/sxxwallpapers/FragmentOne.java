/*
 * Shows the first wallpaper category as a two-column grid and opens the full-screen viewer when a
 * cell is tapped. On view creation it seeds that category's database rows when there are none,
 * requests banner and interstitial ads, and shows the ad frame with a slide animation only when
 * the network is up. It then binds the list to the adapter. The tapped row's model, whose type
 * field tells the viewer which list to load, is passed in a bundle under the keys ActivitySelect
 * reads.
 */
package cyralia.com.vna.sxxwallpapers;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import cyralia.com.vna.adapter.MainAdapter;
import cyralia.com.vna.common.FunctionCommon;
import cyralia.com.vna.common.VariableCommon;
import cyralia.com.vna.database.DbWallpaper;
import cyralia.com.vna.model.MainModel;
import cyralia.com.vna.util.SpacesItemDecoration;

import java.util.ArrayList;

public class FragmentOne extends Fragment implements MainAdapter.ItemClickListener {
    private RecyclerView mRcvWallpaper;
    private DbWallpaper mData;
    private ArrayList<MainModel> mArrWallpapers;
    private MainAdapter mAdapterMain;
    private FrameLayout mFrmAds;
    private AdView mAdView;
    private FunctionCommon mFunctionCommon;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_one, container, false);
        mRcvWallpaper = rootView.findViewById(R.id.rcv_main_one);
        mFrmAds = rootView.findViewById(R.id.frm_main_ads_one);
        mAdView = rootView.findViewById(R.id.ads_view_main_one);
        // Runs only after the three views are found, since it fills the grid and the ad frame.
        onGetForWidget();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Each view holds its own ad view, so it is destroyed with that view.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroyView();
    }

    private void onGetForWidget() {
        mData = new DbWallpaper(getActivity());
        mFunctionCommon = new FunctionCommon(getActivity());
        // Seeds default rows only when the table is empty, so later runs keep the stored rows.
        if (mData.countWallpaperOne() == 0) {
            mData.createWallpaperOneDefault();
        }
        // The banner is requested whether or not the network is up; only the frame's visibility
        // depends on it.
        mFunctionCommon.onRequestBannerAds(mAdView);
        mFunctionCommon.onRequestInterstitialAds();
        if (mFunctionCommon.isNetworkAvailable(getActivity())) {
            mFrmAds.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.silde_right);
            mFrmAds.startAnimation(animation);
        } else {
            mFrmAds.setVisibility(View.GONE);
        }
        onFillData();
    }

    private void onFillData() {
        mArrWallpapers = mData.getAllWallpaperOne();
        mAdapterMain = new MainAdapter(getActivity(), mArrWallpapers);
        int spacingPixel = getResources().getDimensionPixelSize(R.dimen.main_spacing_common);
        // Each created view brings a new RecyclerView, so adding the decoration here does not
        // stack spacing.
        mRcvWallpaper.addItemDecoration(new SpacesItemDecoration(spacingPixel));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mRcvWallpaper.setLayoutManager(gridLayoutManager);
        mAdapterMain.setClickListener(this);
        mRcvWallpaper.setAdapter(mAdapterMain);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getActivity(), ActivitySelect.class);
        // The position indexes the same list the adapter was given, so the tapped cell and the
        // passed model match.
        MainModel mainModel = mArrWallpapers.get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable(VariableCommon.VNA_OBJ, mainModel);
        intent.putExtra(VariableCommon.VNA_DATA, bundle);
        startActivity(intent);
        // The interstitial is requested to show after the viewer has been started.
        mFunctionCommon.onShowInterstitial();
    }

}
