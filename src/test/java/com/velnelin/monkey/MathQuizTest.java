/*
 * Checks the math quiz against the test server: a correct answer earns 2 coins and uses one of 10
 * attempts, a wrong one earns nothing, and a player with no attempts left is refused. answerOf
 * parses the question shown on screen, and answer types a value and submits it.
 */
package com.velnelin.monkey;

import static org.junit.Assert.assertEquals;

import com.velnelin.monkey.Responsemodel.BaseResponse;
import com.velnelin.monkey.restApi.ApiClient;
import com.velnelin.monkey.ui.activity.MathQuiz;
import com.velnelin.monkey.ui.activity.MathQuizWalletCallback;
import com.velnelin.monkey.util.RequestBuilder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Response;

public class MathQuizTest extends AppTest {
    /**
     * Expects three space-separated tokens and multiplies for any operator token other than +, so
     * "4 + 7" gives 11.
     */
    private static int answerOf(MathQuiz quiz) {
        String[] parts = quiz.binding.questionText.getText().toString().split(" ");
        int a = Integer.parseInt(parts[0]);
        int b = Integer.parseInt(parts[2]);
        return parts[1].equals("+") ? a + b : a * b;
    }

    private static void answer(MathQuiz quiz, int value) {
        quiz.binding.answerInput.setText(String.valueOf(value));
        quiz.binding.submitButton.performClick();
    }

    @Test
    public void rightAnswerIsCreditedAndAWrongOneEarnsNothing() {
        signIn();
        MathQuiz quiz = Robolectric.buildActivity(MathQuiz.class).setup().get();
        await(() -> "10".equals(quiz.binding.scoreText.getText().toString()));
        answer(quiz, answerOf(quiz));
        await(() -> prefs.getInt("wallet") == 1002);
        assertEquals("9", quiz.binding.scoreText.getText().toString());
        assertEquals(1002, server.walletOf(EMAIL));

        answer(quiz, answerOf(quiz) + 1);
        await(() -> true);
        assertEquals(quiz.getString(R.string.earn_wrong_answer), ShadowToast.getTextOfLatestToast());
        assertEquals(1002, server.walletOf(EMAIL));
    }

    @Test
    public void noAttemptsLeftShowsTheRefusal() throws Exception {
        signIn();
        // Ten direct credits through the API use every attempt at 2 coins each, which is why the
        // score reads 0 and the wallet ends at 1020.
        for (int i = 0; i < 10; i++) {
            ApiClient.getInstance(context).getService()
                    .credit(RequestBuilder.buildRequest("", "", "", "", "", 18, 0, prefs.getUserId())).execute();
        }
        MathQuiz quiz = Robolectric.buildActivity(MathQuiz.class).setup().get();
        await(() -> "0".equals(quiz.binding.scoreText.getText().toString()));
        answer(quiz, answerOf(quiz));
        await(() -> "No attempts left".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1020, server.walletOf(EMAIL));

        // The callback gets a synthetic HTTP error directly, with no call object, and must show
        // the response message as a toast.
        Response<BaseResponse> error = httpError();
        new MathQuizWalletCallback(quiz).onResponse(null, error);
        assertEquals(error.message(), ShadowToast.getTextOfLatestToast());
    }
}
