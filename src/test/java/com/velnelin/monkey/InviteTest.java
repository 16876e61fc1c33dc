package com.velnelin.monkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.velnelin.monkey.ui.activity.ClaimBonus;
import com.velnelin.monkey.ui.activity.MainActivity;
import com.velnelin.monkey.ui.fragments.InviteFragment;
import com.velnelin.monkey.ui.fragments.MainFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class InviteTest extends AppTest {
    private MainActivity main;

    private InviteFragment openInvite() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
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
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("RM1"));
        assertTrue(text.contains("details?id=" + context.getPackageName()));

        invite.binding.claimbonus.performClick();
        assertEquals(ClaimBonus.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        pressBack(main);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MainFragment);
    }

    @Test
    public void referralBonusIsClaimedOnce() {
        signIn();
        prefs.putString("SELECTED_LANGUAGE", "en");
        ClaimBonus claim = Robolectric.buildActivity(ClaimBonus.class).setup().get();
        claim.claimButton.performClick();
        await(() -> prefs.getInt("from_refer") == 1);
        assertEquals(1050, prefs.getInt("wallet"));
        assertEquals(1050, server.walletOf(EMAIL));
        assertEquals(View.GONE, openInvite().binding.claimbonus.getVisibility());

        ClaimBonus again = Robolectric.buildActivity(ClaimBonus.class).setup().get();
        again.claimButton.performClick();
        await(() -> "Bonus already claimed".equals(again.message.getText().toString()));
        assertEquals(1050, server.walletOf(EMAIL));
    }
}
