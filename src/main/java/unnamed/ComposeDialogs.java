package unnamed;

import com.kaicn.lelebaoku.R;

/**
 * Holds two composable dialogs and a shared default shape. ErrorDialog reads the current content
 * from dialogState. For an ErrorContent it remembers an EffectBlock and hands it to
 * DialogRenderer, then emits a full-size centered box that shows ErrorRenderer with fade and scale
 * animations while the content is non-null. ConfirmDialog turns its parameters into changed flags,
 * fills in the default confirm color and cancel label when defaults bits 32 and 64 are set, and
 * builds an alert dialog from keyed lambdas. Each function registers a restart block that captures
 * its arguments so it can recompose on its own.
 */
public abstract class ComposeDialogs {
    /**
     * Built once in the static block from an attribute object tagged 29 and wrapped with tag 1.
     */
    public static final ShapeHolder DEFAULT_SHAPE;

    static {
        ShapeAttributes attributes = new ShapeAttributes((byte) 29);
        DEFAULT_SHAPE = new ShapeHolder(attributes, (byte) 1);
    }

    public static final void ErrorDialog(DialogState dialogState, Composer composer, int changed) {
        dialogState.getClass();
        composer.startRestartGroup(-1800830742);
        // z is used only as the false fallback in the visibility expression below.
        boolean z = false;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            DialogContent dk = (DialogContent) dialogState.state.getValue();
            if (dk instanceof ErrorContent) {
                // The two branches use different group keys, so switching between error and
                // non-error content replaces the group instead of mixing slots.
                composer.startReplaceableGroup(-112030038);
                boolean changedContent = composer.changedInstance(dk);
                Object rememberedValue = composer.rememberedValue();
                // The EMPTY sentinel means nothing has been remembered yet. A new EffectBlock is
                // also built whenever the content instance differs from the previous composition.
                if (changedContent || rememberedValue == ComposerSentinels.EMPTY) {
                    rememberedValue = new EffectBlock(dialogState, (ErrorContent) dk, null, (byte) 20);
                    composer.updateRememberedValue(rememberedValue);
                }
                DialogRenderer.render((BiFunction) rememberedValue, composer, dk);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-111924328);
                composer.end(false);
            }
            FillModifier fill = UiCommon.fullSize;
            BiasAlignmentVertical a = RowColumnImpl.measurePolicy(ComposeNodes.center, false);
            int hashCode1 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentCompositionLocalMap7 = composer.getCurrentCompositionLocalMap();
            Modifier materialize10 = ComposedModifiers.materialize(composer, fill);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeNodes.setMeasurePolicy, composer, a);
            Updater.set(ComposeNodes.setCompositionLocals, composer, currentCompositionLocalMap7);
            Integer hash = hashCode1;
            Updater.set(ComposeNodes.setCompositeKeyHash, composer, hash);
            Updater.setModifierMarker(composer);
            Updater.set(ComposeNodes.setModifier, composer, materialize10);
            // The content is visible while dk is non-null. It enters with a fade plus a scale from
            // 0.9 and exits with a fade; 200064 is passed as the changed flags.
            LayoutUtils.animatedVisibility(dk != null ? true : z, null, TransitionDefaults.fadeIn(null, 3).plus(TransitionDefaults.scaleIn(null, 0.9F, 5)), TransitionDefaults.fadeOut(null, 3), null,
                    Composables.composableLambda(36297420, new ErrorRenderer(dk, (byte) 4), composer), composer, 200064);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope v1 = composer.endRestartGroup();
        if (v1 != null) {
            // The restart block receives the same state and the original changed value so a
            // recomposition repeats this call.
            v1.updateBlock = new RestartBlock(dialogState, changed, (byte) 11);
        }
    }

    public static final void ConfirmDialog(String message, String cancelText, String confirmText, Task onCancel, Task onConfirm, long confirmColor, String cancelColor, Composer composer, int changed, int defaults) {
        message.getClass();
        cancelText.getClass();
        confirmText.getClass();
        onCancel.getClass();
        onConfirm.getClass();
        composer.startRestartGroup(-924682454);
        // Each checked parameter adds its "changed" bit (4, 32, 256, 2048) or its "same" bit (2,
        // 16, 128, 1024). For example, only message changed gives 4|16|128|1024 = 1172 before the
        // changed value is merged in. onConfirm adds no bit here.
        int dirty = changed | (composer.changed(message) ? 4 : 2) | (composer.changed(cancelText) ? 32 : 16) | (composer.changed(confirmText) ? 256 : 128) | (composer.changedInstance(onCancel) ? 2048 : 1024);
        int colorFlag;
        // Defaults bit 32 means the caller left confirmColor out, so it is flagged as the "same"
        // bit 65536 without being compared.
        if ((defaults & 32) == 0 && composer.changed(confirmColor)) {
            colorFlag = 131072;
        } else {
            colorFlag = 65536;
        }
        dirty |= colorFlag;
        int labelFlag;
        String cancelLabel;
        // Defaults bit 64 plays the same role for cancelColor, which is held in cancelLabel from
        // here on.
        if ((defaults & 64) == 0) {
            cancelLabel = cancelColor;
            if (composer.changed(cancelColor)) {
                labelFlag = 1048576;
            } else {
                labelFlag = 524288;
            }
        } else {
            cancelLabel = cancelColor;
            labelFlag = 524288;
        }
        dirty |= labelFlag;
        // 0x92493 keeps bit 0 plus the same-or-changed bit of every parameter slot. The second
        // argument is false only when the masked value is 0x92492: the six "same" bits set here,
        // bit 8192, which only changed can supply, and bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.startDefaults();
            // When bit 0 of changed is set and the composer is not skipping, the default block is
            // skipped and the values passed in are kept.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if ((defaults & 32) != 0) {
                    // The default confirm color is the theme primary color, and the default cancel
                    // label comes from a string resource.
                    confirmColor = Colors.primary;
                }
                if ((defaults & 64) != 0) {
                    cancelLabel = SqlUtil.stringResource(R.string.ds_cancel, composer);
                }
            }
            composer.endDefaults();
            long containerColor = Colors.container;
            LayoutGroup shape = Sizes.of(24.0F);
            // The dialog uses corner size 24 and the container color; 1772598 is passed as the
            // changed flags for this call.
            DialogButtons.alertDialog(onConfirm, Composables.composableLambda(-285343774, new DialogButtonContent(onCancel, confirmText, confirmColor), composer), null, Composables.composableLambda(-1071341664, new DialogConfirmLabel(onConfirm, cancelLabel), composer),
                    Composables.composableLambda(-1857339554, new DialogText(message, (byte) 0), composer), Composables.composableLambda(2044628797, new DialogText(cancelText, (byte) 1), composer), shape, containerColor, 0L,
                    0L, 0L, null, composer, 1772598);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope v = composer.endRestartGroup();
        if (v != null) {
            // The restart block captures confirmColor and cancelLabel after defaults were
            // resolved, together with the original changed and defaults values.
            v.updateBlock = new ConfirmDialogRestart(message, cancelText, confirmText, onCancel, onConfirm, confirmColor, cancelLabel, changed, defaults);
        }
    }
}
