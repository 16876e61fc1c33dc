/*
 * Shows a list of app-install offers and pays a reward once the offered app is found installed and
 * a rewarded ad has been watched. onCreateView binds the views, builds the ad manager and both
 * dialogs, and calls loadOffers, which fills the offers list given to the adapter, drops apps
 * already installed and inserts ad rows. A tap on a row records offerId and selectedPosition and
 * opens the info dialog. While awaitingInstall is TRUE, each onResume checks the package, sets
 * installVerified and shows the ad. When installVerified and rewardGranted both hold, a claim is
 * sent, and RewardClaimCallback updates the list and shows the collect dialog.
 */
package com.velnelin.monkey.ui.fragments;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.androidsdk.sdk.format.BannerLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velnelin.monkey.R;
import com.velnelin.monkey.Responsemodel.OfferItem;
import com.velnelin.monkey.listener.ItemClickListener;
import com.velnelin.monkey.restApi.ApiClient;
import com.velnelin.monkey.restApi.ApiUrls;
import com.velnelin.monkey.util.ActivityHelper;
import com.velnelin.monkey.util.AdConfig;
import com.velnelin.monkey.util.PreferenceStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

public class OffersFragment extends Fragment implements ItemClickListener, AdConfig {
    public com.velnelin.monkey.databinding.CalendarStyleHolder binding;
    public Boolean awaitingInstall;
    /**
     * Field initializers run in order, so this line also sets awaitingInstall, declared just
     * above, to FALSE. Both flags start FALSE and are never null.
     */
    public Boolean installVerified = awaitingInstall = Boolean.FALSE;
    /**
     * Counts every offer item seen across all loadOffers replies. It is not reset when the list is
     * reloaded, so the spacing of ad rows carries over between reloads.
     */
    public int adCounter;
    /**
     * Raw list of OfferItem rows: real offers plus ad placeholders that carry only a viewType. It
     * is the list handed to the adapter, and each change to it is followed by
     * notifyDataSetChanged.
     */
    public ArrayList offers;
    /**
     * Id of the tapped offer. onResume parses it as an int when sending the claim, so a
     * non-numeric id throws NumberFormatException there.
     */
    public String offerId;
    /**
     * Index into offers of the tapped row. onResume reads its package and RewardClaimCallback
     * removes that index, so the list must not be reordered between the tap and the claim.
     */
    public int selectedPosition;

    public androidx.appcompat.app.AlertDialog collectDialog;
    public androidx.appcompat.app.AlertDialog progressDialog;
    public androidx.appcompat.app.AlertDialog infoDialog;

    public com.velnelin.monkey.databinding.AppDialogBinding dialogBinding;

    public com.ads.androidsdk.sdk.format.RewardedAdManager adManager;
    public androidx.fragment.app.FragmentActivity hostActivity;
    public com.velnelin.monkey.util.PreferenceStore preferences;
    public com.velnelin.monkey.adapters.RewardItemAdapter adapter;

    /**
     * Hides the LinearLayout view of the binding in both cases. It then shows the RecyclerView
     * when there are items, or the RelativeLayout view otherwise.
     */
    public static void setListVisible(OffersFragment offersFragment, boolean hasItems) {
        if (hasItems) {
            ((LinearLayout) offersFragment.binding.selectedDayStyle).setVisibility(View.GONE);
            ((RecyclerView) offersFragment.binding.yearStyle).setVisibility(View.VISIBLE);
            return;
        }
        ((LinearLayout) offersFragment.binding.selectedDayStyle).setVisibility(View.GONE);
        ((RelativeLayout) offersFragment.binding.invalidDayStyle).setVisibility(View.VISIBLE);
    }

    @Override // com.velnelin.monkey.listener.ItemClickListener
    public final void onItemClick(int i) {
        // offerId and selectedPosition are kept for onResume and RewardClaimCallback, which act
        // after the user comes back from the offer.
        this.offerId = ((OfferItem) this.offers.get(i)).getId();
        this.selectedPosition = i;
        this.infoDialog.show();
        // The offer's image path is joined to ApiUrls.BASE_URL by plain string concatenation.
        com.bumptech.glide.Glide.with(getActivity()).load(ApiUrls.BASE_URL + ((OfferItem) this.offers.get(this.selectedPosition)).getImageUrl()).centerCrop().into(this.dialogBinding.images);
        this.dialogBinding.title.setText(((OfferItem) this.offers.get(this.selectedPosition)).getAppName());
        // The description is parsed as HTML, so markup in it renders as styled text.
        this.dialogBinding.desc.setText(Html.fromHtml(((OfferItem) this.offers.get(this.selectedPosition)).getDescription()));
        // Both listeners are set again on every tap, and each new one replaces the last.
        this.dialogBinding.startOffer.setOnClickListener(new com.velnelin.monkey.adapters.ClickAdapterHelper(this, 10));
        this.dialogBinding.close.setOnClickListener(new com.velnelin.monkey.ui.activity.SimpleClickListener(this, 7));
    }

