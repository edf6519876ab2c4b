/*
 * Tracks Play Store products and purchases for the app: it registers LiveData per SKU for product
 * details and purchase state, connects a billing client, and once setup succeeds it queries
 * product details and refreshes both in-app and subscription purchases. Purchase lists reported by
 * the client go through processPurchases. That method verifies purchased items with the app server
 * using protobuf requests, then consumes or acknowledges them and updates the SKU states that
 * getSkuState and getSkuStateWithPurchase read. A lost connection triggers reconnect attempts on
 * the main thread with doubling delays. launchBillingFlow and resume share the purchaseFlow flag,
 * so resume does not start a purchase refresh while a purchase flow is open.
 */
package com.ixbebex.i18n.billing;

import OooOOo.oo0oOO0_2;

import OooOo0O.o0000O_2;

import OooOoo.oOO00000;

import Oooo0oO.o000OO0O_2;

import OoooOOo.o00O0OO_2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.OooOo_2;
import androidx.lifecycle.o000000_2;
import androidx.lifecycle.o00000_2;
import androidx.lifecycle.oo0o0Oo_2;

import com.android.billingclient.api.Purchase;
import com.ixbebex.i18n.I18nApp;
import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.proto.GpExpiredPurchaseRequest;
import com.ixbebex.proto.GpExpiredPurchaseResponse;
import com.ixbebex.proto.GpPurchaseRequest;
import com.ixbebex.proto.GpPurchaseResponse;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import o000OO0o.OooO0o_2;
import o000OO0o.OooOO0O_2;
import o000OO0o.OooOO0_2;
import o000OO0o.OooOOO0_2;
import o000OO0o.OooOOOO_2;
import o000OO0o.OooOo00_2;
import o000OO0o.o00O0O_2;
import o000OO0o.o00Oo0_2;
import o000OO0o.o00oO0o_2;
import o000OO0o.o0OOO0o_2;
import o000OO0o.o0OoOo0_2;
import o000OO0o.oo000o_2;

import o00O0OoO.o00O00o0_2;
import o00O0OoO.o00O0O0_2;
import o00O0OoO.o00O0OO0_2;
import o00O0OoO.o00O0OOO_2;

import o00O0oo.o0000_2;

import o00OO00o.o000OOo_2;
import o00OO00o.o00O0O0O_2;

import o00ooOO0.o00OO_2;

import o00ooo.o000O0O0_2;

import o0OO0oO0.OooO0O0_2;

import o0OOoooO.o000OO00_2;

/**
 * Handles all the interactions with Play Store (via Billing library), maintains connection to
 * it through BillingClient and caches temporary states/data if needed
 */
public class BillingDataSourceV6 implements o00O00o0_2, oo000o_2, OooOO0O_2, o00Oo0_2 {

    /**
     * Lazily created shared instance; volatile so that the double-checked locking in getInstance
     * publishes a fully constructed object to other threads.
     */
    public static volatile BillingDataSourceV6 instance = null;

    /**
     * Only the first call's arguments are used; later calls return the existing instance and
     * ignore their SKU arrays.
     */
    public static BillingDataSourceV6 getInstance(I18nApp app, String[] inAppSkuList, String[] subsSkuList, String[] consumableSkuList) {
        if (instance == null) {
            synchronized (BillingDataSourceV6.class) {
                if (instance == null) {
                    instance = new BillingDataSourceV6(app, inAppSkuList, subsSkuList, consumableSkuList);
                }
            }
        }
        return instance;
    }

