// Stand-in for the native bridge library: the engine's native side is not rebuilt, so
// receiveCppMessage stands where it calls in, and hands each message to the kept receiver.
package com.easyndk.classes;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

public class AndroidNDKHelper {
	private static Object receiver;

	public static void SetNDKReciever(Object receiver) {
		AndroidNDKHelper.receiver = receiver;
	}

	/** Invokes the receiver's method of that name with the message; what it throws goes on. */
	public static void receiveCppMessage(String methodName, String json) throws Throwable {
		try {
			receiver.getClass().getMethod(methodName, JSONObject.class)
					.invoke(receiver, new JSONObject(json));
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}
}
