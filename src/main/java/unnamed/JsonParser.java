package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Reads JSON text: data holds the source String and size is the read cursor. (Split out of
 * GradientColorParser, where the decompiler had merged it with unrelated holders.)
 */
public final class JsonParser {
    /**
     * Ranges from 0 to the text's length. Every read compares against the length before charAt, so
     * no method indexes past the end.
     */
    public int size;
    public Object data;

    /**
     * The cursor starts at 0, and data must stay a String because every method casts it back.
     */
    public JsonParser(String text) {
        this.data = text;
    }

    /**
     * The reported offset is the cursor at the time of failure, which may already be past the
     * offending character.
     */
    public IllegalArgumentException jsonError(String message) {
        // The offset is a character index counting from 0.
        return new IllegalArgumentException("json: " + message + " at " + this.size);
    }

    /**
     * Consumes exactly the literal's characters. Whatever follows, such as the 'x' in 'truex', is
     * left for the caller's next separator check.
     */
    public void expectLiteral(String str) {
        if (!((String) this.data).startsWith(str, this.size)) {
            throw jsonError("bad literal");
        }
        // startsWith returns false instead of throwing when the cursor is at or past the end, so
        // running out of input is also reported as 'bad literal'.
        int i = this.size;
        this.size = i + str.length();
    }

    /**
     * Precondition: the cursor is on the opening quote, which is skipped without checking. Returns
     * with the cursor just past the closing quote.
     */
    public String readString() {
        String text = (String) this.data;
        this.size++;
        StringBuilder stringBuilder = new StringBuilder();
        while (this.size < text.length()) {
            char current = text.charAt(this.size++);
            if (current == '\"') {
                return stringBuilder.toString();
            }
            if (current == '\\') {
                if (this.size < text.length()) {
                    char escaped = text.charAt(this.size++);
                    if (escaped == 'b') {
                        stringBuilder.append('\b');
                    } else if (escaped == 'f') {
                        stringBuilder.append('\f');
                    } else if (escaped == 'n') {
                        stringBuilder.append('\n');
                    } else if (escaped == 'r') {
                        stringBuilder.append('\r');
                    } else if (escaped == 't') {
                        stringBuilder.append('\t');
                    } else if (escaped == '\"') {
                        stringBuilder.append('\"');
                    } else if (escaped == '/') {
                        stringBuilder.append('/');
                    } else if (escaped == '\\') {
                        stringBuilder.append('\\');
                    } else if (escaped == 'u') {
                        // Exactly four hex digits form one UTF-16 unit. A character outside the
                        // BMP arrives as two escapes, each appended on its own, so the surrogate
                        // pair rebuilds itself. The cursor moves past the digits only after they
                        // parse.
                        if (this.size + 4 <= text.length()) {
                            String substring = text.substring(this.size, 4 + this.size);
                            try {
                                // For example, the digits 0041 append 'A'.
                                stringBuilder.append((char) Integer.parseInt(substring, 16));
                            } catch (NumberFormatException e) {
                                throw jsonError("bad unicode escape");
                            }
                            this.size += 4;
                        } else {
                            throw jsonError("bad unicode escape");
                        }
                    } else {
                        throw jsonError("bad escape");
                    }
                } else {
                    throw jsonError("bad escape");
                }
            } else {
                stringBuilder.append(current);
            }
        }
        // Reached only when input ends before an unescaped closing quote.
        throw jsonError("unterminated string");
    }

