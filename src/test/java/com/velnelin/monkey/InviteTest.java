/*
 * Tests the invite page and the referral bonus. The page shows the signed-in user's code, copies
 * it to the clipboard, shares it through a chooser that also carries the app's store link, and
 * opens ClaimBonus. The bonus tests create a user through the sign-up form with a referral code,
 * sign in as that user, and press the claim button. A known code pays 50 once, a repeat claim is
 * refused, and an unknown code pays nothing.
 */
package com.velnelin.monkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.velnelin.monkey.ui.activity.ClaimBonus;
import com.velnelin.monkey.ui.activity.FrontSignup;
import com.velnelin.monkey.ui.activity.MainActivity;
import com.velnelin.monkey.ui.fragments.InviteFragment;
import com.velnelin.monkey.ui.fragments.MainFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class InviteTest extends AppTest {
    private MainActivity main;

    private InviteFragment openInvite() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting the navigation item swaps in InviteFragment, and await lets that commit before
        // the container is read.
        main.navigation.setSelectedItemId(R.id.nav_invite);
        await(() -> true);
        return (InviteFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void codeIsShownCopiedAndShared() {
        signIn();
        prefs.putString("SELECTED_LANGUAGE", "en");
        InviteFragment invite = openInvite();
        assertEquals("RM1", invite.binding.refercode.getText().toString());

        invite.binding.copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("RM1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        invite.binding.txtinvite.performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // The share goes through a chooser, so its text sits in the intent wrapped inside
        // EXTRA_INTENT.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("RM1"));
        assertTrue(text.contains("details?id=" + context.getPackageName()));

        invite.binding.claimbonus.performClick();
        assertEquals(ClaimBonus.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Back from the invite page returns to MainFragment instead of leaving the activity.
        pressBack(main);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MainFragment);
    }

    /** Signs up through the app's sign-up form with a referral code, then signs in as that user. */
    private void signUpWithCode(String email, String code) {
        FrontSignup signup = Robolectric.buildActivity(FrontSignup.class).setup().get();
        ((EditText) signup.findViewById(R.id.signup_name)).setText("Friend");
        ((EditText) signup.findViewById(R.id.signup_email)).setText(email);
        ((EditText) signup.findViewById(R.id.signup_password)).setText(PASSWORD);
        ((EditText) signup.findViewById(R.id.signup_referral)).setText(code);
        signup.findViewById(R.id.signup_button).performClick();
        // The success dialog shows the account exists on the server; signIn then takes the usual
        // Splash path with these credentials.
        await(() -> signup.alertDialog.isShowing());
        signIn(email, PASSWORD);
        // English is set so the ClaimBonus messages compared below match.
        prefs.putString("SELECTED_LANGUAGE", "en");
    }

    @Test
    public void referralBonusIsClaimedOnce() {
        signUpWithCode("friend@example.com", "RM1");
        ClaimBonus claim = Robolectric.buildActivity(ClaimBonus.class).setup().get();
        claim.claimButton.performClick();
        // from_refer turning 1 marks the bonus as taken, and the invite page then hides its claim
        // button.
        await(() -> prefs.getInt("from_refer") == 1);
        assertEquals(50, prefs.getInt("wallet"));
        assertEquals(50, server.walletOf("friend@example.com"));
        assertEquals(View.GONE, openInvite().binding.claimbonus.getVisibility());

        ClaimBonus again = Robolectric.buildActivity(ClaimBonus.class).setup().get();
        again.claimButton.performClick();
        // The server refuses the second claim and the wallet stays at 50.
        await(() -> "Bonus already claimed".equals(again.message.getText().toString()));
        assertEquals(50, server.walletOf("friend@example.com"));
    }

    @Test
    public void referralBonusIsRefusedForAnUnknownCode() {
        signUpWithCode("stranger@example.com", "RM999");
        ClaimBonus claim = Robolectric.buildActivity(ClaimBonus.class).setup().get();
        claim.claimButton.performClick();
        // With an unknown code the claim is refused, and neither the wallet nor from_refer
        // changes.
        await(() -> "No valid referral code was given at sign-up".equals(claim.message.getText().toString()));
        assertEquals(0, server.walletOf("stranger@example.com"));
        assertEquals(0, prefs.getInt("from_refer"));
    }
}
