#!/usr/bin/env python3
"""Runs Debian's aapt over the app's res/ and each unpacked AAR's res/ (rewritten where this aapt can't read them).

Writes R.java for the app's R package and every library package, the resource apk, and Robolectric's
test_config.properties. Usage: resources.py <basedir> <build dir> <test classes dir>
"""
import os, re, shutil, subprocess, sys

base, build, test_classes = sys.argv[1:4]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
LSTAR = "0x0101063e"  # android:lStar (API 31), unknown to this aapt's framework
aar_dirs = [l for l in open(os.path.join(build, "aars", "list.txt")).read().split("\n") if l]
out_res = os.path.join(build, "aapt-res")
gen = os.path.join(build, "generated-sources", "r")
lstar_styleables = set()


def too_new(folder):
    m = re.search(r"-v(\d+)$", folder)
    return m and int(m.group(1)) > 29


def rewrite_values(text):
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<dimen\s+name=\"([^\"]+)\"\s*>\s*(\d+(?:\.\d+)?%)\s*</dimen>", r'<item name="\1" type="fraction">\2</item>', text)
    text = re.sub(r"\s*<macro\s+name=\"[^\"]+\"\s*>[^<]*</macro>", "", text)

    def styleable(m):
        body = m.group(0)
        name = m.group(1)
        if re.search(r"<attr\s+name=\"android:lStar\"", body):
            lstar_styleables.add(name)
            body = re.sub(r"\s*<attr\s+name=\"android:lStar\"\s*/>", "", body)
        seen = set()

        def attr(a):
            tag = a.group(0)
            n = re.search(r"name=\"([^\"]+)\"", tag).group(1)
            if n in seen:
                return ""
            seen.add(n)
            return re.sub(r"\s+format=\"[^\"]*\"", "", tag) if n.startswith("android:") else tag
        return re.sub(r"<attr\b[^>]*/>", attr, body)

    text = re.sub(r"<declare-styleable\s+name=\"([^\"]+)\"[^>]*>.*?</declare-styleable>", styleable, text, flags=re.S)
    text = re.sub(r"\s*<item\s+name=\"android:lStar\"[^>]*>[^<]*</item>", "", text)
    return text


def inline_macros(text):
    text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: MACROS.get(m.group(1), m.group(0)), text)
    return re.sub(r"@dimen/([A-Za-z0-9_.]+)", lambda m: ("@fraction/" if m.group(1) in FRACTIONS else "@dimen/") + m.group(1), text)


def rewrite_xml(text):
    text = re.sub(r"\s+android:lStar=\"[^\"]*\"", "", text)
    defined = set(re.findall(r"@\+id/([A-Za-z0-9_]+)", text))
    for name in defined:
        first_def = text.find("@+id/" + name)
        first_ref = text.find("@id/" + name)
        if 0 <= first_ref < first_def:
            text = text.replace("@id/" + name, "@+id/" + name)
    return text


def copy_res(src, dst):
    for folder in sorted(os.listdir(src)):
        if too_new(folder):
            continue
        s = os.path.join(src, folder)
        if not os.path.isdir(s):
            continue
        d = os.path.join(dst, folder)
        os.makedirs(d, exist_ok=True)
        for f in os.listdir(s):
            sp, dp = os.path.join(s, f), os.path.join(d, f)
            if f.endswith(".xml"):
                text = open(sp, encoding="utf-8").read()
                text = inline_macros(text)
                text = rewrite_values(text) if folder.startswith("values") else rewrite_xml(text)
                open(dp, "w", encoding="utf-8").write(text)
            else:
                shutil.copyfile(sp, dp)


def package_of(manifest):
    m = re.search(r"package=\"([^\"]+)\"", open(manifest, encoding="utf-8").read())
    return m.group(1) if m else None


MACROS, FRACTIONS = {}, set()
for d in aar_dirs:
    v = os.path.join(d, "res", "values", "values.xml")
    if os.path.exists(v):
        values = open(v, encoding="utf-8").read()
        MACROS.update(re.findall(r"<macro\s+name=\"([^\"]+)\"\s*>([^<]*)</macro>", values))
        FRACTIONS.update(re.findall(r"<dimen\s+name=\"([^\"]+)\"\s*>\s*\d+(?:\.\d+)?%\s*</dimen>", values))
for _ in range(3):
    MACROS = {k: inline_macros(v) for k, v in MACROS.items()}

shutil.rmtree(out_res, ignore_errors=True)
res_args, packages = [], []
app_res = os.path.join(out_res, "app")
copy_res(os.path.join(base, "src/main/res"), app_res)
res_args += ["-S", app_res]
for d in aar_dirs:
    pkg = package_of(os.path.join(d, "AndroidManifest.xml"))
    if pkg and pkg not in packages:
        packages.append(pkg)
    if os.path.isdir(os.path.join(d, "res")) and os.listdir(os.path.join(d, "res")):
        target = os.path.join(out_res, os.path.basename(d))
        copy_res(os.path.join(d, "res"), target)
        res_args += ["-S", target]

shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen, exist_ok=True)
ap = os.path.join(build, "resources.ap_")
assets = os.path.join(base, "src/main/assets")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join(base, "src/main/AndroidManifest.xml")] + res_args + \
      (["-A", assets] if os.path.isdir(assets) else []) + \
      ["-I", FRAMEWORK, "-J", gen, "-F", ap, "--extra-packages", ":".join(packages)]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode != 0:
    sys.stderr.write(r.stderr)
    sys.exit("aapt failed")


def put_back_lstar(path):
    """aapt can't name android:lStar; put its id back into the styleables that had it."""
    text = open(path, encoding="utf-8").read()
    for name in lstar_styleables:
        m = re.search(r"(public static final int\[\] %s = \{)([^}]*)(\};)" % re.escape(name), text)
        if not m:
            continue
        ids = [x.strip() for x in m.group(2).replace("\n", " ").split(",") if x.strip()]
        ids.append(LSTAR)
        ids.sort(key=lambda x: int(x, 16))
        pos = ids.index(LSTAR)
        text = text[:m.start()] + m.group(1) + "\n            " + ", ".join(ids) + "\n        " + m.group(3) + text[m.end():]

        def shift(mm):
            idx = int(mm.group(2))
            return "%s%d;" % (mm.group(1), idx + 1 if idx >= pos else idx)
        text = re.sub(r"(public static (?:final )?int %s_[A-Za-z0-9_]+ = )(\d+);" % re.escape(name), shift, text)
        text = text.replace("public static final int[] %s = {" % name,
                            "public static final int %s_android_lStar = %d;\n        public static final int[] %s = {" % (name, pos, name), 1)
    open(path, "w", encoding="utf-8").write(text)


for root, _, files in os.walk(gen):
    for f in files:
        if f == "R.java":
            put_back_lstar(os.path.join(root, f))

props = os.path.join(test_classes, "com", "android", "tools")
os.makedirs(props, exist_ok=True)
with open(os.path.join(props, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\n" % os.path.join(base, "src/main/AndroidManifest.xml"))
    f.write("android_merged_assets=%s\n" % assets)
    f.write("android_resource_apk=%s\n" % ap)
    f.write("android_custom_package=%s\n" % package_of(os.path.join(base, "src/main/AndroidManifest.xml")))
