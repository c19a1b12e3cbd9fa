package com.jalreto.game.speedyfish;

/** R est un identifiant vers les objets définis dans le projet (images, sons, fichiers xml, ...)\n
 * Vous pouvez accèder à un objet par le nom que vous lui avez attribué en utilisant cette classe.\n
 * @see com.jalreto.game.engine.Game#getResString(int)
 */
public final class R {
	public static final class attr {
	}
	public static final class drawable {
		public static final int icon=0x7f020000;
		public static final int mmusiaicon=0x7f020001;
	}
	public static final class layout {
		public static final int ask4rate=0x7f030000;
		public static final int changelog=0x7f030001;
		public static final int listitem=0x7f030002;
	}
	public static final class raw {
		public static final int gestures=0x7f040000;
	}
	public static final class id {
		public static final int btnAskNo=0x7f050002;
		public static final int btnAskYes=0x7f050001;
		public static final int chkNeverAskAgain=0x7f050003;
		public static final int txtAskRating=0x7f050000;
	}
	public static final class string {
		public static final int app_name=0x7f060000;
		public static final int res_aquarium=0x7f060029;
		public static final int res_world=0x7f060001;
		public static final int res_points=0x7f060002;
		public static final int res_finished=0x7f060003;
		public static final int res_congratulation=0x7f060004;
		public static final int res_recommend=0x7f060005;
		public static final int res_ratenow=0x7f060006;
		public static final int res_nextlevelpack=0x7f060007;
		public static final int res_finishedline1=0x7f060008;
		public static final int res_finishedline2=0x7f060009;
		public static final int res_like=0x7f06000a;
		public static final int res_youunlocked=0x7f06000b;
		public static final int res_othergames=0x7f06000c;
		public static final int res_delaquarium=0x7f06000d;
		public static final int res_speed=0x7f06000e;
		public static final int res_healpower=0x7f06000f;
		public static final int res_nomoresponge=0x7f060010;
		public static final int res_purchase=0x7f060011;
		public static final int res_bought=0x7f060012;
		public static final int res_nomoney=0x7f060013;
		public static final int res_nostars=0x7f060014;
		public static final int res_outofstock=0x7f060015;
		public static final int res_cancel=0x7f060016;
		public static final int res_maf=0x7f060017;
		public static final int res_buy=0x7f060018;
		public static final int res_selectfish=0x7f060019;
		public static final int res_no_market=0x7f06001a;
		public static final int res_windy=0x7f06001b;
		public static final int res_sparky=0x7f06001c;
		public static final int res_quit=0x7f06001d;
		public static final int res_score=0x7f06001e;
		public static final int res_returnmainmenu=0x7f06001f;
		public static final int res_selectlevel=0x7f060021;
		public static final int res_selectworld=0x7f060022;
		public static final int res_locked=0x7f060023;
		public static final int res_worldlocked=0x7f060024;
		public static final int res_levellocked=0x7f060025;
		public static final int res_quitgame=0x7f060026;
		public static final int res_lockedfeature=0x7f060027;
		public static final int res_moregame=0x7f060028;
		public static final int res_store=0x7f060020;
		public static final int res_keepscreenon=0x7f06003c;
		public static final int res_antialiasing=0x7f06003b;
		public static final int res_Scoreloop=0x7f06003e;
		public static final int res_joinus=0x7f06003d;
		public static final int res_close=0x7f06003f;
		public static final int res_about=0x7f060040;
		public static final int ask4rate_checkbox=0x7f060041;
		public static final int ask4rate_text=0x7f060042;
		public static final int ask4rate_yes=0x7f060043;
		public static final int ask4rate_later=0x7f060044;
		public static final int res_mmusia=0x7f060045;
		public static final int res_mmusia_menu=0x7f060046;
		public static final int res_aqua_dialog=0x7f060047;
		public static final int res_aqua_gallery=0x7f060048;
		public static final int res_aqua_share=0x7f060049;
		public static final int res_aqua_nothing=0x7f06004a;
		public static final int res_aqua_sharetext=0x7f06004b;
		public static final int res_sound=0x7f060038;
		public static final int res_vibration=0x7f06003a;
		public static final int res_music=0x7f060039;
		public static final int res_options=0x7f060037;
		public static final int res_nextlevel=0x7f060036;
		public static final int res_retry=0x7f060035;
		public static final int res_highestscores=0x7f060034;
		public static final int res_ifyoulikegame=0x7f060033;
		public static final int res_changelog=0x7f060031;
		public static final int res_version=0x7f060032;
		public static final int res_loose=0x7f06002f;
		public static final int res_win=0x7f060030;
		public static final int res_play=0x7f06002d;
		public static final int res_yes=0x7f06002b;
		public static final int res_ok=0x7f06002a;
		public static final int res_no=0x7f06002c;
		public static final int res_paused=0x7f06002e;
		public static final int res_sl_loading=0x7f06004d;
		public static final int res_sl_nodata=0x7f06004e;
		public static final int res_sl_network_err=0x7f06004f;
		public static final int res_share_app=0x7f06004c;
		public static final int res_tip=0x7f060050;
		public static final int res_tip1=0x7f060051;
		public static final int res_tip2=0x7f060052;
		public static final int res_tip3=0x7f060053;
		public static final int res_tip4=0x7f060054;
		public static final int res_tip5=0x7f060055;
		public static final int res_tip6=0x7f060056;
		public static final int res_tip7=0x7f060057;
		public static final int res_tip8=0x7f060058;
		public static final int res_tip9=0x7f060059;
		public static final int res_tip10=0x7f06005a;
		public static final int res_tip11=0x7f06005b;
		public static final int res_tip12=0x7f06005c;
		public static final int res_tip13=0x7f06005d;
		public static final int res_tip14=0x7f06005e;
		public static final int res_tip15=0x7f06005f;
		public static final int res_bonus001=0x7f060060;
		public static final int res_bonus002=0x7f060061;
		public static final int res_bonus003=0x7f060062;
		public static final int res_bonus004=0x7f060063;
		public static final int res_bonus005=0x7f060064;
		public static final int res_bonus006=0x7f060065;
		public static final int res_bonus007=0x7f060066;
		public static final int res_bonus008=0x7f060067;
		public static final int res_bonus009=0x7f060068;
		public static final int res_bonus010=0x7f060069;
		public static final int res_bonus011=0x7f06006a;
		public static final int res_bonus012=0x7f06006b;
		public static final int res_bonus013=0x7f06006c;
		public static final int res_bonus014=0x7f06006d;
		public static final int res_bonus015=0x7f06006e;
		public static final int res_bonus016=0x7f06006f;
		public static final int res_bonus017=0x7f060070;
		public static final int res_bonus018=0x7f060071;
		public static final int res_bonus019=0x7f060072;
		public static final int res_bonus020=0x7f060073;
		public static final int res_bonus021=0x7f060074;
	}
}
