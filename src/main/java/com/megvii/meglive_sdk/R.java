package com.megvii.meglive_sdk;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int mg_liveness_leftout = 2130771986;
        public static final int mg_liveness_rightin = 2130771987;
        public static final int mg_slide_in_left = 2130771988;
        public static final int mg_slide_in_right = 2130771989;
        public static final int mg_slide_out_left = 2130771990;
        public static final int mg_slide_out_right = 2130771991;
        public static final int progress_circle_shape = 2130771996;

        private anim() {
        }
    }

    public static final class attr {
        public static final int progress_width = 2130969111;

        private attr() {
        }
    }

    public static final class color {
        public static final int agree_toast_bg_color = 2131099674;
        public static final int black = 2131099679;
        public static final int blue = 2131099682;
        public static final int button_bg = 2131099690;
        public static final int button_pressed = 2131099693;
        public static final int dialog_check_btn_color = 2131099716;
        public static final int flash_bg_color = 2131099725;
        public static final int gray = 2131099728;
        public static final int gray1 = 2131099729;
        public static final int image_desc_textcolor = 2131099732;
        public static final int image_desc_textcolor1 = 2131099733;
        public static final int load_bg = 2131099742;
        public static final int progress = 2131099805;
        public static final int text_title_loading_page = 2131099819;
        public static final int toast_bg_color = 2131099820;
        public static final int white = 2131099823;

        private color() {
        }
    }

    public static final class dimen {
        public static final int agree_toast_height = 2131165259;
        public static final int agree_toast_text_size = 2131165260;
        public static final int agree_toast_width = 2131165261;
        public static final int bottom_bar_height = 2131165262;
        public static final int bottom_bar_textsize = 2131165263;
        public static final int center_img_size = 2131165268;
        public static final int check_box_size = 2131165269;
        public static final int detect_tips_text_size = 2131165323;
        public static final int dialog_content_margin_top = 2131165324;
        public static final int dialog_item_height = 2131165325;
        public static final int dialog_line_margin_top = 2131165326;
        public static final int dialog_text_size = 2131165327;
        public static final int face_bg_height = 2131165336;
        public static final int face_bg_margin = 2131165337;
        public static final int face_bg_width = 2131165338;
        public static final int go_back_bt_height = 2131165342;
        public static final int go_back_bt_width = 2131165343;
        public static final int image_desc_text_size = 2131165351;
        public static final int image_desc_text_size_middle = 2131165352;
        public static final int image_desc_text_size_small = 2131165353;
        public static final int liveness_progress_maxsize = 2131165361;
        public static final int liveness_progress_minsize = 2131165362;
        public static final int load_img_height = 2131165363;
        public static final int load_img_width = 2131165364;
        public static final int progress_width = 2131165433;
        public static final int start_bt_height = 2131165438;
        public static final int start_bt_margin_bottom = 2131165439;
        public static final int start_bt_width = 2131165440;
        public static final int text_loading_page_title_size = 2131165445;
        public static final int text_margin_image = 2131165446;
        public static final int text_margin_text = 2131165447;
        public static final int tips_text_size = 2131165448;
        public static final int title_bar_height = 2131165449;
        public static final int title_bar_textsize = 2131165450;
        public static final int title_margin_top = 2131165451;
        public static final int user_agree_margin_bottom = 2131165460;
        public static final int user_agree_text_margin_left = 2131165461;
        public static final int user_agree_text_size = 2131165462;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int shape_dialog_bg = 2131231001;
        public static final int shape_toast_bg = 2131231002;
        public static final int toast_bg = 2131231003;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bottombar = 2131296349;
        public static final int image_animation = 2131296579;
        public static final int img_bar_left = 2131296580;
        public static final int iv_liveness_homepage_close = 2131296594;
        public static final int iv_megvii_powerby = 2131296595;
        public static final int line = 2131296612;
        public static final int liveness_layout_cameraView = 2131296618;
        public static final int liveness_layout_textureview = 2131296619;
        public static final int livess_layout_coverview = 2131296620;
        public static final int ll_action_close = 2131296621;
        public static final int ll_bar_left = 2131296622;
        public static final int ll_detect_close = 2131296623;
        public static final int ll_progress_bar = 2131296624;
        public static final int pb_megvii_load = 2131296677;
        public static final int rl_mask = 2131296716;
        public static final int rl_title_bar = 2131296717;
        public static final int title_bar = 2131296879;
        public static final int toast_tv = 2131296890;
        public static final int tv_agreement_toast = 2131296911;
        public static final int tv_bar_title = 2131296912;
        public static final int tv_exit_confirm = 2131296915;
        public static final int tv_megvii_dialog_left = 2131296916;
        public static final int tv_megvii_dialog_right = 2131296917;
        public static final int tv_megvii_dialog_title = 2131296918;
        public static final int tv_tips_text = 2131296921;
        public static final int web_agreement = 2131296945;

        private id() {
        }
    }

    public static final class layout {
        public static final int action_liveness_activity = 2131492892;
        public static final int bar_title = 2131492921;
        public static final int dialog_exit = 2131492946;
        public static final int fmp_activity = 2131492954;
        public static final int idcard_toast = 2131492965;
        public static final int megvii_bar_bottom = 2131493010;
        public static final int megvii_liveness_dialog = 2131493011;
        public static final int toast_agreement = 2131493037;
        public static final int user_agreement = 2131493038;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_return = 2131558401;
        public static final int iv_megvii_logo = 2131558402;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int meg_action = 2131623941;
        public static final int meg_facelandmark = 2131623942;
        public static final int meg_facerect = 2131623943;

        private raw() {
        }
    }

    public static final class string {
        public static final int key_eye_close = 2131689620;
        public static final int key_eye_open = 2131689621;
        public static final int key_liveness_home_brand_material = 2131689633;
        public static final int key_liveness_home_closeIcon_material = 2131689634;
        public static final int key_liveness_home_loadingIcon_material = 2131689635;
        public static final int key_liveness_home_processBar_color = 2131689636;
        public static final int key_liveness_home_promptBlink_text = 2131689637;
        public static final int key_liveness_home_promptBrighter_text = 2131689638;
        public static final int key_liveness_home_promptCloser_text = 2131689639;
        public static final int key_liveness_home_promptDarker_text = 2131689640;
        public static final int key_liveness_home_promptFaceErea_text = 2131689641;
        public static final int key_liveness_home_promptFrontalFaceInBoundingBox_text = 2131689642;
        public static final int key_liveness_home_promptFrontalFace_text = 2131689643;
        public static final int key_liveness_home_promptFurther_text = 2131689644;
        public static final int key_liveness_home_promptNoBacklighting_text = 2131689645;
        public static final int key_liveness_home_promptNoEyesOcclusion_text = 2131689646;
        public static final int key_liveness_home_promptNoMouthOcclusion_text = 2131689647;
        public static final int key_liveness_home_promptNod_text = 2131689648;
        public static final int key_liveness_home_promptOpenMouth_text = 2131689649;
        public static final int key_liveness_home_promptShakeHead_text = 2131689650;
        public static final int key_liveness_home_promptStayStill_text = 2131689651;
        public static final int key_liveness_home_promptWait_text = 2131689652;
        public static final int key_liveness_home_prompt_color = 2131689653;
        public static final int key_liveness_home_prompt_size = 2131689654;
        public static final int key_liveness_home_ring_color = 2131689655;
        public static final int key_liveness_home_validationFailProcessBar_color = 2131689656;
        public static final int key_livenessHomePromptVerticalText = 2131689622;
        public static final int key_liveness_exit_leftPrompt_color = 2131689623;
        public static final int key_liveness_exit_leftPrompt_size = 2131689624;
        public static final int key_liveness_exit_leftPrompt_text = 2131689625;
        public static final int key_liveness_exit_rightPrompt_color = 2131689626;
        public static final int key_liveness_exit_rightPrompt_size = 2131689627;
        public static final int key_liveness_exit_rightPrompt_text = 2131689628;
        public static final int key_liveness_exit_titlePrompt_color = 2131689629;
        public static final int key_liveness_exit_titlePrompt_size = 2131689630;
        public static final int key_liveness_exit_titlePrompt_text = 2131689631;
        public static final int key_liveness_home_background_color = 2131689632;
        public static final int key_meglive_eye_blink_m4a = 2131689657;
        public static final int key_meglive_mouth_open_m4a = 2131689658;
        public static final int key_meglive_pitch_down_m4a = 2131689659;
        public static final int key_meglive_well_done_m4a = 2131689660;
        public static final int key_meglive_yaw_m4a = 2131689661;
        public static final int key_mouth_close = 2131689662;
        public static final int key_mouth_open = 2131689663;
        public static final int key_nod_down = 2131689664;
        public static final int key_nod_up = 2131689665;
        public static final int key_shakehead_left = 2131689666;
        public static final int key_shakehead_right = 2131689667;

        private string() {
        }
    }

    public static final class style {
        public static final int mProgress_circle = 2131755520;
        public static final int sdkTheme = 2131755523;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CoverView = new int[]{attr.progress_width};
        public static final int CoverView_progress_width = 0;

        private styleable() {
        }
    }
}
