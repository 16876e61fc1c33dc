package com.velnelin.monkey.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.velnelin.monkey.R;
import com.velnelin.monkey.Responsemodel.BaseResponse;

import java.nio.charset.StandardCharsets;

import retrofit2.Response;

/**
 * Builds the request body the backend reads back by type, and holds the network check, the
 * progress dialogs and the message helpers the screens share.
 */
public final class RequestBuilder {

    /** Nothing to prepare: every helper takes its context per call. */
    public static void init(Context context) {
    }

    /**
     * The one request body: five free strings whose meaning depends on type, the type of the
     * call, an item id and the caller's token (access token or user id).
     */
    public static JsonObject buildRequest(String s1, String s2, String s3, String s4, String s5,
                                          int type, int id, String token) {
        JsonObject request = new JsonObject();
        request.addProperty("s1", s1);
        request.addProperty("s2", s2);
        request.addProperty("s3", s3);
        request.addProperty("s4", s4);
        request.addProperty("s5", s5);
        request.addProperty("type", type);
        request.addProperty("id", id);
        request.addProperty("token", token);
        return request;
    }

    /** Undoes the Base64 transport encoding the server puts on the access token. */
    public static String decode(String encoded) {
        return new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** A spinner dialog the caller shows while a request is under way. */
    public static AlertDialog loadingDialog(Context context) {
        return new AlertDialog.Builder(context).setView(new ProgressBar(context)).setCancelable(false).create();
    }

    public static AlertDialog createProgressDialog(Context context) {
        return loadingDialog(context);
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** The reply's message; an HTTP error reply has no body, so its status message stands in. */
    public static String messageOf(Response<BaseResponse> response) {
        return response.body() != null ? response.body().getMessage() : response.message();
    }

    public static void showToast(Context context, String message) {
        showMessage(context, message);
    }

    /**
     * Shows message in a status dialog (layout_earn_status): tag "error" titles it with a red
     * R.string.oops, anything else with a green R.string.congratulations. close handles its button.
     */
    public static void showStatus(Activity activity, AlertDialog dialog, String message, String tag,
                                  View.OnClickListener close) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        dialog.show();
        TextView title = dialog.findViewById(R.id.congrts);
        ((TextView) dialog.findViewById(R.id.txt)).setText(message);
        boolean error = "error".equals(tag);
        title.setText(error ? R.string.oops : R.string.congratulations);
        title.setTextColor(activity.getResources().getColor(error ? R.color.red : R.color.green));
        dialog.findViewById(R.id.closebtn).setOnClickListener(close);
    }
}
