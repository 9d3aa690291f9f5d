package com.peltadex.account.presentation.changepassword;

import i.Logger;
import i.LoggerFactory;

public final class ChangePasswordViewModelKt {
	/**
	 * Created once, when the class loads; the lambda it is given is a no-op.
	 */
	private static final Logger logger = LoggerFactory.factory.create(ChangePasswordViewModelKt$logger$1.INSTANCE);

}
