// Build step (generate-sources): puts the AAR libraries on the class path and links the resources.
// Run by exec-maven-plugin as `java -cp <test class path> tools/Aars.java <basedir>`:
// - unpacks each AAR of the compile class path into target/classes (test-only AARs into target/test-classes),
//   running support-library AARs through Jetifier first;
// - compiles the AARs' res, stubs/res/<package>/ and src/main/res with aapt2 and links them against
//   Debian's framework-res.apk, ids pinned to the committed R.java through --stable-ids;
// - writes an R class per library package, checks every committed R field against the linked ids,
//   and writes Robolectric's test_config.properties.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Turns the AAR and resource inputs into linked Android resources and R classes for a JVM build.
 * main sets the shared static paths first, and every other method reads them, so nothing here
 * works before main has run. It gathers one Lib per compile-class-path AAR and one per stubs/res
 * folder, in that order, and hands the list to link. link compiles each res folder, runs a single
 * aapt2 link with the app's res given last so it wins any conflict, and then builds every R class
 * and the id check from the one R.txt that link writes. The committed R.java is read twice: once
 * for the stable-ids input and once for the final comparison.
 */
public class Aars {
    static final String APP = "com.dorrivik.elderlyhealthservices";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Set once by main: base is the project directory, target is base/target, and aapt is the
     * working folder under target for unpacked AARs, flat zips, stable ids, R.txt and
     * resources.ap_.
     */
    static Path base, target, aapt;

