/*
 * Drives the sign-up, log-in and password-reset screens under Robolectric against the local
 * BackendServer, clicking real views and reading the intents each screen starts. The helpers type
 * text into views by id and poll the activity's shadow for the next started intent, and logIn
 * combines them so a test can check where a login leads. The reset test takes the code from the
 * server and tries it one character short first, then in full. It ends by logging in with the new
 * password, which proves the change reached the server.
 */
package com.velnelin.monkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.velnelin.monkey.ui.activity.FrontLogin;
import com.velnelin.monkey.ui.activity.FrontSignup;
import com.velnelin.monkey.ui.activity.MainActivity;
import com.velnelin.monkey.ui.activity.OtpVerification;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AccountsTest extends AppTest {
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static Intent awaitNext(Activity activity) {
        // A one-element array lets the lambda keep the intent it polled, since a lambda cannot
        // assign a local variable; getNextStartedActivity also removes the intent, so the first
        // non-null read must be kept.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private Intent logIn(String email, String password) {
        FrontLogin login = Robolectric.buildActivity(FrontLogin.class).setup().get();
        type(login, R.id.ed_email, email);
        type(login, R.id.ed_password, password);
        login.findViewById(R.id.login_button).performClick();
        return awaitNext(login);
    }

    @Test
    public void signUpThenLogIn() {
        FrontSignup signup = Robolectric.buildActivity(FrontSignup.class).setup().get();
        type(signup, R.id.signup_name, "New User");
        type(signup, R.id.signup_email, "new@example.com");
        type(signup, R.id.signup_password, "pass1234");
        signup.findViewById(R.id.signup_button).performClick();
        await(() -> signup.alertDialog.isShowing());
        signup.alertDialog.findViewById(R.id.signup_success_login).performClick();
        // Read straight after the click, with no await, so the dialog's button starts FrontLogin
        // at once.
        assertEquals(FrontLogin.class.getName(), shadowOf(signup).getNextStartedActivity().getComponent().getClassName());

        assertEquals(MainActivity.class.getName(), logIn("new@example.com", "pass1234").getComponent().getClassName());
        assertTrue(prefs.getToken().startsWith("Bearer "));
        assertEquals("RM2", prefs.getString("referid"));
    }

    @Test
    public void wrongPasswordIsRefused() {
        FrontLogin login = Robolectric.buildActivity(FrontLogin.class).setup().get();
        type(login, R.id.ed_email, EMAIL);
        type(login, R.id.ed_password, "wrong");
        login.findViewById(R.id.login_button).performClick();
        // The refusal comes with the server's reply, so the toast text is polled; after it no next
        // screen may have been started.
        await(() -> "Invalid email or password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void resetPasswordWithTheEmailCode() {
        FrontLogin login = Robolectric.buildActivity(FrontLogin.class).setup().get();
        login.dialog.show();
        ((EditText) login.dialog.findViewById(R.id.forgot_email)).setText(EMAIL);
        login.dialog.findViewById(R.id.forgot_send).performClick();
        Intent toOtp = awaitNext(login);
        assertEquals(EMAIL, toOtp.getStringExtra("email"));

        OtpVerification otp = Robolectric.buildActivity(OtpVerification.class, toOtp).setup().get();
        // Dropping the first character leaves the code one short, and the rejection is checked
        // straight away without await, so the password dialog must stay closed.
        otp.otpInput.setText(server.codeFor(EMAIL).substring(1));
        // On this screen, clicking tabLayout is what submits the typed code.
        otp.binding.tabLayout.performClick();
        assertEquals(otp.getString(R.string.invalid_otp), ShadowToast.getTextOfLatestToast());
        assertTrue(!otp.dialog.isShowing());

        otp.otpInput.setText(server.codeFor(EMAIL));
        otp.binding.tabLayout.performClick();
        // The full code goes to the server, so the dialog for the new password is awaited.
        await(() -> otp.dialog.isShowing());
        otp.views.password.setText("newpass99");
        otp.views.verifyButton.performClick();
        assertEquals(FrontLogin.class.getName(), awaitNext(otp).getComponent().getClassName());

        assertEquals(MainActivity.class.getName(), logIn(EMAIL, "newpass99").getComponent().getClassName());
    }
}
