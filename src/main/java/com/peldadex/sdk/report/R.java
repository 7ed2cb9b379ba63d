package com.peldadex.sdk.report;

public final class R {
    private R() {}

    public static final class color {
        public static int background_light_dark = 2131034167;
        public static int black = 2131034173;
        public static int colorAccent = 2131034202;
        public static int colorControlActivated = 2131034203;
        public static int colorPrimaryDark = 2131034217;
        public static int colorSplashBackground = 2131034219;
        public static int colorToolbarText = 2131034220;
        public static int colorTransparent = 2131034222;
        public static int defaultDivisionLine = 2131034252;
        public static int defaultHintText = 2131034253;
        public static int defaultLinkText = 2131034254;
        public static int defaultMainText = 2131034255;
        public static int switch_blue = 2131034759;
        public static int w1 = 2131034818;
        public static int w2 = 2131034819;
        public static int w3 = 2131034820;
        public static int w4 = 2131034821;
        public static int w5 = 2131034822;
        public static int white = 2131034825;
        private color() {}
    }

    public static final class dimen {
        public static int mohist_utility_large_pad_min_height = 2131101318;
        public static int mohist_utility_large_pad_min_width = 2131101319;
        private dimen() {}
    }

    public static final class id {
        public static int text_tip = 2131232338;
        public static int thinking_analytics_tag_view_fragment_name = 2131232345;
        public static int thinking_analytics_tag_view_id = 2131232346;
        public static int thinking_analytics_tag_view_ignored = 2131232347;
        public static int thinking_analytics_tag_view_onclick_timestamp = 2131232348;
        public static int thinking_analytics_tag_view_properties = 2131232349;
        public static int thinking_analytics_tag_view_value = 2131232350;
        private id() {}
    }

    public static final class layout {
        public static int activity_simulate = 2131427382;
        private layout() {}
    }

    public static final class string {
        public static int app_name = 2131755108;
        public static int hours_ago = 2131755171;
        public static int just_now = 2131755246;
        public static int minutes_ago = 2131755353;
        private string() {}
    }
}