    /**
     * pkg is null when the AAR manifest has no package attribute, and then no R class is written
     * for it. res is null when there is nothing to compile. rTxt is null only for stubs/res
     * folders, which makes writeR emit every linked symbol for that package.
     */
    record Lib(String pkg, Path res, Path rTxt) {}

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        aapt = target.resolve("aapt");
        // Both files must exist under target and hold one path-separator-joined list each; the
        // list order decides the -R order and the numbering of the flat zips.
        List<String> main = readCp("cp-compile.txt"), test = readCp("cp-test.txt");
        List<Lib> libs = new ArrayList<>();
        for (String f : main) if (f.endsWith(".aar")) libs.add(unpack(Paths.get(f), target.resolve("classes")));
        // Test-only AARs contribute classes only: their Lib is dropped, so their resources are
        // neither linked nor given an R class. An AAR on both lists is handled once, by the loop
        // above.
        for (String f : test)
            if (f.endsWith(".aar") && !main.contains(f)) unpack(Paths.get(f), target.resolve("test-classes"));
        Path stubsRes = base.resolve("stubs/res");
        if (Files.isDirectory(stubsRes))
            try (Stream<Path> s = Files.list(stubsRes)) {
                // Each subfolder name is used as the package name; the sort keeps the -R order,
                // and with it the link result, the same from run to run.
                for (Path p : s.sorted().collect(Collectors.toList()))
                    libs.add(new Lib(p.getFileName().toString(), p, null));
            }
        link(libs);
    }

    static List<String> readCp(String name) throws IOException {
        String s = Files.readString(target.resolve(name)).trim();
        // The empty check matters because splitting an empty string yields one empty entry, which
        // would otherwise be treated as a path.
        return s.isEmpty() ? List.of() : Arrays.asList(s.split(File.pathSeparator));
    }

    static Lib unpack(Path aar, Path classesDir) throws Exception {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = aapt.resolve("aar").resolve(name);
        // An unpack folder left by an earlier run is reused as is, so jetifying and unzipping the
        // AAR happen only the first time a given file name is seen.
        if (!Files.isDirectory(dir)) {
            Path src = aar;
            // When Jetifier is needed, the rewritten copy is unzipped in place of the original
            // AAR, so the classes and res both come from it.
            if (needsJetifier(aar)) src = jetify(aar, aapt.resolve("jetified").resolve(name + ".aar"));
            unzip(src, dir, e -> true);
        }
        // Jar contents are extracted again on every run, overwriting earlier files, because the
        // class folders may have been cleaned even when the unpack cache survived.
        for (Path jar : jarsOf(dir)) unzip(jar, classesDir, Aars::keepClassEntry);
        String manifest = Files.readString(dir.resolve("AndroidManifest.xml"));
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
        String pkg = m.find() ? m.group(1) : null;
        Path res = dir.resolve("res");
        // The R.txt path is recorded even if the file is absent; link then skips that library's R
        // class entirely.
        return new Lib(pkg, Files.isDirectory(res) ? res : null, dir.resolve("R.txt"));
    }

    static List<Path> jarsOf(Path dir) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
        return jars;
    }

    static boolean keepClassEntry(String n) {
        return !n.equals("module-info.class") && !n.startsWith("META-INF/versions/")
                && !n.matches("META-INF/[^/]*\\.(SF|RSA|DSA|EC)") && !n.equals("META-INF/MANIFEST.MF");
    }

    static boolean needsJetifier(Path aar) throws IOException {
        if (aar.toString().contains("/androidx/")) return false;
        try (ZipFile z = new ZipFile(aar.toFile())) {
            ZipEntry e = z.getEntry("classes.jar");
            if (e == null) return false;
            byte[] jar = z.getInputStream(e).readAllBytes();
            try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(jar))) {
                // ISO-8859-1 maps each byte to exactly one char, so searching the decoded class
                // bytes for the text finds the raw constant-pool bytes of any android/support/
                // reference.
                for (ZipEntry c; (c = in.getNextEntry()) != null; )
                    if (c.getName().endsWith(".class")
                            && new String(in.readAllBytes(), "ISO-8859-1").contains("android/support/"))
                        return true;
            }
        }
        return false;
    }

    static Path jetify(Path aar, Path out) throws Exception {
        Files.createDirectories(out.getParent());
        // Jetifier is reached by reflection, so it needs to be on the class path this script runs
        // with; if it is not, Class.forName throws and the build step fails.
        Class<?> parser = Class.forName("com.android.tools.build.jetifier.core.config.ConfigParser");
        Object config = parser.getMethod("loadDefaultConfig").invoke(parser.getField("INSTANCE").get(null));
        Class<?> configClass = Class.forName("com.android.tools.build.jetifier.core.config.Config");
        Class<?> proc = Class.forName("com.android.tools.build.jetifier.processor.Processor");
        // Processor's factory lives on its Kotlin companion object, read here through the static
        // Companion field.
        Object companion = proc.getField("Companion").get(null);
        Object processor = companion.getClass().getMethod("createProcessor3", configClass, boolean.class,
                boolean.class, boolean.class, boolean.class, boolean.class, String.class)
                .invoke(companion, config, false, false, false, false, false, null);
        Class<?> mapping = Class.forName("com.android.tools.build.jetifier.processor.FileMapping");
        Object fm = mapping.getConstructor(File.class, File.class).newInstance(aar.toFile(), out.toFile());
        // One FileMapping is transformed, writing the rewritten AAR to out.
        proc.getMethod("transform2", Set.class, boolean.class, boolean.class).invoke(processor, Set.of(fm), true, false);
        System.out.println("[aars] jetified " + aar.getFileName());
        return out;
    }

    interface EntryFilter { boolean keep(String name); }

    static void unzip(Path zip, Path to, EntryFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !filter.keep(e.getName())) continue;
                // After normalizing, any entry whose name resolves outside the target folder, such
                // as one starting with ../, is skipped instead of written.
                Path p = to.resolve(e.getName()).normalize();
                if (!p.startsWith(to)) continue;
                Files.createDirectories(p.getParent());
                Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void run(List<String> cmd) throws Exception {
        // stderr is merged into stdout and read to the end before waitFor, so a chatty aapt2
        // cannot stall on a full pipe. The output is printed only when the exit code is non-zero.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) {
            System.out.println(out);
            String line = String.join(" ", cmd);
            // The command is cut to 200 characters because link commands carry one -R argument per
            // library.
            throw new IllegalStateException("failed: " + line.substring(0, Math.min(200, line.length())));
        }
    }

    static Path compile(String key, Path res) throws Exception {
        // Callers prefix the key with a running number, so two libraries with the same package
        // still get separate zip files.
        Path zip = aapt.resolve("flat").resolve(key + ".zip");
        Files.createDirectories(zip.getParent());
        run(List.of("aapt2", "compile", "--dir", res.toString(), "-o", zip.toString()));
        return zip;
    }

    static void link(List<Lib> libs) throws Exception {
        // --stable-ids pins the app's resource ids to the values in the committed R.java, which is
        // why stableIds must be written before this command runs.
        List<String> cmd = new ArrayList<>(List.of("aapt2", "link", "-I", FRAMEWORK,
                "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(),
                "--auto-add-overlay", "--no-version-vectors", "--min-sdk-version", "21", "--target-sdk-version", "34",
                "--stable-ids", stableIds().toString(),
                "--output-text-symbols", aapt.resolve("R.txt").toString(),
                "-o", aapt.resolve("resources.ap_").toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        int i = 0;
        // The counter only advances for libraries that have res, for example 0-first.package and
        // 1-second.package, and a null pkg simply becomes the text null in the key.
        for (Lib l : libs) if (l.res() != null) cmd.addAll(List.of("-R", compile(i++ + "-" + l.pkg(), l.res()).toString()));
        Path appRes = base.resolve("src/main/res");
        // The app's own res comes after every library on the command line, which lets it override
        // library resources of the same name.
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-R", compile("app", appRes).toString()));
        run(cmd);
        Map<String, String> symbols = new LinkedHashMap<>();
        for (String line : Files.readAllLines(aapt.resolve("R.txt"))) {
            // R.txt lines have the shape "int string name 0x…" or "int[] styleable Name { … }".
            // Splitting into at most four fields keeps an array value, spaces included, whole in
            // f[3], and the key becomes type/name.
            String[] f = line.split(" ", 4);
            symbols.put(f[1] + "/" + f[2], line);
        }
        Path gen = target.resolve("generated-sources/r");
        // Seeding the set with APP stops an R class from being generated for the app, which keeps
        // its committed R.java. It also means each library package is written once, by the first
        // Lib that names it.
        Set<String> done = new HashSet<>(Set.of(APP));
        for (Lib l : libs) {
            if (l.pkg() == null || !done.add(l.pkg())) continue;
            Set<String> own = null;
            if (l.rTxt() != null) {
                if (!Files.exists(l.rTxt())) continue;
                own = new HashSet<>();
                for (String line : Files.readAllLines(l.rTxt())) {
                    String[] f = line.split(" ", 4);
                    // Lines with fewer than four fields are ignored. own holds the library's own
                    // type/name keys, while the values always come from the merged R.txt so they
                    // match the final resource table.
                    if (f.length == 4) own.add(f[1] + "/" + f[2]);
                }
            }
            writeR(gen, l.pkg(), symbols, own);
        }
        // This runs after the library R classes have been written, so a mismatch fails the build
        // but leaves those classes in place.
        checkAppR(symbols);
        // The file is placed under test-classes/com/android/tools so that Robolectric finds it as
        // a class-path resource. The assets path is written even when that folder does not exist.
        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + aapt.resolve("resources.ap_")
                + "\nandroid_merged_assets=" + assets
                + "\nandroid_custom_package=" + APP + "\n");
    }

    static void writeR(Path gen, String pkg, Map<String, String> symbols, Set<String> own) throws IOException {
        // A TreeMap sorts the inner classes by resource type, while the fields within a type keep
        // the order of the merged R.txt.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (Map.Entry<String, String> e : symbols.entrySet()) {
            if (own != null && !own.contains(e.getKey())) continue;
            String[] f = e.getValue().split(" ", 4);
            // int[] values are copied verbatim; since R.txt writes them in braces, they appear as
            // array initializers.
            String decl = f[0].equals("int[]")
                    ? "    public static final int[] " + f[2] + " = " + f[3] + ";\n"
                    : "    public static final int " + f[2] + " = " + f[3] + ";\n";
            types.computeIfAbsent(f[1], k -> new StringBuilder()).append(decl);
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        types.forEach((t, body) -> sb.append("  public static final class ").append(t).append(" {\n").append(body).append("  }\n"));
        sb.append("}\n");
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, sb);
    }

    static final Pattern CLASS = Pattern.compile("public static final class (\\w+)");
    /**
     * Only lower-case hex int fields match, so int[] styleable arrays and any differently
     * formatted lines are ignored.
     */
    static final Pattern FIELD = Pattern.compile("public static final int (\\w+) = (0x[0-9a-f]+);");

    /** type/name = id of every int field of the committed app R.java (styleables aside). */
    static Map<String, String> committedIds() throws IOException {
        Map<String, String> ids = new LinkedHashMap<>();
        String type = null;
        // type tracks the most recent inner class line, so every field is attributed to the class
        // that encloses it.
        for (String line : Files.readAllLines(base.resolve("src/main/java/" + APP.replace('.', '/') + "/R.java"))) {
            Matcher c = CLASS.matcher(line), f = FIELD.matcher(line);
            if (c.find()) type = c.group(1);
            else if (f.find() && !type.equals("styleable")) ids.put(type + "/" + f.group(1), f.group(2));
        }
        return ids;
    }

    static String resName(String type, String field) {
        // R.java turns the dots in style names into underscores, so Theme_App is written back as
        // Theme.App for the stable-ids file.
        return type.equals("style") ? field.replace('_', '.') : field;
    }

    static Path stableIds() throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : committedIds().entrySet()) {
            String[] tn = e.getKey().split("/");
            // Each line reads as package:type/name = id, with the id copied as the hex text found
            // in R.java.
            sb.append(APP).append(':').append(tn[0]).append('/').append(resName(tn[0], tn[1]))
                    .append(" = ").append(e.getValue()).append('\n');
        }
        Path file = aapt.resolve("stable-ids.txt");
        Files.createDirectories(aapt);
        Files.writeString(file, sb);
        return file;
    }

    static void checkAppR(Map<String, String> symbols) throws IOException {
        List<String> wrong = new ArrayList<>(), missing = new ArrayList<>();
        for (Map.Entry<String, String> e : committedIds().entrySet()) {
            String line = symbols.get(e.getKey());
            // A committed field with no linked resource is only reported. A linked id whose text
            // differs from the committed value is collected as an error, and only those errors
            // fail the build.
            if (line == null) missing.add(e.getKey());
            else if (!line.endsWith(" " + e.getValue())) wrong.add(e.getKey() + " R.java " + e.getValue() + ", linked " + line);
        }
        if (!missing.isEmpty()) System.out.println("[aars] R fields with no resource yet: " + missing.size() + " " + missing);
        if (!wrong.isEmpty()) throw new IllegalStateException("linked ids differ from R.java:\n" + String.join("\n", wrong));
        System.out.println("[aars] linked " + symbols.size() + " symbols; committed R ids match");
    }
}
