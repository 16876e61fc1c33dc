/*
 * Declares the backend endpoints as Retrofit calls; each returns a Call that the caller runs with
 * enqueue. Paths are relative and resolve against the client's base URL. Most POST endpoints send
 * a Gson JsonObject as the JSON body and get a BaseResponse back. history, offer-list and
 * withdraw-methods return a bare JSON array, which is mapped to a List.
 */
package com.velnelin.monkey.restApi;

import com.google.gson.JsonObject;
import com.velnelin.monkey.Responsemodel.BaseResponse;
import com.velnelin.monkey.Responsemodel.ConfigResponse;
import com.velnelin.monkey.Responsemodel.HistoryItem;
import com.velnelin.monkey.Responsemodel.OfferItem;
import com.velnelin.monkey.Responsemodel.OfferResponse;
import com.velnelin.monkey.Responsemodel.SliderResponse;
import com.velnelin.monkey.Responsemodel.GamesResponse;
import com.velnelin.monkey.Responsemodel.WithdrawMethod;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The backend's calls. Most carry the body RequestBuilder.buildRequest makes. */
public interface ApiService {
    /**
     * None of the paths starts with a slash; with one, Retrofit would resolve the path from the
     * host root and drop any path segment in the base URL.
     */
    @GET("config")
    Call<ConfigResponse> getConfig();

    @POST("login")
    Call<BaseResponse> login(@Body JsonObject request);

    @POST("signup")
    Call<BaseResponse> signup(@Body JsonObject request);

    @POST("send-otp")
    Call<BaseResponse> sendOtp(@Body JsonObject request);

    /**
     * Unlike the other POSTs, this sends the code and e-mail as URL query parameters with no body,
     * so both values appear in the request URL.
     */
    @POST("verify-otp")
    Call<BaseResponse> verifyOtp(@Query("otp") String otp, @Query("email") String email);

    @POST("update-password")
    Call<BaseResponse> updatePassword(@Body JsonObject request);

    @POST("request")
    Call<BaseResponse> request(@Body JsonObject request);

    @POST("delete-account")
    Call<BaseResponse> deleteAccount(@Body JsonObject request);

    @POST("balance")
    Call<BaseResponse> getBalance(@Body JsonObject request);

    @GET("offers")
    Call<OfferResponse> getOffers();

    /**
     * This overloads getOffers by its parameter: the no-argument form GETs offers, this form POSTs
     * to offer-list, and the two return different types.
     */
    @POST("offer-list")
    Call<List<OfferItem>> getOffers(@Body JsonObject request);

    @POST("claim-offer")
    Call<BaseResponse> claimOffer(@Body JsonObject request);

    @GET("sliders")
    Call<SliderResponse> getSliders();

    @POST("daily-bonus")
    Call<BaseResponse> collectBonus(@Body JsonObject request);

    @GET("games")
    Call<GamesResponse> getGames();

    @POST("credit")
    Call<BaseResponse> credit(@Body JsonObject request);

    @POST("status")
    Call<BaseResponse> getStatus(@Body JsonObject request);

    @POST("history")
    Call<List<HistoryItem>> fetchHistory(@Body JsonObject request);

    @POST("withdraw-methods")
    Call<List<WithdrawMethod>> getWithdrawMethods(@Body JsonObject request);

    @POST("withdraw")
    Call<BaseResponse> withdraw(@Body JsonObject request);
}
