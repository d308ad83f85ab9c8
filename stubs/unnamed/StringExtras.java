// Stand-in for Kotlin's StringsKt.substringAfterLast(String, char, missing).
package unnamed;

public final class StringExtras {
    private StringExtras() {
    }

    public static String substringAfterLast(String s, char delimiter, String missing) {
        int index = s.lastIndexOf(delimiter);
        return index == -1 ? missing : s.substring(index + 1);
    }
}
