/*
 * Cross-checks the code against the asset files. It scans all main source text for texture names
 * and animation ids. For every texture it loads each gun model's geo, texture and animation files,
 * then the block and item models. Every animation id must then appear as a key in the loaded
 * animation text. Every registered sound needs a sounds.json entry, and every mod item needs a
 * lang key and an item model. read() fails with the path as the message when a file is absent.
 */
package net.taltenix.felsmgr;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.taltenix.felsmgr.block.model.ReloadingTableBlockModel;
import net.taltenix.felsmgr.block.model.ReloadingTableDisplayModel;
import net.taltenix.felsmgr.block.model.TracerBlockModel;
import net.taltenix.felsmgr.block.model.TracerDisplayModel;
import net.taltenix.felsmgr.entity.GunEntity;
import net.taltenix.felsmgr.entity.model.MG07Model;
import net.taltenix.felsmgr.entity.model.MG07SeatModel;
import net.taltenix.felsmgr.entity.model.MG08Model;
import net.taltenix.felsmgr.entity.model.MG08SeatModel;
import net.taltenix.felsmgr.entity.model.PM1910Model;
import net.taltenix.felsmgr.entity.model.PM1910SeatModel;
import net.taltenix.felsmgr.init.FelsMgrModEntities;
import net.taltenix.felsmgr.item.model.ScrewdriverItemModel;
import net.taltenix.felsmgr.item.model.WrenchItemModel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

class ResourcesTest extends WorldTest {
	static String read(String path) throws IOException {
		// Looks the path up under /assets/fels_mgr/ on the classpath.
		try (InputStream in = ResourcesTest.class.getResourceAsStream("/assets/fels_mgr/" + path)) {
			assertNotNull(in, path);
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	static String read(ResourceLocation location) throws IOException {
		return read(location.getPath());
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	static String geoFiles(GeoModel model, GeoAnimatable animatable) throws IOException {
		read(model.getModelResource(animatable));
		read(model.getTextureResource(animatable));
		return read(model.getAnimationResource(animatable));
	}

	@Test
	void everyNameTheCodeUsesHasItsResource() throws IOException {
		String source;
		// The path is relative to the working directory, so the test must run from the project
		// root.
		try (Stream<Path> files = Files.walk(Path.of("src/main/java"))) {
			StringBuilder all = new StringBuilder();
			for (Path file : files.filter(Files::isRegularFile).toList())
				all.append(Files.readString(file));
			source = all.toString();
		}
		List<String> textures = new ArrayList<>();
		// Picks names from setTexture("x") calls and from constructor calls of the form
		// super(type, world, "x"); whichever group matched supplies the name.
		for (Matcher m = Pattern.compile("setTexture\\(\"(\\w+)\"\\)|super\\(type, world, \"(\\w+)\"").matcher(source); m.find();)
			textures.add(m.group(1) != null ? m.group(1) : m.group(2));
		StringBuilder animations = new StringBuilder();
		Object[][] entityModels = {{new PM1910Model(), FelsMgrModEntities.PM_1910}, {new PM1910SeatModel(), FelsMgrModEntities.PM_1910_SEAT}, {new MG08Model(), FelsMgrModEntities.MG_08},
				{new MG08SeatModel(), FelsMgrModEntities.MG_08_SEAT}, {new MG07Model(), FelsMgrModEntities.MG_07}, {new MG07SeatModel(), FelsMgrModEntities.MG_07_SEAT}};
		for (Object[] pair : entityModels) {
			// Creates each gun or seat through its entity type, then applies every texture found
			// in the source to every model, so every combination must resolve to files.
			GunEntity gun = (GunEntity) ((DeferredHolder<EntityType<?>, EntityType<?>>) pair[1]).get().create(level);
			for (String texture : textures) {
				gun.setTexture(texture);
				animations.append(geoFiles((GeoModel) pair[0], gun));
			}
		}
		for (GeoModel<?> model : List.of(new TracerBlockModel(), new TracerDisplayModel(), new ReloadingTableBlockModel(), new ReloadingTableDisplayModel(), new WrenchItemModel(), new ScrewdriverItemModel()))
			animations.append(geoFiles(model, null));
		// Each quoted string beginning "animation." in the source must occur followed by a colon,
		// that is, as a key in some loaded animation file; "animation.mg08.shot", for example,
		// must appear as "animation.mg08.shot": somewhere.
		for (Matcher m = Pattern.compile("\"(animation\\.[\\w.]+)\"").matcher(source); m.find();)
			assertTrue(animations.indexOf(m.group() + ":") >= 0, m.group());
		String sounds = read("sounds.json");
		// The loop is not filtered by namespace, so every sound id in the registry is looked up in
		// this mod's sounds.json.
		for (ResourceLocation sound : BuiltInRegistries.SOUND_EVENT.keySet())
			assertTrue(sounds.contains("\"" + sound.getPath() + "\":"), sound.toString());
		String lang = read("lang/en_us.json");
		for (ResourceLocation item : BuiltInRegistries.ITEM.keySet())
			if (item.getNamespace().equals("fels_mgr")) {
				// Either an item key or a block key satisfies the check, so block items can use
				// their block's name.
				assertTrue(lang.contains("item.fels_mgr." + item.getPath() + "\"") || lang.contains("block.fels_mgr." + item.getPath() + "\""), item.toString());
				read("models/item/" + item.getPath() + ".json");
			}
	}
}