    /**
     * Handles a batch of purchases. Each purchase in state 1 (purchased) must pass server
     * verification before it is consumed or acknowledged; other states only update SKU LiveData.
     * originSkus lists the SKUs the batch was queried for: any of them absent from the batch is
     * reset to unpurchased at the end. When the batch is null or empty, it may instead report an
     * expired purchase to the server. onPurchasesUpdated passes null for originSkus, so neither
     * the expiry check nor the reset runs for purchases reported directly by the client.
     */
    public final void processPurchases(List<Purchase> purchasesList, List<String> originSkus) {
        // Gets every known SKU from every purchase in the batch. SKUs are added before
        // verification, so a SKU whose purchase fails verification is still excluded from the
        // reset step at the end.
        HashSet<String> newPurchaseSkuSet = new HashSet<>();
        o0000_2 client = o0000_2.OooOOO0;
        if ((null != purchasesList) && !purchasesList.isEmpty()) {
            for (Purchase purchase: purchasesList) {
                for (String sku: purchase.OooO0OO()) {
                    o000000_2 skuStateLiveData = skuStates.get(sku);
                    // A SKU never registered through addSkus has no state entry; it is logged and
                    // skipped.
                    if (null == skuStateLiveData) {
                        o0OOOO.oo000o_2.OooO0oO(TAG, "Unknown SKU " + sku +
                                ". Check to make sure SKU matches SKUS in the Play developer console.");
                        continue;
                    } else
                        newPurchaseSkuSet.add(sku);
                }

                // Record the caches and acknowledge new purchases.
                // If the state is purchased, we need to verify it with the server.
                if (1 == purchase.OooO00o()) {
                    boolean success = false;
                    try {
                        // Verification needs a logged-in user. Without one the purchase counts as
                        // failed and is skipped entirely, with no state update, consume or
                        // acknowledge.
                        if (!o00OOOoO.OooOO0O_2.OooO()) {
                            // user is not login, discard purchase
                            o0OOOO.oo000o_2.OooOOo0(TAG, "not login, cancel verifyGpPurchase");
                            success = false;
                        } else {
                            // Builds the verification request from the user context, the
                            // purchase's original JSON and signature, and a sign value taken from
                            // NativeLib. The builder's OooOO0 call comes before each setter on the
                            // message being built.
                            GeneratedMessageLite.Builder requestBuilder = GpPurchaseRequest.newBuilder();
                            UserContext context = o00OOOoO.OooOO0O_2.OooO0o();
                            requestBuilder.OooOO0();
                            ((GpPurchaseRequest) requestBuilder.OoooOo0).setContext(context);
                            requestBuilder.OooOO0();
                            ((GpPurchaseRequest) requestBuilder.OoooOo0).setOriginalJson(purchase.OooO00o);
                            requestBuilder.OooOO0();
                            ((GpPurchaseRequest) requestBuilder.OoooOo0).setSignature(purchase.OooO0O0);
                            String key = NativeLib.OooO00o.OooO00o(o000OOo_2.OooooOO);
                            requestBuilder.OooOO0();
                            ((GpPurchaseRequest) requestBuilder.OoooOo0).setSign(key);
                            GpPurchaseRequest request = (GpPurchaseRequest) requestBuilder.OooO0oO();
                            GpPurchaseResponse response = (GpPurchaseResponse) client.OooOoo(request).OooO0o0();
                            response.toString();
                            // Only the IN_EFFECT and SUB_SUCCESS response codes count as a
                            // verified purchase. Any other code, or any exception thrown while
                            // building or sending the request, leaves success false.
                            if ((response.getCode() == o00O0O0O_2.IN_EFFECT)
                                || (response.getCode() == o00O0O0O_2.SUB_SUCCESS)) {
                                success = true;
                            }
                            if (success) {
                                // When the account level in the server response differs from the
                                // locally held account's level, OooOOOo is called on the account
                                // holder. If the levels match, it only logs.
                                if (o00OOOoO.OooOO0O_2.OooO0OO.OooOOo() != response.getBase().getAccountLevel()) {
                                    o0OOOO.oo000o_2.OooOOo0(TAG, "gpPurchase success, data" + ":" + purchase.OooO00o);
                                    o00OOOoO.OooOO0O_2.OooOOOo();
                                } else {
                                    o0OOOO.oo000o_2.OooOOo0(TAG, "gpPurchase success");
                                }
                            }
                        }
                    } catch (Exception e) {
                        o0OOOO.oo000o_2.OooO0o(TAG, "verifyPurchase error:" + e.getLocalizedMessage(), e);
                        success = false;
                    }

                    // An unverified purchase leaves its SKU state unchanged and is neither
                    // consumed nor acknowledged.
                    if (!success) {
                        o0OOOO.oo000o_2.OooO0oO(TAG, "Invalid signature on purchase. Check to " +
                                "make sure your public key is correct.");
                        continue;
                    }
                    // States are written before the consumable check, as the comment below
                    // requires.
                    updatePurchaseStates(purchase);
                    boolean isConsumable = false;
                    // Must be separate loop, we need to update the purchase states
                    // before checking it here.
                    for (String sku: purchase.OooO0OO()) {
                        // A SKU that is not consumable, seen after a consumable one, ends the loop
                        // with isConsumable false. For example, SKUs ["coinPack", "premium"] with
                        // only coinPack consumable are then treated as non-consumable and go to
                        // the acknowledge branch.
                        if (consumableSkus.contains(sku))
                            isConsumable = true;
                        else {
                            if (isConsumable) {
                                o0OOOO.oo000o_2.OooO0oO(TAG, "Purchase cannot contain a mixture of " +
                                        "consumable" + "and non-consumable items: " + purchase.OooO0OO().toString());
                                isConsumable = false;
                                break;
                            }
                        }
                    }
                    if (isConsumable) {
                        // pendingPurchases stops a second consume request for the same purchase if
                        // processPurchases sees it again, for example through both
                        // onPurchasesUpdated and a refresh.
                        if (pendingPurchases.contains(purchase))
                            continue; // We already sent a consumption request.
                        pendingPurchases.add(purchase);

                        String token = purchase.OooO0O0();
                        // A missing token throws here, outside the try block, so the exception
                        // leaves processPurchases and any remaining purchases in the batch are not
                        // handled.
                        if (token == null)
                            throw new IllegalArgumentException("Purchase token must be set");
                        OooO0o_2 params = new OooO0o_2(1, 0);
                        params.OoooOo0 = token;
                        o00O0OoO.o00O0OO_2 listener = new o00O0OoO.o00O0OO_2(this, purchase);
                        billingClient.OooO0O0(params, listener);
                    }

                    // Acknowledge item if it hasn't been acknowledged yet
                    else if (!purchase.OooO0OO.optBoolean("acknowledged", true)) {
                        String token = purchase.OooO0O0();
                        if (token == null)
                            throw new IllegalArgumentException("Purchase token must be set");
                        OooO0o_2 params = new OooO0o_2(0, 0);
                        params.OoooOo0 = token;
                        o00O0OoO.o00O0OO_2 listener = new o00O0OoO.o00O0OO_2(this, purchase);
                        billingClient.OooO00o(params, listener);
                    }
                } else
                    updatePurchaseStates(purchase);
            }
        } else if (null != originSkus) {
            // Expired-purchase path: runs only for a logged-in user whose account level is not
            // FREE, which is the case when the store returned no purchases for the queried SKUs.
            if (o00OOOoO.OooOO0O_2.OooO()) {
                OooO0O0_2 account = o00OOOoO.OooOO0O_2.OooO0OO;
                if (account.OooOOo() != o00OO00o.OooO0O0_2.FREE) {
                    o0OOOO.oo000o_2.OooOOo0(TAG, "expiredPurchase, uid:" + o00OOOoO.OooOO0O_2.OooO0o0().getUid());
                    try {
                        GeneratedMessageLite.Builder requestBuilder = GpExpiredPurchaseRequest.newBuilder();
                        UserContext context = o00OOOoO.OooOO0O_2.OooO0o();
                        requestBuilder.OooOO0();
                        ((GpExpiredPurchaseRequest) requestBuilder.OoooOo0).setContext(context);
                        String key = NativeLib.OooO00o.OooO00o(o000OOo_2.OooooOO);
                        requestBuilder.OooOO0();
                        ((GpExpiredPurchaseRequest) requestBuilder.OoooOo0).setSign(key);
                        GpExpiredPurchaseRequest request = (GpExpiredPurchaseRequest) requestBuilder.OooO0oO();
                        GpExpiredPurchaseResponse response = (GpExpiredPurchaseResponse) client.OooOoo0(request).OooO0o0();
                        // A missing base in the response, or a level different from the local one,
                        // calls OooOOOo on the account holder. Errors are logged and swallowed,
                        // and the reset loop below still runs.
                        if ((null == response.getBase()) || (response.getBase().getAccountLevel() != account.OooOOo())) {
                            o00OOOoO.OooOO0O_2.OooOOOo();
                        }
                    } catch (Exception e) {
                        o0OOOO.oo000o_2.OooO0o(TAG, "tryExpiredPurchase error:" + e.getLocalizedMessage(), e);
                    }
                }
            }
        }

        // Clear purchase states of any sku that is not recently purchased.
        if (null != originSkus) {
            // Example: originSkus ["a", "b"] with a verified purchase of only "a" sets "b" to
            // SKU_STATE_UNPURCHASED and leaves "a" as updated above.
            for (String sku: originSkus) {
                if (!newPurchaseSkuSet.contains(sku)) {
                    setSkuState(sku, o00O0OOO_2.SKU_STATE_UNPURCHASED);
                }
            }
        }
    }

