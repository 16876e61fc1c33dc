/*
 * Checks the article list and the timed web reader: the first read of an article credits 4 coins
 * and sets AppState.walletUpdated, and a second read of the same article reports Oops and credits
 * nothing. read() opens the reader with the list's intent, advances the looper 4 seconds and
 * returns the result dialog's title.
 */
package com.velnelin.monkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velnelin.monkey.Responsemodel.BaseResponse;
import com.velnelin.monkey.ui.activity.WeburlActivity;
import com.velnelin.monkey.ui.activity.WebviewActivity;
import com.velnelin.monkey.ui.activity.WebviewCallback;
import com.velnelin.monkey.util.AppState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import retrofit2.Response;

public class WebArticlesTest extends AppTest {
    private String read(Intent article) {
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, article).setup().get();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        await(() -> page.dialog.isShowing());
        return ((TextView) page.dialog.findViewById(R.id.congrts)).getText().toString();
    }

    @Test
    public void articleReadForItsTimeIsCreditedOnce() {
        signIn();
        // The flag is cleared first, so the later assertTrue shows that this read set it.
        AppState.walletUpdated = false;
        WeburlActivity list = Robolectric.buildActivity(WeburlActivity.class).setup().get();
        await(() -> list.adapter.getItemCount() == 2);
        View first = row(list.binding.list, 0);
        assertEquals("Article One", ((TextView) first.findViewById(R.id.tvName)).getText().toString());
        first.performClick();
        Intent article = shadowOf(list).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), article.getComponent().getClassName());

        assertEquals("Congratulations", read(article));
        assertEquals(1004, prefs.getInt("wallet"));
        assertEquals(1004, server.walletOf(EMAIL));
        assertTrue(AppState.walletUpdated);

        // A second read of the same article is refused, so the server wallet stays at 1004.
        assertEquals("Oops", read(article));
        assertEquals(1004, server.walletOf(EMAIL));

        // A fresh reader receives a synthetic HTTP error through its callback, and the error
        // message must appear in the dialog's txt view.
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, article).setup().get();
        Response<BaseResponse> error = httpError();
        new WebviewCallback(page).onResponse(null, error);
        assertEquals(error.message(), ((TextView) page.dialog.findViewById(R.id.txt)).getText().toString());

        list.binding.top.findViewById(R.id.back).performClick();
        assertTrue(list.isFinishing());
    }
}
