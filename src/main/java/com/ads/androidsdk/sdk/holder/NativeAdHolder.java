/*
 * Binds a native ad row in a RecyclerView. It finds the row's icon, texts, button and card,
 * colours the button, and starts loading a StartApp native ad. The load result goes to
 * NativeAdLoadListener along with this holder.
 */
package com.ads.androidsdk.sdk.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.unity3d.ads.R;

public final class NativeAdHolder extends RecyclerView.ViewHolder
{
  public Context context;

  public View view;

  public ImageView icon;

  public TextView title;

  public TextView description;

  public Button button;

  public CardView cardView;

  public NativeAdHolder(View itemView, Context context, String colorHex)
  {
    super(itemView);

    this.context  =  context;
    view  =  itemView;
    // Icon and title ids come from the Unity Ads R class, the rest from the app's R. The layout
    // must define all five, or a lookup returns null and the button calls below throw.
    icon  =  itemView.findViewById(R.id.icon);
    title  =  itemView.findViewById(R.id.title);
    description  =  itemView.findViewById(com.velnelin.monkey.R.id.description);
    button  =  itemView.findViewById(com.velnelin.monkey.R.id.button);
    cardView  =  itemView.findViewById(com.velnelin.monkey.R.id.cv);

    // Code 0 turns a tap on the button into a click on the whole row.
    button.setOnClickListener(
      new HolderClickListener(this, 0));

    // colorHex must be a color that Color.parseColor accepts, such as "#FF0000", or construction
    // throws IllegalArgumentException.
    button.setBackgroundColor(Color.parseColor(colorHex));

    StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this.context);

    // Each new holder starts its own request for one ad with automatic bitmap download. The result
    // arrives later through the listener, not before the constructor returns.
    startAppNativeAd.loadAd(
      new NativeAdPreferences()
        .setAdsNumber(1)
        .setAutoBitmapDownload(true)
        .setPrimaryImageSize(2),
      new NativeAdLoadListener(this, startAppNativeAd));
  }
}
