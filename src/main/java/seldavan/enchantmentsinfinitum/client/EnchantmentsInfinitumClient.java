package seldavan.enchantmentsinfinitum.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Client-only entrypoint; the annotation keeps this class out of dedicated server environments.
 */
@Environment(EnvType.CLIENT)
public class EnchantmentsInfinitumClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// This entrypoint is suitable for setting up client-specific logic, such as rendering.
	}
}
