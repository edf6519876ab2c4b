package com.bumptech.glide;

import android.os.Bundle;
import androidx.lifecycle.OoooO0_2;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import tls.CipherSuite;
import tls.Handshake;
import tls.TlsVersion;
import tls.TlsVersions;
import collections.EmptyList;
import coroutines.ScopeCoroutine;
import intrinsics.CoroutineSingletons;
import jobs.CompletedExceptionally;
import jobs.JobStates;
import lambdas.Function2;
import util.Lists;
import vector.PathNode;

/**
 * Library code that stood in OooO0OO_2 (decompiled OkHttp, kotlinx.coroutines, Guava and
 * AndroidX internals) and that nothing in the tree calls; kept out of the build (build-excludes.txt, README).
 */
public final class OooO0OO_Internals {

    /**
     * Builds a Handshake from a finished session. A missing cipher suite or protocol throws
     * IllegalStateException. A NULL suite or a protocol of NONE throws IOException. An unverified
     * peer gives an empty peer list.
     */
    public static Handshake createHandshake(SSLSession session) throws IOException
    {
        String cipherSuite = session.getCipherSuite();
        if (cipherSuite == null)
        {
            throw new IllegalStateException("cipherSuite == null");
        }
        // A NULL-with-NULL suite means nothing was negotiated, so it is reported as an
        // IOException, not a state error. A protocol of NONE is treated the same way below.
        if (cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") || cipherSuite.equals("SSL_NULL_WITH_NULL_NULL"))
        {
            throw new IOException("cipherSuite == ".concat(cipherSuite));
        }
        // Reached only after the null-suite checks, so forJavaName never sees those names.
        CipherSuite suite = CipherSuite.Companion.forJavaName(cipherSuite);
        String protocol = session.getProtocol();
        if (protocol == null)
        {
            throw new IllegalStateException("tlsVersion == null");
        }
        if ("NONE".equals(protocol))
        {
            throw new IOException("tlsVersion == NONE");
        }
        // Same order as for the suite: the null check, then NONE, then the lookup.
        TlsVersion tlsVersion = TlsVersions.forJavaName(protocol);
        List peerCertificates;
        try
        {
            // An unverified peer yields an empty peer certificate list instead of an exception.
            peerCertificates = Lists.toImmutableList(session.getPeerCertificates());
        }
        catch (SSLPeerUnverifiedException e)
        {
            // Every unverified peer gets this same empty list.
            peerCertificates = EmptyList.INSTANCE;
        }
        // The local certificates are copied like the peer ones. Unlike the peer call, a failure
        // here is not caught.
        return new Handshake(tlsVersion, suite, Lists.toImmutableList(session.getLocalCertificates()), new OoooO0_2(peerCertificates, 23));
    }

    /**
     * Runs block directly on the calling thread. It returns COROUTINE_SUSPENDED if the block
     * suspended or completion must still wait for children. It throws the cause if the final state
     * is exceptional, and otherwise returns the unboxed result.
     */
    public static final Object startUndispatchedOrReturn(ScopeCoroutine coroutine, ScopeCoroutine receiver, Function2 block)
            throws Throwable
    {
        Object result;
        try
        {
            // The block runs on the calling thread with receiver first and coroutine second;
            // coroutine is the continuation that resumes it.
            result = block.invoke(receiver, coroutine);
        }
        catch (Throwable e)
        {
            // A throw from the block becomes a completion state, so makeCompletingOnce handles it
            // like a normal result.
            result = new CompletedExceptionally(e, false);
        }
        Object returnValue = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A suspended block skips completion here. The coroutine finishes later and the caller
        // gets the suspension marker.
        if (result != returnValue)
        {
            // The state is set here once. COMPLETING_WAITING_CHILDREN means children are still
            // running, so the result is not yet known.
            Object state = coroutine.makeCompletingOnce(result);
            if (state != JobStates.COMPLETING_WAITING_CHILDREN)
            {
                if (state instanceof CompletedExceptionally)
                {
                    // Rethrows the original cause, not a wrapper.
                    throw ((CompletedExceptionally) state).cause;
                }
                // Unwraps a boxed state back to the plain value the block returned.
                returnValue = JobStates.unboxState(state);
            }
        }
        return returnValue;
    }

    /**
     * 返回浏览页面参数是否相等。
     *
     * @param options1 是一个包含可浏览页面信息的选项
     * @param options2 是另一个包含可浏览页面信息的选项
     * @return 如果两组选项表示相同的页面，则返回 `true`
     */
    public static boolean areBrowsePagesEqual(Bundle options1,
                                              Bundle options2)
    {
        // A null bundle counts as one with neither PAGE nor PAGE_SIZE set (-1). Example: null
        // equals an empty Bundle but not one with PAGE 0. Other extras are not compared.
        if (options1 == options2)
        {
            return true;
        }
        else if (options1 == null)
        {
            // Same test as the next branch, with the roles swapped, so the result does not depend
            // on argument order.
            return options2.getInt("android.media.browse.extra.PAGE", -1) == -1
                    && options2.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1;
        }
        else if (options2 == null)
        {
            return options1.getInt("android.media.browse.extra.PAGE", -1) == -1
                    && options1.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1;
        }
        else
        {
            // Absent keys read as -1 on both sides. Example: PAGE 2 against PAGE 2 is equal, while
            // PAGE 0 against no PAGE is not.
            return options1.getInt("android.media.browse.extra.PAGE", -1) == options2.getInt("android.media.browse.extra.PAGE", -1)
                    && options1.getInt("android.media.browse.extra.PAGE_SIZE", -1) == options2.getInt("android.media.browse.extra.PAGE_SIZE", -1);
        }
    }

    /**
     * Replaces each %s in order with the next argument and does not fail on a bad argument.
     * Example: ("a %s b", 1, 2) gives "a 1 b [2]", and ("%s %s", 1) gives "1 %s". A null template
     * becomes "null".
     */
    public static String lenientFormat(String template, Object... args)
    {
        String templateString = String.valueOf(template);
        // Declared outside the loop because afterwards it marks the first argument with no %s to
        // fill.
        int argIndex = 0;
        for (int i = 0; i < args.length; i++)
        {
            Object arg = args[i];
            if (arg == null)
            {
                arg = "null";
            }
            else
            {
                try
                {
                    arg = arg.toString();
                }
                catch (Exception e)
                {
                    // A throwing toString is logged and replaced by a marker naming the class, the
                    // identity hash and the exception type.
                    String objectToString = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    // Logged under Guava's Strings logger name, so existing log filters for it
                    // still apply.
                    Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for " + objectToString, e);
                    // Example marker: "<Foo@1a2b threw java.lang.IllegalStateException>".
                    arg = "<" + objectToString + " threw " + e.getClass().getName() + ">";
                }
            }
            // The string form is written back into args, so the caller's array is changed.
            args[i] = arg;
        }
        int templateLength = templateString.length();
        // Guesses 16 characters per argument; StringBuilder grows if that is short.
        int capacity = args.length * 16 + templateLength;
        StringBuilder builder = new StringBuilder(capacity);
        int templateStart = 0;
        for (; argIndex < args.length; argIndex++)
        {
            // Searches from templateStart, so text already copied is never matched again.
            int placeholderStart = templateString.indexOf("%s", templateStart);
            if (placeholderStart == -1)
            {
                break;
            }
            builder.append(templateString, templateStart, placeholderStart);
            builder.append(args[argIndex]);
            // Skips the two characters of "%s".
            templateStart = placeholderStart + 2;
        }
        // Copies the rest of the template, including any %s left with no argument.
        builder.append(templateString, templateStart, templateString.length());
        // 多余的参数以方括号追加到末尾
        if (argIndex < args.length)
        {
            builder.append(" [");
            // The first extra argument has no leading comma. Example: two extras give " [a, b]".
            builder.append(args[argIndex]);
            for (int i = argIndex + 1; i < args.length; i++)
            {
                builder.append(", ");
                builder.append(args[i]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Splits SVG-style path data into one PathNode per command letter, holding that command's
     * numbers. Example: "M10-5.5.5z" gives M [10, -5.5, 0.5] and z [].
     */
    public static PathNode[] parsePathData(String pathData)
    {
        // Segments are appended in input order; the returned array keeps that order.
        ArrayList<PathNode> list = new ArrayList<>();
        int start = 0;
        int end;
        // end starts at 1 so the leading command letter is not taken as a boundary. After a
        // segment is cut, end++ likewise steps past the letter that starts the next one.
        for (end = 1; end < pathData.length(); end++)
        {
            // 查找下一个命令字母（指数符号 e/E 除外）
            for (; end < pathData.length(); end++)
            {
                char c = pathData.charAt(end);
                // Each product is <= 0 exactly when c lies in 'A'..'Z' or 'a'..'z'. e and E are
                // excluded because they mark exponents, as in 1e-3.
                if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E')
                {
                    break;
                }
            }
            // Runs from the previous boundary up to, but not including, the letter just found.
            // Surrounding spaces are trimmed.
            String s = pathData.substring(start, end).trim();
            if (!s.isEmpty()) {
                float[] val;
                // z and Z take no numbers, so they skip parsing.
                if (s.charAt(0) != 'z' && s.charAt(0) != 'Z') {
                    try
                    {
                        // A segment cannot hold more numbers than characters, so results never
                        // overflows.
                        float[] results = new float[s.length()];
                        int totalLength = s.length();
                        int count = 0;
                        // Starts at 1 to skip the command letter.
                        int startPosition = 1;
                        while (startPosition < totalLength)
                        {
                            // The flags are reset for each number.
                            boolean isExponential = false;
                            boolean secondDot = false;
                            boolean foundSeparator = false;
                            boolean endWithNegOrDot = false;
                            int endPosition;
                            for (endPosition = startPosition; endPosition < s.length(); endPosition++)
                            {
                                char currentChar = s.charAt(endPosition);
                                if (currentChar != ' ')
                                {
                                    if (currentChar != 'E' && currentChar != 'e')
                                    {
                                        switch (currentChar)
                                        {
                                        // A comma ends the number and is then skipped by
                                        // endPosition + 1.
                                        case ',':
                                            isExponential = false;
                                            foundSeparator = true;
                                            break;
                                        case '-':
                                            // A '-' splits unless it begins the token or follows
                                            // an exponent mark. So "10-5" is two numbers and
                                            // "1e-5" is one.
                                            if (endPosition != startPosition && !isExponential)
                                            {
                                                isExponential = false;
                                                foundSeparator = true;
                                                endWithNegOrDot = true;
                                                break;
                                            }
                                            isExponential = false;
                                            break;
                                        case '.':
                                            // A second '.' in one token starts a new number, so
                                            // ".5.5" gives 0.5 and 0.5.
                                            if (!secondDot)
                                            {
                                                isExponential = false;
                                                secondDot = true;
                                                break;
                                            }
                                            isExponential = false;
                                            foundSeparator = true;
                                            endWithNegOrDot = true;
                                            break;
                                        default:
                                            isExponential = false;
                                            break;
                                        }
                                    }
                                    else
                                    {
                                        // An e or E marks an exponent, so a '-' straight after it
                                        // stays in the same number.
                                        isExponential = true;
                                    }
                                }
                                else
                                {
                                    isExponential = false;
                                    // A space ends the number like a comma does.
                                    foundSeparator = true;
                                }
                                if (foundSeparator)
                                {
                                    break;
                                }
                            }
                            // Empty tokens from repeated separators, such as ", ", are skipped.
                            if (startPosition < endPosition)
                            {
                                // parseFloat throws NumberFormatException on a malformed token.
                                // That is reported below with the whole segment.
                                results[count] = Float.parseFloat(s.substring(startPosition, endPosition));
                                count++;
                            }
                            if (endWithNegOrDot)
                            {
                                // Keep the '-' or '.' sign with next number.
                                startPosition = endPosition;
                            }
                            else
                            {
                                // Steps past the comma or space that ended the token.
                                startPosition = endPosition + 1;
                            }
                        }
                        // results was sized to the segment length as an upper bound; this trims it
                        // to the count actually parsed.
                        val = resizeFloatArray(count, results);
                    }
                    catch (final NumberFormatException e)
                    {
                        throw new RuntimeException("error in parsing \"" + s + "\"", e);
                    }
                } else {
                    val = new float[0];
                }
                // The command letter is kept as is, so upper and lower case remain distinct.
                PathNode pathSegment = new PathNode(s.charAt(0), val);
                list.add(pathSegment);
            }
            // The next segment begins at the letter that ended this one.
            start = end;
        }
        // Data ending in a bare command letter such as "z", or a single letter like "M", leaves a
        // one-character segment the loop never emits. It is added here with no numbers. Empty
        // input returns an empty array.
        if (end - start == 1 && start < pathData.length()) {
            PathNode pathSegment = new PathNode(pathData.charAt(start), new float[0]);
            list.add(pathSegment);
        }

        return list.toArray(new PathNode[0]);
    }

    /**
     * 调整浮点型数组大小
     */
    public static float[] resizeFloatArray(int newSize, float[] rawArray)
    {
        if ( newSize < 0 ) {
            // Checked before allocation, so a negative size throws IllegalArgumentException
            // instead of NegativeArraySizeException.
            throw new IllegalArgumentException();
        }

        int oldLength = rawArray.length;
        if (oldLength < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }

        // Truncates or pads with zeros. Example: newSize 2 on [1, 2, 3] gives [1, 2]; newSize 4
        // gives [1, 2, 3, 0].
        int copyLength = Math.min(newSize, oldLength);
        float[] newElements = new float[newSize];
        System.arraycopy(rawArray, 0, newElements, 0, copyLength);
        return newElements;
    }

    /**
     * Deep copy the source object.
     *
     * @param source The PathNode[] to be copied.
     * @return a deep copy of PathNode[].
     */
    public static PathNode[] deepCopyPathData(PathNode[] source)
    {
        // Each element is rebuilt with the PathNode copy constructor, so the returned array never
        // holds the source's node objects.
        PathNode[] copy = new PathNode[source.length];
        for (int i = 0; i < source.length; i++)
        {
            copy[i] = new PathNode(source[i]);
        }
        // The array has the same length and order as source.
        return copy;
    }

}
