// Stand-in for the umeng share SDK's UMWeb: a link to share with its title and description.
package com.umeng.socialize.media;

public class UMWeb {
    private final String url;
    private String title, description;
    private UMImage thumb;

    public UMWeb(String url) { this.url = url; }
    public void setTitle(String title) { this.title = title; }
    public void setDescription(String description) { this.description = description; }
    public void setThumb(UMImage thumb) { this.thumb = thumb; }

    /** Title, description and link as one text. */
    public String text() {
        StringBuilder s = new StringBuilder();
        for (String part : new String[]{title, description, url}) if (part != null && !part.isEmpty()) s.append(s.length() > 0 ? "\n" : "").append(part);
        return s.toString();
    }

    public String getTitle() { return title; }
}
