/*
 * View model for account creation. createAccount starts loading, bundles phone, email and password
 * into a request, and hands it to AuthManager with a callback. The callback splits the Either
 * result, routing a failure to handleFailure and an entity to handleSuccess, then ends loading. A
 * non-null entity posts a true LiveEvent on accountCreated; a null one is reported as a failure
 * instead.
 */
package com.peltadex.account.presentation.createaccount;

import androidx.lifecycle.MutableLiveData;

import com.peltadex.account.AuthManager;
import com.peltadex.account.data.account.AccountRestEntity;
import com.peltadex.account.data.account.CreateAccountRequestData;
import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;
import com.peltadex.commoncore.lifecycle.LiveEvent;
import com.peltadex.commoncore.platform.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CreateAccountViewModel extends BaseViewModel {
    private AuthManager authManager;
    private final MutableLiveData<LiveEvent<Boolean>> accountCreated = new MutableLiveData<>();

    public CreateAccountViewModel(@NotNull AuthManager authManager) {
        this.authManager = authManager;
    }

    /**
     * postValue lets this be called off the main thread.
     */
    final void handleSuccess(@Nullable AccountRestEntity it) {
        if (it != null) {
            this.accountCreated.postValue(new LiveEvent<>(true));
        } else {
            // A fixed message is used because a null entity carries no detail about why creation
            // failed.
            handleFailure(new Failure.MessageFailure("Could not create account"));
        }
    }

    /**
     * The loadingStarted call pairs with the single loadingDone at the end of the result callback.
     */
    public final void createAccount(@NotNull String phone, @NotNull String email, @NotNull String password) {
        loadingStarted();
        this.authManager.createAccount(new CreateAccountRequestData(phone, email, password), new Function1() {

            @Override
            public Object invoke(Object o) {
                invoke((Either) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Either<? extends Failure, AccountRestEntity> it) {
                it.either(new CreateAccountViewModel$createAccount$1$1(CreateAccountViewModel.this),
                        new CreateAccountViewModel$createAccount$1$2(CreateAccountViewModel.this));
                // This runs after whichever handler was chosen. Loading therefore ends once for
                // both outcomes, rather than inside each handler as in the password-reset flow.
                loadingDone();
            }
        });
    }

    public final MutableLiveData<LiveEvent<Boolean>> getAccountCreated() {
        return this.accountCreated;
    }
}
