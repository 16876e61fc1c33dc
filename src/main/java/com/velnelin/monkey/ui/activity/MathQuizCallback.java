/*
 * Handles the reply that reports how many quiz attempts remain: on a successful 201 reply it
 * stores total minus deducted in the shared static MathQuiz.attemptsLeft and shows it in the score
 * text; MathQuizWalletCallback later counts that field down, and failures change nothing.
 */
package com.velnelin.monkey.ui.activity;

import com.velnelin.monkey.Responsemodel.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MathQuizCallback implements Callback<BaseResponse> {
    public final MathQuiz quiz;

    public MathQuizCallback(final MathQuiz quiz) {
        this.quiz = quiz;
    }

    @Override
    public void onResponse(final Call<BaseResponse> call, final Response<BaseResponse> response) {
        if (response.isSuccessful() && response.body().getStatus() == 201) {
            final int total = response.body().getTotal();
            final int deducted = response.body().getDeducted();
            // With nothing deducted, every attempt of the day is left.
            if (deducted == 0) {
                MathQuiz.attemptsLeft = total;
                this.quiz.binding.scoreText.setText(String.valueOf(total));
            } else {
                // For example a total of 10 with 3 deducted leaves 7 attempts.
                MathQuiz.attemptsLeft = total - deducted;
                this.quiz.binding.scoreText.setText(String.valueOf(MathQuiz.attemptsLeft));
            }
        }
    }

    @Override
    public void onFailure(final Call<BaseResponse> call, final Throwable t) {

    }
}