    // Standard boilerplate to checking the sku state. It will be unknown if nothing is
    // found.
    public final void checkSkuState(final androidx.lifecycle.o000OOo_2 result,
                                    final oo0o0Oo_2 skuDetailsLiveData,
                                    final oo0o0Oo_2 skuStateLiveData) {
        // Writes false while details for the SKU are not loaded. Once they are loaded, it writes
        // true when the state is null or unpurchased and false for pending or purchased states.
        o00O0OOO_2 skuState = (o00O0OOO_2) skuStateLiveData.OooO0Oo();
        if (skuDetailsLiveData.OooO0Oo() == null)
            // SkuDetails isn't loaded yet, thus purchase state is not determined
            result.OooOO0(false);
        else result.OooOO0(skuState == null || skuState ==
                    o00O0OOO_2.SKU_STATE_UNPURCHASED);
    }

    /**
     * Marks the client as disconnected so resume stops refreshing, then schedules a reconnect with
     * the current backoff delay.
     */
    @Override
    public final void
    onBillingServiceDisconnected() {
        connected = false;

        retryBillingServiceConnection();
    }

    /**
     * Receives results of the two product-details queries that queryPurchases sends, one for
     * in-app products and one for subscriptions, so it can run twice per setup.
     */
    public final void onProductDetailsResponse(OooOo00_2 billingResult, ArrayList<o00O0O_2> skuDetails) {
        // Taking action based on the response code. For example, querySkuDetails should return
        // all available results from Play or an error.
        final int responseCode = billingResult.OooO00o;
        final String debugMessage = billingResult.OooO0O0;
        switch (responseCode) {
            case 0: { // OK
                o0OOOO.oo000o_2.OooOOo0(TAG, "onProductDetailsResponse: " + responseCode + ", " + debugMessage);
                // An OK response with no details is only logged; the existing details LiveData
                // keep their old values.
                if (skuDetails.isEmpty()) {
                    o0OOOO.oo000o_2.OooO0oO(TAG, "onProductDetailsResponse: " +
                            "Found null or empty SkuDetails. " +
                            "Check to see if the SKUs you requested are correctly published "
                            + "in the Google Play Console.");
                } else {
                    for (o00O0O_2 skuDetail : skuDetails) {
                        String sku = skuDetail.OooO0OO;
                        // Each detail is pushed into the LiveData of its product id; ids not
                        // registered through addSkus are logged and dropped.
                        o000000_2 skuDetailsMutableLiveData = skuDetailsMap.get(sku);
                        if (null != skuDetailsMutableLiveData) {
                            skuDetailsMutableLiveData.OooOO0O(skuDetail);
                        } else {
                            o0OOOO.oo000o_2.OooO0oO(TAG, "Unknown productId: " + sku);
                        }
                    }
                }
            }
            break;
            case 1: // USER_CANCELED
                o0OOOO.oo000o_2.OooOOo0(TAG, "onProductDetailsResponse: " + responseCode + " " + debugMessage);
                break;
            // These response codes are not expected.
            case -1: // SERVICE_DISCONNECTED
            case 2: // SERVICE_UNAVAILABLE
            case 3: // BILLING_UNAVAILABLE
            case 4: // ITEM_UNAVAILABLE
            case 5: // DEVELOPER_ERROR
            case 6: // ERROR
            default:
                o0OOOO.oo000o_2.OooO0oO(TAG, "onProductDetailsResponse: " + responseCode + " " + debugMessage);
                break;
        }
        // A successful response records the current elapsed-realtime clock. Any other code
        // restores the timestamp to its initial value.
        if (responseCode == 0) {
            productDetailsTimestamp = SystemClock.elapsedRealtime();
        } else {
            productDetailsTimestamp = -14400000L;
        }
    }

