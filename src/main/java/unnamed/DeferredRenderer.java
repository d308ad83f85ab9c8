package unnamed;

import kotlin.Unit;

/**
 * A two-argument callback that stores the arguments for one of three composable calls. The
 * constructor chosen sets the mode: 0 for Button, 1 for TextField, 2 for Chip. invoke treats its
 * first argument as the composer, sets bit 0 of the stored flags through updateChangedFlags, and
 * forwards the stored values with casts. The fields are shared across modes, so one field holds
 * different types depending on the mode.
 */
public final class DeferredRenderer implements BiFunction {
    public final byte mode;
    public final Object owner;
    public final boolean enabled;
    public final Object style;
    public final Object modifier;
    public final Object content;
    /**
     * Holds a ComposableLambda in modes 0 and 2 and a Task in mode 1.
     */
    public final kotlin.Function onClick;
    public final int flags;

    /**
     * Mode 2. The parameter names do not match their use: iconContent is stored in onClick and
     * passed as the Chip's second argument, and the boolean named onClick becomes enabled.
     */
    public DeferredRenderer(ButtonState button, ComposableLambda iconContent, ButtonColors buttonColors, Modifier modifier, boolean onClick, ComposableLambda content2, int i) {
        this.mode = 2;
        this.owner = button;
        this.onClick = iconContent;
        this.style = buttonColors;
        this.modifier = modifier;
        this.enabled = onClick;
        this.content = content2;
        this.flags = i;
    }

    /**
     * Mode 1. trailingContent is stored in onClick and passed as the TextField's last value
     * argument.
     */
    public DeferredRenderer(String str, boolean z, TextStyle style, Modifier modifier, ComposableRenderer content, Task trailingContent, int i) {
        this.mode = 1;
        this.owner = str;
        this.enabled = z;
        this.style = style;
        this.modifier = modifier;
        this.content = content;
        this.onClick = trailingContent;
        this.flags = i;
    }

    /**
     * Mode 0. shape goes into style, the Icon named contentPadding goes into modifier, the
     * MutableState named trailingIcon goes into content, and content2 goes into onClick.
     */
    public DeferredRenderer(ButtonState style, ButtonColors shape, Icon contentPadding, boolean enabled, MutableState trailingIcon, ComposableLambda content2, int i) {
        this.mode = 0;
        this.owner = style;
        this.style = shape;
        this.modifier = contentPadding;
        this.enabled = enabled;
        this.content = trailingIcon;
        this.onClick = content2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        Object content = this.content;
        Object modifierArg = this.modifier;
        Object styleArg = this.style;
        kotlin.Function slot = this.onClick;
        Object o = this.owner;
        switch (b) {
            case 0:{
                ButtonState buttonState = (ButtonState) o;
                ButtonColors btnColors = (ButtonColors) styleArg;
                Icon contentPadding = (Icon) modifierArg;
                MutableState mutableState = (MutableState) content;
                ComposableLambda lambda = (ComposableLambda) slot;
                Composer composer = (Composer) obj;
                // flags | 1 sets bit 0 before updateChangedFlags. For example, stored flags of 6
                // become 7.
                int updateChangedFlags2 = Updater.updateChangedFlags(flags | 1);
                UiCommon.Button(buttonState, btnColors, contentPadding, this.enabled, mutableState, lambda, composer, updateChangedFlags2);
                return unit;
            }
            case 1:{
                String str = (String) o;
                TextStyle textStyle = (TextStyle) styleArg;
                Modifier modifier = (Modifier) modifierArg;
                ComposableRenderer renderer = (ComposableRenderer) content;
                Task task = (Task) slot;
                Composer composer2 = (Composer) obj;
                int updateChangedFlags3 = Updater.updateChangedFlags(flags | 1);
                TextFieldImpl.TextField(str, this.enabled, textStyle, modifier, renderer, task, composer2, updateChangedFlags3);
                return unit;
            }
            // Any mode other than 0 or 1 reaches Chip; only the mode-2 constructor produces such a
            // value.
            default:{
                ButtonState buttonState2 = (ButtonState) o;
                ComposableLambda icon = (ComposableLambda) slot;
                ButtonColors colors = (ButtonColors) styleArg;
                Modifier modifier = (Modifier) modifierArg;
                ComposableLambda chipContent = (ComposableLambda) content;
                Composer composer3 = (Composer) obj;
                int updateChangedFlags4 = Updater.updateChangedFlags(flags | 1);
                ChipImpl.Chip(buttonState2, icon, colors, modifier, this.enabled, chipContent, composer3, updateChangedFlags4);
                return unit;
            }

        }

    }
}
