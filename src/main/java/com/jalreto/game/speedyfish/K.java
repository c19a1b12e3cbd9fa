/*
 * Assigns each packed resource a byte id, counting up from 0 to 110, and keeps two parallel tables
 * indexed by that id: OFFSETS gives where the resource starts and SIZES how long it is. Both
 * tables use the same unit, since each offset is the previous offset plus the previous size; for
 * example, OFFSETS[2] = 70041 + 42260 = 112301. Game code passes these ids to lookups such as
 * Game.getBitmap, and LevelManager copies some of them into its own table. An id, its OFFSETS
 * entry and its SIZES entry must stay in step; changing one alone makes the id resolve to another
 * resource's bytes.
 */
package com.jalreto.game.speedyfish;

// Do not modify
// Constants for resources
public final class K {
	/**
	 * Ids start at 0 and rise by one with no gaps, because each id is used directly as an index
	 * into OFFSETS and SIZES. The two ANIM_ entries and every id after them follow that rule.
	 */
	public static final byte ANIM_BLOB_BLOB1 = 0;
	public static final byte ANIM_BLOB_BLOB2 = 1;
	public static final byte ANIM_BLOB_BLOB3 = 2;
	public static final byte ANIM_FISH_SPARKY = 3;
	public static final byte ANIM_FISH_WINDY = 4;
	/**
	 * The plain GFX_ ids begin here and run in name order through GFX_UNLOCKVIEW. Inserting a new
	 * id in this run shifts every later id by one, so OFFSETS and SIZES must each gain an entry at
	 * the same position.
	 */
	public static final byte GFX_AMECON = 5;
	public static final byte GFX_BADOPLANCTON = 6;
	public static final byte GFX_BIGLOCK = 7;
	public static final byte GFX_BK9 = 8;
	public static final byte GFX_BTFACEBOOK = 9;
	public static final byte GFX_BTN_NORMAL = 10;
	public static final byte GFX_BTN_PRESSED = 11;
	public static final byte GFX_BTOPTIONS = 12;
	public static final byte GFX_BTSCORELOOP = 13;
	public static final byte GFX_BTTHUMBUP = 14;
	public static final byte GFX_BULLE = 15;
	public static final byte GFX_CERCLE = 16;
	public static final byte GFX_CHECK = 17;
	public static final byte GFX_CHECK24 = 18;
	public static final byte GFX_CHK_CHECKED = 19;
	public static final byte GFX_CHK_NORMAL = 20;
	public static final byte GFX_COIN = 21;
	public static final byte GFX_COIN16 = 22;
	public static final byte GFX_CONNECTEUR = 23;
	public static final byte GFX_CUROPLANCTON1 = 24;
	public static final byte GFX_DIVIDER = 25;
	public static final byte GFX_EPONGE = 26;
	public static final byte GFX_ETOILE1 = 27;
	public static final byte GFX_ETOILE2 = 28;
	public static final byte GFX_EXCLAMATION = 29;
	public static final byte GFX_GAUGE1 = 30;
	public static final byte GFX_GAUGE2 = 31;
	public static final byte GFX_HEAL = 32;
	public static final byte GFX_HORLOGE = 33;
	public static final byte GFX_IMPACT = 34;
	public static final byte GFX_IMPACT2 = 35;
	public static final byte GFX_LBUTTON = 36;
	public static final byte GFX_LOGO = 37;
	public static final byte GFX_LSHIELD = 38;
	public static final byte GFX_LVLLOCKED = 39;
	public static final byte GFX_LVLNORMAL = 40;
	public static final byte GFX_MENU_BACK = 41;
	public static final byte GFX_MSHIELD = 42;
	public static final byte GFX_NUAGE1 = 43;
	public static final byte GFX_NUAGE2 = 44;
	public static final byte GFX_PEINTURE = 45;
	public static final byte GFX_PHOTO = 46;
	public static final byte GFX_PLANCTON1 = 47;
	public static final byte GFX_PORTAL = 48;
	public static final byte GFX_QUESTION = 49;
	public static final byte GFX_RBUTTON = 50;
	public static final byte GFX_RECT = 51;
	public static final byte GFX_RSHIELD = 52;
	public static final byte GFX_SCROLLBAR = 53;
	public static final byte GFX_SHADOW = 54;
	public static final byte GFX_SPEED = 55;
	public static final byte GFX_SPEEDOPLANCTON1 = 56;
	public static final byte GFX_STAR_NOK = 57;
	public static final byte GFX_STAR_OK = 58;
	public static final byte GFX_STOREBOUGTH = 59;
	public static final byte GFX_STORELOCKED = 60;
	public static final byte GFX_STOREUNLOCK = 61;
	public static final byte GFX_SWEEP = 62;
	public static final byte GFX_TOPBAR = 63;
	public static final byte GFX_TROPHY = 64;
	public static final byte GFX_UNLOCKBCK = 65;
	public static final byte GFX_UNLOCKVIEW = 66;
	/**
	 * The GFX_AQUARIUM_ ids continue the count after GFX_UNLOCKVIEW instead of sorting among the
	 * plain GFX_ names. The GFX_BACK_AQUA, GFX_FOOD_ and GFX_TUTORIAL_ runs that follow are
	 * numbered the same way.
	 */
	public static final byte GFX_AQUARIUM_CLOWNFISH = 67;
	public static final byte GFX_AQUARIUM_GALET1 = 68;
	public static final byte GFX_AQUARIUM_GALET2 = 69;
	public static final byte GFX_AQUARIUM_HIPPOCAMPE = 70;
	public static final byte GFX_AQUARIUM_OURSIN1 = 71;
	public static final byte GFX_AQUARIUM_OURSIN2 = 72;
	public static final byte GFX_AQUARIUM_PLANTE1 = 73;
	public static final byte GFX_AQUARIUM_PLANTE2 = 74;
	public static final byte GFX_AQUARIUM_POISSONCHAT = 75;
	public static final byte GFX_AQUARIUM_POISSONCOMBATTANT = 76;
	public static final byte GFX_AQUARIUM_POISSONFUGU = 77;
	public static final byte GFX_AQUARIUM_POISSONLANTERNE = 78;
	public static final byte GFX_AQUARIUM_REDFISH = 79;
	public static final byte GFX_AQUARIUM_ROCHER1 = 80;
	public static final byte GFX_AQUARIUM_ROCHER2 = 81;
	public static final byte GFX_AQUARIUM_STAR1 = 82;
	public static final byte GFX_AQUARIUM_STAR2 = 83;
	/**
	 * GFX_BACK_AQUA1 to GFX_BACK_AQUA7 (ids 84 to 90) are the ids that LevelManager.BACKGROUNDS
	 * lists, in this order. Renumbering them changes which image each position in that table
	 * picks.
	 */
	public static final byte GFX_BACK_AQUA1 = 84;
	public static final byte GFX_BACK_AQUA2 = 85;
	public static final byte GFX_BACK_AQUA3 = 86;
	public static final byte GFX_BACK_AQUA4 = 87;
	public static final byte GFX_BACK_AQUA5 = 88;
	public static final byte GFX_BACK_AQUA6 = 89;
	public static final byte GFX_BACK_AQUA7 = 90;
	public static final byte GFX_FOOD_GFLOC = 91;
	public static final byte GFX_FOOD_PFLOC = 92;
	public static final byte GFX_FOOD_RFLOC = 93;
	public static final byte GFX_FOOD_YFLOC = 94;
	public static final byte GFX_TUTORIAL_TUTORIAL1 = 95;
	public static final byte GFX_TUTORIAL_TUTORIAL2 = 96;
	public static final byte GFX_TUTORIAL_TUTORIAL3 = 97;
	public static final byte GFX_TUTORIAL_TUTORIAL4 = 98;
	/**
	 * The LOG_, MUSIC_, RAW_ and SFX_ ids share the same numbering and tables as the graphics, so
	 * a non-image entry is located the same way. For example, LOG_CHANGELOG starts at OFFSETS[99]
	 * = 1561005 and spans SIZES[99] = 750, ending where OFFSETS[100] = 1561755 begins.
	 */
	public static final byte LOG_CHANGELOG = 99;
	public static final byte MUSIC_AQUARIUM = 100;
	public static final byte MUSIC_INGAME = 101;
	public static final byte MUSIC_MENU = 102;
	public static final byte MUSIC_SHOP = 103;
	public static final byte RAW_DATA = 104;
	public static final byte SFX_SNDBUY = 105;
	public static final byte SFX_SNDCAMERA = 106;
	public static final byte SFX_SNDCLING = 107;
	public static final byte SFX_SNDCLING2 = 108;
	public static final byte SFX_SNDSELECT = 109;
	/**
	 * SFX_SNDSMOKE, id 110, is the last entry, so both tables hold 111 values; its resource starts
	 * at 3074294 and is 6889 long. A byte only reaches 127, so adding more than 17 further
	 * resources would give ids that no longer fit this type.
	 */
	public static final byte SFX_SNDSMOKE = 110;