    @Override
    public final void onBillingSetupFinished(OooOo00_2 billingResult) {
        final int responseCode = billingResult.OooO00o;
        String debugMessage = billingResult.OooO0O0;
        o000OO00_2 currentConnection = (o000OO00_2) connectionState.OooO0Oo();
        Objects.requireNonNull(currentConnection);
        // Post unless already connected with the same response code.
        if (!((Boolean) currentConnection.OoooOOo && responseCode == (Integer) currentConnection.OoooOo0)) {
            connectionState.OooOO0O(new o000OO00_2(Boolean.TRUE, responseCode, debugMessage));
        }
        o0OOOO.oo000o_2.OooOOo0(TAG, "onBillingSetupFinished: " + responseCode + ", " + debugMessage);
        switch (responseCode) {
            case 0: { // OK
                // The billing client is ready. You can query purchases here.
                // This doesn't mean that your app is set up correctly in the console -- it just
                // means that you have a connection to the Billing service.
                // 初始化连接后立即进行购买记录查询
                // check if user is already subscribed to subscriptions and update the states.
                retryDelayMs = RETRY_EXPONENTIAL_BACKOFF_INITIAL_DELAY_MS;
                connected = true;
                // queryPurchases loads product details and refreshPurchasesAsync loads owned
                // purchases. The refresh is skipped if the previous one was less than 10 seconds
                // ago.
                queryPurchases();
                refreshPurchasesAsync(false);
                break;
            }
            // BILLING_UNAVAILABLE is the only failure that does not schedule a retry, so no
            // further connection attempt is made from here.
            case 3: // BILLING_UNAVAILABLE
                // Billing API version is not supported for the type requested.
                break;
            default: {
                retryBillingServiceConnection();
                break;
            }
        }
    }

