package com.android.databinding.library;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int font = 2130968901;
        public static final int fontProviderAuthority = 2130968903;
        public static final int fontProviderCerts = 2130968904;
        public static final int fontProviderFetchStrategy = 2130968905;
        public static final int fontProviderFetchTimeout = 2130968906;
        public static final int fontProviderPackage = 2130968907;
        public static final int fontProviderQuery = 2130968908;
        public static final int fontStyle = 2130968909;
        public static final int fontWeight = 2130968911;
    }

    public static final class bool {
        private bool() {}

        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {
        private color() {}

        public static final int notification_action_color_filter = 2131099781;
        public static final int notification_icon_bg_color = 2131099782;
        public static final int ripple_material_light = 2131099807;
        public static final int secondary_text_default_material_light = 2131099809;
    }

    public static final class dimen {
        private dimen() {}

        public static final int compat_button_inset_horizontal_material = 2131165271;
        public static final int compat_button_inset_vertical_material = 2131165272;
        public static final int compat_button_padding_horizontal_material = 2131165273;
        public static final int compat_button_padding_vertical_material = 2131165274;
        public static final int compat_control_corner_material = 2131165275;
        public static final int notification_action_icon_size = 2131165413;
        public static final int notification_action_text_size = 2131165414;
        public static final int notification_big_circle_margin = 2131165415;
        public static final int notification_content_margin_start = 2131165416;
        public static final int notification_large_icon_height = 2131165417;
        public static final int notification_large_icon_width = 2131165418;
        public static final int notification_main_column_padding_top = 2131165419;
        public static final int notification_media_narrow_margin = 2131165420;
        public static final int notification_right_icon_size = 2131165421;
        public static final int notification_right_side_padding_top = 2131165422;
        public static final int notification_small_icon_background_padding = 2131165423;
        public static final int notification_small_icon_size_as_large = 2131165424;
        public static final int notification_subtext_size = 2131165425;
        public static final int notification_top_pad = 2131165426;
        public static final int notification_top_pad_large_text = 2131165427;
    }

    public static final class drawable {
        private drawable() {}

        public static final int notification_action_background = 2131230988;
        public static final int notification_bg = 2131230989;
        public static final int notification_bg_low = 2131230990;
        public static final int notification_bg_low_normal = 2131230991;
        public static final int notification_bg_low_pressed = 2131230992;
        public static final int notification_bg_normal = 2131230993;
        public static final int notification_bg_normal_pressed = 2131230994;
        public static final int notification_icon_background = 2131230995;
        public static final int notification_template_icon_bg = 2131230996;
        public static final int notification_template_icon_low_bg = 2131230997;
        public static final int notification_tile_bg = 2131230998;
        public static final int notify_panel_notification_icon_bg = 2131230999;
    }

    public static final class id {
        private id() {}

        public static final int action_container = 2131296291;
        public static final int action_divider = 2131296293;
        public static final int action_image = 2131296294;
        public static final int action_text = 2131296300;
        public static final int actions = 2131296301;
        public static final int async = 2131296329;
        public static final int blocking = 2131296344;
        public static final int chronometer = 2131296408;
        public static final int dataBinding;
        public static final int forever = 2131296544;
        public static final int icon = 2131296572;
        public static final int icon_group = 2131296573;
        public static final int info = 2131296589;
        public static final int italic = 2131296591;
        public static final int line1 = 2131296613;
        public static final int line3 = 2131296615;
        public static final int normal = 2131296654;
        public static final int notification_background = 2131296655;
        public static final int notification_main_column = 2131296656;
        public static final int notification_main_column_container = 2131296657;
        public static final int right_icon = 2131296714;
        public static final int right_side = 2131296715;
        public static final int text = 2131296853;
        public static final int text2 = 2131296854;
        public static final int time = 2131296874;
        public static final int title = 2131296876;

        static {
            dataBinding = 2131296455;
        }
    }

    public static final class integer {
        private integer() {}

        public static final int status_bar_notification_info_maxnum = 2131361807;
    }

    public static final class layout {
        private layout() {}

        public static final int notification_action = 2131493014;
        public static final int notification_action_tombstone = 2131493015;
        public static final int notification_template_custom_big = 2131493022;
        public static final int notification_template_icon_group = 2131493023;
        public static final int notification_template_part_chronometer = 2131493027;
        public static final int notification_template_part_time = 2131493028;
    }

    public static final class string {
        private string() {}

        public static final int status_bar_notification_info_overflow = 2131689877;
    }

    public static final class style {
        private style() {}

        public static final int TextAppearance_Compat_Notification = 2131755294;
        public static final int TextAppearance_Compat_Notification_Info = 2131755295;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755297;
        public static final int TextAppearance_Compat_Notification_Time = 2131755300;
        public static final int TextAppearance_Compat_Notification_Title = 2131755302;
        public static final int Widget_Compat_NotificationActionContainer = 2131755469;
        public static final int Widget_Compat_NotificationActionText = 2131755470;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] FontFamily = {2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968901, 2130968909, 2130968910, 2130968911, 2130969389};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
    }
}
