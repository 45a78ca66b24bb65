/*
 * Takes a download directory (args[0]) and an output root (args[1]) and works in two passes over
 * the same name-sorted file list. The first pass hands every .aar to Jetifier's processor in one
 * call, writing each result to out/jetified under the same name. The second pass opens each AAR,
 * preferring that converted copy. From each AAR it collects the class jars, rewrites and copies
 * the resources, and notes the package name. Plain jars are only collected. The collected jars are
 * merged at the end.
 */
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Lays out the fetched libraries for the app build: converts every AAR to androidx (those built on the old
 * support library need it), merges all classes into libs-all.jar, copies each AAR's res into res/NAME in a form
 * that aapt v1 reads, and lists the library packages that get an R class in packages.txt.
 */
public class LibsPrep {
    /**
     * Finds the first package attribute anywhere in the manifest text; for package="a.b.lib",
     * group 1 is a.b.lib.
     */
    private static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        // args[0] must name an existing directory of downloads; args[1] is the output root,
        // created along with its jetified child.
        File dl = new File(args[0]);
        File out = new File(args[1]);
        File jetified = new File(out, "jetified");
        jetified.mkdirs();
        File[] files = dl.listFiles();
        // The sort fixes the order in which jars are collected, and merge keeps the first copy of
        // a duplicate entry, so the earlier name wins a clash: if a.aar's classes.jar and b.jar
        // both hold x/Y.class, a.aar's copy is kept.
        java.util.Arrays.sort(files);
        Set<FileMapping> mappings = new LinkedHashSet<>();
        for (File f : files) {
            if (f.getName().endsWith(".aar")) {
                // Each output keeps the input's file name inside out/jetified, which is where the
                // second loop looks for it.
                mappings.add(new FileMapping(f, new File(jetified, f.getName())));
            }
        }
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        Processor.Companion.createProcessor3(config, false, false, true, false, false, null)
                .transform2(mappings, true, false);

        File res = new File(out, "res");
        // Cleared first so resources left by an earlier run for a library no longer downloaded do
        // not linger.
        deleteTree(res);
        res.mkdirs();
        List<byte[]> jars = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        for (File f : files) {
            String name = f.getName();
            if (name.endsWith(".jar")) {
                jars.add(Files.readAllBytes(f.toPath()));
                continue;
            }
            // Every file that is not a .jar is opened as an AAR; when the processor left no output
            // of that name, the downloaded file itself is read.
            File aar = new File(jetified, name);
            if (!aar.exists()) {
                aar = f;
            }
            try (ZipFile zip = new ZipFile(aar)) {
                String rTxt = "";
                String manifest = "";
                for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) {
                        continue;
                    }
                    // The AAR's classes.jar and any jar under libs/ are all merged, in the
                    // archive's entry order.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        jars.add(read(zip, e));
                    } else if (n.startsWith("res/")) {
                        // The AAR name without .aar becomes the folder: entry
                        // res/values/values.xml of foo-1.0.aar lands at
                        // out/res/foo-1.0/values/values.xml.
                        File target = new File(res, name.replace(".aar", "") + "/" + n.substring(4));
                        target.getParentFile().mkdirs();
                        byte[] data = read(zip, e);
                        // Only XML is decoded and rewritten; images and other binaries are copied
                        // byte for byte.
                        if (n.endsWith(".xml")) {
                            data = rewrite(n, new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                        }
                        Files.write(target.toPath(), data);
                    } else if (n.equals("R.txt")) {
                        // Trimmed so an R.txt holding only whitespace counts as empty.
                        rTxt = new String(read(zip, e), StandardCharsets.UTF_8).trim();
                    } else if (n.equals("AndroidManifest.xml")) {
                        manifest = new String(read(zip, e), StandardCharsets.UTF_8);
                    }
                }
                Matcher m = PACKAGE.matcher(manifest);
                // A package is listed only when R.txt is non-empty and the manifest names a
                // package; the TreeSet drops duplicates and keeps the names sorted.
                if (!rTxt.isEmpty() && m.find()) {
                    packages.add(m.group(1));
                }
            }
        }
        merge(jars, new File(out, "libs-all.jar"));
        // Joined with colons, e.g. a.b:c.d; with no packages the file is empty.
        Files.write(new File(out, "packages.txt").toPath(), String.join(":", packages).getBytes(StandardCharsets.UTF_8));
    }

    /** The three aapt2-era forms that aapt v1 rejects. */
    static String rewrite(String path, String xml) {
        // The prefix test also covers qualified folders such as res/values-v21 and
        // res/layout-land.
        if (path.startsWith("res/values")) {
            // Both the self-closing and the empty-body id form end up as an item, e.g. <id
            // name="x"/> becomes <item type="id" name="x"/>.
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            // The lazy match takes each declare-styleable block on its own, across line breaks, so
            // the edits below stay inside those blocks.
            Matcher m = Pattern.compile("<declare-styleable[\\s\\S]*?</declare-styleable>").matcher(xml);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                // Drops the format attribute from attrs named android:..., whether format comes
                // after or before name: <attr format="color" name="android:textColor"/> becomes
                // <attr name="android:textColor"/>. The library's own attrs keep their format.
                String block = m.group().replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
                // quoteReplacement keeps a $ or backslash in the block from being read as a group
                // reference.
                m.appendReplacement(sb, Matcher.quoteReplacement(block));
            }
            m.appendTail(sb);
            xml = sb.toString();
        } else if (path.startsWith("res/layout")) {
            // Every "@id/ becomes "@+id/, so an id referenced before it is declared is still
            // created.
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        return xml;
    }

    static void merge(List<byte[]> jars, File target) throws IOException {
        Set<String> seen = new HashSet<>();
        try (ZipOutputStream zout = new ZipOutputStream(new FileOutputStream(target))) {
            for (byte[] jar : jars) {
                try (ZipInputStream zin = new ZipInputStream(new java.io.ByteArrayInputStream(jar))) {
                    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                        String n = e.getName();
                        // Signature files such as META-INF/CERT.RSA sign the source jar, not the
                        // merged one. Any name already written, META-INF/MANIFEST.MF included,
                        // keeps its first copy.
                        if (e.isDirectory() || n.endsWith("module-info.class") || n.matches("META-INF/.*\\.(SF|RSA|DSA)")
                                || !seen.add(n)) {
                            continue;
                        }
                        // The fresh entry carries only the name, not the source's sizes or times.
                        zout.putNextEntry(new ZipEntry(n));
                        zin.transferTo(zout);
                        zout.closeEntry();
                    }
                }
            }
        }
    }

    static byte[] read(ZipFile zip, ZipEntry e) throws IOException {
        try (InputStream in = zip.getInputStream(e)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return bytes.toByteArray();
        }
    }

    /**
     * Children are deleted before their folder. A plain file is simply deleted. A missing path
     * does nothing, because listFiles returns null and delete fails without throwing.
     */
    static void deleteTree(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                deleteTree(c);
            }
        }
        f.delete();
    }
}