    /**
     * For each SKU, creates an empty state LiveData and a details LiveData. A SKU that appears
     * twice replaces its earlier entries, so a SKU in both lists keeps the entries made by the
     * later subsSkus call.
     */
    public final void addSkus(List<String> skuList) {
        for (String sku: skuList) {
            o000000_2 skuState = new o000000_2();
            // MutableLiveData containing sku Details
            androidx.lifecycle.o000OOo_2 skuDetails = new androidx.lifecycle.o000OOo_2(this, 2);
            skuStates.put(sku, skuState);
            skuDetailsMap.put(sku, skuDetails);
        }
    }

    /**
     * Callback for purchase updates from the client, including results of launchBillingFlow.
     */
    @Override
    public final void onPurchasesUpdated(OooOo00_2 billingResult, List<Purchase> purchases) {
        switch (billingResult.OooO00o) {
            case 0: // OK
                // The early return leaves purchaseFlow unchanged after a successful purchase
                // update. Every other outcome, including OK with a null list, clears the flag
                // below.
                if (purchases != null) {
                    processPurchases(purchases, null);
                    return;
                }
                break;
            case 1: // USER_CANCELED
                o0OOOO.oo000o_2.OooOOo0(TAG, "onPurchasesUpdated: User canceled the purchase");
                break;
            case 7: // ITEM_ALREADY_OWNED
                o0OOOO.oo000o_2.OooOOo0(TAG, "onPurchasesUpdated: The user already owns this item");
                break;
            case 5: // DEVELOPER_ERROR
                o0OOOO.oo000o_2.OooO0oO(TAG, "onPurchasesUpdated: Developer error means that Google Play " +
                        "does not recognize the configuration. If you are just getting started, " +
                        "make sure you have configured the application correctly in the " +
                        "Google Play Console. The SKU product ID must match and the APK you " +
                        "are using must be signed with release keys."
                );
                break;
            default:
                new StringBuilder("BillingResult [")
                        .append(billingResult.OooO00o)
                        .append("]: ")
                        .append(billingResult.OooO0O0);
        }
        // Clearing the flag lets resume refresh purchases again.
        purchaseFlow.OooOO0O(false);
    }

    @Override
    public final androidx.lifecycle.o000OOo_2 getSkuState(String sku) {
        // The details LiveData is passed through oOO00000.OooOOO with a mapper whose selector is 1
        // for in-app SKUs and 2 for all other SKUs. The SKU must have been registered, otherwise
        // the source is null.
        oo0o0Oo_2 skuDetailsLiveData = skuDetailsMap.get(sku);
        if (inAppSkus.contains(sku))
            return oOO00000.OooOOO(skuDetailsLiveData, new o00O0O0_2(1));
        return oOO00000.OooOOO(skuDetailsLiveData, new o00O0O0_2(2));
    }

    @Override
    public final androidx.lifecycle.o000OOo_2 getSkuStateWithPurchase(String sku) {
        // Computes the value once right away from the current details and state, then registers
        // both LiveData as sources on the result. Each source has an oo0o0O0_2 callback carrying
        // the same arguments as checkSkuState, with selectors 0 and 1.
        androidx.lifecycle.o000OOo_2 result = new androidx.lifecycle.o000OOo_2();
        oo0o0Oo_2 skuDetailsLiveData = skuDetailsMap.get(sku);
        oo0o0Oo_2 skuStateLiveData = skuStates.get(sku);
        checkSkuState(result, skuDetailsLiveData, skuStateLiveData);
        result.OooOO0o(skuDetailsLiveData, new o00O0OoO.oo0o0O0_2(this, result, skuDetailsLiveData,
                skuStateLiveData, 0));
        result.OooOO0o(skuStateLiveData, new o00O0OoO.oo0o0O0_2(this, result, skuDetailsLiveData,
                skuStateLiveData, 1));
        return result;
    }

