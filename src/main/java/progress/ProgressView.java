/*
 * Draws a progress bar as a filled rectangle on top of what AdCallbackHelper draws. Its width
 * starts from a base value set by the param handlers and grows by current over total across the
 * remaining inner width. setProgress feeds those two counts, and reset clears them.
 * ProgressViewFactory lets it be created as an AdManager2.
 */
package progress;

import android.graphics.Canvas;
import android.graphics.Color;

import core.AdCallbackHelper;
import core.AdManager2;
import core.ToastUtil;

import util.AdApi;

import report.ReportManager;

public class ProgressView extends AdCallbackHelper {

    public static final int DEFAULT_MODE = 1;

    private static final String TAG = "Progress_TMTEST";

    private int barHeight = 1;
    private int progress = 0;
    private int color = Color.BLUE;
    private int current = 0;
    private int total = 0;

    public static class ProgressViewFactory implements AdManager2.Factory {
        @Override
        public AdManager2 create(ReportManager p0, ToastUtil p1) {
            return new ProgressView(p0, p1);
        }
    }

    public ProgressView(ReportManager reportManager, ToastUtil toastUtil) {
        super(reportManager, toastUtil);
    }

    @Override
    public void reset() {
        super.reset();

        progress = 0;
        current = 0;
        total = 0;
    }

    public void setProgress(int cur, int tl) {
        // A call with the same current as before is ignored, including any new total.
        if (current != cur) {
            current = cur;
            total = tl;

            invalidateBar();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int progressBarWidth = progress;
        // total must be non-zero whenever current is positive, since it is the divisor. Example:
        // totalWidth 1000, base 100, padding 10 on each side at density 2, current 1 of 4 gives
        // (1000 - 100 - 20 - 20) / 4 = 215, so the width is 315.
        if (current > 0) {
            progressBarWidth += (totalWidth - progress - paddingLeft * density - paddingRight * density) * current / total;
        }

        if (progressBarWidth > 0) {
            canvas.drawRect(paddingLeft * density, top * density, paddingLeft * density + progressBarWidth,
                    bottom - paddingBottom * density, paint);
        }
    }

    @Override
    public boolean onFloatParam(int id, float value) {
        if (!super.onFloatParam(id, value)) {
            switch (id) {
                case -266541503:
                    progress = AdApi.convert(value);
                    break;
                default:
                    return false;
            }

            return true;
        }

        return true;
    }

    @Override
    public void setDensity(float density) {
        super.setDensity(density);
    }

    @Override
    public boolean onIntParam(int id, int value) {
        // A param the parent already handled returns true without reaching these cases; unknown
        // ids return false so the caller knows nothing used them.
        if (!super.onIntParam(id, value)) {
            switch (id) {
                case -266541503:
                    progress = AdApi.convert(value);
                    break;
                case 3575610:
                    barHeight = value;
                    break;
                case 94842723:
                    color = value;
                    paint.setColor(value);
                    break;
                default:
                    return false;
            }

            return true;
        }

        return true;
    }
}
