#!/bin/bash
# Link the app's resources with every unpacked AAR's res/ using Debian's aapt (v1); write R.java for
# the app, and for each library package an R.java holding that library's own symbols (its R.txt)
# with the app's final ids, as the Android Gradle plugin does.
# The app's R is also written for each of the app's other packages that import an R of their own ($6, ':'-separated).
# usage: aapt.sh <AndroidManifest.xml> <app res dir> <unpacked AARs dir> <R source dir> <resources.ap_> [<packages>]
set -euo pipefail
manifest=$1 appres=$2 aars=$3 gen=$4 apk=$5 extra=${6:-}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
app_pkg=$(pkg_of "$manifest")

# aapt v1 differs from aapt2 in two ways that app resources meet: no res/navigation type, and an
# id must be declared before its first use. Link a copy: navigation/ moved into xml/, @id/ made @+id/.
stage=$(dirname "$apk")/res-aapt1; rm -rf "$stage"; mkdir -p "$stage"; cp -r "$appres"/. "$stage"/
navs=()
if [ -d "$stage/navigation" ]; then
  mkdir -p "$stage/xml"
  for f in "$stage"/navigation/*.xml; do navs+=("$(basename "$f" .xml)"); mv "$f" "$stage/xml/"; done
  rm -rf "$stage/navigation"
fi
grep -rlE '"@(navigation|id)/' "$stage" | xargs -r sed -i -e 's#"@navigation/#"@xml/#g' -e 's#"@id/#"@+id/#g' || true

res=(-S "$stage"); out=$(dirname "$apk")
assets=$(dirname "$appres")/assets; if [ -d "$assets" ]; then res+=(-A "$assets"); fi
for d in "$aars"/*; do                      # NNN-name: Maven's order, so dependents come first
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
done
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M "$manifest" -I "$framework" "${res[@]}" \
  -J "$gen" --output-text-symbols "$out" -F "$apk"

# R.navigation.X for code written against the Android Gradle plugin: an alias of R.xml.X
if [ ${#navs[@]} -gt 0 ]; then
  r="$gen/${app_pkg//.//}/R.java"
  { sed '$d' "$r"; echo "    public static final class navigation {"
    for n in "${navs[@]}"; do echo "        public static final int $n = xml.$n;"; done
    echo "    }"; echo "}"; } > "$r.new" && mv "$r.new" "$r"
fi

# the same R for the app's other packages
r="$gen/${app_pkg//.//}/R.java"
IFS=: read -ra extras <<< "$extra" || true
for pkg in "${extras[@]}"; do
  mkdir -p "$gen/${pkg//.//}"; sed "s/^package $app_pkg;/package $pkg;/" "$r" > "$gen/${pkg//.//}/R.java"
done

# one R per library package: its symbols from its R.txt, values from the app's final R.txt
declare -A txts=()
for d in "$aars"/*; do
  if [ -s "$d/R.txt" ]; then txts[$(pkg_of "$d/AndroidManifest.xml")]+="$d/R.txt"$'\n'; fi
done
unset "txts[$app_pkg]"
for pkg in "${!txts[@]}"; do
  mapfile -t files <<< "${txts[$pkg]%$'\n'}"
  mkdir -p "$gen/${pkg//.//}"
  awk -v pkg="$pkg" '
    NR == FNR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); final[$2 " " $3] = v; next }
    ($2 " " $3) in final && !(($2 " " $3) in seen) {
      seen[$2 " " $3] = 1
      if (!($2 in body)) types[++nt] = $2
      body[$2] = body[$2] "        public static final " $1 " " $3 " = " final[$2 " " $3] ";\n"
    }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (i = 1; i <= nt; i++) printf "    public static final class %s {\n%s    }\n", types[i], body[types[i]]
      print "}"
    }' "$out/R.txt" "${files[@]}" > "$gen/${pkg//.//}/R.java"
done
echo "aapt: linked $(( ${#res[@]} / 2 )) res/asset dirs; R for $app_pkg and ${#txts[@]} library packages"
