package app.render.loader;

/**
 * Made by BeautyEffect after the engine's setup; the code uses nothing of it.
 */
public class ModelLoader {
}
