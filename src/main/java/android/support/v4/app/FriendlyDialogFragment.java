package android.support.v4.app;

/**
 * A dialog fragment that can be shown after its activity saved its state. It lives in the
 * support package to set the fragment's package-private dismissed/shown flags.
 */
public class FriendlyDialogFragment extends DialogFragment {

    public int showAllowingStateLoss(FragmentTransaction transaction, String tag) {
        mDismissed = false;
        mShownByMe = true;
        transaction.add(this, tag);
        mViewDestroyed = false;
        mBackStackId = transaction.commitAllowingStateLoss();
        return mBackStackId;
    }
}
