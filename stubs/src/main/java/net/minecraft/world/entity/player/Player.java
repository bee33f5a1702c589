// Stand-in for Minecraft 1.21.1's Player.
package net.minecraft.world.entity.player;
import java.util.Arrays;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
public abstract class Player extends LivingEntity {
	Inventory inventory = new Inventory(this);
	ItemCooldowns cooldowns = new ItemCooldowns();
	/**
	 * Null when nothing is open; the real player falls back to its inventory menu.
	 */
	public AbstractContainerMenu containerMenu;
	protected Player(Level level) { super(EntityType.PLAYER, level); }
	public Inventory getInventory() { return inventory; }
	public ItemCooldowns getCooldowns() { return cooldowns; }
	public void tick() {
		super.tick();
		cooldowns.tick();
		inventory.tick();
	}
	protected void tickDeath() { deathTime++; }
	public InteractionResult interactOn(Entity entity, InteractionHand hand) {
		if (NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, hand, entity)).isCanceled())
			return InteractionResult.PASS;
		ItemStack stack = getItemInHand(hand);
		InteractionResult r = entity.interact(this, hand);
		return r.consumesAction() || stack.isEmpty() || !(entity instanceof LivingEntity e) ? r : stack.getItem().interactLivingEntity(stack, this, e, hand);
	}
	public void closeContainer() { containerMenu = null; }
	public void displayClientMessage(Component message, boolean overlay) {}
	public boolean isSecondaryUseActive() { return isShiftKeyDown(); }
	/**
	 * Empty stacks still spawn an entity and get no throw motion; the real method returns null for
	 * empty stacks.
	 */
	public ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
		ItemEntity e = new ItemEntity(level(), getX(), getY() + 1.32, getZ(), stack);
		e.setPickUpDelay(40);
		level().addFreshEntity(e);
		return e;
	}
	int slot(EquipmentSlot slot) { return slot == EquipmentSlot.MAINHAND ? inventory.selected : slot == EquipmentSlot.OFFHAND ? 40 : 34 + slot.ordinal(); }
	public Iterable<ItemStack> getArmorSlots() { return Arrays.asList(inventory.items).subList(36, 40); }
	public ItemStack getItemBySlot(EquipmentSlot slot) { return inventory.items[slot(slot)]; }
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) { inventory.items[slot(slot)] = stack; }
	public HumanoidArm getMainArm() { return HumanoidArm.RIGHT; }
}