    public final void showCollectDialog(String message, String status) {
        // The dialog is shown before the lookups because an AlertDialog builds its content view on
        // first show; findViewById would return null before that.
        this.collectDialog.show();
        TextView textView = (TextView) this.collectDialog.findViewById(R.id.txt);
        TextView textView2 = (TextView) this.collectDialog.findViewById(R.id.congrts);
        textView.setText(message);
        // Only the exact status "error" switches the heading to the oops text in red. Any other
        // status, such as the "" passed on success, leaves the heading as it is.
        if (status.equals("error")) {
            textView2.setText(getString(R.string.oops));
            textView2.setTextColor(getResources().getColor(R.color.red));
        }
        this.collectDialog.findViewById(R.id.closebtn).setOnClickListener(new DialogClickListener(this, 0));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with a null parent and attachToParent false, so the container argument is
        // unused; the fragment manager attaches the returned root.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_home, null, false);
        // i always holds the ID being looked up, so the exception at the end names the first
        // required view that is missing.
        int i = R.id.BANNER;
        BannerLayout bannerLayout = (BannerLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.BANNER);
        if (bannerLayout != null) {
            i = R.id.back;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.back);
            if (imageView != null) {
                i = R.id.layout_toolbar;
                RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.layout_toolbar);
                if (relativeLayout != null) {
                    i = R.id.no_result;
                    RelativeLayout relativeLayout2 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.no_result);
                    if (relativeLayout2 != null) {
                        i = R.id.recycler_viewApps;
                        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.recycler_viewApps);
                        if (recyclerView != null) {
                            i = R.id.shimmer_view_container;
                            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.shimmer_view_container);
                            if (linearLayout != null) {
                                i = R.id.toolbar;
                                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                if (textView != null) {
                                    this.binding = new com.velnelin.monkey.databinding.CalendarStyleHolder((RelativeLayout) inflate, bannerLayout, imageView, relativeLayout, relativeLayout2, recyclerView, linearLayout, textView, 1);
                                    textView.setText(getString(R.string.activity_offers));
                                    // The preferences supply the token for every request this
                                    // fragment sends.
                                    this.preferences = new PreferenceStore(getActivity());
                                    // hostActivity is captured here and reused later, including by
                                    // the reply handler in loadOffers.
                                    com.velnelin.monkey.util.RequestBuilder.init(this.hostActivity = getActivity());
                                    this.progressDialog = com.velnelin.monkey.util.RequestBuilder.createProgressDialog(this.hostActivity);
                                    ActivityHelper activityHelper = new ActivityHelper(this.hostActivity);
                                    this.adManager = new com.ads.androidsdk.sdk.format.RewardedAdManager(this.hostActivity);
                                    activityHelper.showBanner(this.binding.getRoot());
                                    // Hides the activity's navigation view while the offers screen
                                    // is shown.
                                    getActivity().findViewById(R.id.navigation).setVisibility(View.GONE);
                                    // This second manager replaces the one created a few lines
                                    // above, and it is the one that gets configured and loaded.
                                    com.ads.androidsdk.sdk.format.RewardedAdManager rewardedAdManager = new com.ads.androidsdk.sdk.format.RewardedAdManager(this.hostActivity);
                                    this.adManager = rewardedAdManager;
                                    rewardedAdManager.adColonyAppId = ADCOLONY_APP_ID;
                                    rewardedAdManager.adColonyZoneId = ADCOLONY_ZONE_ID;
                                    rewardedAdManager.admobAdUnitId = ADMOB_REWARDED_ID;
                                    rewardedAdManager.maxAdUnitId = MAX_REWARDED_ID;
                                    rewardedAdManager.unityPlacementId = UNITY_PLACEMENT_ID;
                                    rewardedAdManager.admobEnabled = ADMOB_ENABLED;
                                    rewardedAdManager.adColonyEnabled = ADCOLONY_ENABLED;
                                    rewardedAdManager.maxEnabled = MAX_ENABLED;
                                    rewardedAdManager.startAppEnabled = STARTAPP_ENABLED;
                                    rewardedAdManager.unityEnabled = UNITY_ENABLED;
                                    rewardedAdManager.rewardPending = true;
                                    // Loading here, before any offer is opened, lets an ad be
                                    // ready when onResume calls show().
                                    rewardedAdManager.load();
                                    // The root must be focusable in touch mode and hold focus, or
                                    // key events would not reach the key listener set next.
                                    this.binding.getRoot().setFocusableInTouchMode(true);
                                    this.binding.getRoot().requestFocus();
                                    this.binding.getRoot().setOnKeyListener(new BackToHomeKeyListener(this));
                                    ((ImageView) this.binding.dayStyle).setOnClickListener(new DialogClickListener(this, 1));
                                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.hostActivity);
                                    // showCollectDialog looks up the txt, congrts and closebtn
                                    // views in this layout, so it must keep those IDs.
                                    builder.setView(LayoutInflater.from(this.hostActivity).inflate(R.layout.layout_collect_bonus, null));
                                    this.collectDialog = builder.create();
                                    this.collectDialog.getWindow().setBackgroundDrawableResource(R.color.transprent);
                                    this.collectDialog.getWindow().setWindowAnimations(R.style.Dialoganimation);
                                    // A tap outside the dialog does not close it.
                                    this.collectDialog.setCanceledOnTouchOutside(false);
                                    View inflate2 = getLayoutInflater().inflate(R.layout.appdialog, null, false);
                                    // Uses the same ID-tracking scheme as above, this time for the
                                    // offer details dialog layout.
                                    int i2 = R.id.close;
                                    ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.close);
                                    if (imageView2 != null) {
                                        i2 = R.id.desc;
                                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.desc);
                                        if (textView2 != null) {
                                            i2 = R.id.images;
                                            RoundedImageView roundedImageView = (RoundedImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.images);
                                            if (roundedImageView != null) {
                                                i2 = R.id.info;
                                                // The info and up views are only checked for
                                                // presence; they are not kept in the binding.
                                                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.info)) != null) {
                                                    i2 = R.id.startoffer;
                                                    AppCompatButton appCompatButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.startoffer);
                                                    if (appCompatButton != null) {
                                                        i2 = R.id.tvTitle;
                                                        TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.tvTitle);
                                                        if (textView3 != null) {
                                                            i2 = R.id.up;
                                                            if (((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.up)) != null) {
                                                                this.dialogBinding = new com.velnelin.monkey.databinding.AppDialogBinding((RelativeLayout) inflate2, imageView2, textView2, roundedImageView, appCompatButton, textView3);
                                                                androidx.appcompat.app.AlertDialog.Builder builder2 = new androidx.appcompat.app.AlertDialog.Builder(this.hostActivity);
                                                                builder2.setView(this.dialogBinding.root);
                                                                this.infoDialog = builder2.create();
                                                                this.infoDialog.getWindow().setBackgroundDrawableResource(R.color.transprent);
                                                                this.infoDialog.getWindow().setWindowAnimations(R.style.Dialoganimation);
                                                                this.infoDialog.setCanceledOnTouchOutside(false);
                                                                // A new list is created on each onCreateView, so
                                                                // rows loaded for an earlier view are not reused.
                                                                this.offers = new ArrayList();
                                                                ((RecyclerView) this.binding.yearStyle).setLayoutManager(new LinearLayoutManager(getActivity()));
                                                                this.adapter = new com.velnelin.monkey.adapters.RewardItemAdapter(this.offers, getActivity());
                                                                // Row taps come back to onItemClick.
                                                                this.adapter.listener = this;
                                                                ((RecyclerView) this.binding.yearStyle).setAdapter(this.adapter);
                                                                // loadOffers fills the list asynchronously; until
                                                                // its reply arrives, the views stay as the layout
                                                                // sets them.
                                                                loadOffers();
                                                                return this.binding.getRoot();
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDetach() {
        super.onDetach();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        // awaitingInstall is set back to FALSE only after a successful claim. Until then, every
        // return to this fragment repeats the install check and shows the ad again.
        if (this.awaitingInstall.booleanValue()) {
            Context activity = getActivity();
            // The package is read at selectedPosition, so this relies on offers still holding the
            // tapped row at that index.
            String packageName = ((OfferItem) this.offers.get(this.selectedPosition)).getPackageName();
            // The offer counts as done once its app is installed
            boolean installed = false;
            try {
                activity.getPackageManager().getApplicationInfo(packageName, 0);
                installed = true;
            } catch (PackageManager.NameNotFoundException unused) {
            }
            if (installed) {
                if (this.infoDialog.isShowing()) {
                    this.infoDialog.dismiss();
                }
                this.installVerified = Boolean.TRUE;
                // The ad is shown in both branches, but only this branch makes a claim possible by
                // setting installVerified.
                this.adManager.show();
            } else {
                if (this.infoDialog.isShowing()) {
                    this.infoDialog.dismiss();
                }
                Toast.makeText(this.hostActivity, getString(R.string.msg_not_complete), Toast.LENGTH_SHORT).show();
                this.adManager.show();
            }
        }
        // The claim needs both an installed app and a granted ad reward. rewardGranted is cleared
        // first so a later resume cannot send the same claim twice, and a new ad is loaded for the
        // next offer.
        if (this.installVerified.booleanValue() && this.adManager.rewardGranted) {
            this.adManager.rewardGranted = false;
            this.adManager.load();
            this.progressDialog.show();
            // The request carries code 11, the parsed offerId and the stored token.
            // RewardClaimCallback dismisses the progress dialog shown above on either outcome.
            ApiClient.getInstance(getActivity()).getService().claimOffer(com.velnelin.monkey.util.RequestBuilder.buildRequest("", "", "", "", "", 11, Integer.parseInt(this.offerId), this.preferences.getToken())).enqueue(new RewardClaimCallback(this));
        }
        super.onResume();
    }

    public final void loadOffers() {
        // Offers are fetched with code 5. Rows are appended to the existing list, so a caller that
        // wants a fresh list clears offers first, as RewardClaimCallback does.
        ApiClient.getInstance(getActivity()).getService().getOffers(com.velnelin.monkey.util.RequestBuilder.buildRequest("", "", "", "", "", 5, 0, this.preferences.getToken())).enqueue(new retrofit2.Callback<List<OfferItem>>() {
            @Override // retrofit2.Callback
            public final void onFailure(Call<List<OfferItem>> call, Throwable th) {
                // A network failure shows the no-results view, the same as an empty reply.
                OffersFragment.setListVisible(OffersFragment.this, false);
            }

            @Override // retrofit2.Callback
            public final void onResponse(Call<List<OfferItem>> call, Response<List<OfferItem>> response) {
                // A non-successful status and an empty list both take the no-results path.
                if (!response.isSuccessful() || response.body().size() <= 0) {
                    OffersFragment.setListVisible(OffersFragment.this, false);
                    return;
                }
                OffersFragment.setListVisible(OffersFragment.this, true);
                OffersFragment offersFragment = OffersFragment.this;
                Objects.requireNonNull(offersFragment);
                // Example with nativeAdInterval 3 and a fresh counter: after reply items 1 to 3
                // the counter reaches 3, resets, and one ad row follows item 3; items 4 to 6 add
                // another. Installed apps are skipped but still counted, so an ad row can follow
                // fewer than three listed offers.
                for (int i = 0; i < response.body().size(); i++) {
                    // The activity kept at onCreateView, as the reply may come after the fragment left
                    Context activity = offersFragment.hostActivity;
                    String packageName = response.body().get(i).getPackageName();
                    // Only offers whose app is not installed yet are listed
                    boolean installed = false;
                    try {
                        activity.getPackageManager().getApplicationInfo(packageName, 0);
                        installed = true;
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                    if (!installed) {
                        offersFragment.offers.add(response.body().get(i));
                    }
                    // Every AD_INTERVAL offers an ad item for the configured network is inserted
                    offersFragment.adCounter++;
                    if (offersFragment.adCounter == nativeAdInterval) {
                        offersFragment.adCounter = 0;
                        String str = nativeAdNetwork;
                        Objects.requireNonNull(str);
                        // The hash picks a branch cheaply and equals confirms it, so a name that
                        // only shares a hash is not matched.
                        int hashCode = str.hashCode();
                        int network = -1;
                        if (hashCode == 3260) {
                            if (str.equals("fb")) {
                                network = 0;
                            }
                        } else if (hashCode == 92668925) {
                            if (str.equals("admob")) {
                                network = 1;
                            }
                        } else if (hashCode == 1316799103 && str.equals("startapp")) {
                            network = 2;
                        }
                        // The network index maps to the row's viewType: "fb" gives 3, "admob"
                        // gives 4 and "startapp" gives 5. Any other name leaves the index at -1
                        // and adds no row, but the counter has still been reset.
                        if (network != 0) {
                            if (network != 1) {
                                if (network == 2) {
                                    OfferItem adItem = new OfferItem();
                                    adItem.viewType = 5;
                                    offersFragment.offers.add(adItem);
                                }
                            } else {
                                OfferItem adItem = new OfferItem();
                                adItem.viewType = 4;
                                offersFragment.offers.add(adItem);
                            }
                        } else {
                            OfferItem adItem = new OfferItem();
                            adItem.viewType = 3;
                            offersFragment.offers.add(adItem);
                        }
                    }
                }
                // One notify after the loop redraws the whole list, covering both the added offers
                // and the ad rows.
                offersFragment.adapter.notifyDataSetChanged();
            }
        });
    }
}