    @Override
    public final void launchBillingFlow(androidx.fragment.app.o000OOo_2 activity, String sku, String... moreSkus) {
        // Requires that the SKU was registered through addSkus: an unknown SKU has no map entry,
        // and calling OooO0Oo on it throws. Details that are registered but not yet loaded only
        // log an error.
        o00O0O_2 skuWithProductDetails = (o00O0O_2) ((oo0o0Oo_2) skuDetailsMap.get(sku)).OooO0Oo();
        if (null != skuWithProductDetails) {
            // When extra SKUs are given, it first queries owned "subs" purchases and hands the
            // work, with moreSkus, the target SKU, its details and the activity, to the o000OO0O_2
            // callback.
            if (null != moreSkus && moreSkus.length > 0) {
                // First, get the purchase token of the old sku
                o0000O_2 paramsBuilder = new o0000O_2();
                paramsBuilder.OoooOOo = "subs";
                OooO0o_2 params = paramsBuilder.OooO00o();
                o000OO0O_2 callback = new o000OO0O_2(
                        this, moreSkus, sku, skuWithProductDetails, activity, 2);
                billingClient.OooOOOO(params.OoooOo0, callback);
            } else {
                o0OOOO.oo000o_2.OooOOo0(TAG, "start buy Billing sku:" + sku);
                oo0oOO0_2 builder = OooOOOO_2.OooO0O0();
                o000O0O0_2 builder1 = new o000O0O0_2(7, null);
                builder1.OoooOo0 = skuWithProductDetails;
                // Takes the offer token from OooO00o() when that is present. For subscription
                // SKUs, the token of the first entry in OooO0oo then replaces it when that token
                // is not null.
                if (skuWithProductDetails.OooO00o() != null) {
                    // Retrieve a value for "offerToken"
                    String offerToken = skuWithProductDetails.OooO00o().OooO0O0;
                    builder1.OoooOoO = offerToken;
                }
                // Check if SKU is a subscription. If so, the result has at least one offerToken.
                // We take the first pricing model and retrieve its offerToken
                if (subsSkus.contains(sku)) {
                    // Assumes a subscription's OooO0oo list has at least one entry; an empty list
                    // throws at get(0).
                    String offerToken = ((o0OoOo0_2) skuWithProductDetails.OooO0oo.get(0)).OooO00o;
                    if (offerToken != null) {
                        builder1.OoooOoO = offerToken;
                    }
                }
                final OooOOO0_2 productDetailsParamsList = builder1.OooOOO();
                Object[] productDetailsParams = {productDetailsParamsList};
                builder.OoooOoo = new ArrayList<>(new o00OO_2(productDetailsParams, 1));
                OooOo00_2 result = billingClient.OooO0o(activity, builder.OooO0O0());
                // On result code 0 the purchaseFlow flag is set, which stops resume from
                // refreshing until onPurchasesUpdated clears it. Other codes log the debug message
                // and leave the flag unchanged.
                if (result.OooO00o == 0) {
                    o0OOOO.oo000o_2.OooOOo0(TAG, "launchBillingFlow success, sku:" + sku);
                    purchaseFlow.OooOO0O(true);
                } else o0OOOO.oo000o_2.OooO0oO(TAG, "Billing failed: + " + result.OooO0O0);
            }
        } else o0OOOO.oo000o_2.OooO0oO(TAG, "SkuDetails not found for: " + sku);
    }

    /**
     * Maps the purchase state onto each of its registered SKUs: 0 gives unpurchased, 2 gives
     * pending, and 1 gives purchased or purchased-and-acknowledged. An unknown state is logged and
     * leaves the SKU's value unchanged.
     */
    public final void updatePurchaseStates(Purchase purchase) {
        for (String sku: purchase.OooO0OO()) {
            // Set the state
            o000000_2 purchaseState = skuStates.get(sku);
            if (purchaseState != null)
                switch (purchase.OooO00o()) {
                    case 0: // UNSPECIFIED_STATE
                        purchaseState.OooOO0O(
                                o00O0OOO_2.SKU_STATE_UNPURCHASED);
                        continue;
                    case 2: // PENDING
                        purchaseState.OooOO0O(o00O0OOO_2.SKU_STATE_PENDING);
                        continue;
                    case 1: // PURCHASED
                        // A purchase JSON with no "acknowledged" key counts as acknowledged, so
                        // only an explicit false gives SKU_STATE_PURCHASED.
                        if (purchase.OooO0OO.optBoolean("acknowledged", true))
                            purchaseState.OooOO0O(
                                    o00O0OOO_2.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED);
                        else
                            purchaseState.OooOO0O(o00O0OOO_2.SKU_STATE_PURCHASED);
                        continue;
                    default:
                        o0OOOO.oo000o_2.OooO0oO(TAG, "Purchase in unknown state: " + purchase.OooO00o());
                }
            else {
                o0OOOO.oo000o_2.OooO0oO(TAG, "Unknown SKU " + sku + ". Check to make " +
                        "sure SKU matches SKUS in the Play developer console.");
            }
        }
    }