    /**
     * Parses one value starting exactly at the cursor, so callers must skip leading whitespace
     * first. Results are String, ArrayList, LinkedHashMap, Long, Double, Boolean, or null for the
     * JSON null literal, so containers may hold null elements.
     */
    public Serializable readValue() {
        String text = (String) this.data;
        // This is checked first, so empty or exhausted input falls through to 'unexpected end'.
        if (this.size < text.length()) {
            char first = text.charAt(this.size);
            // The quote at the cursor satisfies readString's precondition.
            if (first == '\"') {
                return readString();
            } else if (first == '[') {
                ArrayList arrayList = new ArrayList();
                this.size++;
                skipWhitespace();
                // The empty case is handled up front, so '[]' returns an empty list instead of
                // reading a missing element.
                if (this.size < text.length() && text.charAt(this.size) == ']') {
                    this.size++;
                    return arrayList;
                }
                char separator;
                // Each element must be followed by ',' or ']'. A trailing comma as in '[1,]' makes
                // the next readValue see ']', find no number characters and fail with 'unexpected
                // character'.
                do {
                    skipWhitespace();
                    arrayList.add(readValue());
                    skipWhitespace();
                    if (this.size >= text.length()) {
                        throw jsonError("unterminated array");
                    }
                    // The separator is consumed before it is checked. For '[1 2]' the error offset
                    // is 4, just past the '2'.
                    separator = text.charAt(this.size++);
                    if (separator == ']') {
                        return arrayList;
                    }
                } while (separator == ',');
                throw jsonError("expected ','");
            } else if (first == 'f') {
                // Only the exact word is accepted, and 'fals' or a lone 'f' fails as 'bad
                // literal'.
                expectLiteral("false");
                return Boolean.FALSE;
            } else if (first == 'n') {
                expectLiteral("null");
                return null;
            } else if (first == 't') {
                expectLiteral("true");
                return Boolean.TRUE;
            } else if (first != '{') {
                // Anything else is scanned as a number: digits and signs anywhere, while '.', 'e'
                // or 'E' mark it as a Double. '42' gives Long 42, '-7' gives Long -7 and '1e3'
                // gives Double 1000.0. Text that only looks numeric, like '1-2', or a value beyond
                // Long range fails parsing and becomes 'bad number'.
                boolean isDouble = false;
                int start = this.size;
                while (this.size < text.length()) {
                    char digit = text.charAt(this.size);
                    if ((digit >= '0' && digit <= '9') || digit == '-' || digit == '+') {
                        this.size++;
                        continue;
                    }
                    if (digit != '.' && digit != 'e' && digit != 'E') {
                        break;
                    }
                    this.size++;
                    isDouble = true;
                }
                int end = this.size;
                // No number characters at all, for example a '}' or a letter at the cursor.
                if (start == end) {
                    throw jsonError("unexpected character");
                }
                String substring = text.substring(start, end);
                try {
                    if (!isDouble) {
                        return Long.parseLong(substring);
                    }
                    return Double.parseDouble(substring);
                } catch (NumberFormatException e) {
                    throw jsonError("bad number");
                }
            } else {
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                this.size++;
                skipWhitespace();
                // As with arrays, '{}' returns before the loop, so an empty object needs no key.
                if (this.size < text.length() && text.charAt(this.size) == '}') {
                    this.size++;
                    return linkedHashMap;
                }
                char separator;
                // Keys must be quoted strings. A repeated key overwrites the earlier value, but
                // LinkedHashMap keeps the key's first insertion position.
                do {
                    skipWhitespace();
                    if (this.size >= text.length() || text.charAt(this.size) != '\"') {
                        throw jsonError("expected key");
                    }
                    // Keys are read with the same escape rules as string values.
                    String key = readString();
                    skipWhitespace();
                    if (this.size >= text.length() || text.charAt(this.size) != ':') {
                        throw jsonError("expected ':'");
                    }
                    this.size++;
                    skipWhitespace();
                    // The JSON null literal is stored as a null value, so containsKey is the only
                    // way to tell it from an absent key.
                    linkedHashMap.put(key, readValue());
                    skipWhitespace();
                    if (this.size >= text.length()) {
                        throw jsonError("unterminated object");
                    }
                    // The separator is consumed before checking, as in arrays, so error offsets
                    // land one past the bad character.
                    separator = text.charAt(this.size++);
                    if (separator == '}') {
                        return linkedHashMap;
                    }
                } while (separator == ',');
                throw jsonError("expected ','");
            }
        }
        // The cursor is at end of input where a value was required, for example right after the
        // ':' of an unfinished object.
        throw jsonError("unexpected end");
    }

    /**
     * Only space, tab, newline and carriage return count, matching JSON's whitespace set.
     */
    public void skipWhitespace() {
        while (this.size < ((String) this.data).length()) {
            char charAt = ((String) this.data).charAt(this.size);
            if (charAt == ' ' || charAt == '\t' || charAt == '\n' || charAt == '\r') {
                this.size++;
            } else {
                return;
            }
        }
    }
}
