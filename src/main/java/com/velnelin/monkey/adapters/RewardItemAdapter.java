/*
 * Shows a list of offers in a RecyclerView, choosing each row's layout and holder from the item
 * itself. getItemViewType maps an item to a type and onCreateViewHolder builds the matching
 * holder. onBindViewHolder fills text and images for the three offer types and leaves the ad
 * holders for types 3 to 5 unbound. Clicks on app rows go through ActionClickListener kind 0 to
 * the listener field, which must be set before such a click. Offer holders are marked
 * non-recyclable when they are bound.
 */
package com.velnelin.monkey.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ads.androidsdk.sdk.holder.AdmobNativeHolder;
import com.ads.androidsdk.sdk.holder.FacebookNativeHolder;
import com.ads.androidsdk.sdk.holder.HolderClickListener;
import com.ads.androidsdk.sdk.holder.NativeAdHolder;
import com.facebook.ads.NativeAdLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velnelin.monkey.MyApplication;
import com.velnelin.monkey.R;
import com.velnelin.monkey.Responsemodel.OfferItem;
import com.velnelin.monkey.listener.ItemClickListener;
import com.velnelin.monkey.restApi.ApiUrls;

import java.util.List;

public final class RewardItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Holder built by the latest onCreateViewHolder call; it is reset to null at the start of each
     * call.
     */
    public RecyclerView.ViewHolder currentHolder;
    public LayoutInflater inflater;
    /**
     * Receives the clicked position from app rows; the constructor does not set it.
     */
    public ItemClickListener listener;
    public List<OfferItem> items;
    
    /**
     * Holder for type 2 rows, which show an app's name, coins, HTML description and image.
     */
    public final class AppViewHolder extends RecyclerView.ViewHolder {
        // Adapter that created this holder, used by its click listener
        public final RewardItemAdapter adapter = RewardItemAdapter.this;
        public TextView coins;
        public TextView description;
        /**
         * Runs as a field initializer, after super(view) has set itemView, so the lookup works.
         */
        public RoundedImageView image = ((RoundedImageView) this.itemView.findViewById(R.id.image));
        public TextView name;

        public AppViewHolder(View view) {
            super(view);
            this.name = (TextView) this.itemView.findViewById(R.id.tvName);
            this.coins = (TextView) this.itemView.findViewById(R.id.coins);
            this.description = (TextView) this.itemView.findViewById(R.id.tvdesc);
            // Kind 0 makes a click call adapter.listener.onItemClick with this holder's position.
            view.setOnClickListener(new ActionClickListener(this, 0));
        }
    }

    
    /**
     * Holder for types 0 and 1, which show only a title and a coin count.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        // Adapter that created this holder, used by its click listener
        public final RewardItemAdapter adapter = RewardItemAdapter.this;
        public TextView coins;
        public TextView name;

        public ItemViewHolder(View view) {
            super(view);
            this.name = (TextView) this.itemView.findViewById(R.id.tvName);
            this.coins = (TextView) this.itemView.findViewById(R.id.coins);
            view.setOnClickListener(new HolderClickListener(this, 1));
        }
    }

    public RewardItemAdapter(List<OfferItem> list, Context context) {
        this.inflater = LayoutInflater.from(context);
        this.items = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Recomputes the type from the item so that the cast below matches the holder
        // onCreateViewHolder built for that type.
        int itemViewType = getItemViewType(i);
        if (itemViewType == 0 || itemViewType == 1) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Marking the holder non-recyclable stops RecyclerView from reusing it for another
            // position.
            itemViewHolder.setIsRecyclable(false);
            OfferItem offerItem = this.items.get(i);
            itemViewHolder.name.setText(offerItem.getTitle());
            // Prefixes the coin count, so 50 becomes " +50".
            itemViewHolder.coins.setText(new StringBuilder(" +").append(offerItem.getCoins()).toString());
        } else if (itemViewType == 2) {
            AppViewHolder appViewHolder = (AppViewHolder) holder;
            appViewHolder.setIsRecyclable(false);
            OfferItem offerItem2 = appViewHolder.adapter.items.get(i);
            appViewHolder.name.setText(offerItem2.getAppName());
            appViewHolder.coins.setText(new StringBuilder(" +").append(offerItem2.getAppCoins()).toString());
            // The description is parsed as HTML, so any markup in it renders as formatted text.
            appViewHolder.description.setText(Html.fromHtml(offerItem2.getDescription()));
            // The item's image path is appended to ApiUrls.BASE_URL, loaded with Glide and
            // centre-cropped into the rounded image.
            com.bumptech.glide.Glide.with(appViewHolder.itemView.getContext()).load(ApiUrls.BASE_URL + appViewHolder.adapter.items.get(i).getImage()).centerCrop().into(appViewHolder.image);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate;
        // Cleared first so that an unmatched type returns null rather than the previous holder;
        // any type outside 0 to 5 returns null.
        this.currentHolder = null;
        if (i != 0 && i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i == 5) {
                            View inflate2 = this.inflater.inflate(R.layout.startapp_native_ad_layout, viewGroup, false);
                            Context context2 = this.context;
                            // Masking with 16777215 (0xFFFFFF) drops the alpha byte so "#%06X"
                            // yields six hex digits; for example, an accent of 0xFF3F51B5 becomes
                            // "#3F51B5".
                            this.currentHolder = new NativeAdHolder(inflate2, context2, String.format("#%06X", Integer.valueOf(context2.getResources().getColor(R.color.colorAccent) & 16777215)));
                        }
                    } else {
                        View inflate5 = this.inflater.inflate(R.layout.item_admob_native_ads, viewGroup, false);
                        // Reads the native ad id from the first item of
                        // MyApplication.configResponse, which must already be loaded with at least
                        // one item.
                        this.currentHolder = new AdmobNativeHolder(inflate5, this.context, MyApplication.configResponse.getItems().get(0).getNativeAdId(), String.format("#%06X", Integer.valueOf(this.context.getResources().getColor(R.color.colorAccent) & 16777215)), (FrameLayout) inflate5.findViewById(R.id.fl_adplaceholder));
                    }
                } else {
                    View inflate6 = this.inflater.inflate(R.layout.item_facebook_ads, viewGroup, false);
                    // Uses the same config lookup and colour string as type 4, but passes the
                    // Facebook layout's NativeAdLayout container.
                    this.currentHolder = new FacebookNativeHolder(inflate6, this.context, MyApplication.configResponse.getItems().get(0).getNativeAdId(), String.format("#%06X", Integer.valueOf(this.context.getResources().getColor(R.color.colorAccent) & 16777215)), (NativeAdLayout) inflate6.findViewById(R.id.native_ad_container));
                }
            } else {
                View inflate7 = this.inflater.inflate(R.layout.item_apps, viewGroup, false);
                this.currentHolder = new AppViewHolder(inflate7);
            }

        } else {
            // Types 0 and 1 share ItemViewHolder and differ only in layout: item_video for 0,
            // item_weblist for 1.
            if (i == 0) {
                inflate = this.inflater.inflate(R.layout.item_video, viewGroup, false);
            } else {
                inflate = this.inflater.inflate(R.layout.item_weblist, viewGroup, false);
            }
            this.currentHolder = new ItemViewHolder(inflate);
        }
        return this.currentHolder;
    }




    @Override
    public int getItemViewType(int i) {
        // A nonzero viewType on the item is returned unchanged; zero means the type is worked out
        // from the item's fields.
        int i2 = this.items.get(i).viewType;

        if (i2 == 0) {


            // A video takes priority over an app name; an item with neither becomes type 1, and
            // one with only an app name becomes type 2.
            if (this.items.get(i).getVideo() != null) {
                // type 0
            } else if (this.items.get(i).getAppName() != null) {
                return 2;
            } else if (this.items.get(i).getVideo() == null && this.items.get(i).getAppName() == null) {
                return 1;
            }
        } else {
            return this.items.get(i).viewType;
        }
        // Reached only when the item's viewType is zero and it has a video.
        return 0;
    }
}
