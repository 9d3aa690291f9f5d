package com.peltadex.account.presentation.createaccount;

import i.Logger;
import i.LoggerFactory;

public final class CreateAccountViewModelKt {
    /**
     * Created once, at class initialization, from an empty lambda.
     */
    private static final Logger logger = LoggerFactory.Companion.create(CreateAccountViewModelKt$logger$1.INSTANCE);
}
