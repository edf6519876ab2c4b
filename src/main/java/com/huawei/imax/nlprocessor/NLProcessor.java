/*
 * Declares native methods that start and stop a native processor from a domain code and two byte
 * arrays, each returning an int.
 */
package com.huawei.imax.nlprocessor;

public class NLProcessor {
    public native int InitNLPOR(int domain, byte[] sftModel, byte[] fontVocab);

    public native int ExitNLPOR();
}
