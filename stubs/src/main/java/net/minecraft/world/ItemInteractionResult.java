// Stand-in for Minecraft 1.21.1's ItemInteractionResult.
package net.minecraft.world;
public enum ItemInteractionResult {
	SUCCESS, CONSUME, CONSUME_PARTIAL, PASS_TO_DEFAULT_BLOCK_INTERACTION, SKIP_DEFAULT_BLOCK_INTERACTION, FAIL;
	public boolean consumesAction() { return ordinal() < 3; }
	/**
	 * CONSUME_PARTIAL becomes CONSUME here; the real mapping keeps CONSUME_PARTIAL.
	 */
	public InteractionResult result() { return this == SUCCESS ? InteractionResult.SUCCESS : this == FAIL ? InteractionResult.FAIL : consumesAction() ? InteractionResult.CONSUME : InteractionResult.PASS; }
}
