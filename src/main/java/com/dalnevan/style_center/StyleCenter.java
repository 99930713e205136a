/*
 * Gives the app one shared entry point for styles: the single instance owns three managers, hands
 * them to readers through listen() and the IStyleListener getters, and forwards applyStyle to all
 * three. The getters return the same manager objects that applyStyle updates, so anything observed
 * before a style change sees the new values.
 */
package com.dalnevan.style_center;

import androidx.annotation.NonNull;
import com.dalnevan.style_center.styles.ColorStyleManager;
import com.dalnevan.style_center.styles.DimenStyleManager;
import com.dalnevan.style_center.styles.ResourceStyleManager;
import com.dalnevan.style_center.styles.models.ColorStyle;
import com.dalnevan.style_center.styles.models.DimenStyle;
import com.dalnevan.style_center.styles.models.ResourceStyle;
import com.dalnevan.style_center.styles.protocol.IColorStyleListener;
import com.dalnevan.style_center.styles.protocol.IDimenStyleListener;
import com.dalnevan.style_center.styles.protocol.IResourceStyleListener;
import com.dalnevan.style_center.styles.protocol.IStyleListener;

/**
 * The app's one style: screens observe its colours and resources through listen(); the host
 * applies the festival's style with applyStyle. Reached as StyleCenter.getInstance() and, from
 * Kotlin, StyleCenter.instance.
 */
public final class StyleCenter implements IStyleListener {
    /**
     * Created when the class loads, so both access paths return this one object and its managers
     * exist before any screen asks.
     */
    public static final StyleCenter instance = new StyleCenter();

    private final ColorStyleManager colorStyleManager = new ColorStyleManager();
    private final ResourceStyleManager resourceStyleManager = new ResourceStyleManager();
    private final DimenStyleManager dimenStyleManager = new DimenStyleManager();

    private StyleCenter() {
    }

    public static StyleCenter getInstance() {
        return instance;
    }

    public IStyleListener listen() {
        return this;
    }

    /**
     * Hands over the colour part first, then resources, then dimensions; on the main thread the
     * colour observers have already run before the resource and dimension managers get their
     * parts.
     */
    public void applyStyle(@NonNull ColorStyle colorStyle, @NonNull ResourceStyle resourceStyle, @NonNull DimenStyle dimenStyle) {
        colorStyleManager.applyStyle(colorStyle);
        resourceStyleManager.applyStyle(resourceStyle);
        dimenStyleManager.applyStyle(dimenStyle);
    }

    @NonNull
    @Override
    public IColorStyleListener color() {
        return colorStyleManager;
    }

    @NonNull
    @Override
    public IResourceStyleListener resource() {
        return resourceStyleManager;
    }

    @NonNull
    @Override
    public IDimenStyleListener dimen() {
        return dimenStyleManager;
    }
}
