/*
 * Drives the stub server with text commands and checks its captured console output against regular
 * expressions. load first shows that the compass is absent before any server exists. It then sends
 * stdout to a shared buffer and builds the one server that all tests use. Each test uses its own
 * player names so that state from another test cannot leak in.
 */
package net.daldeto.betterdeathmessages;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;

import org.junit.jupiter.api.*;

import net.daldeto.betterdeathmessages.init.BdmModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

class BdmModTest {
	static final ByteArrayOutputStream output = new ByteArrayOutputStream();
	static MinecraftServer server;

	@BeforeAll
	static void load() throws Exception {
		// get throws while the registry is empty, which shows that the item is added only by the
		// server's registration event.
		assertThrows(NullPointerException.class, BdmModItems.MAGIC_COMPASS::get);
		System.setOut(new PrintStream(output));
		server = new MinecraftServer();
	}

	static void assertPrints(String pattern, String... lines) {
		output.reset();
		for (String line : lines)
			server.run(line);
		// matches requires the whole output to fit the pattern, and (?s) lets the dot span
		// newlines.
		assertTrue(output.toString().matches("(?s)" + pattern), output.toString());
	}

	@Test
	void compassRegistersThroughModBus() {
		assertSame(ForgeRegistries.ITEMS.get(new ResourceLocation("bdm", "magic_compass")), BdmModItems.MAGIC_COMPASS.get());
	}

	@Test
	void compassItem() {
		Item compass = BdmModItems.MAGIC_COMPASS.get();
		assertEquals("1 UNCOMMON BLOCK 30",
				compass.properties.maxStackSize + " " + compass.properties.rarity + " " + compass.m_6164_(null) + " " + compass.m_8105_(null));
		assertPrints("Can help[^\n]*\nBtw[^\n]*\n", "ivy give", "ivy tooltip");
	}

	@Test
	void compasLimitStoresTicksAndBroadcasts() {
		// bob must exist before the broadcast in order to receive it. The 45 seconds are stored as
		// 900.0, which is 45 × 20.
		assertPrints(".*to bob: alex: set the compass cooldown to 45.0 seconds\nto alex: alex: set.*limit\":900.0.*",
				"bob status", "alex /compaslimit 45", "alex status");
		// 10 is below the minimum of 30 and abc does not parse, so alex keeps 900.0 and bob stays
		// at 0.0.
		assertPrints(".*to bob: \\[Minecraft]: set.*60.0 seconds\n.*less than 30.0.*\nFor input string.*limit\":900.0.*limit\":0.0.*",
				"console /compaslimit 60", "alex /compaslimit 10", "alex /compaslimit abc", "alex status", "bob status");
	}

	@Test
	void deathStoresPlayerPositionAndCompass() {
		assertPrints(".*x\":10.4,.*y\":64.0,.*z\":-5.6,\"had_mcompass\":true.*", "carl give", "carl tp 10.4 64 -5.6", "carl kill", "carl status");
	}

	@Test
	void respawnTellsDeathPointAndReturnsCompass() {
		// -5.6 prints as -6, so the coordinate is not truncated toward zero.
		assertPrints("to dana: You died at 10 64 -6 \\(X Y Z\\)\nto erin: .*\\[Magic.*inventory \\[].*",
				"dana give", "dana tp 10.4 64 -5.6", "dana kill", "dana respawn", "erin kill", "erin respawn", "dana status", "erin status");
	}

	@Test
	void compassUseTeleportsToDeathPoint() {
		for (String use : new String[] {"use", "useon"})
			assertPrints(".*to " + use + ": teleport to 7.0 70.0 -3.0\n" + use + " at 7.0 70.0 -3.0, inventory \\[], .*timer\":600.0}]\n",
					use + " tp 7 70 -3", use + " kill", use + " respawn", use + " give", use + " " + use, use + " status");
	}
}
