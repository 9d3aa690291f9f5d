/*
 * Hosts one CategoryFragment built from the extras of its start intent. The start method fills
 * those extras with a group id under a fixed key and a title under Intent.EXTRA_TITLE. A launch
 * without extras is reported, and the activity closes at once.
 */
package com.peltadex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Window;

import com.peltadex.R;
import com.peltadex.activity.fragment.CategoryFragment;
import com.peltadex.utils.ErrorUtils;
import com.peltadex.utils.FragmentUtils;
import com.peltadex.utils.IntentUtils;

public class SingleCategoryActivity extends BaseActivity implements
        FragmentUtils.FragmentProvider {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The progress feature is requested ahead of super.onCreate, because window features must
        // be requested before any content is added.
        supportRequestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        super.onCreate(savedInstanceState);
        final Bundle extras = IntentUtils.getExtrasOrEmpty(getIntent());
        // With no extras, the fragment and action bar setup are skipped, since the fragment would
        // be built from an empty bundle.
        if(extras.isEmpty()){
            ErrorUtils.report("SingleCategoryActivity received no extras");
            finish();
        } else {
            // Give the window a solid background
            getWindow().setBackgroundDrawableResource(R.color.main_background_cards);

            FragmentUtils.FragmentEnsurer.ensureSimpleFragment(this, this);
            setupActionBar();
        }
    }

    @Override
    public CategoryFragment provideFragment() {
        // Passes the whole extras bundle to the fragment, including the group id stored under
        // com.peltadex.args.PREMIUM_GROUP_ID.
        return CategoryFragment.newFrom(IntentUtils.getExtrasOrEmpty(getIntent()));
    }

    @Override
    public String getTag() {
        return CategoryFragment.class.getName();
    }

    private void setupActionBar(){
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // A missing title extra leaves the title null.
        actionBar.setTitle(getIntent().getStringExtra(Intent.EXTRA_TITLE));
    }

    public static void start(Context context, String id, String title){
        final Intent intent = new Intent(context, SingleCategoryActivity.class);
        intent.putExtra("com.peltadex.args.PREMIUM_GROUP_ID", id);
        intent.putExtra(Intent.EXTRA_TITLE, title);
        context.startActivity(intent);
    }

}
