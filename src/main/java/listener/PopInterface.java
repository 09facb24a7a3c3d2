package listener;

/** The share popup's choice (v2.EffectManager) under the name the web view uses. */
public interface PopInterface extends v2.EffectManager {
}
