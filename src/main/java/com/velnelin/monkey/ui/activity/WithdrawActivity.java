/*
 * Lists the withdraw methods fetched from the server and shows a redeem form for the tapped
 * method. onCreate must assign walletText before showWallet, set the adapter before loadMethods
 * (so the reply can notify it) and build the form before any row can be tapped. The items list is
 * shared: loadMethods fills it, MethodAdapter reads it directly for rows and counts, and openForm
 * indexes it by the tapped adapter position. The wallet figure comes from the preferences.
 * WithdrawCallback stores a new wallet there and calls showWallet to refresh the footer.
 */
package com.velnelin.monkey.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnelin.monkey.R;
import com.velnelin.monkey.Responsemodel.WithdrawMethod;
import com.velnelin.monkey.adapters.ActionClickListener;
import com.velnelin.monkey.databinding.DialogBinding;
import com.velnelin.monkey.databinding.ListScreenBinding;
import com.velnelin.monkey.databinding.ViewLookup;
import com.velnelin.monkey.restApi.ApiClient;
import com.velnelin.monkey.util.PreferenceStore;
import com.velnelin.monkey.util.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Redeem screen: lists the server's withdraw methods (type 23) with the stored wallet below them.
 * Tapping a method opens the redeem form, whose OK button sends the withdraw request (type 2)
 * through WithdrawSubmitListener; WithdrawCallback handles the reply.
 */
public class WithdrawActivity extends AppCompatActivity {
    public ListScreenBinding binding;
    /** The redeem form; form.input holds the coins to redeem. */
    public DialogBinding form;
    /** Shows the form's root. */
    public AlertDialog dialog;
    /**
     * Supplies the access token for the method list and the stored wallet. WithdrawCallback writes
     * the new wallet back here.
     */
    public PreferenceStore session;
    /**
     * Changed only by loadMethods on success. The adapter reads it without a copy, so any change
     * needs a notify call.
     */
    public List<WithdrawMethod> items = new ArrayList<>();
    public MethodAdapter adapter;
    /** The footer's wallet figure. */
    public TextView walletText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_withdraw, null, false);
        // Each of these casts requires the layout's view at that id to have exactly that type, or
        // a ClassCastException follows.
        RelativeLayout top = (RelativeLayout) ViewLookup.require(view, R.id.top);
        RecyclerView list = (RecyclerView) ViewLookup.require(view, R.id.list);
        LinearLayout footer = (LinearLayout) ViewLookup.require(view, R.id.footer);
        binding = new ListScreenBinding((RelativeLayout) view, top, list, footer);
        // Looked up inside the footer rather than the whole screen.
        walletText = (TextView) ViewLookup.require(footer, R.id.wallet);
        setContentView(binding.root);

        session = new PreferenceStore(this);
        ViewLookup.require(top, R.id.back).setOnClickListener(new WithdrawClickListener(this, 0));
        // Can run only after walletText is assigned just above.
        showWallet();

        adapter = new MethodAdapter(this);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
        // Built once before the list loads. Every later openForm reuses the same form and dialog.
        buildForm();
        loadMethods();
    }

    /** Builds the redeem form once; openForm fills it for the tapped method. */
    private void buildForm() {
        View root = getLayoutInflater().inflate(R.layout.dialog_withdraw, null, false);
        form = new DialogBinding((RelativeLayout) root,
                (LinearLayout) ViewLookup.require(root, R.id.title_block),
                (LinearLayout) ViewLookup.require(root, R.id.title_wrap),
                (ImageView) ViewLookup.require(root, R.id.icon),
                (AppCompatButton) ViewLookup.require(root, R.id.dialog_button_one),
                (AppCompatButton) ViewLookup.require(root, R.id.dialog_button_two),
                (TextView) ViewLookup.require(root, R.id.title),
                (EditText) ViewLookup.require(root, R.id.dialog_edittext),
                (AppCompatButton) ViewLookup.require(root, R.id.dialog_ok_button));
        dialog = new AlertDialog.Builder(this).setView(root).create();
    }

    private void loadMethods() {
        // The list request uses type 23 with item id 0 and the access token.
        ApiClient.getInstance(this).getService()
                .getWithdrawMethods(RequestBuilder.buildRequest("", "", "", "", "", 23, 0, session.getAccessToken()))
                .enqueue(new Callback<List<WithdrawMethod>>() {
                    @Override
                    public void onResponse(Call<List<WithdrawMethod>> call, Response<List<WithdrawMethod>> response) {
                        // An unsuccessful reply or a null body leaves the current list as it is
                        // and shows nothing. Only onFailure shows the no_internet message.
                        if (response.isSuccessful() && response.body() != null) {
                            // The list is cleared before adding, so a repeated load replaces the
                            // methods instead of duplicating them.
                            items.clear();
                            items.addAll(response.body());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<WithdrawMethod>> call, Throwable t) {
                        showMessage(getString(R.string.no_internet));
                    }
                });
    }

    /** Opens the redeem form for the method at position. */
    public void openForm(int position) {
        // The position must be a valid index into items. MethodAdapter passes only a current
        // adapter position.
        form.title.setText(items.get(position).getBankName());
        // The amount is cleared on each opening, so a previous entry does not carry over to
        // another method.
        form.input.setText("");
        // A fresh listener carries this position and replaces the one set by the previous opening.
        form.dialogOkButton.setOnClickListener(new WithdrawSubmitListener(this, position));
        form.dialogButtonOne.setOnClickListener(new WithdrawClickListener(this, 1));
        form.dialogButtonTwo.setOnClickListener(new ActionClickListener(this, 5));
        dialog.show();
    }

    /** Shows the stored wallet in the footer. */
    public void showWallet() {
        // getInt gives 0 when the stored value is missing or not an integer. For example, "150"
        // shows 150 and "" shows 0.
        walletText.setText(String.valueOf(session.getInt("wallet")));
    }

    public void showMessage(String message) {
        RequestBuilder.showMessage(this, message);
    }

    /** Rows of item_withdraw.xml: a method's name and account; a tap opens the form. */
    public static final class MethodAdapter extends RecyclerView.Adapter<MethodAdapter.Holder> {
        public final WithdrawActivity activity;

        public MethodAdapter(WithdrawActivity activity) {
            this.activity = activity;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_withdraw, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            WithdrawMethod method = activity.items.get(position);
            holder.bankName.setText(method.getBankName());
            holder.account.setText(method.getAccountNumber());
            holder.itemView.setOnClickListener(v -> {
                // Read at click time, so the position follows the current binding.
                int current = holder.getAdapterPosition();
                // NO_POSITION occurs when the row has been removed or the layout is pending. The
                // tap is then ignored.
                if (current != RecyclerView.NO_POSITION) {
                    activity.openForm(current);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count always follows the activity's list, so the adapter holds no list of its
            // own.
            return activity.items.size();
        }

        public static final class Holder extends RecyclerView.ViewHolder {
            public final TextView bankName;
            public final TextView account;

            public Holder(View itemView) {
                super(itemView);
                // Both views are looked up once per holder and reused on every rebind.
                bankName = (TextView) ViewLookup.require(itemView, R.id.bank_name);
                account = (TextView) ViewLookup.require(itemView, R.id.account_number);
            }
        }
    }
}
