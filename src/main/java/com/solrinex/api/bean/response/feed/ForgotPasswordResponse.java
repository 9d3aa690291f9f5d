/*
 * Holds a reply whose only field is the email_sent flag. AutomatedInflater sets it to true only
 * for "1" or "true". equals and hashCode depend on that flag alone, so the hash is 1 or 0.
 */
package com.solrinex.api.bean.response.feed;

import com.solrinex.api.inflate.JsonKey;

public class ForgotPasswordResponse {

	@JsonKey(value = "email_sent")
	private boolean emailSent;

	public boolean isEmailSent() {
		return emailSent;
	}

	public void setEmailSent(boolean emailSent) {
		this.emailSent = emailSent;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		ForgotPasswordResponse that = (ForgotPasswordResponse) o;

		if (emailSent != that.emailSent) return false;

		return true;
	}

	@Override
	public int hashCode() {
		return (emailSent ? 1 : 0);
	}

	@Override
	public String toString() {
		return "ForgetPasswordResponse{" +
			"emailSent=" + emailSent +
			'}';
	}
}
