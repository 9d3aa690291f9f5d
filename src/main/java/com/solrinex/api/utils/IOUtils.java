/*
 * Stream helpers: copy moves bytes in 8192-byte chunks until end of stream and returns the byte
 * count, and safelyClose closes a possibly null Closeable and ignores any IOException.
 */
package com.solrinex.api.utils;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IOUtils {

	/**
	 * Neither stream is closed here; the caller owns both.
	 */
	public static long copy(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[8192];
		long total = 0;
		int read;
		while ((read = in.read(buffer)) != -1) {
			out.write(buffer, 0, read);
			total += read;
		}
		return total;
	}

	public static void safelyClose(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException ignored) {
			}
		}
	}
}
