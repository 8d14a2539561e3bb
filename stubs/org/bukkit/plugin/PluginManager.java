// Stand-in for Bukkit's PluginManager: calls each registered @EventHandler that takes the event.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;

import org.bukkit.event.*;

public class PluginManager {
    private final List<Consumer<Object>> handlers = new ArrayList<>();

    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.add(event -> {
                    try {
                        if (method.getParameterTypes()[0].isInstance(event)) {
                            method.invoke(listener, event);
                        }
                    } catch (ReflectiveOperationException e) {
                        // As a server does: report what the handler threw and go on.
                        System.out.println("Could not pass event " + event.getClass().getSimpleName() + ": " + e.getCause());
                    }
                });
            }
        }
    }

    public void callEvent(Object event) {
        handlers.forEach(handler -> handler.accept(event));
    }
}
