/*
 * Hosts the bottom-navigation screen that swaps three wallpaper fragments into one container. It
 * also installs a custom action bar whose menu button opens a dialog of rate, more-apps, share and
 * policy entries. onCreate asks for storage permissions, installs the custom bar, binds views and
 * fonts, and then wires listeners. onGetForWidget reads the menu icon and title from the custom
 * bar view, so onActionBarCustom must run before it. The two typefaces loaded there are shared by
 * the menu and rate dialogs, and back shows a rate dialog whose buttons send the task to the
 * background.
 */
package cyralia.com.vna.sxxwallpapers;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import cyralia.com.vna.common.FunctionCommon;
import cyralia.com.vna.common.VariableCommon;

public class MainActivity extends AppCompatActivity {
    private BottomNavigationView mBottomNav;
    private ImageView mImgBarMenu;
    private TextView mTxtBarApp;

    /**
     * The custom action-bar view, set in onActionBarCustom and read in onGetForWidget.
     */
    private View mView;
    private Activity mActivity;
    /**
     * Loaded once from assets and reused for every dialog built later.
     */
    private Typeface mTypeFontBase, mTypeRoboto;

    private FunctionCommon mFunctionCommon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Order matters here. onGetForWidget needs mView from onActionBarCustom, and
        // onEventForWidget needs the views and FunctionCommon that onGetForWidget creates.
        onCheckPermission();
        onActionBarCustom();
        onGetForWidget();
        onEventForWidget();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes the activity directly. Leaving goes through
        // the rate dialog, whose buttons move the task to the back.
        onShowRate();
    }

    private void onActionBarCustom() {
        // Passing DISPLAY_SHOW_CUSTOM as the only option replaces the title and home views with
        // the custom layout.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        getSupportActionBar().setCustomView(R.layout.custom_action_bar);

        mView = getSupportActionBar().getCustomView();
    }

    private void onGetForWidget() {
        mActivity = MainActivity.this;
        mTypeFontBase = Typeface.createFromAsset(getAssets(), "fonts/BaseFutara.ttf");
        mTypeRoboto = Typeface.createFromAsset(mActivity.getAssets(), "fonts/Roboto.ttf");

        mBottomNav = findViewById(R.id.bottom_navigation);
        mImgBarMenu = mView.findViewById(R.id.img_bar_menu);
        mTxtBarApp = mView.findViewById(R.id.txt_bar_app);

        mTxtBarApp.setTypeface(mTypeFontBase);

        mFunctionCommon = new FunctionCommon(mActivity);
        mFunctionCommon.onRequestInterstitialAds();
    }

    private void onEventForWidget() {
        mBottomNav.setOnNavigationItemSelectedListener(onNavListener);

        // Shows FragmentOne on a fresh start, when the bottom bar is at its default item; a
        // recreated screen keeps the fragment that the fragment manager restored with the bar.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new FragmentOne())
                    .commit();
        }

        mImgBarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An interstitial is asked to show each time the menu button is tapped, before the
                // dialog appears.
                mFunctionCommon.onShowInterstitial();

                //Dialog Menu
                final Dialog mMenuDialog = new Dialog(MainActivity.this);
                // The transparent background removes the default dialog frame. requestFeature must
                // come before setContentView, because a window cannot change features once its
                // content is set.
                mMenuDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                mMenuDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                mMenuDialog.setContentView(R.layout.dialog_menu_app);
                // Set on the window attributes before show(), so opening and closing use this
                // style's animations.
                mMenuDialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;

                LinearLayout mLnlMenuRate = mMenuDialog.findViewById(R.id.lnl_menu_rate);
                LinearLayout mLnlMenuMore = mMenuDialog.findViewById(R.id.lnl_menu_more);
                LinearLayout mLnlMenuShare = mMenuDialog.findViewById(R.id.lnl_menu_share);
                LinearLayout mLnlMenuPolicy = mMenuDialog.findViewById(R.id.lnl_menu_policy);

                TextView mTxtRateOne = mMenuDialog.findViewById(R.id.txt_menu_rate_one);
                TextView mTxtRateTwo = mMenuDialog.findViewById(R.id.txt_menu_rate_two);

                TextView mTxtMoreOne = mMenuDialog.findViewById(R.id.txt_menu_more_one);
                TextView mTxtMoreTwo = mMenuDialog.findViewById(R.id.txt_menu_more_two);

                TextView mTxtShareOne = mMenuDialog.findViewById(R.id.txt_menu_share_one);
                TextView mTxtShareTwo = mMenuDialog.findViewById(R.id.txt_menu_share_two);

                TextView mTxtPolicyOne = mMenuDialog.findViewById(R.id.txt_menu_policy_one);
                TextView mTxtPolicyTwo = mMenuDialog.findViewById(R.id.txt_menu_policy_two);

                // Headings take the base font and subtitles take Roboto, the same pairing the rate
                // dialog uses.
                mTxtRateOne.setTypeface(mTypeFontBase);
                mTxtRateTwo.setTypeface(mTypeRoboto);
                mTxtMoreOne.setTypeface(mTypeFontBase);
                mTxtMoreTwo.setTypeface(mTypeRoboto);
                mTxtShareOne.setTypeface(mTypeFontBase);
                mTxtShareTwo.setTypeface(mTypeRoboto);
                mTxtPolicyOne.setTypeface(mTypeFontBase);
                mTxtPolicyTwo.setTypeface(mTypeRoboto);

                // None of the menu entries dismisses the dialog, so it stays open behind whatever
                // screen they launch.
                mLnlMenuRate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onRateForApp();
                    }
                });

                mLnlMenuMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onMoreApps();
                    }
                });

                mLnlMenuShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onShareThisApp();
                    }
                });

                mLnlMenuPolicy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the policy entry asks for another interstitial, on top of the one
                        // requested when the menu opened.
                        mFunctionCommon.onShowInterstitial();
                        onPolicyApp();
                    }
                });

                mMenuDialog.show();
            }
        });
    }

    /**
     * Each selection builds a new fragment instance and replaces the container's contents.
     * Returning true marks the tapped item as selected in the bar.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener onNavListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            Fragment sltFrg = null;

            if(item.getItemId() == R.id.nav_item_one) {
                sltFrg = new FragmentOne();
            }
            else if(item.getItemId() == R.id.nav_item_two) {
                sltFrg = new FragmentTwo();
            }
            else if(item.getItemId() == R.id.nav_item_three) {
                sltFrg = new FragmentThree();
            }
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, sltFrg)
                    .commit();

            return true;
        }
    };

    private void onCheckPermission() {
        // requestPermissions is asynchronous, so onCreate goes on building the screen before the
        // user answers.
        if (!hasReadPermissions() || !hasWritePermissions()) {
            // Both storage permissions are requested together whenever either is missing.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, VariableCommon.REQUEST_PERMISSION);
        }
    }

    private boolean hasReadPermissions() {
        // Each check is true only when the permission state is PERMISSION_GRANTED.
        return (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    private boolean hasWritePermissions() {
        return (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    private void onShowRate() {
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_rate_app);
        dialog.getWindow().getAttributes().windowAnimations = R.style.my_dialog_anim;

        TextView mTitle = dialog.findViewById(R.id.txt_rate_title);
        TextView mContent = dialog.findViewById(R.id.txt_rate_content);
        Button mBtnRateOk = dialog.findViewById(R.id.btn_rate_ok);
        Button mBtnRateLater = dialog.findViewById(R.id.btn_rate_later);

        mTitle.setTypeface(mTypeFontBase);
        mContent.setTypeface(mTypeRoboto);
        mBtnRateOk.setTypeface(mTypeRoboto);
        mBtnRateLater.setTypeface(mTypeRoboto);

        // ScrollingMovementMethod lets the message scroll inside the TextView when it is taller
        // than the view.
        mContent.setMovementMethod(new ScrollingMovementMethod());
        mContent.setText("If you feel this app interesting and well-experienced, please rate us 5 stars for supporting us!\nFrom dev team with love:)!");

        mBtnRateOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRateForApp();

                dialog.dismiss();
                // moveTaskToBack(true) sends the whole task to the background without finishing
                // the activity, so returning restores the same screen.
                moveTaskToBack(true);
            }
        });

        mBtnRateLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                moveTaskToBack(true);
            }
        });

        dialog.show();
    }

    //Function Menu
    private void onRateForApp() {
        // The market scheme targets an installed store app, and the id is this app's own package
        // name.
        Uri url = Uri.parse("market://details" + "?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, url);
        // NO_HISTORY keeps the store page off the back stack, while NEW_DOCUMENT together with
        // MULTIPLE_TASK opens it as a separate task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // Fallback used when no app handles the market scheme: the same listing opened as a
            // web page.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    private void onPolicyApp() {
        Intent mPolicy = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/"));
        // Opens the policy page in whichever app handles web links.
        startActivity(mPolicy);
    }

    private void onShareThisApp() {
        try {
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            String shareMessage;

            shareMessage = "\nLet me recommend you this application\n\n";
            shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";

            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);

            // createChooser shows the app picker every time rather than reusing a default share
            // target.
            startActivity(Intent.createChooser(shareIntent, "Share via"));
        } catch (Exception e) {
            e.toString();
        }
    }

    private void onMoreApps() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Opens a store search for the publisher's other apps.
        intent.setData(Uri.parse("market://search?q=pub: Example Studio"));
        // Launches with NEW_TASK and CLEAR_TOP. A launch failure, such as having no store app, is
        // caught and only logged.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
