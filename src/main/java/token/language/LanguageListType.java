/*
 * Gson type token that keeps List<? extends LanguageModel> for deserialization.
 */
package token.language;

import com.ixbebex.cn.language.LanguageModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class LanguageListType extends TypeToken<List<? extends LanguageModel>> {
}
