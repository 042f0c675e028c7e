// Stand-in for Forge's mod loading, the game's start-up (not Forge): finds each mod by META-INF/mods.toml on the
// class path, reads the annotations of the classes beside it, constructs its @Mod class with that mod active, posts
// Register<Block>, fills the @ObjectHolder fields, posts Register<Item> and fills them again.
package net.minecraftforge.fml;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public final class ModLoader {
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private static String activeNamespace = "minecraft";
	private static boolean loaded;

	/** The namespace of the mod being loaded, "minecraft" outside of loading. */
	public static String getActiveNamespace() {
		return activeNamespace;
	}

	/** Loads every mod on the class path, once. */
	public static synchronized void loadMods() throws IOException, ReflectiveOperationException {
		if (loaded)
			return;
		loaded = true;
		Class.forName(Blocks.class.getName()); // the game's own blocks are registered first
		Map<String, ModFileScanData> mods = new LinkedHashMap<>();
		for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
			URI uri = URI.create(url.toString());
			if (uri.getScheme().equals("jar"))
				FileSystems.newFileSystem(uri, Collections.emptyMap());
			Path toml = Paths.get(uri);
			ModFileScanData scanData = scan(toml.getParent().getParent());
			Matcher matcher = MOD_ID.matcher(new String(Files.readAllBytes(toml), StandardCharsets.UTF_8));
			while (matcher.find())
				mods.put(matcher.group(1), scanData);
		}
		ModList.instance = new ModList(new ArrayList<>(new LinkedHashSet<>(mods.values())));
		for (Map.Entry<String, ModFileScanData> mod : mods.entrySet()) {
			activeNamespace = mod.getKey();
			for (ModFileScanData.AnnotationData annotation : mod.getValue().getAnnotations()) {
				if (!annotation.getAnnotationType().equals(Type.getType(Mod.class)))
					continue;
				Class<?> type = Class.forName(annotation.getClassType().getClassName());
				if (type.getAnnotation(Mod.class).value().equals(mod.getKey()))
					type.getConstructor().newInstance();
			}
		}
		// Forge posts Register events for every registry; here only blocks then items are posted,
		// and the holder pass runs after each.
		post(mods.keySet(), new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
		fillObjectHolders(mods.values());
		post(mods.keySet(), new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		fillObjectHolders(mods.values());
		activeNamespace = "minecraft";
	}

	private static void post(Iterable<String> modIds, RegistryEvent<?> event) {
		for (String modId : modIds) {
			activeNamespace = modId;
			FMLJavaModLoadingContext.get().getModEventBus().post(event);
		}
	}

	/** Fills each @ObjectHolder static field from the registry of its type; a final one the way Forge does it. */
	private static void fillObjectHolders(Iterable<ModFileScanData> scans) throws ReflectiveOperationException {
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		for (ModFileScanData scanData : scans)
			for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations()) {
				if (!annotation.getAnnotationType().equals(Type.getType(ObjectHolder.class)))
					continue;
				// Only field-level holders are resolved here; Forge also takes a class-level
				// @ObjectHolder as the namespace of its fields.
				Field field = Class.forName(annotation.getClassType().getClassName()).getDeclaredField(annotation.getMemberName());
				ResourceLocation id = new ResourceLocation(field.getAnnotation(ObjectHolder.class).value());
				// Any field that is not a Block is looked up among items; Forge picks the registry
				// from all of its registries by the field's type.
				Object value = Block.class.isAssignableFrom(field.getType()) ? ForgeRegistries.BLOCKS.getValue(id) : ForgeRegistries.ITEMS.getValue(id);
				if (value != null)
					unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
			}
	}

	/** Reads the annotations of the classes and of their fields below root, with ASM. */
	private static ModFileScanData scan(Path root) throws IOException {
		ModFileScanData scanData = new ModFileScanData();
		List<Path> classes;
		try (Stream<Path> files = Files.walk(root)) {
			classes = files.filter(file -> file.toString().endsWith(".class")).collect(Collectors.toList());
		}
		// Records no annotation values and skips method annotations; Forge's scanner keeps both.
		for (Path file : classes)
			new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
				private Type classType;

				@Override
				public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
					classType = Type.getObjectType(name);
				}

				@Override
				public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
					scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), classType, classType.getClassName()));
					return null;
				}

				@Override
				public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
					return new FieldVisitor(Opcodes.ASM9) {
						@Override
						public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
							scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(annotation), classType, name));
							return null;
						}
					};
				}
			}, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
		return scanData;
	}
}
