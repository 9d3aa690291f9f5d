/*
 * Runs dropdown Spinner navigation in which each entry shows a fragment. The spinner is inflated
 * with the adapter, the current selection and this controller as its listener, and each selection
 * feeds setCurrentPosition. syncViews moves the spinner when it is out of step and calls the
 * fragment ensurer for each position, marking only the new one as selected. One adapter supplies
 * the entries, fragment request ids, the fragments and the section names.
 */
package com.peltadex.activity.controller.navigationimp;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.peltadex.R;
import com.peltadex.activity.controller.navigation.ItemAdapter;
import com.peltadex.activity.controller.navigation.SectionAdapter;
import com.peltadex.utils.FragmentUtils;

public class SpinnerNavigationController extends TrackAdapterNavigationController<Fragment>
        implements AdapterView.OnItemSelectedListener {

    private final FragmentUtils.FragmentEnsurer mFragmentEnsurer;
    private final SpinnerNavAdapter mAdapter;

    /**
     * Null until onCreateNavigationView, which is why syncViews checks it first.
     */
    private Spinner mSpinner;

    public SpinnerNavigationController(SpinnerNavAdapter adapter,
                                       FragmentUtils.FragmentEnsurer fragmentEnsurer, int defaultPosition) {
        super(defaultPosition, adapter);
        mAdapter = adapter;
        mFragmentEnsurer = fragmentEnsurer;
    }

    private void switchTo(int to) {
        int count = mAdapter.getCount();
        // Visits every entry; with 3 entries and to = 2 the selected flags are false, false, true.
        for (int i = 0; i < count; i++) {
            final boolean selected = (to == i);
            mFragmentEnsurer.ensureFragment(mAdapter.getRequestId(i), selected, mAdapter.animate(i), true);
        }
    }

    @Override
    protected void syncViews(int oldPosition, int newPosition) {
        // Skips setSelection when the spinner already shows the position, which is the case when
        // the change came from the spinner itself.
        if (mSpinner != null && mSpinner.getSelectedItemPosition() != newPosition) {
            mSpinner.setSelection(newPosition);
        }
        switchTo(newPosition);
    }

    @Override
    protected View onCreateNavigationView(LayoutInflater inflater) {
        final Spinner spinner = (Spinner) inflater.inflate(R.layout.navigation_spinner, null);
        spinner.setAdapter(mAdapter);
        // The selection is set before the listener is attached.
        spinner.setSelection(getCurrentPosition());
        spinner.setOnItemSelectedListener(this);
        mSpinner = spinner;
        return mSpinner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        setCurrentPosition(position);
    }

    /**
     * Left empty, so losing the selection keeps the last position.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    public interface SpinnerNavAdapter extends SpinnerAdapter,
            FragmentUtils.RequestAdapter, ItemAdapter<Fragment>, SectionAdapter {
    }
}
