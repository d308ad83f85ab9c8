/*
 * Composable bodies of the home feature are bundled into one three-argument function. The kind
 * byte picks the body, and the four stored arguments supply its captured values. Kind 0 lays out a
 * lazy list with a remembered navigator, prefetcher and prefetch scheduler; kind 1 hosts the
 * navigation graph; kind 2 renders labelled content; kind 3 builds the game detail sheet. Any
 * other kind builds a text field's cursor-drawing modifier. Each body reads and writes the
 * Composer's remembered slots positionally, so the order of rememberedValue and
 * updateRememberedValue calls in a body must not change between compositions.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.kaicn.lelebaoku.R;
import com.norvilix.feature.home.HomeDestination;

import java.util.Arrays;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.text.StringsKt;

// Composable lambdas of the home screen; kind selects the body that invoke runs.
public final class HomeContentLambda implements TriFunction {
    /**
     * Only 0 to 3 have their own case; every other value runs the cursor-modifier body.
     */
    public final byte kind;
    /**
     * The meaning of these captured values depends on kind. Each case casts them, so pairing a
     * kind with the wrong arguments fails with ClassCastException inside invoke.
     */
    public final Object arg1, arg2, arg3, arg4;

    public HomeContentLambda(Object u, Object vm, Object o, Object s, byte kind) {
        this.kind = kind; this.arg1 = u; this.arg2 = vm; this.arg3 = o; this.arg4 = s;
    }

    /**
     * Always builds kind 2, storing the label producer, scope provider, content lambda and task in
     * argument order.
     */
    public HomeContentLambda(BiFunction txt, ScopeProvider semantics, TriFunction dragSource, Task dropTarget) {
        this.kind = 2; this.arg1 = txt; this.arg2 = semantics; this.arg3 = dragSource; this.arg4 = dropTarget;
    }

    /**
     * The arguments are a scope or modifier, the Composer, and an Integer of change bits. The
     * result is Unit in kinds 0 to 3 and a Modifier in the default body.
     */
    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        switch (kind) {
            case 0: { // Lazy layout with its prefetch scheduler
                ContentHost s0 = (ContentHost) arg1;
                Modifier modIn = (Modifier) arg2;
                ContentAction io = (ContentAction) arg3;
                MutableState tap = (MutableState) arg4;
                RecomposeScope scope = (RecomposeScope) o1;
                Composer scan = (Composer) o2;
                ((Integer) o3).getClass();
                // EMPTY marks a slot that has never held a value. Each such check creates its
                // object on first composition and reuses it afterwards.
                Object anchorFactory = ComposerSentinels.EMPTY;
                Object scanInstance = scan.rememberedValue();
                if (scanInstance == anchorFactory) {
                    // The navigator wraps the recompose scope and a PathParser over the tap state.
                    // No change keys guard this slot, so it is never rebuilt.
                    scanInstance = new HomeNavigator(scope, new PathParser(tap, null, (byte) 3));
                    scan.updateRememberedValue(scanInstance);
                }
                HomeNavigator h = (HomeNavigator) scanInstance;

                Object pInstance = scan.rememberedValue();
                if (pInstance == anchorFactory) {
                    // The prefetcher depends on the navigator through its ReusePolicy, so it must
                    // be remembered after the navigator.
                    pInstance = new Prefetcher(new ReusePolicy(h));
                    scan.updateRememberedValue(pInstance);
                }
                Prefetcher p = (Prefetcher) pInstance;

                // Prefetch scheduling is set up only when a host is given. The null branch still
                // opens and closes its own empty replace group, so both outcomes leave a group at
                // this position.
                if (s0 != null) {
                    scan.startReplaceGroup(1743490539);
                    scan.startReplaceGroup(887527095);
                    String fp = Build.FINGERPRINT;
                    PrefetchScheduler f;
                    // A null fingerprint also takes the View branch; only the exact value
                    // "robolectric" selects the test scheduler.
                    if (fp == null || !fp.equals("robolectric")) {
                        scan.startReplaceGroup(1345729441);
                        View holder = (View) scan.consume(AndroidLocals.LOCAL_VIEW);
                        // When the hosting View changes, the cached scheduler is dropped and
                        // resolved again from the new View.
                        boolean changed = scan.changed(holder);
                        Object cacheInstance = scan.rememberedValue();
                        if (!changed && cacheInstance != anchorFactory) {
                            f = (PrefetchScheduler) cacheInstance;
                        } else {
                            PrefetchScheduler resolved = null;
                            // The scheduler is stored as a tag on the View, so every layout
                            // composed in that View shares one scheduler. The first caller creates
                            // it and sets the tag.
                            Object tag = holder.getTag(R.id.compose_prefetch_scheduler);
                            if (tag instanceof PrefetchScheduler) {
                                resolved = (PrefetchScheduler) tag;
                            }
                            if (resolved == null) {
                                resolved = new ViewPrefetchScheduler(holder);
                                holder.setTag(R.id.compose_prefetch_scheduler, resolved);
                            }
                            scan.updateRememberedValue(resolved);
                            f = resolved;
                        }
                        scan.endGroup(false);
                    } else {
                        scan.startReplaceGroup(1345548711);
                        Object cacheInstance = scan.rememberedValue();
                        // The Robolectric scheduler needs no View, so it is created once and kept
                        // for the slot's lifetime.
                        if (cacheInstance != anchorFactory) {
                            f = (PrefetchScheduler) cacheInstance;
                        } else {
                            Object scheduler = new RobolectricScheduler();
                            scan.updateRememberedValue(scheduler);
                            cacheInstance = scheduler;
                            f = (RobolectricScheduler) cacheInstance;
                        }
                        scan.endGroup(false);
                    }
                    scan.endGroup(false);
                    Object[] keys = {s0, h, p, f};
                    // The effect lambda captures all four values and is rebuilt whenever any of
                    // them changes.
                    boolean modified = scan.changed(s0) | scan.changedInstance(h) | scan.changedInstance(p) | scan.changedInstance(f);
                    Object activationFactory = scan.rememberedValue();
                    if (modified || activationFactory == anchorFactory) {
                        activationFactory = new EffectLambda(s0, h, p, f, (byte) 2);
                        scan.updateRememberedValue(activationFactory);
                    }
                    UnaryFunction effect = (UnaryFunction) activationFactory;
                    Object[] aKeys = Arrays.copyOf(keys, 4);
                    // Comparing the key count and then each key means a new EffectDisposer
                    // wrapping the current effect is stored when any key changes. Otherwise the
                    // stored disposer is kept.
                    boolean shouldInvalidate = scan.changedInt(aKeys.length);
                    for (Object k : aKeys) shouldInvalidate |= scan.changed(k);
                    Object compositionFactory = scan.rememberedValue();
                    if (shouldInvalidate || compositionFactory == anchorFactory) {
                        scan.updateRememberedValue(new EffectDisposer(effect));
                    }
                    scan.endGroup(false);
                } else {
                    scan.startReplaceGroup(1744076749);
                    scan.endGroup(false);
                }

                int layoutFlag = LazyLayoutConfig.flag;
                Modifier finalModifier = modIn;
                if (s0 != null) {
                    // The prefetch modifier is appended only when a host exists. If then returns
                    // null, the incoming modifier is used instead.
                    Modifier candMod = modIn.then(new PrefetchModifierElement(s0));
                    finalModifier = candMod != null ? candMod : modIn;
                }
                // The measure lambda captures the navigator and the action, so it is rebuilt when
                // either changes.
                boolean modandled = scan.changed(h) | scan.changed(io);
                Object resolHost = scan.rememberedValue();
                if (modandled || resolHost == anchorFactory) {
                    resolHost = new MeasureLambda(h, io, (byte) 15);
                    scan.updateRememberedValue(resolHost);
                }
                // The prefetcher, the chosen modifier and the measure lambda together drive the
                // subcomposed lazy layout.
                ObjectUtil.subcomposeLayout(p, finalModifier, (BiFunction) resolHost, scan, 8);
                return Unit.INSTANCE;
            }
            case 1: { // Navigator Graph root wrapper
                NavController ctrl = (NavController) arg1;
                Object trg = arg2;
                Object dstController = arg3;
                MutableState toggle = (MutableState) arg4;
                PaddingValues delta = (PaddingValues) o1;
                Composer c = (Composer) o2;
                int k = (Integer) o3;
                delta.getClass();
                // The padding argument's change state lives in the bits of mask 6. When the caller
                // left them unset, 4 is recorded if the padding changed and 2 if it did not.
                if ((k & 6) == 0) k |= c.changed(delta) ? 4 : 2;
                // Skipping is allowed only when (k & 19) == 18, meaning unchanged padding with bit
                // 4 set and bit 0 clear. For example, k = 18 may skip, while k = 20 gives 16 and
                // always runs.
                if (c.shouldExecute(k & 1, (k & 19) != 18)) {
                    // The builder lambda below also captures this state, so it sees the padding
                    // pushed here before the graph is composed.
                    toggle.setValue(delta);
                    HomeDestination destination = HomeDestination.INSTANCE;
                    Object empty = ComposerSentinels.EMPTY;
                    // The four transition lambdas are remembered without keys, so each is created
                    // on first composition and kept afterwards. Their slot order must stay enter,
                    // exit, pop-enter, pop-exit.
                    Object enter = c.rememberedValue();
                    if (enter == empty) {
                        enter = new TransitionLambda((byte) 29);
                        c.updateRememberedValue(enter);
                    }
                    UnaryFunction enterTransition = (UnaryFunction) enter;
                    Object exit = c.rememberedValue();
                    if (exit == empty) {
                        exit = new TransitionSpecLambda((byte) 0);
                        c.updateRememberedValue(exit);
                    }
                    UnaryFunction exitTransition = (UnaryFunction) exit;
                    Object popEnter = c.rememberedValue();
                    if (popEnter == empty) {
                        popEnter = new TransitionSpecLambda((byte) 1);
                        c.updateRememberedValue(popEnter);
                    }
                    UnaryFunction popEnterTransition = (UnaryFunction) popEnter;
                    Object popExit = c.rememberedValue();
                    if (popExit == empty) {
                        popExit = new TransitionSpecLambda((byte) 2);
                        c.updateRememberedValue(popExit);
                    }
                    UnaryFunction popExitTransition = (UnaryFunction) popExit;
                    // The graph builder is rebuilt when the controller, the target or the
                    // destination controller changes.
                    boolean graphChanged = c.changedInstance(ctrl) | c.changed(trg) | c.changedInstance(dstController);
                    Object builder = c.rememberedValue();
                    if (graphChanged || builder == empty) {
                        builder = new EffectLambda(dstController, toggle, ctrl, trg, (byte) 6);
                        c.updateRememberedValue(builder);
                    }
                    // Starts the graph at HomeDestination, filling the available size, with the
                    // remembered transitions. The null arguments pass no value for those options.
                    Navigation.navHost(ctrl, destination, UiCommon.fullSize, null, null, enterTransition, exitTransition, popEnterTransition, popExitTransition, null, null, (UnaryFunction) builder, c, 920125872);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: { // Labelled content; the label must not be blank
                BiFunction fnState = (BiFunction) arg1;
                ScopeProvider thm = (ScopeProvider) arg2;
                TriFunction srv = (TriFunction) arg3;
                Task actData = (Task) arg4;
                ContentScope cntlr = (ContentScope) o1;
                Composer canvas = (Composer) o2;
                int bits = (Integer) o3;
                // Uses the same change-bit scheme as the navigation body, applied to the content
                // scope argument.
                if ((bits & 6) == 0) bits |= canvas.changed(cntlr) ? 4 : 2;
                if (canvas.shouldExecute(bits & 1, (bits & 19) != 18)) {
                    // The label is produced again by invoking the label producer with the composer
                    // and 0 each time this body runs.
                    String uiPut = (String) fnState.invoke(canvas, 0);
                    // isBlank also rejects whitespace-only text, so a label of two spaces fails
                    // here just like an empty one.
                    if (StringsKt.isBlank(uiPut)) Trace.illegalArgument("Label must not be blank");
                    thm.getClass();
                    // Shifting by 9 moves the scope's change bits into the 7168 mask (bits 10 to
                    // 12); for example, bits = 4 becomes 2048.
                    LabeledContent.defaults.render(uiPut, Boolean.TRUE, cntlr, srv, actData, canvas, (bits << 9) & 7168);
                } else {
                    canvas.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: { // Game detail sheet
                UnaryFunction layoutAnim = (UnaryFunction) arg1;
                ParsedKey data = (ParsedKey) arg2;
                Task callback = (Task) arg3;
                DetailState dataTag = (DetailState) arg4;
                ColumnScope exr = (ColumnScope) o1;
                Composer clnr = (Composer) o2;
                int parr = (Integer) o3;
                exr.getClass();
                // The scope argument gets no change bits here. The body may skip only when bit 4
                // is set and bit 0 is clear: parr = 16 may skip, while 17 or 0 always runs.
                if (clnr.shouldExecute(parr & 1, (parr & 17) != 16)) {
                    WeakHashMap insetViews = InsetsHolder.VIEW_MAP;
                    Object insets = InsetsAccess.current(clnr).navigationBars;
                    Modifier base = EmptyModifier.INSTANCE;
                    // The outer column is padded by the navigation-bar insets of the current
                    // composition.
                    Modifier very = PaddingModifiers.windowInsetsPadding(base, insets);
                    Object rMap = Arrangements.TOP;
                    BoxAlignment columnAlign = ComposeNodes.start;
                    LinearPolicy outerPolicy = ColumnPolicies.columnPolicy(rMap, columnAlign, clnr, 0);
                    int outerHash = Long.hashCode(clnr.compoundKeyHash);
                    CompositionLocalMap obj = clnr.getCurrentCompositionLocalMap();
                    Modifier codes = ComposedModifiers.materialize(clnr, very);
                    // Every layout node follows the same sequence. First startNode, then
                    // createNode when inserting or useNode when reusing, then the measure policy,
                    // composition locals, compound key hash and modifier are set. The matching
                    // endGroup(true) closes the node, and this order must be kept.
                    clnr.startNode();
                    boolean mAss = clnr.inserting;
                    NodeConstructor anchorTQ = LayoutNode.CONSTRUCTOR;
                    if (mAss) clnr.createNode(anchorTQ);
                    else clnr.useNode();
                    ConstructorDelegateHelper i41 = ComposeNodes.setMeasurePolicy;
                    Updater.set(i41, clnr, outerPolicy);
                    ConstructorDelegateHelper d1 = ComposeNodes.setCompositionLocals;
                    Updater.set(d1, clnr, obj);
                    Integer outerKey = outerHash;
                    ConstructorDelegateHelper p43 = ComposeNodes.setCompositeKeyHash;
                    Updater.set(p43, clnr, outerKey);
                    Updater.setModifierMarker(clnr);
                    ConstructorDelegateHelper epis = ComposeNodes.setModifier;
                    Updater.set(epis, clnr, codes);

                    // Scrollable body
                    Modifier subVl = ObjectUtil.verticalScroll(new WeightModifier(1.0F, false), ObjectUtil.rememberScrollState(clnr));
                    LinearPolicy scrollPolicy = ColumnPolicies.columnPolicy(rMap, columnAlign, clnr, 0);
                    int scrollHash = Long.hashCode(clnr.compoundKeyHash);
                    CompositionLocalMap idRef = clnr.getCurrentCompositionLocalMap();
                    Modifier drio = ComposedModifiers.materialize(clnr, subVl);
                    clnr.startNode();
                    if (clnr.inserting) clnr.createNode(anchorTQ);
                    else clnr.useNode();
                    Updater.set(i41, clnr, scrollPolicy);
                    Updater.set(d1, clnr, idRef);
                    Updater.setCompositeKeyHash(scrollHash, clnr, p43, clnr);
                    Updater.set(epis, clnr, drio);

                    // Banner with the close button
                    BoxAlignment seqRounds = ComposeNodes.topStart;
                    BiasAlignmentVertical bannerPolicy = RowColumnImpl.measurePolicy(seqRounds, false);
                    int bannerHash = Long.hashCode(clnr.compoundKeyHash);
                    CompositionLocalMap modsIndex = clnr.getCurrentCompositionLocalMap();
                    Modifier targets = ComposedModifiers.materialize(clnr, base);
                    clnr.startNode();
                    if (clnr.inserting) clnr.createNode(anchorTQ);
                    else clnr.useNode();
                    Updater.set(i41, clnr, bannerPolicy);
                    Updater.set(d1, clnr, modsIndex);
                    Updater.setCompositeKeyHash(bannerHash, clnr, p43, clnr);
                    Updater.set(epis, clnr, targets);
                    // Inside the banner box the banner is composed first, so the close button
                    // composed after it is drawn on top.
                    JsonWriter.gameBanner(data, null, 0.0F, null, clnr, 384, 10);
                    // The close button is aligned to the top end, with 12 padding and 32 size. It
                    // is clipped to a circle with a fixed background color and invokes the
                    // callback when clicked.
                    Modifier content = Clickables.clickable(Backgrounds.background(Backgrounds.clip(UiCommon.size(PaddingModifiers.paddingAll(PaddingModifiers.align(base, ComposeNodes.topEnd), 12.0F), 32.0F), Shapes.CIRCLE), 0x66000000L << 32,
                            Shapes.RECTANGLE), null, false, null, callback, clnr, 7);
                    BiasAlignmentVertical closePolicy = RowColumnImpl.measurePolicy(ComposeNodes.center, false);
                    int closeHash = Long.hashCode(clnr.compoundKeyHash);
                    CompositionLocalMap graphMeta = clnr.getCurrentCompositionLocalMap();
                    Modifier schemaTypes = ComposedModifiers.materialize(clnr, content);
                    clnr.startNode();
                    if (clnr.inserting) clnr.createNode(anchorTQ);
                    else clnr.useNode();
                    Updater.set(i41, clnr, closePolicy);
                    Updater.set(d1, clnr, graphMeta);
                    Updater.setCompositeKeyHash(closeHash, clnr, p43, clnr);
                    Updater.set(epis, clnr, schemaTypes);
                    long dialThme = Colors.container;
                    String localGESBag = SqlUtil.stringResource(R.string.home_close, clnr);
                    Icons.icon(IconType.Close, null, 16.0F, dialThme, false, localGESBag, clnr, 3462, 18);
                    // These two calls close the close-button box and then the banner box, in that
                    // order.
                    clnr.endGroup(true);
                    clnr.endGroup(true);

                    // Header row: icon, name and subtitle
                    Modifier last1 = PaddingModifiers.offset(PaddingModifiers.paddingSymmetric(base, 16.0F, 0.0F, 2), 0.0F, -20.0F);
                    BoxAlignment horiz = ComposeNodes.centerVertically;
                    Object innerM = Arrangements.START;
                    LinearPolicy headerPolicy = RowPolicies.rowPolicy(innerM, horiz, clnr, 48);
                    int headerHash = Long.hashCode(clnr.compoundKeyHash);
                    CompositionLocalMap retMy1 = clnr.getCurrentCompositionLocalMap();
                    Modifier intM1 = ComposedModifiers.materialize(clnr, last1);
                    clnr.startNode();
                    if (clnr.inserting) clnr.createNode(anchorTQ);
                    else clnr.useNode();
                    Updater.set(i41, clnr, headerPolicy);
                    Updater.set(d1, clnr, retMy1);
                    Updater.setCompositeKeyHash(headerHash, clnr, p43, clnr);
                    Updater.set(epis, clnr, intM1);
                    Modifier eqDotUnwrapped = PaddingModifiers.paddingAll(Backgrounds.background(base, Colors.container, Shapes.rounded(18.0F)), 3.0F);
                    BiasAlignmentVertical secRoot = RowColumnImpl.measurePolicy(seqRounds, false);
                    int iconHash = Long.hashCode(clnr.compoundKeyHash);
                    CompositionLocalMap juC = clnr.getCurrentCompositionLocalMap();
                    Modifier codeUC = ComposedModifiers.materialize(clnr, eqDotUnwrapped);
                    clnr.startNode();
                    if (clnr.inserting) clnr.createNode(anchorTQ);
                    else clnr.useNode();
                    Updater.set(i41, clnr, secRoot);
                    Updater.set(d1, clnr, juC);
                    Updater.setCompositeKeyHash(iconHash, clnr, p43, clnr);
                    Updater.set(epis, clnr, codeUC);
                    JsonWriter.gameIcon(data, 64.0F, null, clnr, 48, 4);
                    // Closes the icon box; the spacer and the title column follow as siblings
                    // inside the row.
                    clnr.endGroup(true);
                    BoxUtil.spacer(clnr, UiCommon.width(base, 12.0F));
                    Modifier ariaMt = PaddingModifiers.paddingEach(base, 0.0F, 0.0F, 0.0F, 2.0F, 7);
                    LinearPolicy titlePolicy = ColumnPolicies.columnPolicy(rMap, columnAlign, clnr, 0);
                    int titleHash = Long.hashCode(clnr.compoundKeyHash);
                    CompositionLocalMap adH = clnr.getCurrentCompositionLocalMap();
                    Modifier hrg = ComposedModifiers.materialize(clnr, ariaMt);
                    clnr.startNode();
                    if (clnr.inserting) clnr.createNode(anchorTQ);
                    else clnr.useNode();
                    Updater.set(i41, clnr, titlePolicy);
                    Updater.set(d1, clnr, adH);
                    Updater.setCompositeKeyHash(titleHash, clnr, p43, clnr);
                    Updater.set(epis, clnr, hrg);
                    String pathExt = data.name;
                    TextStyle titleStyle = TextStyles.TITLE;
                    TextViews.text(pathExt, null, Colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 1, 0, titleStyle, clnr, 0, 24576, 114682);
                    GameInfo repo = dataTag.info;
                    String selNa;
                    // A missing info object or subtitle falls back to a single space, so the
                    // subtitle text is still emitted.
                    if (repo == null || (selNa = repo.subtitle) == null) {
                        selNa = " ";
                    }
                    TextStyle subtitleStyle = TextStyles.SUBTITLE;
                    TextViews.text(selNa, null, Colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 1, 0, subtitleStyle, clnr, 0, 24576, 114682);
                    // Closes the title column and then the header row.
                    clnr.endGroup(true);
                    clnr.endGroup(true);

                    // Stats row
                    Modifier opThnd = PaddingModifiers.paddingSymmetric(Backgrounds.background(PaddingModifiers.paddingSymmetric(UiCommon.fillMaxWidth(base, 1.0F), 16.0F, 0.0F, 2), Colors.background, Shapes.rounded(16.0F)), 0.0F, 12.0F,
                            1);
                    LinearPolicy statsPolicy = RowPolicies.rowPolicy(innerM, ComposeNodes.centerVertically, clnr, 48);
                    int statsHash = Long.hashCode(clnr.compoundKeyHash);
                    CompositionLocalMap hmO = clnr.getCurrentCompositionLocalMap();
                    Modifier indR = ComposedModifiers.materialize(clnr, opThnd);
                    clnr.startNode();
                    if (clnr.inserting) clnr.createNode(anchorTQ);
                    else clnr.useNode();
                    Updater.set(i41, clnr, statsPolicy);
                    Updater.set(d1, clnr, hmO);
                    Updater.setCompositeKeyHash(statsHash, clnr, p43, clnr);
                    Updater.set(epis, clnr, indR);
                    // Four stat items, each a value above its label, are separated by three
                    // dividers.
                    ObjectUtil.statItem(GameFormatters.formatPlayers(data.players, clnr), SqlUtil.stringResource(R.string.home_stat_players, clnr), clnr, 6);
                    ObjectUtil.statDivider(0, clnr);
                    ObjectUtil.statItem(GameFormatters.formatCategory(data.category, clnr), SqlUtil.stringResource(R.string.home_stat_category, clnr), clnr, 6);
                    ObjectUtil.statDivider(0, clnr);
                    // Only LANDSCAPE shows the landscape text; any other orientation shows
                    // portrait.
                    ObjectUtil.statItem(SqlUtil.stringResource(data.orientation == ScreenOrientation.LANDSCAPE ? R.string.home_landscape : R.string.home_portrait, clnr),
                            SqlUtil.stringResource(R.string.home_stat_screen, clnr), clnr, 6);
                    ObjectUtil.statDivider(0, clnr);

                    // Version shown with a single leading "v"
                    GameInfo snapStore = dataTag.info;
                    String verBase;
                    String summOut;
                    if (snapStore != null && (verBase = snapStore.version) != null) {
                        // At most one leading "v" and then one leading "V" are removed before a
                        // single "v" is added. So "v1.2" gives "v1.2", "V2.0" gives "v2.0", and
                        // "vV3" gives "v3".
                        summOut = "v".concat(StringsKt.removePrefix(StringsKt.removePrefix(verBase, "v"), "V"));
                    } else {
                        // A missing info object or version shows an em dash instead.
                        summOut = "\u2014";
                    }
                    ObjectUtil.statItem(summOut, SqlUtil.stringResource(R.string.home_stat_version, clnr), clnr, 6);
                    // Closes the stats row.
                    clnr.endGroup(true);

                    if (!StringsKt.isBlank(data.description)) {
                        // Distinct replace-group keys for the two branches let the composer tell
                        // whether the description switched between present and absent.
                        clnr.startReplaceGroup(1950106080);
                        String ocrOut = data.description;
                        TextStyle ocrDpx = TextStyles.BODY;
                        long ocrDpClp = Colors.textPrimary;
                        TextViews.text(ocrOut, PaddingModifiers.paddingEach(base, 16.0F, 16.0F, 16.0F, 0.0F, 8), ocrDpClp, 0L, null, 0L, null, 0L, 0, false, 0,
                                0, ocrDpx, clnr, 0, 0, 131064);
                        clnr.endGroup(false);
                    } else {
                        clnr.startReplaceGroup(1950392055);
                        clnr.endGroup(false);
                    }

                    // Tags flow in rows with 8 spacing on both axes, and each item comes from a
                    // ContentLambda over the game data.
                    ComposeHelpers.flowRow(PaddingModifiers.paddingAll(base, 16.0F), new SpacedArrangement(8.0F, true, new Preconditions((byte) 2)),
                            new SpacedArrangement(8.0F, true, new Preconditions((byte) 2)), null, 0, 0,
                            Composables.composableLambda(171685712, new ContentLambda(data, (byte) 2), clnr), clnr, 1572864);
                    // Closes the scroll column, leaving only the start button in the outer column.
                    clnr.endGroup(true);

                    String promptTxt = SqlUtil.stringResource(R.string.home_start, clnr);
                    Modifier tgCmTmx = PaddingModifiers.paddingSymmetric(base, 16.0F, 12.0F);
                    // The click lambda captures the animation callback and the game, so it is
                    // rebuilt when either changes.
                    boolean tbC11 = clnr.changed(layoutAnim) | clnr.changedInstance(data);
                    Object reqHa = clnr.rememberedValue();
                    Object cmpV = ComposerSentinels.EMPTY;
                    if (tbC11 || reqHa == cmpV) {
                        reqHa = new ClickLambda(layoutAnim, data, (byte) 5);
                        clnr.updateRememberedValue(reqHa);
                    }
                    ArrowButton.actionButton(promptTxt, (Task) reqHa, tgCmTmx, IconType.Play, false, false, clnr, 3072, 48);
                    // Closes the outer column opened at the top of this body.
                    clnr.endGroup(true);
                } else {
                    clnr.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ColorHolder primF = (ColorHolder) arg1;
                InputState primS = (InputState) arg2;
                FieldValue momentI = (FieldValue) arg3;
                long selection = momentI.selection;
                LayoutBinding iniStop = (LayoutBinding) arg4;
                Modifier lumin = (Modifier) o1;
                Composer aud = (Composer) o2;
                ((Integer) o3).getClass();
                aud.startReplaceGroup(-84507373);
                // The blink state is recreated when the local flag changes, so its initial value
                // always matches the current flag.
                boolean cur = (Boolean) aud.consume(Locals.localFlag);
                boolean trip = aud.changedBoolean(cur);
                Object isNew = aud.rememberedValue();
                Object nilIm = ComposerSentinels.EMPTY;
                if (trip || isNew == nilIm) {
                    isNew = new CursorBlinkState(cur);
                    aud.updateRememberedValue(isNew);
                }
                final BlinkState mvp = (BlinkState) isNew;

                boolean guard = primF.color != 16L;
                Modifier terminal;
                // The cursor modifier is built only when the window has focus, the input is
                // active, the selection is a collapsed caret and the color guard holds. Otherwise
                // an empty replace group is recorded and an empty modifier is returned.
                if (((WindowInfoImpl) (WindowInfo) aud.consume(Locals.localWindowInfo)).isWindowFocused() && primS.isActive() && TextRange.isCollapsed(selection) && guard) {
                    aud.startReplaceGroup(-707487962);
                    AnnotatedText canB2 = momentI.text;
                    TextRange spacerErr = new TextRange(selection);
                    boolean someExt = aud.changedInstance(mvp);
                    Object isT3 = aud.rememberedValue();
                    if (someExt || isT3 == nilIm) {
                        isT3 = new BlinkLambda(mvp, null, (byte) 9);
                        aud.updateRememberedValue(isT3);
                    }
                    // The effect is keyed on the text and the selection, so editing or moving the
                    // caret relaunches the blink lambda.
                    ComposeHelpers.launchedEffect(canB2, spacerErr, (BiFunction) isT3, aud);
                    // The draw lambda captures all five values and is rebuilt whenever any of them
                    // changes.
                    boolean exit = aud.changedInstance(mvp) | aud.changedInstance(iniStop) | aud.changed(momentI) | aud.changedInstance(primS) | aud.changed(primF);
                    Object tVp = aud.rememberedValue();
                    if (exit || tVp == nilIm) {
                        tVp = new ModifierLambda(mvp, iniStop, momentI, primS, primF, (byte) 5);
                        aud.updateRememberedValue(tVp);
                    }
                    terminal = Graphics.drawWith(lumin, (UnaryFunction) tVp);
                    aud.endGroup(false);
                } else {
                    aud.startReplaceGroup(-705473241);
                    aud.endGroup(false);
                    terminal = EmptyModifier.INSTANCE;
                }
                // Closes the group opened at the start of this body, after either branch has
                // closed its own.
                aud.endGroup(false);
                return terminal;
            }
        }
    }
}
