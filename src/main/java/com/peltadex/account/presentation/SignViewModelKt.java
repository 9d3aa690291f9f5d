package com.peltadex.account.presentation;

import i.Logger;
import i.LoggerFactory;

public final class SignViewModelKt {
    /**
     * Built once, when this class is first loaded. The lambda passed to the factory does nothing
     * when invoked.
     */
    static final Logger logger = LoggerFactory.factory.create(SignViewModelKt$logger$1.INSTANCE);
}
