package com.velnelin.monkey.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.velnelin.monkey.R;
import com.velnelin.monkey.restApi.ApiClient;
import com.velnelin.monkey.util.PreferenceStore;
import com.velnelin.monkey.util.RequestBuilder;

import java.security.SecureRandom;

/**
 * The math quiz: a right answer is credited (type 18, MathQuizWalletCallback), a wrong one only
 * brings a new question. The attempts left come from type 10 (MathQuizCallback).
 */
public class MathQuiz extends AppCompatActivity {
    /** Attempts left today, as the callbacks keep it. */
    public static int attemptsLeft;

    public PreferenceStore prefs;
    /** Set while a credit is under way; submits are ignored meanwhile. */
    public boolean busy;
    public Context context;
    public QuizBinding binding;

    private final SecureRandom random = new SecureRandom();
    private int expected;

    /** The quiz screen's views. */
    public static final class QuizBinding {
        public final TextView scoreText;
        public final TextView questionText;
        public final EditText answerInput;
        public final TextView submitButton;

        public QuizBinding(TextView scoreText, TextView questionText, EditText answerInput, TextView submitButton) {
            this.scoreText = scoreText;
            this.questionText = questionText;
            this.answerInput = answerInput;
            this.submitButton = submitButton;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math_quiz);
        context = this;
        prefs = new PreferenceStore(this);
        binding = new QuizBinding(findViewById(R.id.quiz_score), findViewById(R.id.question),
                findViewById(R.id.answer), findViewById(R.id.btn_submit));
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        binding.submitButton.setOnClickListener(v -> submit());
        nextQuestion();

        ApiClient.getInstance(this).getService()
                .getStatus(RequestBuilder.buildRequest("", "", "", "", "", 10, 0, prefs.getUserId()))
                .enqueue(new MathQuizCallback(this));
    }

    /** Shows a new question, a + b or a × b with small numbers, and clears the answer. */
    public void nextQuestion() {
        int a;
        int b;
        String sign;
        if (random.nextBoolean()) {
            a = 1 + random.nextInt(20);
            b = 1 + random.nextInt(20);
            expected = a + b;
            sign = " + ";
        } else {
            a = 1 + random.nextInt(10);
            b = 1 + random.nextInt(10);
            expected = a * b;
            sign = " \u00d7 ";
        }
        binding.questionText.setText(a + sign + b + " = ?");
        binding.answerInput.setText("");
    }

    /** Checks the answer: a right one is sent for credit, a wrong one brings a new question. */
    private void submit() {
        if (busy) {
            return;
        }
        String text = binding.answerInput.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(this, getString(R.string.earn_enter_answer), Toast.LENGTH_SHORT).show();
            return;
        }
        int answer;
        try {
            answer = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            answer = -1;
        }
        if (answer != expected) {
            Toast.makeText(this, getString(R.string.earn_wrong_answer), Toast.LENGTH_SHORT).show();
            nextQuestion();
            return;
        }
        busy = true;
        ApiClient.getInstance(this).getService()
                .credit(RequestBuilder.buildRequest("", "", "", "", "", 18, 0, prefs.getUserId()))
                .enqueue(new MathQuizWalletCallback(this));
    }
}
