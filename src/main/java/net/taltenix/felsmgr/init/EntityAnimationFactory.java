/*
 * Copies a pending animation request from each gun entity and its seat entity into that entity's
 * animationprocedure field at the start of every entity tick. For each of the six types,
 * getSyncedAnimation is read. Any value other than "undefined" is treated as a new animation name:
 * setAnimation is called with "undefined" and the name is then stored in animationprocedure.
 */
package net.taltenix.felsmgr.init;

import net.taltenix.felsmgr.entity.MG07Entity;
import net.taltenix.felsmgr.entity.MG07SeatEntity;
import net.taltenix.felsmgr.entity.MG08Entity;
import net.taltenix.felsmgr.entity.MG08SeatEntity;
import net.taltenix.felsmgr.entity.PM1910Entity;
import net.taltenix.felsmgr.entity.PM1910SeatEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

//Event Bus for entity animation handling

@EventBusSubscriber
public class EntityAnimationFactory {
	/**
	 * Runs for every ticking entity before its own tick logic; entities of other types fail all
	 * six checks and are left untouched.
	 */
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		if (event != null && event.getEntity() != null) {
			if (event.getEntity() instanceof PM1910Entity pm1910) {
				String animation = pm1910.getSyncedAnimation();
				// "undefined" is the sentinel for no pending request, so most ticks do nothing
				// here.
				if (!animation.equals("undefined")) {
					// Resetting through setAnimation marks the request as consumed; the local
					// variable still holds the name stored on the next line.
					pm1910.setAnimation("undefined");
					pm1910.animationprocedure = animation;
				}
			}
			// These are separate ifs rather than else-ifs, and the same reset-then-store steps
			// repeat for the seat and for the MG08 and MG07 pairs.
			if (event.getEntity() instanceof PM1910SeatEntity pm1910Seat) {
				String animation = pm1910Seat.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					pm1910Seat.setAnimation("undefined");
					pm1910Seat.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof MG08Entity mg08) {
				String animation = mg08.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					mg08.setAnimation("undefined");
					mg08.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof MG08SeatEntity mg08Seat) {
				String animation = mg08Seat.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					mg08Seat.setAnimation("undefined");
					mg08Seat.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof MG07Entity mg07) {
				String animation = mg07.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					mg07.setAnimation("undefined");
					mg07.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof MG07SeatEntity mg07Seat) {
				String animation = mg07Seat.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					mg07Seat.setAnimation("undefined");
					mg07Seat.animationprocedure = animation;
				}
			}
		}
	}
}
