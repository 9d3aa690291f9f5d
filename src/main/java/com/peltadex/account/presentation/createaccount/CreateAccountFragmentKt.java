package com.peltadex.account.presentation.createaccount;

import i.Logger;
import i.LoggerFactory;

public final class CreateAccountFragmentKt {
    /**
     * Created once, when this class is initialized, from an empty lambda.
     */
    private static final Logger logger = LoggerFactory.Companion.create(CreateAccountFragmentKt$logger$1.INSTANCE);
}
