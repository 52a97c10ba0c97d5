package app.ads2;

import ad.AdEvents;
import adevents.FailureListenerHelper;

import app.ui.cell.cell0;

/**
 * Forwards onSplashCheck to the cell; the other callbacks go to FailureListenerHelper.
 */
public final class InteractionListener implements AdEvents.FailureListener {

    public final cell0 cell;

    public InteractionListener(cell0 c) { this.cell = c; }

    /**
     * Only this callback reads cell; loaded is passed through untouched.
     */
    @Override public final void onSplashCheck(boolean loaded)        { cell.onSplashCheck(loaded); }
    @Override public void onAdShow()                                  { FailureListenerHelper.onAdShow(this); }
    @Override public void onAdClicked()                               { FailureListenerHelper.onAdClicked(this); }
    @Override public void onError(int code, String msg)               { FailureListenerHelper.onError(this, code, msg); }
    @Override public void onResponse(boolean loaded, String msg)      { FailureListenerHelper.onResponse(this, loaded, msg); }
    @Override public void onSkip()                                    { FailureListenerHelper.onSkip(this); }
}
