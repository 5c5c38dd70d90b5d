// Minecraft stand-in: the server and its console.
package net.minecraft.server;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import com.google.gson.Gson;

import net.minecraft.commands.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class MinecraftServer {
	private final List<ServerPlayer> players = new ArrayList<>();
	private final ServerLevel level = new ServerLevel(this);
	private final Commands.Node dispatcher = Commands.m_82127_("");

	public MinecraftServer() throws Exception {
		Path classes = Path.of(getClass().getProtectionDomain().getCodeSource().getLocation().toURI());
		for (Path file : Files.walk(classes).filter(file -> file.toString().endsWith(".class")).toList()) {
			Class<?> type = Class.forName(classes.relativize(file).toString().replace(".class", "").replace('/', '.'));
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null) {
				InputStream lang = type.getResourceAsStream("/assets/" + mod.value() + "/lang/en_us.json");
				Component.LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(lang), Map.class));
				type.getConstructor().newInstance();
			}
			if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
				MinecraftForge.EVENT_BUS.register(type);
		}
		FMLJavaModLoadingContext.get().getModEventBus().post(new DeferredRegister.RegisterEvent());
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	public static void main(String[] args) throws Exception {
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(new MinecraftServer()::run);
	}

	// The server is its own player list.
	public MinecraftServer m_6846_() {
		return this;
	}

	public void m_240416_(Component message, boolean actionBar) {
		players.forEach(player -> player.m_5661_(message, actionBar));
	}

	/**
	 * An unknown name creates a new player on demand, which Minecraft's player list does not do.
	 */
	public ServerPlayer player(String name) {
		for (ServerPlayer player : players)
			if (player.m_5446_().getString().equals(name))
				return player;
		players.add(new ServerPlayer(level, name));
		return player(name);
	}

	public void run(String line) {
		String[] words = line.split(" ");
		String name = words[0];
		try {
			ServerPlayer player = name.equals("console") ? null : player(name);
			List<ItemStack> items = player == null ? null : player.m_150109_();
			switch (words[1]) {
				case "give" -> ForgeRegistries.ITEMS.values().forEach(item -> items.add(new ItemStack(item)));
				case "tp" -> player.m_6021_(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
				case "kill" -> {
					MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player));
					items.clear();
				}
				case "respawn" -> {
					players.remove(player);
					player.invalidateCaps();
					MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player(name), player));
					MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player(name)));
				}
				case "use" -> items.get(0).m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
				case "useon" -> items.get(0).m_41720_().m_6225_(new UseOnContext(player));
				case "tooltip" -> {
					List<Component> tooltip = new ArrayList<>();
					items.get(0).m_41720_().m_7373_(items.get(0), level, tooltip, TooltipFlag.NORMAL);
					tooltip.forEach(text -> System.out.println(text.getString()));
				}
				case "status" -> System.out.println(name + " at " + player.m_20185_() + " " + player.m_20186_() + " " + player.m_20189_()
						+ ", inventory " + items + ", " + new Gson().toJson(player.capabilities));
				default -> dispatcher.execute(line.substring(line.indexOf('/') + 1), new CommandSourceStack(player, level));
			}
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
	}
}
