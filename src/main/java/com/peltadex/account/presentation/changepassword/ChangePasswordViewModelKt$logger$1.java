/*
 * An empty no-argument lambda with one shared instance; the logging library derives the
 * ChangePasswordViewModelKt logger's name from its class, and invoke does nothing but return Unit.
 */
package com.peltadex.account.presentation.changepassword;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ChangePasswordViewModelKt$logger$1 extends Lambda implements Function0 {
	public static final ChangePasswordViewModelKt$logger$1 INSTANCE = new ChangePasswordViewModelKt$logger$1();

	public final void invokeVoid() {
	}

	ChangePasswordViewModelKt$logger$1() {
		super(0);
	}

	@Override
	public Object invoke() {
		invokeVoid();
		return Unit.INSTANCE;
	}
}
