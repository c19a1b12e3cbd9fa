/*
 * Interpreter for the wave bytecode written by WaveScriptBuilder, decoding at most one opcode per
 * call to execute. A pause pushes the next allowed tick forward, a wait blocks until no enemies
 * remain, and an add spawns one random enemy. pointer only moves forward, and reaching the end
 * stops all further work.
 */
package com.jalreto.game.speedyfish;

import com.jalreto.game.speedyfish.stages.StageGame;

public final class WaveScript {
	private byte[] opcode;
	private int pointer;
	private long next;
	private boolean wait = false;

	public WaveScript(byte[] ops, int total) {
		opcode = ops;
		pointer = 0;
		next = 0;
	}

	public boolean hasFinish() {
		return (pointer >= opcode.length);
	}

	public void execute() {
		if (hasFinish() == false) {
			if (wait == true) {
				if (StageGame.ennemis.total == 0) {
					wait = false;
				} else
					return;
			}
			if (StageGame.tick >= next) {
				// Opcodes not listed here, such as the block marker, are consumed and skipped.
				switch (rb()) {
				case WaveScriptBuilder.OP_PAUSE:
					next = StageGame.tick + rs();
					break;
				case WaveScriptBuilder.OP_WAIT_NEXT:
					wait = true;
					break;
				case WaveScriptBuilder.OP_ADD_MONSTER:
					// Java evaluates arguments left to right, so the type byte is read before the
					// shield byte.
					addMonster(rb(), (rb() == 0 ? false : true));
					break;
				}
			}
		}
	}

	private byte rb() {
		byte e = opcode[pointer];
		pointer++;
		return e;
	}

	private int rs() {
		// Reads a big-endian 16-bit value and sign-extends it, so bytes 0x00 0x64 give 100.
		int e = ((0xFF & opcode[pointer]) << 8);
		pointer++;
		e |= (0xFF & opcode[pointer]);
		pointer++;
		return (short) e;
	}

	private void addMonster(int type, boolean shield) {
		Ennemies.addRandom(type, shield);
	}
}
