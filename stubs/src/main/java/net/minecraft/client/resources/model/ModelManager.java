// Stand-in for Minecraft's ModelManager.
package net.minecraft.client.resources.model;

public class ModelManager {}
