// Stand-in for compose-ui-graphics' SolidColor/ShaderBrush.
package unnamed;

public interface BrushImpl extends Brush {
}
