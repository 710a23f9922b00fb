package com.ixvaro.livewallpaper.leaf;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        public static final int icon_ad=0x7f020001;
        public static final int icon_ad2=0x7f020002;
        public static final int icon_main=0x7f020003;
        public static final int lvye=0x7f020004;
        public static final int lvye512=0x7f020005;
        public static final int sun=0x7f020006;
        public static final int yezi0=0x7f020007;
        public static final int yezi1=0x7f020008;
        public static final int yezi2=0x7f020009;
        public static final int yezi3=0x7f02000a;
        public static final int yezi4=0x7f02000b;
        public static final int yezi5=0x7f02000c;
        public static final int yezi6=0x7f02000d;
    }
    public static final class id {
        public static final int ad2_title_label=0x7f060003;
        public static final int ad_title_label=0x7f060001;
        public static final int adview_id=0x7f060004;
        public static final int app_devid=0x7f060008;
        public static final int app_wall=0x7f060007;
        public static final int description=0x7f060006;
        public static final int icon_ad=0x7f060000;
        public static final int icon_ad2=0x7f060002;
        public static final int linearLayout1=0x7f060005;
        public static final int main_setting_btn=0x7f06000a;
        public static final int main_use_btn=0x7f06000b;
        public static final int share_app=0x7f060009;
    }
    public static final class layout {
        public static final int ad=0x7f030000;
        public static final int ad2=0x7f030001;
        public static final int adview_banners=0x7f030002;
        public static final int main=0x7f030003;
    }
    public static final class string {
        public static final int ad2_title_label=0x7f05000c;
        public static final int ad_title_label=0x7f05000b;
        public static final int app_developer=0x7f05000f;
        public static final int app_name=0x7f05000a;
        public static final int author=0x7f05000d;
        public static final int comment_this_app_label=0x7f050007;
        public static final int main_setting_label=0x7f050003;
        public static final int more_devid_apps_label=0x7f050001;
        public static final int more_free_apps_label=0x7f050000;
        public static final int more_label=0x7f050006;
        public static final int recommended_ad=0x7f050012;
        public static final int recommended_ad2=0x7f050013;
        public static final int recommended_title=0x7f050005;
        public static final int set_lwp_label=0x7f050004;
        public static final int setting_extratext=0x7f050011;
        public static final int setting_share=0x7f050010;
        public static final int settings_fps=0x7f05000e;
        public static final int settings_particle_open=0x7f050008;
        public static final int settings_particle_sum=0x7f050009;
        public static final int share_this_app_label=0x7f050002;
    }
    public static final class xml {
        public static final int settings=0x7f040000;
        public static final int wallpaper=0x7f040001;
    }
}
