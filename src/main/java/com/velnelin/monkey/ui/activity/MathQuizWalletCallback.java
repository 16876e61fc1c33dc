/*
 * Handles the reply after a quiz answer is credited: on a 201 reply it saves the new wallet value,
 * clears the quiz's busy flag, toasts the server message and uses up one of the shared remaining
 * attempts; any other reply only toasts the extracted message, and network failures are ignored.
 */
package com.velnelin.monkey.ui.activity;

import android.widget.Toast;

import com.velnelin.monkey.Responsemodel.BaseResponse;
import com.velnelin.monkey.util.RequestBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MathQuizWalletCallback implements Callback<BaseResponse> {
    public final MathQuiz quiz;

    public MathQuizWalletCallback(final MathQuiz quiz) {
        this.quiz = quiz;
    }

    @Override
    public void onResponse(final Call<BaseResponse> call, final Response<BaseResponse> response) {
        if (response.isSuccessful() && response.body().getStatus() == 201) {
            this.quiz.prefs.putString("wallet", response.body().getWallet());
            this.quiz.busy = false;
            Toast.makeText(this.quiz.context, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

            // The count stops at zero and the next question loads only while attempts remain: 1
            // becomes 0 and a question loads, while 0 is only redisplayed.
            if (MathQuiz.attemptsLeft > 0) {
                MathQuiz.attemptsLeft--;
                this.quiz.binding.scoreText.setText("" + MathQuiz.attemptsLeft);
                this.quiz.nextQuestion();
            } else {
                this.quiz.binding.scoreText.setText("" + MathQuiz.attemptsLeft);
            }
        } else {
            Toast.makeText(this.quiz.context, "" + RequestBuilder.messageOf(response), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(final Call<BaseResponse> call, final Throwable t) {

    }
}
