// Stand-in for Forge's FMLJavaModLoadingContext (not Forge): each mod's own event bus.
package net.minecraftforge.fml.javafmlmod;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoader;

public class FMLJavaModLoadingContext {
	private static final Map<String, FMLJavaModLoadingContext> CONTEXTS = new HashMap<>();

	private final IEventBus modEventBus = new IEventBus() {
		private final List<Map.Entry<Class<?>, Consumer<Event>>> listeners = new ArrayList<>();

		@Override
		@SuppressWarnings({"unchecked", "rawtypes"})
		public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> filter, Consumer<T> consumer) {
			listeners.add(new AbstractMap.SimpleEntry<>(filter, (Consumer) consumer));
		}

		@Override
		public boolean post(Event event) {
			// Matches on the generic type alone, where Forge's bus also checks the listener's
			// event class.
			for (Map.Entry<Class<?>, Consumer<Event>> listener : listeners)
				if (event instanceof GenericEvent && ((GenericEvent<?>) event).getGenericType() == listener.getKey())
					listener.getValue().accept(event);
			return false;
		}
	};

	/** The context of the mod being loaded. */
	public static FMLJavaModLoadingContext get() {
		return CONTEXTS.computeIfAbsent(ModLoader.getActiveNamespace(), id -> new FMLJavaModLoadingContext());
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}
}
