/*
 * Looks up fragments by tag or id, and adds, replaces, shows, hides or removes a fragment,
 * creating one only when none with the request's tag exists. FragmentEnsurer asks a
 * FragmentEnsurerCallbacks for each request code's tag, container, animations, back-stack choice
 * and new instance, and looks up the tag before building a transaction. BasicEnsurerCallbacks
 * instantiates a class by name with no animations, FadeFragmentEnsureCallbacks fades in and out,
 * and ensureSimpleFragment wires a FragmentProvider into a single-container layout. Every
 * transaction commits allowing state loss, and findFragmentEnsuring runs pending transactions so
 * that a fragment it just added can be found at once.
 */
package com.peltadex.utils;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.peltadex.R;

public class FragmentUtils {

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T find(final FragmentManager fm, final String tag) {
        return (T) fm.findFragmentByTag(tag);
    }

    public static <T extends Fragment> T find(final FragmentManager fm, final int id) {
        return (T) fm.findFragmentById(id);
    }

    /**
     * An IllegalStateException from the manager is reported through ErrorUtils and does not
     * propagate, so the caller keeps going.
     */
    public static void executePendingTransactions(FragmentManager fragmentManager) {
        try {
            fragmentManager.executePendingTransactions();
        } catch (IllegalStateException ise) {
            ErrorUtils.report(ise);
        }
    }

    /**
     * Every method receives the request code given to FragmentEnsurer, so one callbacks object can
     * serve several fragments.
     */
    public interface FragmentEnsurerCallbacks {
        String getTag(int ensureRequestId);

        Fragment onCreate(int ensureRequestId);

        int getContainerId(int ensureRequestId);

        int getEnterAnimation(int ensureRequestId);

        int getExitAnimation(int ensureRequestId);

        int getPopEnterAnimation(int ensureRequestId);

        int getPopExitAnimation(int ensureRequestId);
        boolean addToBackStack(int ensureRequestId);
    }

    /**
     * Pop animations are 0 and the back stack is off; subclasses still supply the tag, container
     * and new instance.
     */
    public static abstract class FadeFragmentEnsureCallbacks implements FragmentEnsurerCallbacks {
        @Override
        public int getEnterAnimation(int ensureRequestId) {
            return android.R.anim.fade_in;
        }

        @Override
        public int getExitAnimation(int ensureRequestId) {
            return android.R.anim.fade_out;
        }

        @Override
        public int getPopEnterAnimation(int ensureRequestId) {
            return 0;
        }

        @Override
        public int getPopExitAnimation(int ensureRequestId) {
            return 0;
        }

        @Override
        public boolean addToBackStack(int ensureRequestId) {
            return false;
        }
    }

    /**
     * The tag is the fragment class name and request codes are ignored, so repeated ensure calls
     * find the same instance instead of adding another one.
     */
    public static class BasicEnsurerCallbacks implements FragmentEnsurerCallbacks {
        private final int mId;
        private final Class<? extends Fragment> mFragmentClass;
        private final Context mContext;

        public BasicEnsurerCallbacks(Context context, Class<? extends Fragment> fragmentClass,
                                     int id) {
            this.mContext = context;
            this.mFragmentClass = fragmentClass;
            this.mId = id;
        }

        @Override
        public String getTag(int ensureRequestId) {
            return mFragmentClass.getName();
        }

        @Override
        public Fragment onCreate(int ensureRequestId) {
            return Fragment.instantiate(mContext, mFragmentClass.getName());
        }

        @Override
        public int getContainerId(int ensureRequestId) {
            return mId;
        }

        @Override
        public int getEnterAnimation(int ensureRequestId) {
            return 0;
        }

        @Override
        public int getExitAnimation(int ensureRequestId) {
            return 0;
        }

        @Override
        public int getPopEnterAnimation(int ensureRequestId) {
            return 0;
        }

        @Override
        public int getPopExitAnimation(int ensureRequestId) {
            return 0;
        }

        @Override
        public boolean addToBackStack(int ensureRequestId) {
            return false;
        }
    }

    public static class FragmentEnsurer {
        private android.support.v4.app.FragmentManager mFragmentManager;
        private FragmentEnsurerCallbacks mCallbacks;

        public FragmentEnsurer(FragmentManager fragmentManager,
                               FragmentEnsurerCallbacks callbacks) {
            this.mFragmentManager = fragmentManager;
            this.mCallbacks = callbacks;
        }

        /**
         * Defaults to ADD without ensureExist, so a request to keep a fragment hidden still
         * creates it when it is missing.
         */
        public void ensureFragment(int requestCode, boolean visible, boolean animate) {
            ensureFragment(requestCode, visible, animate, false);
        }

        public void ensureFragment(int requestCode, boolean visible, boolean animate,
                                   boolean ensureExist) {
            ensureFragment(requestCode, visible, animate, ensureExist, Operation.ADD);
        }

        /**
         * REPLACE only matters when no fragment with the tag exists; an existing one is just shown
         * or hidden, not put in again.
         */
        public void ensureFragmentReplacing(int requestCode, boolean animate) {
            ensureFragment(requestCode, true, animate, false, Operation.REPLACE);
        }

        public void ensureFragmentReplacing(int requestCode, boolean visible, boolean animate) {
            ensureFragment(requestCode, visible, animate, false, Operation.REPLACE);
        }

        /**
         * Passing visible false with ensureExist true turns a missing fragment into an early
         * return.
         */
        public void ensureRemoved(int requestCode, boolean animate) {
            ensureFragment(requestCode, false, animate, true, Operation.REMOVE);
        }

        public static enum Operation {
            ADD,
            REPLACE,
            REMOVE
        }

