// Stand-in for material3's CircularProgressIndicator: no drawing; the text host shows it as "spinner".
package unnamed;

public final class ProgressIndicators {
    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed) {
        Layouts.startLayout(composer, modifier.then(new TextElement("spinner", color)), "progress");
        composer.end(true);
    }
}
