/*
 * Maps ApiNetTypeEnum ordinals to switch case numbers 1 to 4; constants not listed keep 0.
 */
package app.dialog;

import com.ixbebex.model.ApiNetTypeEnum;

public abstract class ApiNetTypeMapping {
	public static final int[] $SwitchMap$com$ixbebex$model$ApiNetTypeEnum;

	static {
		int[] is = new int[ApiNetTypeEnum.values().length];
		// A constant missing from the enum at run time is skipped instead of failing class
		// initialisation.
		try {
			is[ApiNetTypeEnum.NotSpecified.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			is[ApiNetTypeEnum.GLOBAL.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			is[ApiNetTypeEnum.CHINA_PRC.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			is[ApiNetTypeEnum.RUS.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$ixbebex$model$ApiNetTypeEnum = is;
	}
}
