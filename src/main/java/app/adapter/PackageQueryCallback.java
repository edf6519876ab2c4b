/*
 * Handles the steps of a package-definition query for PurchaseCoinsEmbedFragment, with kind
 * selecting the step. Kind 0 reacts to a state value by reloading products, 1 copies the
 * response's CNY package list into the fragment's list, and other values log a failure under the
 * fragment's tag. The fragment's items list and adapter are shared state that case 1 rewrites.
 */
package app.adapter;

import app.adapter.MultiTypeListAdapter;
import app.auth.DialogUtils;

import com.ixbebex.proto.PackageDefinition;
import com.ixbebex.proto.QueryPackageDefinitionsResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PackageQueryCallback implements Function1 {
    public final int kind;
    public final PurchaseCoinsEmbedFragment owner;

    public PackageQueryCallback(PurchaseCoinsEmbedFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                // The incoming value is ignored; any invocation triggers loadProducts.
                Object states = obj;
                PurchaseCoinsEmbedFragment owner = this.owner;
                String tag = owner.tag;
                owner.loadProducts();
                return Unit.INSTANCE;
            }
            case 1: {
                QueryPackageDefinitionsResponse response = (QueryPackageDefinitionsResponse) obj;
                Collection<PackageDefinition> cnyPackageDefinitionList = (Collection) response.getCnyPackageDefinitionList();
                // A null or empty list leaves the current items untouched, so an empty response
                // never clears the packages already shown.
                if (cnyPackageDefinitionList != null && !cnyPackageDefinitionList.isEmpty()) {
                    PurchaseCoinsEmbedFragment owner2 = this.owner;
                    owner2.items.clear();
                    ArrayList items = owner2.items;
                    List<PackageDefinition> cnyPackageDefinitionList2 = response.getCnyPackageDefinitionList();
                    Intrinsics.checkNotNullExpressionValue(cnyPackageDefinitionList2, "getCnyPackageDefinitionList(...)");
                    items.addAll((Collection) cnyPackageDefinitionList2);
                    MultiTypeListAdapter languageAdapter = owner2.adapter;
                    // If the adapter is not set yet, only the list is updated.
                    if (languageAdapter != null) {
                        languageAdapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Throwable th = (Throwable) obj;
                DialogUtils.logError("queryPackageDefinitions error:", th, th, this.owner.tag, th);
                return Unit.INSTANCE;
            }
        }
    }
}
