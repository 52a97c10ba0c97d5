// Stands in for the maker's common library (vch.qqf.common), which can't be had.
package vch.qqf.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * A fragment built from getContentLayoutId(): onCreateView(Bundle) runs once the layout is
 * inflated, and onLoadData() the first time the fragment comes into sight.
 */
public abstract class QfqBaseFragment2 extends QfqBaseFragment {
    private View rootView;
    /** The inflated layout, for subclasses. */
    protected View contentView;
    private boolean dataLoaded;
    private boolean viewDestroyed;

    public abstract int getContentLayoutId();

    public void onCreateView(Bundle savedInstanceState) {
    }

    public void onLoadData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        contentView = rootView;
        viewDestroyed = false;
        onCreateView(savedInstanceState);
        return rootView;
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        if (visible && !dataLoaded) {
            dataLoaded = true;
            onLoadData();
        }
    }

    @Override
    public void onDestroyView() {
        viewDestroyed = true;
        super.onDestroyView();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    /** The view is gone or the fragment has left its activity. */
    public boolean isFragmentDestory() {
        return viewDestroyed || getActivity() == null || getActivity().isFinishing() || isRemoving();
    }

    /** Writes a debug line tagged with the fragment's class name. */
    public void log(String msg) {
        android.util.Log.d(getClass().getSimpleName(), msg);
    }

    public int getStatusBarHeight() {
        return getActivity() == null ? 0 : QfqDensityUtil.getStatusBarHeight(getActivity());
    }
}
