// Stand-in for the LuckyWheel library (rubikstudio.library.LuckyWheelView): a prize wheel view.
package rubikstudio.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/** A wheel that turns to a target index and then reports it to its listener. */
public class LuckyWheelView extends View {
    private static final int SEGMENTS = 8;
    private static final long TURN_MILLIS = 300;

    /** Told which index the wheel stopped on. */
    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    /** Turns the wheel: e.a(target). */
    public final Turner e = new Turner();

    private LuckyRoundItemSelectedListener listener;
    private boolean turning;

    public LuckyWheelView(Context context) {
        super(context);
    }

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets who is told when a turn ends. */
    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Turns the wheel. */
    public final class Turner {
        /** Turns to target; the listener gets target once the turn ends. Ignored while turning. */
        public void a(int target) {
            if (turning) {
                return;
            }
            turning = true;
            setRotation(-(target % SEGMENTS) * 360f / SEGMENTS);
            Handler handler = getHandler() != null ? getHandler() : new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                turning = false;
                if (listener != null) {
                    listener.LuckyRoundItemSelected(target);
                }
            }, TURN_MILLIS);
        }
    }
}
