#!/bin/bash
# Unpack the AARs listed (':'-separated, Maven's resolution order) in $1 into $2/NNN-name/,
# and unzip each one's classes.jar and libs/*.jar into the class directory $3.
set -euo pipefail
list=$1 out=$2 classes=$3
rm -rf "$out" "$classes"; mkdir -p "$out" "$classes"
i=100
IFS=: read -ra aars < "$list" || true   # the list has no final newline
for aar in "${aars[@]}"; do
  i=$((i+1)); d="$out/$i-$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$classes"; fi
  done
done
# aapt v1 rejects some things aapt2 accepts: <id name="x"/> (lifecycle 2.3, savedstate 1.1); an android:
# attribute redeclared with a format inside declare-styleable (constraintlayout 2.0); a reference to an
# id before the file declares it (material 1.3, 1.4). Rewrite them to the older spelling.
find "$out" -path '*/res/values*/*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
grep -rl --include='*.xml' '"@id/' "$out"/*/res 2>/dev/null | xargs -r sed -i 's#"@id/#"@+id/#g' || true
echo "unpacked ${#aars[@]} AARs into $out"
