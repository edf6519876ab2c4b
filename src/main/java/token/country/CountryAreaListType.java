/*
 * Gson type token that keeps the generic List<? extends CountryAreaModel> type for JSON
 * deserialization.
 */
package token.country;

import com.ixbebex.cn.country.CountryAreaModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class CountryAreaListType extends TypeToken<List<? extends CountryAreaModel>> {
}
