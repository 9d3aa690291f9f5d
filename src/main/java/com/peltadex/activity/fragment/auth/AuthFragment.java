/*
 * Base for login fragments that run an authentication task and report its outcome to the hosting
 * activity. Loading-indicator requests are posted as bus events only while the fragment is
 * resumed. Otherwise they are recorded in two flags and replayed by onResume. The inner
 * AuthCallback receives the task's start, success, cancel and failure events, drives the loading
 * indicator and toasts, and offers onAuthStart, onAuthError and onFinished as hooks for
 * subclasses. On success, onValidAccount hands control to an activity implementing
 * OnValidAccountListener.
 */
package com.peltadex.activity.fragment.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.peltadex.R;
import com.peltadex.activity.LoginActivity;
import com.peltadex.api.bus.Events;
import com.peltadex.api.helper.AnalyticsHelper;
import com.peltadex.groundy.annotations.OnCancel;
import com.peltadex.groundy.annotations.OnFailure;
import com.peltadex.groundy.annotations.OnStart;
import com.peltadex.groundy.annotations.OnSuccess;
import com.peltadex.groundy.annotations.Param;
import com.peltadex.task.AuthTask;
import com.peltadex.utils.DeviceStatus;
import com.peltadex.utils.ErrorUtils;
import com.solrinex.api.bean.Session;
import com.solrinex.api.bean.response.ErrorResponse;
import com.solrinex.api.utils.StringUtils;

public abstract class AuthFragment extends Fragment {

  /**
   * Loading requests recorded while the fragment is not resumed, and consumed by
   * resolveLoadingVisibility on the next resume.
   */
  private boolean mDisplayLoadingOnResume;
  private boolean mHideLoadingOnResume;
  /**
   * Created in onActivityCreated, and displayMessage(String) posts through it, so toasts depend on
   * that step having run.
   */
  private Handler mUiHandler;

  public AuthFragment() {
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    mUiHandler = new Handler();
  }

  protected boolean isConnectRequest() {
    final Bundle arguments = getArguments();
    return (arguments != null && arguments.getBoolean("com.peltadex.arg.CONNECT"));
  }

  protected boolean isRefreshToken() {
    final Bundle arguments = getArguments();
    return (arguments != null && arguments.getBoolean("com.peltadex.arg.REFRESH_TOKEN"));
  }

  protected void displayLoading() {
    if (isResumed()) {
      // Display and remove both use the id 1010, so the remove posted by hideLoading matches the
      // display posted here.
      Events.postEvent(getActivity(), new Events.DisplayEvent(1010));
    } else {
      mDisplayLoadingOnResume = true;
    }
  }

  protected void hideLoading() {
    if (isResumed()) {
      Events.postEvent(getActivity(), new Events.RemoveEvent(1010));
    } else {
      mHideLoadingOnResume = true;
      mDisplayLoadingOnResume = false;
    }
  }

  private void resolveLoadingVisibility() {
    boolean display = mDisplayLoadingOnResume;
    // Showing wins: a deferred hide clears a pending display, so both are pending only when the
    // display was asked for last; then only the display is applied and the pending hide is dropped.
    boolean hide = (mHideLoadingOnResume && !mDisplayLoadingOnResume);
    // The flags are cleared before the calls, so a call that defers again because the fragment is
    // not resumed keeps the flag it has just set.
    mHideLoadingOnResume = false;
    mDisplayLoadingOnResume = false;
    if (hide) {
      hideLoading();
    }
    if (display) {
      displayLoading();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    resolveLoadingVisibility();
  }

  /**
   * Notifies the hosting activity that the account is valid and tracks the completion event.
   */
  void onValidAccount() {
    final Activity activity = getActivity();
    // The completion event is tracked before the activity is told. A host without the interface
    // only gets an error report, and the flow does not continue.
    if (activity instanceof OnValidAccountListener) {
      final OnValidAccountListener listener = (OnValidAccountListener) activity;
      listener.trackEvent(getCompletionAction(), getAccountType());
      listener.onValidAccount();
    } else {
      ErrorUtils.report("oVA called but no OVAL");
    }
  }

  /**
   * @return The event to be tracked for a completed session
   */
  protected String getCompletionAction() {
    return "complete";
  }

  protected abstract Session.AccountType getAccountType();

  /**
   * Non-static, so its handlers act on the enclosing fragment's loading state and activity. The
   * public handlers are final, so subclasses change behaviour only through onAuthStart,
   * onAuthError and onFinished.
   */
  public abstract class AuthCallback {

    @OnStart(AuthTask.class)
    public final void authStart() {
      displayLoading();
      onAuthStart();
    }

    protected void onAuthStart() {
    }

    @OnSuccess(AuthTask.class)
    public final void onPostExecute() {
      // Success does not hide the loading indicator here. It hands over to the activity first,
      // then runs the onFinished hook.
      onValidAccount();
      onFinished();
    }

    @OnCancel(AuthTask.class)
    public final void onCancelled() {
      hideLoading();
      onFinished();
    }

    @OnFailure(AuthTask.class)
    public final void onError(@Param("com.peltadex.param.ERROR") final ErrorResponse e) {
      final Activity activity = getActivity();
      // A detached or finishing activity ends the handler here, so neither onAuthError nor
      // onFinished runs in that case.
      if (activity == null || activity.isFinishing()) {
        return;
      }
      hideLoading();
      String message;
      // The message is chosen in this order: offline text, then the server message, then a generic
      // one. For example, when online with the server message "Bad password", the toast reads "Bad
      // password".
      if (!DeviceStatus.isOnline(activity)) {
        message = getString(R.string.offline_error_message);
      } else if (e != null && e.getMessage() != null) {
        message = e.getMessage();
      } else {
        message = getString(R.string.unable_to_authenticate);
      }
      displayMessage(message);
      if (getActivity() != null && LoginActivity.isQuickLogin(getActivity().getIntent())) {

        // The analytics label is the account type alone, or the type followed by "/" and the
        // server message when there is one.
        String errorMessage = "";
        if (e != null && e.getMessage() != null) {
          errorMessage = "/" + e.getMessage();
        }
        AnalyticsHelper.analytics(getActivity())
            .eventWithValues(
                "connect",
                "failure",
                getAccountType() + errorMessage,
                null);
      }
      onAuthError(e);
      onFinished();
    }

    protected void onAuthError(final ErrorResponse errorResponse) {
    }

    protected void onFinished() {
    }
  }

  void displayMessage(int stringId) {
    Context context = getActivity();
    if (context != null) {
      final String text = context.getString(stringId);
      displayMessage(text);
    }
  }

  void displayMessage(final String msg) {
    if (!StringUtils.isEmpty(msg) && getActivity() != null) {
      mUiHandler.post(new Runnable() {
        @Override
        public void run() {
          // The activity is read again when the runnable runs, because the fragment may detach
          // between posting and running.
          final Context context = getActivity();
          if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
          }
        }
      });
    }
  }
}
