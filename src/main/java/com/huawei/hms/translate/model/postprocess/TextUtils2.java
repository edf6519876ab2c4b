/*
 * Small text and list helpers: transpose turns row lists into column lists, findAll gathers every
 * match of a regex, and containsLetters tests for an ASCII letter.
 */
package com.huawei.hms.translate.model.postprocess;

import lorrirex.MessageBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextUtils2 {
    private static final Pattern LETTERS_PATTERN = Pattern.compile("^[A-Za-z]+$");

    /**
     * For rows [a,b,c] and [d,e], the columns are [a,d], [b,e] and [c]; the two columns fetched by
     * elementFromEnd are then compared by size, and on a mismatch the final column is dropped, at
     * most once.
     */
    public static <T> List<List<T>> transpose(List<T>... lists) {
        List<List<T>> newLists = new ArrayList<>();
        for (List<T> items : lists) {
            int items_len = items.size();
            for (int i = 0; i < items_len; i++) {
                List<T> newItems;
                if (i >= newLists.size()) {
                    newItems = new ArrayList<>();
                    newLists.add(newItems);
                } else {
                    newItems = newLists.get(i);
                }
                newItems.add(items.get(i));
            }
        }
        // remove invalid item
        if (newLists.size() >= 2) {
            List<T> a = (List<T>) MessageBuilder.elementFromEnd(newLists, 1);
            List<T> b = (List<T>) MessageBuilder.elementFromEnd(newLists, 2);
            if (a.size() != b.size()) {
                newLists.remove(newLists.size() - 1);
            }
        }
        return newLists;
    }

    public static List<String> findAll(String regex, String input) {
        // The pattern is compiled on each call; no matches gives an empty list.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);
        List<String> result = new ArrayList<>();
        while (matcher.find()) {
            result.add(matcher.group());
        }
        return result;
    }

    public static boolean containsLetters(String s) {
        // Since "." does not match line terminators by default, "a\nb" does not match and returns
        // false.
        Pattern pattern = Pattern.compile(".*[a-zA-Z]+.*");
        return pattern.matcher(s).matches();
    }
}