	// Do not modify
	public static final int[] OFFSETS = new int[] {0, 70041, 112301, 170780,
			406217, 759432, 762420, 763062, 772259, 774371, 777509, 779607,
			781333, 784506, 786618, 788444, 790077, 814816, 816923, 817821,
			820855, 823116, 825281, 826110, 827683, 828630, 829116, 853028,
			854387, 855394, 856308, 857177, 859012, 859305, 860200, 863639,
			868970, 872900, 900212, 905556, 917421, 920695, 980463, 994306,
			998849, 1002307, 1009927, 1015428, 1016333, 1019445, 1022604,
			1026489, 1034359, 1039658, 1039840, 1042028, 1042979, 1043957,
			1044238, 1044563, 1050332, 1055203, 1060778, 1067019, 1067202,
			1067994, 1068086, 1069156, 1076359, 1079273, 1082041, 1086615,
			1094594, 1101909, 1107726, 1114802, 1117824, 1125409, 1132270,
			1140677, 1146623, 1154522, 1162596, 1167881, 1173254, 1209079,
			1233082, 1293445, 1334310, 1373920, 1445857, 1479196, 1479354,
			1479512, 1479679, 1479836, 1499861, 1522034, 1540902, 1561005,
			1561755, 1659017, 2355786, 2520740, 3002584, 3041629, 3050767,
			3055618, 3061424, 3068780, 3074294};
	// Do not modify
	public static final int[] SIZES = new int[] {70041, 42260, 58479, 235437, 353215, 2988,
			642, 9197, 2112, 3138, 2098, 1726, 3173, 2112, 1826, 1633, 24739,
			2107, 898, 3034, 2261, 2165, 829, 1573, 947, 486, 23912, 1359, 1007,
			914, 869, 1835, 293, 895, 3439, 5331, 3930, 27312, 5344, 11865,
			3274, 59768, 13843, 4543, 3458, 7620, 5501, 905, 3112, 3159, 3885,
			7870, 5299, 182, 2188, 951, 978, 281, 325, 5769, 4871, 5575, 6241,
			183, 792, 92, 1070, 7203, 2914, 2768, 4574, 7979, 7315, 5817, 7076,
			3022, 7585, 6861, 8407, 5946, 7899, 8074, 5285, 5373, 35825, 24003,
			60363, 40865, 39610, 71937, 33339, 158, 158, 167, 157, 20025, 22173,
			18868, 20103, 750, 97262, 696769, 164954, 481844, 39045, 9138,
			4851, 5806, 7356, 5514, 6889};
}
