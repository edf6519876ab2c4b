package app.task4;

import app.overlay.TransResultMaskView;
import app.calsato.PhotoResultPanel;
import app.dialog.InputDialog;
import app.mode.Scene;
import app.textfit.TextFitUtils;
import app.a11ytrans.A11yResultPresenter;
import app.a11ytrans.A11yTask;
import app.config.ConfigKey;

/**
 * Parts of TaskRunnable moved out unchanged, and left out of the build: task 4 (font-size
 * normalizing over a TransResultMaskView), task 23 (a PhotoResultPanel showing a view), task 26
 * (an InputDialog confirming) and task 10 (accessibility-mode results, posted only by
 * OfflineLanguageTask's capture type, which nothing starts). Nothing in the program runs these
 * task ids, and the types they need (TransResultMaskView, PhotoResultPanel, InputDialog, the scene
 * settings, TextFitUtils, ConfigKey, A11yResultPresenter, A11yTask, UiActionTask) exist nowhere in
 * the tree; the code stays here as it was, in the order it stood.
 */
final class TaskRunnableUnreached {
    /**
     * The task's two arguments. Each task casts them to the types it expects, so a mismatch throws
     * ClassCastException.
     */
    Object first;
    Object second;

    /**
     * Task 23. first must be a PhotoResultPanel and second a View.
     */
    private void showPanelView() {
        ((PhotoResultPanel) first).showView((View) second);
    }

    /**
     * Task 26. The confirm callback is optional, and the dialog is dismissed whether or not it is
     * set.
     */
    private void confirmInput() {
        InputDialog dialog = (InputDialog) first;
        String text = (String) second;
        // The callback is read once into a local, so the null check and the call see the same
        // value.
        Function1 onConfirm = dialog.onConfirm;
        if (onConfirm != null) {
            onConfirm.invoke(text);
        }
        dialog.dismiss();
    }

