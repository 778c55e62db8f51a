// Stand-in of Forge's event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    /** An event that fails the lambda's own cast, thrown in this frame, is not its type: skipped. */
    @SuppressWarnings("unchecked")
    public <T> void addListener(Consumer<T> listener) {
        listeners.add(event -> {
            try {
                ((Consumer<Object>) listener).accept(event);
            } catch (ClassCastException e) {
                // A cast failure deeper inside the listener is rethrown; Forge resolves the
                // listener's event type when it is added.
                if (!e.getStackTrace()[0].getClassName().equals(IEventBus.class.getName())) throw e;
            }
        });
    }

    /** A class registers its static @SubscribeEvent methods, an object its instance ones. */
    public void register(Object target) {
        Class<?> type = target instanceof Class<?> c ? c : target.getClass();
        for (Method method : type.getDeclaredMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != (target instanceof Class)) continue;
            method.setAccessible(true);
            Class<?> eventType = method.getParameterTypes()[0];
            listeners.add(event -> {
                if (!eventType.isInstance(event)) return;
                try {
                    method.invoke(target, event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            });
        }
    }

    public void post(Object event) {
        // Runs listeners in registration order, with no priorities or cancellation, unlike Forge.
        listeners.forEach(listener -> listener.accept(event));
    }
}
