package app.overlay;

import java.util.List;

import app.reflect.TypeHolder;

/**
 * Type token used to resolve the generic element type of List<Integer> at runtime.
 */
public final class IntegerListType extends TypeHolder<List<? extends Integer>> {
}
