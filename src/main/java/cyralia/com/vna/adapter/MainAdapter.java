/*
 * Shows wallpaper thumbnails from a list of MainModel items in a RecyclerView and passes taps to
 * an optional listener. onCreateViewHolder inflates item_cell_wallpaper, and each ViewHolder looks
 * up its image and container views once. onBindViewHolder then loads the item's drawable with
 * Picasso, at a size worked out from the screen width, and plays a flip animation. The adapter
 * keeps the caller's list by reference, so whoever changes that list must notify the adapter.
 * setClickListener can be called at any time, because a holder reads the listener only when it is
 * clicked.
 */
package cyralia.com.vna.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import cyralia.com.vna.model.MainModel;
import cyralia.com.vna.sxxwallpapers.R;
import cyralia.com.vna.util.RoundedTransformation;

import java.util.ArrayList;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.ViewHolder> {
    private Activity mContext;
    /**
     * This is the caller's own list, not a copy, and its size is the item count.
     */
    private ArrayList<MainModel> mArrWallpaper;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    public MainAdapter(Activity context, ArrayList<MainModel> arrWallpaper) {
        this.mContext = context;
        this.mArrWallpaper = arrWallpaper;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public MainAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so that the XML layout params apply, and attachToRoot is false
        // because RecyclerView attaches the row itself.
        View view = mInflater.inflate(R.layout.item_cell_wallpaper, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MainAdapter.ViewHolder holder, final int position) {
        MainModel myData = mArrWallpaper.get(position);
        // Any exception skips the image load and the animation for this row and is otherwise
        // ignored.
        try {
            // The target is half the screen width, with a height 1.7 times that in integer maths:
            // a 1080 px screen gives 540 wide and 918 high (540*17 = 9180, divided by 10).
            int widthImg = mContext.getResources().getDisplayMetrics().widthPixels;
            widthImg = widthImg / 2;
            int heightImg = widthImg * 17 / 10;
            RoundedTransformation transformation = new RoundedTransformation(30, 0);
            // With resize plus centerCrop, the image fills the whole 540 × 918 box and the
            // overflow is cropped, so it is not stretched.
            Picasso.with(mContext)
                    .load(myData.getImgMain())
                    .centerCrop()
                    .resize(widthImg, heightImg)
                    .transform(transformation)
                    .into(holder.mImgWallpaper);
            Animation animFlipIn = AnimationUtils.loadAnimation(mContext, R.anim.flip_left_in);
            // This runs on every bind, so recycled rows flip in again each time they scroll back
            // into view.
            holder.mLnlWallpaper.startAnimation(animFlipIn);
        } catch (Exception ignored) {
        }
    }

    @Override
    public int getItemCount() {
        return mArrWallpaper.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView mImgWallpaper;
        public LinearLayout mLnlWallpaper;

        public ViewHolder(View itemView) {
            super(itemView);
            mImgWallpaper = itemView.findViewById(R.id.img_cell_wallpaper);
            mLnlWallpaper = itemView.findViewById(R.id.lnl_cell_wallpaper);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the item is being
            // removed, and the listener must allow for that.
            if (mClickListener != null)
                mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
