package com.ixvomex.nacda;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int bg_brown_gradient=0x7f020000;
        public static final int ic_launcer=0x7f020001;
        public static final int ic_launcher=0x7f020002;
        public static final int logo=0x7f020003;
        public static final int logo_cabma=0x7f020004;
        public static final int logo_cefma=0x7f020005;
        public static final int logo_icla=0x7f020006;
        public static final int logo_moaa=0x7f020007;
        public static final int logo_naac=0x7f020008;
        public static final int logo_naadd=0x7f020009;
        public static final int logo_nacda=0x7f02000a;
        public static final int logo_nacma=0x7f02000b;
        public static final int logo_natycaa=0x7f02000c;
        public static final int menu_agendas=0x7f02000d;
        public static final int menu_agendas_selected=0x7f02000e;
        public static final int menu_agendas_unselected=0x7f02000f;
        public static final int menu_exhibitors=0x7f020010;
        public static final int menu_exhibitors_selected=0x7f020011;
        public static final int menu_exhibitors_unselected=0x7f020012;
        public static final int menu_hotel_info=0x7f020013;
        public static final int menu_hotel_info_selected=0x7f020014;
        public static final int menu_hotel_info_unselected=0x7f020015;
        public static final int menu_map=0x7f020016;
        public static final int menu_map_selected=0x7f020017;
        public static final int menu_map_unselected=0x7f020018;
        public static final int menu_news=0x7f020019;
        public static final int menu_news_selected=0x7f02001a;
        public static final int menu_news_unselected=0x7f02001b;
        public static final int menu_sponsors=0x7f02001c;
        public static final int menu_sponsors_selected=0x7f02001d;
        public static final int menu_sponsors_unselected=0x7f02001e;
        public static final int sponsor_att=0x7f02001f;
        public static final int sponsor_bexel=0x7f020020;
        public static final int sponsor_capital_one=0x7f020021;
        public static final int sponsor_cbs=0x7f020022;
        public static final int sponsor_coke=0x7f020023;
        public static final int sponsor_collegiate_directories=0x7f020024;
        public static final int sponsor_csc=0x7f020025;
        public static final int sponsor_dak=0x7f020026;
        public static final int sponsor_delta=0x7f020027;
        public static final int sponsor_disney=0x7f020028;
        public static final int sponsor_fox_sports=0x7f020029;
        public static final int sponsor_ihigh=0x7f02002a;
        public static final int sponsor_img=0x7f02002b;
        public static final int sponsor_jmi=0x7f02002c;
        public static final int sponsor_jostens=0x7f02002d;
        public static final int sponsor_learfield=0x7f02002e;
        public static final int sponsor_miller_coors=0x7f02002f;
        public static final int sponsor_mutual_of_omaha=0x7f020030;
        public static final int sponsor_nacda=0x7f020031;
        public static final int sponsor_ncaa=0x7f020032;
        public static final int sponsor_neulion=0x7f020033;
        public static final int sponsor_nike=0x7f020034;
        public static final int sponsor_northwestern_mutual=0x7f020035;
        public static final int sponsor_paciolan=0x7f020036;
        public static final int sponsor_pinstripe_bowl=0x7f020037;
        public static final int sponsor_populous=0x7f020038;
        public static final int sponsor_premier_global_sports=0x7f020039;
        public static final int sponsor_raycom_sports=0x7f02003a;
        public static final int sponsor_sb_journal=0x7f02003b;
        public static final int sponsor_summit_america=0x7f02003c;
        public static final int sponsor_svg=0x7f02003d;
        public static final int sponsor_ticketmaster=0x7f02003e;
        public static final int sponsor_underarmour=0x7f02003f;
        public static final int sponsor_ups=0x7f020040;
        public static final int sponsor_usa_today=0x7f020041;
        public static final int sponsor_usoc=0x7f020042;
        public static final int sponsor_wilcox_sports=0x7f020043;
        public static final int sponsor_wwp=0x7f020044;
        public static final int sponsor_xos_digital=0x7f020045;
    }
    public static final class id {
        public static final int ad=0x7f050000;
        public static final int agendas_container=0x7f050001;
        public static final int content_frame=0x7f050012;
        public static final int convention_sponsors_container=0x7f050017;
        public static final int desc=0x7f050004;
        public static final int hotel_info_about=0x7f050007;
        public static final int hotel_info_directions=0x7f050005;
        public static final int hotel_info_restaurants=0x7f050006;
        public static final int hotel_info_transportation=0x7f050008;
        public static final int image=0x7f050002;
        public static final int logo=0x7f050009;
        public static final int map_exhibitors=0x7f050014;
        public static final int map_facility=0x7f050013;
        public static final int menu=0x7f05000b;
        public static final int menu_container=0x7f05000a;
        public static final int menu_item_agendas=0x7f05000c;
        public static final int menu_item_exhibitors=0x7f05000f;
        public static final int menu_item_hotel_info=0x7f050010;
        public static final int menu_item_map=0x7f050011;
        public static final int menu_item_news=0x7f05000e;
        public static final int menu_item_sponsors=0x7f05000d;
        public static final int nacda_sponsors_container=0x7f050016;
        public static final int name=0x7f050003;
        public static final int text=0x7f050015;
        public static final int webview=0x7f050018;
    }
    public static final class layout {
        public static final int ad=0x7f030000;
        public static final int agendas=0x7f030001;
        public static final int agendas_item=0x7f030002;
        public static final int hotel_info=0x7f030003;
        public static final int main=0x7f030004;
        public static final int map=0x7f030005;
        public static final int separator=0x7f030006;
        public static final int sponsor_item=0x7f030007;
        public static final int sponsors=0x7f030008;
        public static final int webview=0x7f030009;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
    }
}
