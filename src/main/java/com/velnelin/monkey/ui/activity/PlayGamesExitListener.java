package com.velnelin.monkey.ui.activity;

import android.content.DialogInterface;

public final class PlayGamesExitListener implements DialogInterface.OnClickListener {
    public final PlayGames games;

    public PlayGamesExitListener(final PlayGames games) {
        this.games = games;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        final com.ankushgrover.hourglass.b hourglass = this.games.hourglass;
        // f() runs only while a_4 is set. The game view is then stopped before the activity finishes.
        if (hourglass.a_4) {
            hourglass.f();
        }
        this.games.gameView.stopLoading();
        this.games.finish();
    }
}
