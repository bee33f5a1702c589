// Stand-in for NeoForge 21.1's FML ModLoader.
package net.neoforged.fml;
import java.io.InputStream;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.stream.Stream;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.ClientHooks;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.*;
public final class ModLoader {
	static final List<IEventBus> MOD_BUSES = new ArrayList<>();
	static boolean loaded;
	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		try {
			// Finds mods by scanning the classpath for mods.toml files and matching modId lines
			// with a regex, not through NeoForge's mod discovery.
			for (URL toml : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/neoforge.mods.toml"))) {
				List<String> ids = new ArrayList<>(), names = new ArrayList<>();
				try (InputStream in = toml.openStream()) {
					Matcher m = java.util.regex.Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes()));
					while (m.find())
						ids.add(m.group(1));
				}
				if (toml.getProtocol().equals("jar"))
					((JarURLConnection) toml.openConnection()).getJarFile().stream().forEach(e -> names.add(e.getName()));
				else {
					Path root = Path.of(toml.toURI()).getParent().getParent();
					try (Stream<Path> files = Files.walk(root)) {
						files.forEach(p -> names.add(root.relativize(p).toString().replace('\\', '/')));
					}
				}
				names.removeIf(n -> !n.endsWith(".class") || n.contains("-"));
				names.replaceAll(n -> n.substring(0, n.length() - 6).replace('/', '.'));
				for (String name : names) {
					Mod mod = Class.forName(name, false, ModLoader.class.getClassLoader()).getAnnotation(Mod.class);
					if (mod != null && ids.contains(mod.value()) && List.of(mod.dist()).contains(Dist.CLIENT))
						construct(Class.forName(name), names);
				}
			}
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
		} catch (Exception e) {
			throw new IllegalStateException("Mod loading failed", e);
		}
		CreativeModeTabs.bootstrap();
		for (var r : List.of(BuiltInRegistries.SOUND_EVENT, BuiltInRegistries.BLOCK, BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.ITEM, BuiltInRegistries.PARTICLE_TYPE, BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.MENU,
				BuiltInRegistries.CREATIVE_MODE_TAB, NeoForgeRegistries.ATTACHMENT_TYPES))
			postEvent(new RegisterEvent(r));
		postEvent(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
		postEvent(new RegisterPayloadHandlersEvent());
		MOD_BUSES.forEach(ClientHooks::postClientSetup);
		for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB)
			tab.buildContents(new CreativeModeTab.ItemDisplayParameters(true, RegistryAccess.EMPTY));
	}
	/**
	 * Accepts any event, whereas NeoForge's postEvent takes only mod-bus events.
	 */
	public static void postEvent(Event event) { MOD_BUSES.forEach(bus -> bus.post(event)); }
	static void construct(Class<?> modClass, List<String> names) throws ReflectiveOperationException {
		IEventBus bus = BusBuilder.builder().build();
		MOD_BUSES.add(bus);
		Constructor<?> k = modClass.getConstructors()[0];
		// Passes the mod bus, Dist.CLIENT or null for each parameter; NeoForge can also supply the
		// mod container.
		k.newInstance(Stream.of(k.getParameterTypes()).map(t -> t == IEventBus.class ? bus : t == Dist.class ? Dist.CLIENT : null).toArray());
		for (String name : names) {
			Class<?> c = Class.forName(name, false, ModLoader.class.getClassLoader());
			EventBusSubscriber s = c.getAnnotation(EventBusSubscriber.class);
			if (s != null && List.of(s.value()).contains(Dist.CLIENT))
				(s.bus() == EventBusSubscriber.Bus.MOD ? bus : NeoForge.EVENT_BUS).register(c);
		}
	}
}
