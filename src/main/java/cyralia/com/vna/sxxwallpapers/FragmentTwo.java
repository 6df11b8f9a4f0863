/*
 * Shows the second wallpaper set as a two-column grid with a banner strip, and opens the selection
 * screen when a tile is tapped. onCreateView binds the views and then calls onGetForWidget. That
 * method seeds the database with default entries when this set is empty, requests ads, and shows
 * or hides the ad frame depending on connectivity. It then calls onFillData, which loads the list
 * and attaches the adapter. The list loaded there is the same one the adapter displays, so
 * onItemClick can index it by adapter position.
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

import androidx.annotation.Nullable;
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

public class FragmentTwo extends Fragment implements MainAdapter.ItemClickListener {

    private MainAdapter mAdapterMain;
    /**
     * Kept so onItemClick can map a clicked adapter position back to its model, because it is the
     * same list passed to the adapter.
     */
    private ArrayList<MainModel> mArrWallpapers;

    private DbWallpaper mData;
    private FunctionCommon mFunctionCommon;

    private RecyclerView mRcvWallpaper;
    private FrameLayout mFrmAds;
    private AdView mAdView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View viewOverall = inflater.inflate(R.layout.fragment_two, container, false);

        mRcvWallpaper = viewOverall.findViewById(R.id.rcv_main_two);
        mFrmAds = viewOverall.findViewById(R.id.frm_main_ads_two);
        mAdView = viewOverall.findViewById(R.id.ads_view_main_two);

        onGetForWidget();

        return viewOverall;
    }

    @Override
    public void onDestroyView() {
        // Releases the banner before the view hierarchy is torn down. The null check covers a view
        // whose banner was never bound.
        if(mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroyView();
    }

    private void onGetForWidget() {
        mData = new DbWallpaper(getActivity());
        mFunctionCommon = new FunctionCommon(getActivity());

        // Seeds default entries only when this set has no rows, so later launches keep whatever is
        // already stored.
        if(mData.countWallpaperTwo() == 0) {
            mData.createWallpaperTwoDefault();
        }

        mFunctionCommon.onRequestBannerAds(mAdView);
        mFunctionCommon.onRequestInterstitialAds();
        // With no network, GONE removes the ad frame from layout rather than only hiding it.
        // Otherwise the frame slides in.
        if(mFunctionCommon.isNetworkAvailable(getActivity())) {
            mFrmAds.setVisibility(View.VISIBLE);

            mFrmAds.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.silde_right));
        }
        else {
            mFrmAds.setVisibility(View.GONE);
        }

        onFillData();
    }

    private void onFillData() {
        mArrWallpapers = mData.getAllWallpaperTwo();

        mAdapterMain = new MainAdapter(getActivity(), mArrWallpapers);
        int mSpacing = getResources().getDimensionPixelSize(R.dimen.main_spacing_common);
        // A fresh RecyclerView is bound in each onCreateView, so one spacing decoration is added
        // per created view.
        mRcvWallpaper.addItemDecoration(new SpacesItemDecoration(mSpacing));
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        mRcvWallpaper.setLayoutManager(mLayoutManager);
        mAdapterMain.setClickListener(this);
        mRcvWallpaper.setAdapter(mAdapterMain);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent mIntCurrent = new Intent(getActivity(), ActivitySelect.class);

        // The position comes from the adapter and indexes the same list that the adapter displays.
        MainModel mCurrent = mArrWallpapers.get(position);

        Bundle mBundle = new Bundle();
        // The model travels as a Serializable inside a nested Bundle stored under VNA_DATA, so the
        // receiving screen must unwrap that bundle first.
        mBundle.putSerializable(VariableCommon.VNA_OBJ, mCurrent);
        mIntCurrent.putExtra(VariableCommon.VNA_DATA, mBundle);

        startActivity(mIntCurrent);

        // The interstitial is asked to show after the selection screen has already been launched.
        mFunctionCommon.onShowInterstitial();
    }
}
