/*
 * Static weak-keyed map linking request tokens to bindings: a stores or reads, b removes, and
 * collected tokens drop out by themselves.
 */
package com.efs.sdk.net.a;

import java.util.WeakHashMap;

import network.RequestToken;

public final class e {
    private static final WeakHashMap<RequestToken, f> a = new WeakHashMap<>();

    public static void a(RequestToken token, f binding) {
        a.put(token, binding);
    }

    public static f a(RequestToken token) {
        return a.get(token);
    }

    public static void b(RequestToken token) {
        a.remove(token);
    }
}