        private void ensureFragment(int requestCode, boolean visible, boolean animate,
                                    boolean ensureExist, Operation operation) {
            if (operation == null) {
                throw new IllegalArgumentException("Invalid operation provided.");
            }

            final FragmentManager fm = mFragmentManager;
            final FragmentEnsurerCallbacks callbacks = mCallbacks;

            final String fragmentTag = callbacks.getTag(requestCode);
            final int containerId = callbacks.getContainerId(requestCode);

            Fragment fragment = fm.findFragmentByTag(fragmentTag);

            // don't create a fragment only to keep it hidden
            if (ensureExist && !visible && fragment == null) {
                return;
            }

            // nothing to remove
            if (fragment == null && operation == Operation.REMOVE) {
                return;
            }

            // Custom animations apply to the operations added after them, so they are set before
            // add, replace or remove.
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            if (animate) {
                fragmentTransaction.setCustomAnimations(
                        callbacks.getEnterAnimation(requestCode),
                        callbacks.getExitAnimation(requestCode),
                        callbacks.getPopEnterAnimation(requestCode),
                        callbacks.getPopExitAnimation(requestCode));
            }

            // The new fragment is put in the container under the request's tag, which later
            // lookups rely on; replace also removes the other fragments in that container.
            if (fragment == null) {
                fragment = callbacks.onCreate(requestCode);

                if (operation == Operation.REPLACE) {
                    fragmentTransaction.replace(containerId, fragment, fragmentTag);
                } else {
                    fragmentTransaction.add(containerId, fragment, fragmentTag);
                }
            } else {
                // For an existing fragment only REMOVE does anything here, and it commits at once;
                // ADD and REPLACE fall through to the show or hide below.
                switch (operation) {
                    case REMOVE:
                        fragmentTransaction.remove(fragment);
                        fragmentTransaction.commitAllowingStateLoss();
                        return;
                }
            }

            // Visibility applies to both new and existing fragments; for example,
            // ensureFragment(code, false, false) on a missing fragment adds it hidden.
            if (visible) {
                fragmentTransaction.show(fragment);
            } else {
                fragmentTransaction.hide(fragment);
            }

            // The allowed check avoids calling addToBackStack on a transaction that disallows it,
            // which would throw.
            if (fragmentTransaction.isAddToBackStackAllowed()
                    && callbacks.addToBackStack(requestCode)) {
                fragmentTransaction.addToBackStack(fragmentTag);
            }

            // Committing allowing state loss lets this run after the host state is saved, at the
            // cost that the change may not be restored.
            fragmentTransaction.commitAllowingStateLoss();
        }

        public <F extends Fragment> F findFragment(int requestCode) {
            FragmentManager fm = mFragmentManager;
            FragmentEnsurerCallbacks callbacks = mCallbacks;

            String fragmentTag = callbacks.getTag(requestCode);

            return (F) fm.findFragmentByTag(fragmentTag);
        }

        /**
         * Headless here means added hidden and without animation.
         */
        public <F extends Fragment> F findFragmentEnsuringHeadless(int requestCode) {
            return findFragmentEnsuring(requestCode, false, false);
        }

        /**
         * A missing fragment is ensured with ADD, and pending transactions run at once because
         * commit is asynchronous and the second lookup would otherwise miss it. If that lookup
         * still fails, for example because the callbacks create a fragment under another tag,
         * IllegalStateException is thrown.
         */
        public <F extends Fragment> F findFragmentEnsuring(int requestCode, boolean visible,
                                                           boolean animate) {
            FragmentManager fm = mFragmentManager;
            F fragment = findFragment(requestCode);

            if (fragment == null) {
                ensureFragment(requestCode, visible, animate);
                executePendingTransactions(fm);

                fragment = findFragment(requestCode);
                if (fragment == null) {
                    throw new IllegalStateException(
                            "Failure to ensure request " + requestCode + ", Check your callbacks!");
                }
            }

            return fragment;
        }

        /**
         * Sets the activity layout first so the container exists, then adds the provider's
         * fragment visible with request code 0 and no animation.
         */
        public static void ensureSimpleFragment(FragmentActivity activity, final FragmentProvider fragmentProvider) {
            activity.setContentView(R.layout.alt_single_fragment_activity);
            final SimpleFragmentEnsureCallbacks sfec = new SimpleFragmentEnsureCallbacks(R.id.single_fragment_container,
                    fragmentProvider);
            final FragmentEnsurer fragmentEnsurer = new FragmentEnsurer(
                    activity.getSupportFragmentManager(),
                    sfec);
            fragmentEnsurer.ensureFragment(0, true, false);
        }
    }

    public interface RequestAdapter {
        int getRequestId(int position);

        int getCount();

        boolean animate(int position);
    }

    public interface FragmentProvider {
        String getTag();

        Fragment provideFragment();
    }

    /**
     * Adapts a FragmentProvider: the tag and instance come from the provider, the container is
     * fixed and fades come from the superclass, so every request code maps to the same fragment.
     */
    private static class SimpleFragmentEnsureCallbacks extends FadeFragmentEnsureCallbacks {
        private final int mContainer;
        private final FragmentProvider mFragmentProvider;

        public SimpleFragmentEnsureCallbacks(int container, FragmentProvider fragmentProvider) {
            mContainer = container;
            mFragmentProvider = fragmentProvider;
        }

        @Override
        public String getTag(int ensureRequestId) {
            return mFragmentProvider.getTag();
        }

        @Override
        public int getContainerId(int ensureRequestId) {
            return mContainer;
        }

        @Override
        public Fragment onCreate(int ensureRequestId) {
            return mFragmentProvider.provideFragment();
        }
    }
}
