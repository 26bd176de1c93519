/*
 * Builds a string by appending parts to one StringBuilder. create seeds the base, append chains,
 * and toString returns the result.
 */
package util;

public class UrlBuilder {
    private final StringBuilder url = new StringBuilder();

    public static UrlBuilder create(String base) {
        return new UrlBuilder().append(base);
    }

    public UrlBuilder append(String part) {
        url.append(part);
        return this;
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
