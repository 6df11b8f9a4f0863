/*
 * Shows one wallpaper at full width and lets the user swipe through its category, set it on the
 * home screen, the lock screen or both, save it as a JPEG under Pictures, or share that saved
 * file. The launching intent carries a MainModel: its type picks one of three database lists and
 * its one-based id gives the starting index. mMainModel, indexWallpaper and the chosen list are
 * shared state. Swipes move the index and swap in the matching model, and every set, save or share
 * action reads the image resource from mMainModel. A floating button opens a menu of set, share
 * and save, set opens a second menu of home, lock and both, and two flags track which menus are
 * open.
 */
package cyralia.com.vna.sxxwallpapers;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;

import cyralia.com.vna.common.FunctionCommon;
import cyralia.com.vna.common.VariableCommon;
import cyralia.com.vna.database.DbWallpaper;
import cyralia.com.vna.model.MainModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ActivitySelect extends AppCompatActivity implements View.OnClickListener {
    private DbWallpaper mData;
    private ArrayList<MainModel> mArrWallpapers;
    private ImageView mImgSelect;
    private FloatingActionButton mFabSelect, mFabSet, mFabShare, mFabSave;
    private LinearLayout mLnlSet, mLnlShare, mLnlSave;
    private TextView mTxtSet, mTxtShare, mTxtSave;
    /**
     * True while the set, share and save menu is showing; flipped only in onClick.
     */
    private boolean mSelectOnOff;
    private Activity mActivity;
    /**
     * Highest index a forward swipe may reach, taken from a constant for the chosen category.
     */
    private int mVnaLast;
    /**
     * Wallpaper currently on screen; starts as the one passed in and is replaced on every swipe
     * that moves.
     */
    private MainModel mMainModel;
    /**
     * Zero-based position of mMainModel in mArrWallpapers.
     */
    private int indexWallpaper;
    private Typeface mTypeFontBase;
    private File filePath;
    private FloatingActionButton mFabHome, mFabLock, mFabAll;
    private LinearLayout mLnlHome, mLnlLock, mLnlAll;
    private TextView mTxtHome, mTxtLock, mTxtAll;
    /**
     * True while the home, lock and both menu is showing; cleared whenever that menu is hidden.
     */
    private boolean mSetOnOff;
    private CoordinatorLayout mCoordinatorLayout;
    private FunctionCommon mFunctionCommon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);
        // Must run first: onGetWidget reads the model's type to choose the list, and
        // onEventForWidget draws the image at the index set here on views found by onGetWidget.
        onGetIntentInit();
        onGetWidget();
        onEventForWidget();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void onGetIntentInit() {
        // The model arrives wrapped in a bundle stored under VNA_DATA; if either is absent this
        // method throws a NullPointerException.
        Bundle bundle = getIntent().getBundleExtra(VariableCommon.VNA_DATA);
        mMainModel = (MainModel) bundle.getSerializable(VariableCommon.VNA_OBJ);
        // Ids are one-based and the list is indexed from zero, so id 1 maps to index 0 and id 5 to
        // index 4.
        indexWallpaper = mMainModel.getIdMain() - 1;
    }

    private void onGetWidget() {
        // Lets the window extend past the screen edges so the image can sit under the system bars.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        mSelectOnOff = false;
        mSetOnOff = false;
        mActivity = this;
        mFunctionCommon = new FunctionCommon(mActivity);
        // Requests an interstitial up front; this screen later calls onShowInterstitial from
        // swipes and several buttons.
        mFunctionCommon.onRequestInterstitialAds();
        mData = new DbWallpaper(this);
        // Type 1, 2 or 3 picks the list and its last index; any other type leaves the list unset
        // and mVnaLast at 0.
        if (mMainModel.getTypeMain() == 1) {
            mArrWallpapers = mData.getAllWallpaperOne();
            mVnaLast = VariableCommon.END_ONE;
        } else if (mMainModel.getTypeMain() == 2) {
            mArrWallpapers = mData.getAllWallpaperTwo();
            mVnaLast = VariableCommon.END_TWO;
        } else if (mMainModel.getTypeMain() == 3) {
            mArrWallpapers = mData.getAllWallpaperThree();
            mVnaLast = VariableCommon.END_THREE;
        }
        // Only used for the path shown in the save toast; the download method builds the same
        // directory itself.
        filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + VariableCommon.FOLDER_SAVE);
        mTypeFontBase = Typeface.createFromAsset(mActivity.getAssets(), "fonts/BaseFutara.ttf");
        mImgSelect = findViewById(R.id.img_select);
        mFabSelect = findViewById(R.id.fab_select);
        mFabSet = findViewById(R.id.fab_select_set);
        mFabShare = findViewById(R.id.fab_select_share);
        mFabSave = findViewById(R.id.fab_select_save);
        mLnlSet = findViewById(R.id.lnl_select_set);
        mLnlShare = findViewById(R.id.lnl_select_share);
        mLnlSave = findViewById(R.id.lnl_select_save);
        mTxtSet = findViewById(R.id.txt_select_set);
        mTxtShare = findViewById(R.id.txt_select_share);
        mTxtSave = findViewById(R.id.txt_select_save);

        mFabHome = findViewById(R.id.fab_select_set_home);
        mFabLock = findViewById(R.id.fab_select_set_lock);
        mFabAll = findViewById(R.id.fab_select_set_all);
        mLnlHome = findViewById(R.id.lnl_select_set_home);
        mLnlLock = findViewById(R.id.lnl_select_set_lock);
        mLnlAll = findViewById(R.id.lnl_select_set_all);
        mTxtHome = findViewById(R.id.txt_select_set_home);
        mTxtLock = findViewById(R.id.txt_select_set_lock);
        mTxtAll = findViewById(R.id.txt_select_set_all);

        mCoordinatorLayout = findViewById(R.id.layout_set);
    }

    private void onEventForWidget() {
        mTxtSet.setTypeface(mTypeFontBase);
        mTxtShare.setTypeface(mTypeFontBase);
        mTxtSave.setTypeface(mTypeFontBase);
        mTxtHome.setTypeface(mTypeFontBase);
        mTxtLock.setTypeface(mTypeFontBase);
        mTxtAll.setTypeface(mTypeFontBase);

        onSetImage(indexWallpaper);
        mFabSelect.setOnClickListener(this);
        mFabSet.setOnClickListener(this);
        mFabShare.setOnClickListener(this);
        mFabSave.setOnClickListener(this);

        mFabHome.setOnClickListener(this);
        mFabLock.setOnClickListener(this);
        mFabAll.setOnClickListener(this);

        // Swipes are caught on the coordinator layout, not on the image view.
        SwipeListener swipeListener = new SwipeListener(mCoordinatorLayout);
        mCoordinatorLayout.setOnTouchListener(swipeListener);
    }

    private void onSetImage(int index) {
        int deviceWidth = mActivity.getResources().getDisplayMetrics().widthPixels;
        // The target box is 2:3 width to height, and multiplying first keeps the 3 / 2 ratio from
        // truncating to 1. For example, width 1080 gives 1620, and width 1081 gives 3243 / 2 =
        // 1621 after integer division.
        int deviceHeight = 3 * deviceWidth / 2;
        // Picasso loads the drawable resource id, scales it to fill the box and crops the overflow
        // evenly from its edges.
        Picasso.with(mActivity).load(mArrWallpapers.get(index).getImgMain())
                .centerCrop().resize(deviceWidth, deviceHeight).into(mImgSelect);
    }


    private void onShowFabSub() {
        mFabSet.show();
        mFabShare.show();
        mFabSave.show();
        mLnlSet.setVisibility(CoordinatorLayout.VISIBLE);
        mLnlShare.setVisibility(CoordinatorLayout.VISIBLE);
        mLnlSave.setVisibility(CoordinatorLayout.VISIBLE);
        // Swaps the main button's icon; onHideFabSub sets it back.
        mFabSelect.setImageResource(R.drawable.img_select_off);
    }

    private void onHideFabSub() {
        mFabSet.hide();
        mFabShare.hide();
        mFabSave.hide();
        mLnlSet.setVisibility(CoordinatorLayout.INVISIBLE);
        mLnlShare.setVisibility(CoordinatorLayout.INVISIBLE);
        mLnlSave.setVisibility(CoordinatorLayout.INVISIBLE);
        mFabSelect.setImageResource(R.drawable.img_select_on);
        // Closing the main menu also closes the set submenu and clears its flag, so the next tap
        // on set opens it instead of hiding it again.
        onHideFabSubSet();
        mSetOnOff = false;
    }

    private void onShowFabSubSet() {
        mFabHome.show();
        mFabLock.show();
        mFabAll.show();
        mLnlHome.setVisibility(CoordinatorLayout.VISIBLE);
        mLnlLock.setVisibility(CoordinatorLayout.VISIBLE);
        mLnlAll.setVisibility(CoordinatorLayout.VISIBLE);
    }

    private void onHideFabSubSet() {
        mFabHome.hide();
        mFabLock.hide();
        mFabAll.hide();
        mLnlHome.setVisibility(CoordinatorLayout.INVISIBLE);
        mLnlLock.setVisibility(CoordinatorLayout.INVISIBLE);
        mLnlAll.setVisibility(CoordinatorLayout.INVISIBLE);
    }

    /**
     * Turns a horizontal drag longer than 150 pixels into a step to the previous or next
     * wallpaper; only the x positions of press and release are compared.
     */
    public class SwipeListener implements View.OnTouchListener {
        private static final int MIN_DISTANCE = 150;
        /**
         * Press and release x positions; x1 holds its value between the two events.
         */
        float x1, x2;
        View v;

        public SwipeListener(View view) {
            v = view;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Replaces the view given to the constructor; only its context is used, for the
            // toasts.
            this.v = v;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    x1 = event.getX();
                    break;
                case MotionEvent.ACTION_UP:
                    x2 = event.getX();
                    // For example, a press at 400 and release at 200 give -200, past the
                    // threshold, so the drag counts; a release at 300 gives -100 and is ignored.
                    float deltaX = x2 - x1;
                    if (Math.abs(deltaX) > MIN_DISTANCE) {
                        // Finger moved right: step back toward index 0.
                        if (x2 > x1) {
                            if (indexWallpaper != 0) {
                                indexWallpaper--;
                                onSetImage(indexWallpaper);
                                // Keeps mMainModel in step with the shown image so set, save and
                                // share act on it.
                                mMainModel = mArrWallpapers.get(indexWallpaper);
                            } else {
                                Toast.makeText(v.getContext(), "This is the first Wallpaper!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Finger moved left: step forward until the category's last index.
                            if (indexWallpaper != mVnaLast) {
                                indexWallpaper++;
                                onSetImage(indexWallpaper);
                                mMainModel = mArrWallpapers.get(indexWallpaper);
                            } else {
                                Toast.makeText(v.getContext(), "This is the last Wallpaper!", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // Shown after every drag past the threshold, including those that stop at
                        // either end.
                        mFunctionCommon.onShowInterstitial();
                    }
                    break;
            }
            // Consuming every event, the press included, keeps the release coming to this
            // listener.
            return true;
        }

        public void onRightToLeftSwipe() {
        }

        public void onLeftToRightSwipe() {
        }

        public void onTopToBottomSwipe() {
        }

        public void onBottomToTopSwipe() {
        }
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by identity; each branch handles one of the seven.
        if (v == mFabSelect) {
            if (!mSelectOnOff) {
                onShowFabSub();
                mSelectOnOff = true;
            } else {
                onHideFabSub();
                mSelectOnOff = false;
            }
            mFunctionCommon.onShowInterstitial();
        } else if (v == mFabSet) {
            // Toggles only the submenu; the main menu stays open.
            if (!mSetOnOff) {
                onShowFabSubSet();
                mSetOnOff = true;
            } else {
                onHideFabSubSet();
                mSetOnOff = false;
            }
        } else if (v == mFabShare) {
            onShareWallpaper();
        } else if (v == mFabSave) {
            mFunctionCommon.onShowInterstitial();
            // The toast names the directory, while the file inside it is named after the resource
            // id plus .jpg.
            if (onDownloadWallpaper() != null) {
                Toast.makeText(mActivity, "Wallpaper saved to: " + filePath.getPath(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(mActivity, "Wallpaper could not be saved", Toast.LENGTH_LONG).show();
            }
        } else if (v == mFabHome) {
            // Codes 1, 2 and 3 mean home, lock and both in onSetWallpaperFromUser; after each, the
            // submenu closes and its flag resets while the main menu stays open.
            onSetWallpaperFromUser(1);
            onHideFabSubSet();
            mSetOnOff = false;
        } else if (v == mFabLock) {
            onSetWallpaperFromUser(2);
            onHideFabSubSet();
            mSetOnOff = false;
        } else if (v == mFabAll) {
            mFunctionCommon.onShowInterstitial();
            onSetWallpaperFromUser(3);
            onHideFabSubSet();
            mSetOnOff = false;
        }
    }

    /**
     * Applies the current wallpaper's drawable to the home screen, the lock screen or both;
     * failures are only printed to the log, so the user sees no message.
     */
    private void onSetWallpaperFromUser(int type) {
        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
        switch (type) {
            case 1:
                try {
                    myWallpaperManager.setResource(mMainModel.getImgMain(), WallpaperManager.FLAG_SYSTEM);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    myWallpaperManager.setResource(mMainModel.getImgMain(), WallpaperManager.FLAG_LOCK);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                try {
                    // These are two separate calls, so if the home-screen call throws, the lock
                    // screen is left unchanged.
                    myWallpaperManager.setResource(mMainModel.getImgMain(), WallpaperManager.FLAG_SYSTEM);
                    myWallpaperManager.setResource(mMainModel.getImgMain(), WallpaperManager.FLAG_LOCK);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
        // Runs for every type, including one that matches no case.
        mFunctionCommon.onShowInterstitial();
    }

    /** Returns the written image file, or null when the write failed. */
    private File onDownloadWallpaper() {
        // Decodes the current wallpaper's drawable into a bitmap that is then compressed to the
        // file.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), mMainModel.getImgMain());
        File mediaStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + VariableCommon.FOLDER_SAVE);
        // If mkdirs fails, opening the stream below throws FileNotFoundException and null is
        // returned.
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        // Named after the resource id with a .jpg suffix, and written as JPEG below.
        File mediaFile = new File(mediaStorageDir, mMainModel.getImgMain() + ".jpg");
        try {
            // Opening an existing file truncates it, so saving the same wallpaper again replaces
            // the earlier copy.
            FileOutputStream fos = new FileOutputStream(mediaFile);
            // Quality 100 is the highest JPEG setting; compress returns false when it could not
            // write the image, which becomes a null return.
            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            return written ? mediaFile : null;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void onShareWallpaper() {
        // Sends one image to whichever app the user picks from a chooser.
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("image/jpg");
        i.putExtra(Intent.EXTRA_SUBJECT, "Application: ");
        // Written by the save action, so sharing rewrites a saved copy of the same wallpaper.
        File mediaFile = onDownloadWallpaper();
        // A failed write leaves a missing or stale file, so nothing is shared.
        if (mediaFile == null) {
            Toast.makeText(mActivity, "Wallpaper could not be shared", Toast.LENGTH_LONG).show();
            return;
        }
        // The file is exposed as a content URI through the FileProvider whose authority is the
        // package name plus .provider; getUriForFile throws IllegalArgumentException if no such
        // provider covers the file's path.
        i.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this,
                getApplicationContext().getPackageName() + ".provider",
                mediaFile));
        // Lets the chosen app read that URI without holding storage permission.
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(i, "Share via"));
    }

}