    /**
     * Used by the reset step of processPurchases; SKUs not registered through addSkus are logged
     * instead of set.
     */
    public final void setSkuState(String sku, o00O0OOO_2 purchaseState) {
        o000000_2 purchaseStateData = skuStates.get(sku);
        if (null == purchaseStateData) {
            o0OOOO.oo000o_2.OooO0oO(TAG, "Unknown SKU " + sku + ". Check to make " +
                    "sure SKU matches SKUS in the Play developer console.");
        } else {
            purchaseStateData.OooOO0O(purchaseState);
        }
    }

    /**
     * Schedules a reconnection after the current delay and doubles the delay,
     * up to {@link #RETRY_EXPONENTIAL_BACKOFF_CEILING_MILLIS}.
     */
    public final void retryBillingServiceConnection() {
        try {
            // The reconnect task runs on the main looper after the current delay. The delay then
            // doubles, capped at 15 minutes: 1000, 2000, 4000 ... 512000 ms, then min(1024000,
            // 900000) = 900000 ms for every later attempt until a successful setup resets it.
            mainHandler.postDelayed(new o00O00o.OooO0o_2(this, 6), retryDelayMs);
            retryDelayMs = Math.min(retryDelayMs * 2L, RETRY_EXPONENTIAL_BACKOFF_CEILING_MILLIS);
        } catch (Exception e) {
            o0OOOO.oo000o_2.OooO0o(TAG, "retryBillingServiceConnectionWithExponentialBackoff error", e);
        }
    }

    /**
     * Refresh Purchases of both in-app products and subscriptions.
     *
     * @param ignoreLastRefresh when false, a refresh within 10 seconds of the last one is skipped
     */
    @Override
    public final void refreshPurchasesAsync(Boolean ignoreLastRefresh) {
        // Example: the last refresh was at 45000 ms and this call comes at 55000 ms. The
        // difference of 10000 is not above 10000, so the call is skipped. Passing true bypasses
        // this check.
        if (!ignoreLastRefresh &&
                System.currentTimeMillis() - lastRefreshTime <= 10000L) {
            o0OOOO.oo000o_2.OooOoOO(TAG, "refreshPurchasesAsync too quick, cancel.");
            return;
        }
        // The timestamp is taken when the queries are sent, not when results arrive, so a refresh
        // that fails still blocks another one for 10 seconds.
        lastRefreshTime = System.currentTimeMillis();
        o0000O_2 paramsBuilder = new o0000O_2();
        paramsBuilder.OoooOOo = "inapp";
        OooO0o_2 params = paramsBuilder.OooO00o();
        // In-app and subscription purchases are queried separately, each with its own o00O0OO0_2
        // listener; selector 0 is for in-app and 1 for subscriptions.
        o00O0OO0_2 listener = new o00O0OO0_2(this, 0);
        billingClient.OooOOOO(params.OoooOo0, listener);
        o0000O_2 paramsBuilder2 = new o0000O_2();
        paramsBuilder2.OoooOOo = "subs";
        OooO0o_2 params2 = paramsBuilder2.OooO00o();
        o00O0OO0_2 listener2 = new o00O0OO0_2(this, 1);
        billingClient.OooOOOO(params2.OoooOo0, listener2);
        o0OOOO.oo000o_2.OooOOo0(TAG, "Refreshing purchases started.");
    }

    /**
     * Queries the product details of all in-app and subscription skus.
     * Responses arrive in onProductDetailsResponse.
     */
    public final void queryPurchases() {
        // Despite its name, it requests product details, not purchases. An empty or null SKU list
        // skips that product type's request.
        if (null != inAppSkus && !inAppSkus.isEmpty()) {
            ArrayList productList = new ArrayList<>();
            for (String id: inAppSkus) {
                o000O0O0_2 product = new o000O0O0_2(8, null);
                product.OoooOo0 = id;
                product.OoooOoO = "inapp";
                productList.add(product.OooOOOO());
            }
            o00oO0o_2 queryProductDetailsParams = new o00oO0o_2((Object) null);
            queryProductDetailsParams.OooOOO0(productList);
            o0OOO0o_2 queryParams = new o0OOO0o_2(queryProductDetailsParams);
            billingClient.OooO0oO(queryParams, this);
        }
        if (null != subsSkus && !subsSkus.isEmpty()) {
            ArrayList productList = new ArrayList<>();
            for (String id: subsSkus) {
                o000O0O0_2 product = new o000O0O0_2(8, null);
                product.OoooOo0 = id;
                product.OoooOoO = "subs";
                productList.add(product.OooOOOO());
            }
            o00oO0o_2 queryProductDetailsParams = new o00oO0o_2((Object) null);
            queryProductDetailsParams.OooOOO0(productList);
            // Query auto-renewable product for more info. Response in onProductDetailsResponse
            o0OOO0o_2 queryParams =
                    new o0OOO0o_2(queryProductDetailsParams);
            billingClient.OooO0oO(queryParams, this);
        }
    }

