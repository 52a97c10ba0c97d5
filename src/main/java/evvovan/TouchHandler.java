/*
 * Recognises a swipe on a view and reports it to a TouchCallback. onTouch records screen points
 * from down through up, and addPoint drops points outside the view or running back against the set
 * direction. On up, four checks must pass before onSwipe is called: the gesture covers 200 pixels
 * in a straight line from the down point, d.e accepts the direction, and the farthest in-direction
 * point from the first kept point reaches the threshold.
 */
package evvovan;

import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.vivo.ad.model.b;
import com.vivo.ad.model.d;

import java.util.ArrayList;
import java.util.List;

import ad.AdManager2;

public class TouchHandler implements View.OnTouchListener {
    private AdManager2 target;

    private View view;

    private List<Pair<Float, Float>> points = new ArrayList<>();

    private double threshold = 200;
    private int direction;

    private float downX = 0;
    private float downY = 0;
    private boolean reverse;

    private TouchCallback listener;
    private String url;

    public TouchHandler(AdManager2 target, View view, b m) {
        this.target = target;
        this.view = view;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getRawX();
            downY = event.getRawY();

            // Each down starts a new gesture, discarding the points of the previous one.
            clearPoints();
            addPoint(new Pair<Float, Float>(downX, downY));
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float x = event.getRawX();
            float y = event.getRawY();

            addPoint(new Pair<Float, Float>(x, y));
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getRawX();
            float y = event.getRawY();

            addPoint(new Pair<Float, Float>(x, y));

            double distance = Math.sqrt(Math.pow(x - downX, 2) + Math.pow(y - downY, 2));
            // This first check uses a fixed 200 measured from the down position, independent of
            // the threshold field.
            if (distance < 200)
                return true;

            if (!d.e(direction))
                return true;

            distance = getMaxDistance();
            if (!isOverThreshold(distance))
                return true;

            // Directions 1 and 2 are reported as 1, any other as -1; the reverse flag is passed in
            // the isDynamic slot.
            int dir = direction == 1 || direction == 2 ? 1 : -1;
            if (listener != null)
                listener.onSwipe(target, reverse, url, dir, distance, (int) event.getRawX(), (int) event.getRawY(),
                                 (int) event.getX(), (int) event.getY());
        }

        // Every event is consumed, so the view's own touch handling never runs.
        return true;
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setListener(TouchCallback listener) {
        this.listener = listener;
    }

    public void addPoint(Pair<Float, Float> p) {
        if (view == null)
            return;

        if (p == null || p.first == null || p.second == null)
            return;

        // drop points that went back past the first point for the current direction
        if (!points.isEmpty()) {
            Pair<Float, Float> p00 = points.get(0);
            if (p00 != null && p00.first != null && p00.second != null) {
                // For direction 1 a point lower on screen than the first (larger y) is dropped;
                // for direction 2 a point left of the first is dropped.
                if (getDirection() == 1) {
                    if (p.second > p00.second)
                        return;
                }
                else if (getDirection() == 2) {
                    if (p.first < p00.first)
                        return;
                }
            }
        }

        // only keep points inside the view's bounds on screen
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        float px = p.first, py = p.second;
        // The screen bounds include both edges, so a point exactly on the bottom or right edge is
        // kept.
        if (py < location[1] || py > location[1] + view.getHeight())
            return;

        if (px < location[0] || px > location[0] + view.getWidth())
            return;

        points.add(p);
    }

    public void setUrl(String s) {
        url = s;
    }

    public void clearPoints() {
        points.clear();
    }

    public double getMaxDistance() {
        if (points.isEmpty())
            return 0d;

        double max = 0d;
        // Example for direction 1: first point (50, 800), later (50, 600) and (60, 900). The
        // second is skipped as not above the first, and the first gives 200, which meets the
        // default threshold.
        float x0 = points.get(0).first, y0 = points.get(0).second;
        for (int i = 1; i < points.size(); i++) {
            Pair<Float, Float> p = points.get(i);
            float x = p.first, y = p.second;
            if (direction == 1) {
                if (y >= y0)
                    continue;
            }
            else if (direction == 2) {
                if (x <= x0)
                    continue;
            }

            double d = Math.sqrt(Math.pow(x - x0, 2) + Math.pow(y - y0, 2));
            if (d > max)
                max = d;
        }

        return max;
    }

    public void setThreshold(double distance) {
        threshold = distance;
    }

    public boolean isOverThreshold(double distance) {
        // The comparison is inclusive, so a distance equal to the threshold passes.
        return distance >= threshold;
    }
}