    /**
     * Runs the task with this id. Any id other than 4, 10, 23 and 26 falls through the switch and
     * does nothing.
     */
    public final void run(int taskId) {
        switch (taskId) {
            case 4:
                {
                    // Task 4. Optionally evens out font sizes of translated items, then adds a
                    // view for every item to the layout.
                    TransResultMaskView maskView = (TransResultMaskView) first;
                    FrameLayout layout = (FrameLayout) second;
                    CopyOnWriteArrayList list = maskView.transItems;
                    LiveData sceneData = AppSettings.currentScene;
                    // LiveData.getValue returns null until a scene is set. The scene is read again
                    // below instead of reusing this value.
                    Object currentScene = sceneData.getValue();
                    // Comic scenes take the comic overlay config and all others the common one.
                    // The config's normalizeFontSize is read directly, so the config must be
                    // non-null.
                    PresentationConfig config = SceneUtils.isComicScene((Scene) currentScene)
                            ? (PresentationConfig) ConfigKey.ComicOverlayPresentationConfig.get()
                            : (PresentationConfig) ConfigKey.CommonOverlayPresentationConfig.get();
                    // Normalizing needs at least two items, so list.size() > 1 already implies the
                    // two checks before it.
                    if (config.normalizeFontSize && list != null && !list.isEmpty() && list.size() > 1) {
                        // A null scene here counts as not comic in the check below.
                        Scene scene = (Scene) sceneData.getValue();
                        // Comic scenes and accessibility mode never get normalized sizes; they
                        // keep the sizes they already have.
                        if ((scene == null || !SceneUtils.isComicScene(scene))
                                && FlowDefaults.ocrEngineState.getValue() != CyreRelMode.ACCESSIBILITY) {
                            list.size();
                            // Fit a font size for every item that has none yet
                            for (TransItem item : (CopyOnWriteArrayList<TransItem>) list) {
                                // Fitting runs only for items missing either a font size or a show
                                // config, so an item that already has both keeps both unchanged.
                                if (item.getFontSize() != null && item.getTextShowConfig() != null) {
                                    continue;
                                }
                                String srcLang = item.getSrcLang();
                                if (srcLang == null) {
                                    srcLang = "en";
                                }
                                // A null or "auto" source language is fitted as English, and a
                                // null target language is also treated as English.
                                String sourceLang = srcLang.equals("auto") ? "en" : srcLang;
                                Size2 originalImageSize = item.getOriginalImageSize();
                                String targetLang = item.getTargetLang();
                                String resolvedTargetLang = targetLang == null ? "en" : targetLang;
                                // A null OCR result list is passed as an empty list, so the fitter
                                // always receives a list.
                                List ocrResultList = item.getOcrResultList();
                                if (ocrResultList == null) {
                                    ocrResultList = EmptyList.INSTANCE;
                                }
                                // The engine type is read anew for each item that is fitted.
                                OcrEngineType engineType = (OcrEngineType) AppState.ocrEngine.get();
                                FlowDefaults.ocrEngineState.getValue();
                                FontSizeInfo fontSizeInfo = TextFitUtils.fitFontSize(originalImageSize, item, sourceLang,
                                        resolvedTargetLang, ocrResultList, engineType);
                                TextShowConfig showConfig = fontSizeInfo.textShowConfig;
                                float fontSize = fontSizeInfo.fontSize;
                                item.setFontSize(fontSize);
                                // The fitted size is also saved as the original size, which the
                                // grouping below compares, so later normalizing never drifts from
                                // the fitted value.
                                item.setOriginalFontSize(fontSize);
                                item.setTextShowConfig(showConfig);
                                // The show config is written both to the item and to its origin,
                                // so both carry the same fitted config.
                                item.getOrigin().setTextShowConfig(showConfig);
                            }
                            // Items are grouped by the index of the recognized rectangle they came
                            // from; only items that share a rectangle are ever compared with each
                            // other.
                            Map<Integer, List<Object>> groupsByRect = new LinkedHashMap<>();
                            // Iterating a CopyOnWriteArrayList walks a snapshot, so items added
                            // during this pass are not grouped until the next one.
                            for (Object element : list) {
                                // A null rectangle index is a key of its own, since LinkedHashMap
                                // accepts null. All such items then form one group.
                                Integer rectIndex = ((TransItem) element).getOrigin().getOriginRectIndex();
                                List<Object> group = groupsByRect.get(rectIndex);
                                if (group == null) {
                                    group = new ArrayList<>();
                                    groupsByRect.put(rectIndex, group);
                                }
                                group.add(element);
                            }
                            // Each group is clustered and normalized independently of the others.
                            for (Map.Entry<Integer, List<Object>> entry : groupsByRect.entrySet()) {
                                entry.getKey().intValue();
                                List value = entry.getValue();
                                // Groups with a single item are skipped, which makes the size <= 1
                                // branch below unreachable from here.
                                if (value.size() > 1) {
                                    int size = value.size();
                                    List clusters;
                                    if (size <= 1) {
                                        clusters = CollectionsKt.listOf(value);
                                    } else {
                                        // Union-find: join items with a similar line height or font size
                                        // that lie close to each other vertically
                                        int[] parent = new int[size];
                                        // Every item starts as the root of its own cluster.
                                        for (int i = 0; i < size; i++) {
                                            parent[i] = i;
                                        }
                                        // All pairs are compared once. For n items that is
                                        // n*(n-1)/2 checks, so a group of 5 takes 10.
                                        for (int i = 0; i < size; i++) {
                                            for (int j = i + 1; j < size; j++) {
                                                TransItem itemA = (TransItem) value.get(i);
                                                TransItem itemB = (TransItem) value.get(j);
                                                float lineHeightA = itemA.getOrigin().getLineHeight();
                                                float lineHeightB = itemB.getOrigin().getLineHeight();
                                                // Pairs where either line height is zero or negative
                                                // are never joined. Line heights of 20 and 22 differ
                                                // by 2/21, about 0.095, which is under 0.15, so they
                                                // count as similar.
                                                if (!(lineHeightA <= 0.0F) && !(lineHeightB <= 0.0F)) {
                                                    float avgLineHeight = (lineHeightA + lineHeightB) / 2.0F;
                                                    boolean similarLineHeight =
                                                            Math.abs(lineHeightA - lineHeightB) / avgLineHeight < 0.15F;
                                                    Float originalFontSizeA = itemA.getOriginalFontSize();
                                                    float fontSizeA;
                                                    if (originalFontSizeA != null) {
                                                        fontSizeA = originalFontSizeA;
                                                    } else {
                                                        fontSizeA = 0.0F;
                                                    }
                                                    Float originalFontSizeB = itemB.getOriginalFontSize();
                                                    float fontSizeB;
                                                    if (originalFontSizeB != null) {
                                                        fontSizeB = originalFontSizeB;
                                                    } else {
                                                        fontSizeB = 0.0F;
                                                    }
                                                    float avgFontSize = (fontSizeA + fontSizeB) / 2.0F;
                                                    // Missing original sizes count as 0. Sizes of 10 and
                                                    // 13 differ by 3/11.5, about 0.26, which is not
                                                    // under 0.25, so they are not similar; the average
                                                    // must be positive to avoid dividing by zero.
                                                    boolean similarFontSize = avgFontSize > 0.0F
                                                            && Math.abs(fontSizeA - fontSizeB) / avgFontSize < 0.25F;
                                                    // The OCR rectangle is preferred and the plain
                                                    // coordinate is the fallback; one of them must be
                                                    // non-null.
                                                    Rect rectA = itemA.getOrigin().getOcrCoordinate();
                                                    if (rectA == null) {
                                                        rectA = itemA.getOrigin().getCoordinate();
                                                    }
                                                    Rect rectB = itemB.getOrigin().getOcrCoordinate();
                                                    if (rectB == null) {
                                                        rectB = itemB.getOrigin().getCoordinate();
                                                    }
                                                    int bottomA = rectA.bottom;
                                                    int topB = rectB.top;
                                                    float gap;
                                                    // The gap is the vertical space between the two
                                                    // boxes, and it is 0 when they overlap vertically.
                                                    // For A at 0..20 and B at 30..50 the gap is 10.
                                                    if (bottomA <= topB) {
                                                        // Boxes that touch, with A's bottom equal to B's
                                                        // top, give a gap of 0.
                                                        gap = topB - bottomA;
                                                    } else {
                                                        // Otherwise B may lie wholly above A. With B at
                                                        // 0..20 and A at 30..50 the gap is again 10.
                                                        int bottomB = rectB.bottom;
                                                        int topA = rectA.top;
                                                        gap = bottomB <= topA ? topA - bottomB : 0.0F;
                                                    }
                                                    // Either similarity is enough, but the items must
                                                    // also be close. With an average line height of 21,
                                                    // any gap under 52.5 joins them.
                                                    if ((similarLineHeight || similarFontSize)
                                                            && gap < avgLineHeight * 2.5F) {
                                                        // Finds each root with path halving: every visited
                                                        // node is pointed at its grandparent, which keeps
                                                        // the trees shallow on repeated lookups.
                                                        int rootA = i;
                                                        while (true) {
                                                            int next = parent[rootA];
                                                            if (next == rootA) {
                                                                break;
                                                            }
                                                            rootA = parent[rootA] = parent[next];
                                                        }
                                                        int rootB = j;
                                                        while (true) {
                                                            int next = parent[rootB];
                                                            if (next == rootB) {
                                                                break;
                                                            }
                                                            rootB = parent[rootB] = parent[next];
                                                        }
                                                        // Joining attaches A's root under B's root; because
                                                        // of this, items connected only through a third item
                                                        // still end up in one cluster.
                                                        if (rootA != rootB) {
                                                            parent[rootA] = rootB;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Clusters keep the order of their first member, since
                                        // LinkedHashMap preserves insertion order.
                                        Map<Integer, List<Object>> clustersByRoot = new LinkedHashMap<>();
                                        // Each item is filed under its final root, so the clusters
                                        // together hold every item of the group exactly once.
                                        for (int i = 0; i < size; i++) {
                                            int root = i;
                                            while (true) {
                                                int next = parent[root];
                                                if (next == root) {
                                                    break;
                                                }
                                                root = parent[root] = parent[next];
                                            }
                                            Integer key = root;
                                            List<Object> cluster = clustersByRoot.get(key);
                                            if (cluster == null) {
                                                cluster = new ArrayList<>();
                                                clustersByRoot.put(key, cluster);
                                            }
                                            // Within a cluster, items keep the order they had in
                                            // the group.
                                            cluster.add(value.get(i));
                                        }
                                        clusters = CollectionsKt.toList(clustersByRoot.values());
                                    }
                                    for (List cluster : (List<List>) clusters) {
                                        // Single-item clusters are left as they are; only clusters
                                        // of two or more are normalized.
                                        if (cluster.size() > 1) {
                                            // Starting at 0 means the maximum stays 0 when no
                                            // member has a positive size.
                                            float maxFontSize = 0.0F;
                                            for (TransItem item : (List<TransItem>) cluster) {
                                                Float originalFontSize = item.getOriginalFontSize();
                                                float itemFontSize;
                                                if (originalFontSize != null) {
                                                    itemFontSize = originalFontSize;
                                                } else {
                                                    itemFontSize = 0.0F;
                                                }
                                                if (itemFontSize > maxFontSize) {
                                                    maxFontSize = itemFontSize;
                                                }
                                            }
                                            // A cluster whose known sizes are all missing or zero
                                            // is left untouched.
                                            if (maxFontSize <= 0.0F) {
                                                continue;
                                            }
                                            // Smallest font size that still reaches 80% of the largest one
                                            Iterator iterator = CollectionsKt.sortedWith((Iterable) cluster,
                                                    new ItemComparator(24)).iterator();
                                            float targetFontSize;
                                            // Takes the first size in comparator order that is at
                                            // least 80% of the largest. With a largest size of 20
                                            // the cutoff is 16, and no item reaching it, or an
                                            // item of size 0, yields 0.
                                            do {
                                                // Running out of items leaves 0, which sends the
                                                // cluster to the smallest-size fallback below.
                                                if (!iterator.hasNext()) {
                                                    targetFontSize = 0.0F;
                                                    break;
                                                }
                                                // A missing size reads as 0 and can never pass the
                                                // 80% test, because the maximum is positive here.
                                                Float originalFontSize = ((TransItem) iterator.next())
                                                        .getOriginalFontSize();
                                                if (originalFontSize != null) {
                                                    targetFontSize = originalFontSize;
                                                } else {
                                                    targetFontSize = 0.0F;
                                                }
                                            } while (!(targetFontSize >= 0.8F * maxFontSize));
                                            // The fallback is the smallest known size; missing
                                            // sizes count as Float.MAX_VALUE so they never win,
                                            // and a cluster where every size is missing stays at
                                            // MAX_VALUE and is skipped below.
                                            if (targetFontSize <= 0.0F) {
                                                targetFontSize = Float.MAX_VALUE;
                                                for (TransItem item : (List<TransItem>) cluster) {
                                                    Float originalFontSize = item.getOriginalFontSize();
                                                    float itemFontSize;
                                                    if (originalFontSize != null) {
                                                        itemFontSize = originalFontSize;
                                                    } else {
                                                        itemFontSize = Float.MAX_VALUE;
                                                    }
                                                    if (itemFontSize < targetFontSize) {
                                                        targetFontSize = itemFontSize;
                                                    }
                                                }
                                            }
                                            // A target of MAX_VALUE or zero means no usable size
                                            // was found, so the cluster keeps its sizes.
                                            if (targetFontSize != Float.MAX_VALUE && !(targetFontSize <= 0.0F)) {
                                                for (TransItem item : (List<TransItem>) cluster) {
                                                    Float originalFontSize = item.getOriginalFontSize();
                                                    float newFontSize;
                                                    if (originalFontSize != null) {
                                                        newFontSize = originalFontSize;
                                                    } else {
                                                        newFontSize = 0.0F;
                                                    }
                                                    // An item is raised to the target only if that is at
                                                    // most 20% above its own size. With a target of 16,
                                                    // an item of 14 becomes 16 because 16 <= 16.8, while
                                                    // an item of 12 keeps 12 because 16 > 14.4. Items
                                                    // above the target are lowered to it.
                                                    if (!(targetFontSize > 1.2F * newFontSize)) {
                                                        newFontSize = targetFontSize;
                                                    }
                                                    Float fontSize = item.getFontSize();
                                                    // Items already at the chosen size are skipped, so
                                                    // no message or redraw is sent for them.
                                                    if (fontSize != null && fontSize.floatValue() == newFontSize) {
                                                        continue;
                                                    }
                                                    // Logged only when the size actually changes.
                                                    Logger.i("FontSizeNormalizer",
                                                            "normalize: id=" + item.getId() + ", oldFontSize="
                                                            + item.getFontSize() + ", newFontSize=" + newFontSize
                                                            + " (based on target:" + targetFontSize + ")");
                                                    // The size is set before the message is sent, so the
                                                    // rebuild it triggers can read the new value.
                                                    item.setFontSize(newFontSize);
                                                    // Only items that already have a view are rebuilt;
                                                    // the others just keep the new size.
                                                    if (item.getView() != null) {
                                                        FloatingWindowService service = FloatingWindowService.instance;
                                                        // With no running service no message is sent, but
                                                        // the item's view is still cleared below.
                                                        if (service != null) {
                                                            FloatingWindowController controller = service.controller;
                                                            int id = item.getId();
                                                            Handler handler = controller.handler;
                                                            // Message 28 to the UI controller carries the item
                                                            // id with removeBg false, so the floating UI
                                                            // rebuilds that item. The item's view is then
                                                            // cleared so it no longer refers to the old one.
                                                            Message message = new Message();
                                                            message.what = 28;
                                                            Bundle bundle = new Bundle();
                                                            bundle.putInt("itemId", id);
                                                            bundle.putBoolean("removeBg", false);
                                                            message.setData(bundle);
                                                            handler.sendMessage(message);
                                                        }
                                                        item.setView(null);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Views are added while holding the list's monitor, so code that also
                    // synchronizes on this list can't interleave with the additions.
                    synchronized (list) {
                        // Every item gets a view, whether or not normalizing ran.
                        for (TransItem item : (CopyOnWriteArrayList<TransItem>) list) {
                            maskView.addItemView(item, layout);
                        }
                    }
                    return;
                }
            case 10:
                {
                    // The element of second holds the recognized texts. It is read both for
                    // copying and for showing.
                    Ref.ObjectRef textsRef = (Ref.ObjectRef) second;
                    FloatingWindowService service = (FloatingWindowService) first;
                    // Copy failures are swallowed so that the results are still shown.
                    if ((Boolean) AppState.copyTextEnabled.get()) {
                        try {
                            // The texts are joined with CRLF and no prefix or postfix. A limit of
                            // -1 means no truncation, so the "..." marker never appears.
                            String text = CollectionsKt.joinToString((Iterable) textsRef.element, "\r\n", "", "", -1,
                                    "...", new CallbackDispatcher(4));
                            // Lowercasing changes only the copied text, not the texts shown below.
                            if ((Boolean) AppState.lowercaseEnabled.get()) {
                                // Locale.ROOT keeps lowercasing independent of the device
                                // language.
                                text = text.toLowerCase(Locale.ROOT);
                            }
                            AppUtils.copyText(service, text);
                        } catch (Exception e) {}
                    }
                    // Without the floating-result option, results go to A11yResultPresenter; with
                    // it, they are posted to the UI controller on the main thread.
                    if (!(Boolean) ConfigKey.UseFloatingResult.get()) {
                        A11yResultPresenter.show(service, (List) textsRef.element);
                    } else {
                        FloatingWindowController controller = service.controller;
                        A11yTask task = new A11yTask(service, textsRef, 1);
                        Looper mainLooper = Looper.getMainLooper();
                        // The task is posted rather than run, so it executes on the main thread
                        // later, even when this code already runs there.
                        new Handler(mainLooper).post(new UiActionTask(controller, false, false, task, 0));
                    }
                    return;
                }
            case 23:
                showPanelView();
                return;
            case 26:
                confirmInput();
                return;
        }
    }
}