    @Override
    public final o00O0OO_2 getSubsEvents() {
        return subsEvents;
    }

    @Override
    public final o00O0OO_2 getInAppEvents() {
        return inAppEvents;
    }

    @Override
    public final o000000_2
    getConnectionState() {
        return connectionState;
    }

    /**
     * Created in the constructor with this instance as its listener, so it can call back into
     * onPurchasesUpdated and the other interface methods.
     */
    public final OooOO0_2 billingClient;
    public final List<String> inAppSkus;
    public final List<String> subsSkus;
    /**
     * Copied into a set so processPurchases can check each SKU with contains.
     */
    public final HashSet<String> consumableSkus;
    /* Tracks states of all skus. */
    public final HashMap<String, o000000_2> skuStates;
    /* Tracks products details of all skus. */
    public final HashMap<String, o000000_2> skuDetailsMap;
    /* Purchases for which a consumption request has been sent. */
    public final HashSet<Purchase> pendingPurchases;
    /**
     * Event holders exposed through getInAppEvents and getSubsEvents; both are created with the
     * argument 1.
     */
    public final o00O0OO_2 inAppEvents;
    public final o00O0OO_2 subsEvents;
    /**
     * True while a launched purchase flow has not yet been closed by onPurchasesUpdated; resume
     * reads it before refreshing.
     */
    public final o000000_2 purchaseFlow;
    /**
     * Holds the latest connection state (connected flag, response code, debug message), starting
     * as not connected with code 0 and an empty message.
     */
    public final o000000_2 connectionState;
    /**
     * Set true only by a successful setup and false on disconnect; gates the refresh in resume.
     */
    public boolean connected = false;
    private static final String TAG = "BillingDataSourceV6";
    /**
     * Define the maximum time to retry exponential backoff.
     **/
    private static final long RETRY_EXPONENTIAL_BACKOFF_CEILING_MILLIS = 15 * 60 * 1000L;
    /**
     * Retry the billing service connection with exponential backoff, up to 15 minutes.
     */
    public long retryDelayMs = 1000;
    /** When did we last successfully received productDetails from the store? */
    public long productDetailsTimestamp = -14400000L;
    // When did we last refresh purchases?
    public long lastRefreshTime = 0;
    /**
     * Initial value of the retry delay; the delay is reset to it once the connection is set up.
     */
    private static final long RETRY_EXPONENTIAL_BACKOFF_INITIAL_DELAY_MS = 1000L;
    /**
     * Static and bound to the main looper, so every reconnect task runs on the main thread,
     * whichever thread schedules it.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Collections and LiveData are created before the billing client, which receives this instance
     * as its listener, so the fields are already set before any callback can reach them.
     */
    public BillingDataSourceV6(I18nApp app, String[] inAppSkuList, String[] subsSkuList, String[] consumableSkuList) {
        skuStates = new HashMap<>();
        skuDetailsMap = new HashMap<>();
        pendingPurchases = new HashSet<>();
        inAppEvents = new o00O0OO_2(1);
        subsEvents = new o00O0OO_2(1);
        purchaseFlow = new o000000_2();
        connectionState = new o000000_2(new o000OO00_2(false, 0, ""));
        o0OOOO.oo000o_2.OooOOo0(TAG, "BillingDataSourceV6 init");
        inAppSkus = Arrays.asList(inAppSkuList);
        subsSkus = Arrays.asList(subsSkuList);
        consumableSkus = new HashSet<>();
        consumableSkus.addAll(Arrays.asList(consumableSkuList));

        billingClient = new OooOO0_2(app, this);
        // Starts the connection; the result arrives in onBillingSetupFinished or
        // onBillingServiceDisconnected.
        billingClient.OooO(this);

        // Prepare MutableLiveData that houses SkuDetails and PurchaseState of all skus.
        addSkus(inAppSkus);
        addSkus(subsSkus);
        purchaseFlow.OooOO0(false);
        connectionState.OooOO0O(new o000OO00_2(false, 0, ""));
    }

    /**
     * Lifecycle callback: on each resume it refreshes purchases, subject to the 10-second limit in
     * refreshPurchasesAsync.
     */
    @o00000_2(OooOo_2.ON_RESUME)
    public void resume() {
        o0OOOO.oo000o_2.OooOOo0(TAG, "ON_RESUME");
        Boolean inPurchaseFlow = (Boolean) purchaseFlow.OooO0Oo();
        // Refresh purchases on resume unless a purchase flow is in progress.
        if (connected && (inPurchaseFlow == null || !inPurchaseFlow)) {
            refreshPurchasesAsync(Boolean.FALSE);
        }
    }
}
