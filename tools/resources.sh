#!/bin/bash
# Build step (run by pom.xml): unpacks each AAR that Maven copied to BUILD/aars, puts its classes.jar
# where javac, kotlinc and surefire see it (BUILD/classes), and has Debian's aapt make R for the app
# and every AAR package, plus the resource package that Robolectric loads (BUILD/resources.ap_).
set -e
BUILD=$1
ROOT=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$BUILD/classes" "$BUILD/generated-sources/r" "$BUILD/aar"
res_args=()
packages=()
for aar in "$BUILD"/aars/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$BUILD/aar/$name"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$BUILD/classes" -x 'META-INF/*'
        # Kotlin finds a library's top-level functions (androidx.core.view.children, ...) through its .kotlin_module
        [ -f "$dir/classes.jar" ] && { unzip -q -o "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$BUILD/classes" 2>/dev/null || true; }
        if [ -d "$dir/res" ]; then
            # Debian's framework-res is API 29: folders for newer APIs name what it lacks
            find "$dir/res" -maxdepth 1 -type d -regex '.*-v[3-9][0-9].*' -exec rm -rf {} +
            # aapt v1 (API 29) does not take some newer resource forms: rewrite them
            find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
                -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
                -e '/android:lStar/d' -e 's#"@id/#"@+id/#g' \
                -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
                -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
            # <macro> (Material 1.9): put each macro's value where @macro/ names it
            python3 - "$dir/res" <<'PY'
import os, re, sys
files = [os.path.join(d, f) for d, _, fs in os.walk(sys.argv[1]) for f in fs if f.endswith(".xml")]
macros = {}
for f in files:
    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f).read()):
        macros[m.group(1)] = m.group(2)
# a dimen given in percent is a fraction to aapt v1
fractions = set()
for f in files:
    fractions |= set(re.findall(r'<dimen name="([^"]+)">[0-9.]+%</dimen>', open(f).read()))
if macros or fractions:
    for f in files:
        t = open(f).read()
        u = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", t)
        u = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item type="fraction" name="\1">\2</item>', u)
        u = re.sub(r"@dimen/([A-Za-z0-9_.]+)", lambda m: ("@fraction/" if m.group(1) in fractions else "@dimen/") + m.group(1), u)
        for _ in range(3):
            u = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), u)
        if u != t:
            open(f, "w").write(u)
PY
        fi
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
done
extra=$(IFS=:; echo "${packages[*]}")
stamp="$BUILD/resources.ap_"
if [ -f "$stamp" ] && [ -z "$(find "$ROOT/src/main/res" "$ROOT/src/main/assets" "$ROOT/src/main/AndroidManifest.xml" "$BUILD/aars" -newer "$stamp" 2>/dev/null | head -1)" ]; then
    exit 0
fi
assets=()
[ -d "$ROOT/src/main/assets" ] && assets=(-A "$ROOT/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$BUILD/generated-sources/r" \
    -M "$ROOT/src/main/AndroidManifest.xml" -S "$ROOT/src/main/res" "${res_args[@]}" "${assets[@]}" \
    ${extra:+--extra-packages "$extra"} \
    -I /usr/share/android-framework-res/framework-res.apk -F "$stamp"
# androidx.core reads ColorStateListItem_android_lStar (an API 31 attribute that API 29's aapt drops): put the
# attribute back into that styleable of each generated R, at its place in the sorted array (Robolectric's
# framework knows it)
python3 - "$BUILD/generated-sources/r" <<'PY'
import os, re, sys
LSTAR = 0x01010647
for d, _, fs in os.walk(sys.argv[1]):
    for f in fs:
        p = os.path.join(d, f)
        t = open(p).read()
        m = re.search(r"int\[\] ColorStateListItem = \{([^}]*)\};", t)
        if not m or "ColorStateListItem_android_lStar" in t:
            continue
        ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", m.group(1))]
        new = sorted(ids + [LSTAR])
        t = t[:m.start(1)] + " " + ", ".join("0x%08x" % i for i in new) + " " + t[m.end(1):]
        t = re.sub(r"(int ColorStateListItem_(\w+) = )(\d+);", lambda k: k.group(1) + str(new.index(ids[int(k.group(3))])) + ";", t)
        t = t.replace("int ColorStateListItem_android_alpha", "int ColorStateListItem_android_lStar = %d;\n        public static final int ColorStateListItem_android_alpha" % new.index(LSTAR), 1)
        open(p, "w").write(t)
PY
