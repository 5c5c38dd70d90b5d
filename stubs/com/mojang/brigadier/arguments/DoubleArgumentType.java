// Brigadier stand-in.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public record DoubleArgumentType(double minimum) {
	public static DoubleArgumentType doubleArg(double minimum) {
		return new DoubleArgumentType(minimum);
	}

	public static double getDouble(CommandContext<?> context, String name) {
		return (Double) context.arguments().get(name);
	}

	public Double parse(String text) {
		double value = Double.parseDouble(text);
		// This stub throws IllegalArgumentException, while Brigadier throws
		// CommandSyntaxException.
		if (value < minimum)
			throw new IllegalArgumentException("Double must not be less than " + minimum + ", found " + value);
		return value;
	}
}
