/*
 * Immutable SDK settings built from a mutable Builder. The constructor normalizes the region to
 * trimmed lower case, or null when blank, and derives serverUrl from it, choosing the cn collector
 * only for "cn". withMetaData copies every field into a new Builder, fills only the blank appKey,
 * channel and region from manifest values, and calls the constructor directly. Only build applies
 * the 1000 ms minimum to the session timeout; the constructor copies the value as given.
 */
package com.nordedex.analytics;

import java.util.Locale;

/**
 * NordeDex SDK 配置（不可变）。
 */
public final class NordedexConfig {

    /** meta-data key：应用 key（NORDEDEX_APPKEY） */
    public static final String META_APPKEY = "NORDEDEX_APPKEY";
    /** meta-data key：渠道（NORDEDEX_CHANNEL） */
    public static final String META_CHANNEL = "NORDEDEX_CHANNEL";
    /** meta-data key：区域（NORDEDEX_REGION），cn=国内 / 其余=国外 */
    public static final String META_REGION = "NORDEDEX_REGION";
    /** region 值：国内（其他任意值均视为国外） */
    public static final String REGION_CN = "cn";

    /**
     * Empty means unset, which lets the meta-data fallback fill it and makes init reject the
     * config when nothing fills it.
     */
    public final String appKey;
    /** 区域：cn=中国大陆，其余或未配置=国外 */
    public final String region;
    public final String serverUrl;   // 由 region 决定的上报地址
    public final String channel;
    public final boolean debug;      // 调试模式
    public final boolean crashReport; // 开启 xCrash crash 捕获（默认开）
    public final boolean anrReport;   // 开启 xCrash ANR 捕获（默认开）
    /** 自动埋点屏幕浏览，默认 true */
    public final boolean autoTrackScreens;
    /** 会话超时（毫秒），最小 1000 */
    public final long sessionTimeoutMillis;

    public NordedexConfig(Builder builder) {
        this.appKey = builder.appKey;
        // Example: " CN " becomes "cn" and selects the cn URL; "us", a blank value or null selects
        // the global URL.
        this.region = isBlank(builder.region) ? null : builder.region.trim().toLowerCase(Locale.ROOT);
        // 上报地址按区域二选一，均走 HTTPS
        this.serverUrl = REGION_CN.equals(region) ? "https://cn.collector.example" : "https://global.collector.example";
        this.channel = builder.channel;
        this.debug = builder.debug;
        this.crashReport = builder.crashReport;
        this.anrReport = builder.anrReport;
        this.autoTrackScreens = builder.autoTrackScreens;
        this.sessionTimeoutMillis = builder.sessionTimeoutMillis;
    }

    public String getAppKey() {
        return appKey;
    }

    /**
     * 用 AndroidManifest meta-data 的值补齐未由代码设置的字段（代码优先，meta-data 兜底）。
     * 由 {@link com.nordedex.analytics.Nordedex#init} 在 init 入口调用。
     */
    public final NordedexConfig withMetaData(String mAppKey, String mChannel, String mRegion) {
        String appKey = this.appKey;
        String channel = this.channel;
        String region = this.region;
        Builder merged = new Builder(appKey)
                .region(region)
                .channel(channel)
                .debug(debug)
                .crashReport(crashReport)
                .anrReport(anrReport)
                .autoTrackScreens(autoTrackScreens)
                .sessionTimeoutMillis(sessionTimeoutMillis);
        // Only an empty appKey is replaced. The meta-data value is trimmed but may itself be
        // empty, and init then rejects the config.
        if (appKey.isEmpty() && mAppKey != null) merged.appKey = mAppKey.trim();
        if (isBlank(channel) && !isBlank(mChannel)) merged.channel(mChannel.trim());
        // The region is trimmed here and lower-cased again by the constructor, so a meta-data
        // value of "CN" also selects the cn URL.
        if (isBlank(region) && !isBlank(mRegion)) merged.region(mRegion.trim());
        return new NordedexConfig(merged);
    }

    public static boolean isBlank(String s) {
        // Whitespace-only strings count as blank, the same as null.
        return s == null || s.trim().length() == 0;
    }

    /** {@link NordedexConfig} 构建器。 */
    public static final class Builder {
        public String appKey;
        public String channel;
        public String region;   // cn=国内，其余=国外；决定上报地址
        public boolean debug;
        public boolean crashReport = true;
        public boolean anrReport = true;
        public boolean autoTrackScreens = true;
        public long sessionTimeoutMillis = 30000L;

        public Builder(String appKey) {
            // Null becomes "" so the length check in init needs no null test.
            this.appKey = appKey == null ? "" : appKey.trim();
        }

        public Builder() {
            // Leaves appKey empty so the NORDEDEX_APPKEY meta-data can fill it.
            this("");
        }

        /** 区域：cn=中国大陆（HTTPS 上报），其余或不传=国外（HTTP 上报）。 */
        public Builder region(String region) {
            this.region = region; return this;
        }

        public Builder channel(String channel) {
            this.channel = channel; return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug; return this;
        }

        /** 是否开启 xCrash crash 捕获（默认开）。 */
        public Builder crashReport(boolean crashReport) {
            this.crashReport = crashReport; return this;
        }

        /** 是否开启 xCrash ANR 捕获（默认开）。 */
        public Builder anrReport(boolean anrReport) {
            this.anrReport = anrReport; return this;
        }

        /** 是否自动埋点屏幕浏览（默认开）。 */
        public Builder autoTrackScreens(boolean autoTrackScreens) {
            this.autoTrackScreens = autoTrackScreens; return this;
        }

        /** 会话超时（毫秒），默认 30000，build 时不足 1000 按 1000 计。 */
        public Builder sessionTimeoutMillis(long ms) {
            this.sessionTimeoutMillis = ms; return this;
        }

        public NordedexConfig build() {
            // The clamp also changes the builder's own field. Example: 500 or a negative value
            // becomes 1000, while 30000 is kept.
            if (sessionTimeoutMillis < 1000) sessionTimeoutMillis = 1000;
            return new NordedexConfig(this);
        }
    }
}
