package com.jalreto.game.speedyfish;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** Constructeur de scripts de vagues.\n
 */
public final class WaveScriptBuilder {
	//opcodes
	public static final int OP_PAUSE = 1;
	public static final int OP_WAIT_NEXT = 2;
	public static final int OP_ADD_MONSTER = 3;
	public static final int OP_BEGIN_BLOCK = 4;

	//ressources
	private static ByteArrayOutputStream ms;
	private static DataOutputStream os;
	/**
	 * Counts begin-wave blocks; it is never reset by open, so it keeps growing across scripts.
	 */
	private static int total;
	
	/** Ouvre un nouveau script.\n
	 * <code><pre>
	 * WaveScriptBuilder.open();
	 * for (int w=0;w<wscripts.length;w++) {
	 * 	 ...
	 * }
	 * WaveScript ws = WaveScriptBuilder.close();
	 * //ws.execute() dans la boucle principale
	 * </pre></code>
	 */
	public static void open() {
		// Builder state is static, so only one script can be built at a time; open must come
		// before any add call.
		ms=new ByteArrayOutputStream();
		os=new DataOutputStream(ms);
	}
	/** Ferme le script.\n
	 * @return Structure de vague correspondante à ce script.
	 */
	public static WaveScript close() {
		WaveScript ws;
		try {
			// Bytes are copied out before the streams are closed.
			ws=new WaveScript(ms.toByteArray(), total);
			os.close();
			ms.close();
		} catch (IOException e) {
			e.printStackTrace();
			ws= null;
		}
		return ws;
	}
	/** Spécifie une fin de vague.\n
	 */
	public static void endWave() {
		try {
			os.writeByte(OP_WAIT_NEXT);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/** Spécifie un début de vague.\n
	 */
	public static void beginWave() {
		try {
			total++;
			os.writeByte(OP_BEGIN_BLOCK);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/** Ajoute une pause dans la vague.\n
	 * @param time Temps de pause.
	 */
	public static void addPause(int time) {
		try {
			os.writeByte(OP_PAUSE);
			// Pause is stored as a signed 16-bit value; times above 32767 come back negative.
			os.writeShort(time);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/** Ajoute un monstre dans la vague.\n
	 * @param type Type de monstre.
	 * @param shield Indique si le monstre a un bouclier.
	 * @see com.jalreto.game.speedyfish.WaveScriptBuilder#addWave(int, int, int, boolean)
	 */
	public static void addMonster(int type, boolean shield) {
		try {
			os.writeByte(OP_ADD_MONSTER);
			// Type is written as one byte, so only its low 8 bits are kept.
			os.writeByte(type); 
			os.writeByte(shield?1:0);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/** Ajoute une vague de monstre.\n
	 * @param pause Pause avant la première apparition.\n
	 * @param type Type de monstre.
	 * @param count Nombre de monstres 
	 * @param shield Indique si les monstres ont un bouclier.
	 * @see com.jalreto.game.speedyfish.WaveScriptBuilder#addMonster(int, boolean)
	 */
	public static void addWave(int pause, int type, int count, boolean shield) {
		// Each wave is: begin marker, initial pause, then each monster followed by a 100 tick
		// pause, then a wait for all enemies to be cleared.
		beginWave();
		addPause(pause);
		for (int i=0;i<count;i++) {
			addMonster(type, shield);
			addPause(100);
		}
		endWave();
	}
}
