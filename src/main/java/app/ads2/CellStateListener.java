/*
 * Bridges ad failure-listener events so that the splash check outcome reaches
 * cell0$3.onCheckResult. Each remaining event handler is a one-line delegation that passes this
 * instance and its arguments to the matching static FailureListenerHelper method.
 */
package app.ads2;

import ad.AdEvents;
import adevents.FailureListenerHelper;

import app.ui.cell.cell0$3;

/**
 * Forwards onSplashCheck to the cell0$3 holder; the other callbacks go to FailureListenerHelper.
 */
public final class CellStateListener implements AdEvents.FailureListener {

    public final cell0$3 cellRef;

    public CellStateListener(cell0$3 c) { this.cellRef = c; }

    /**
     * The loaded flag is passed on unchanged. This is the only callback that uses cellRef.
     */
    @Override public final void onSplashCheck(boolean loaded)        { cellRef.onCheckResult(loaded); }
    @Override public void onAdShow()                                  { FailureListenerHelper.onAdShow(this); }
    @Override public void onAdClicked()                               { FailureListenerHelper.onAdClicked(this); }
    @Override public void onError(int code, String msg)               { FailureListenerHelper.onError(this, code, msg); }
    @Override public void onResponse(boolean loaded, String msg)      { FailureListenerHelper.onResponse(this, loaded, msg); }
    @Override public void onSkip()                                    { FailureListenerHelper.onSkip(this); }
}
