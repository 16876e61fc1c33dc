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
            // With nothing deducted, the total is shown but the static attemptsLeft keeps its
            // previous value.
            if (deducted == 0) {
                this.quiz.binding.scoreText.setText(String.valueOf(total));
            } else {
                // For example, a total of 10 with 3 deducted leaves 7 attempts.
                MathQuiz.attemptsLeft = total - deducted;
                this.quiz.binding.scoreText.setText(String.valueOf(MathQuiz.attemptsLeft));
            }
        }
    }

    @Override
    public void onFailure(final Call<BaseResponse> call, final Throwable t) {

    }
}
