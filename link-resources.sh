#!/usr/bin/env bash
# Explodes each AAR on the class path into target/, puts its classes into target/classes and
# links the app's and the AARs' resources with aapt into R classes and target/resources.ap_.
# Arguments: the build directory and the framework-res.apk to link against.
set -eu
target=$1 framework=$2
cd "$(dirname "$0")"
mkdir -p "$target/aars" "$target/classes" "$target/generated-sources/r"
res=(-S src/main/res) packages=()
for aar in $(tr ':' ' ' < "$target/aars.txt"); do
    dir=$target/aars/$(basename "$aar" .aar)
    if [ ! -d "$dir" ]; then
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$target/classes"
        done
        # aapt 10 rejects <id name="x"/> in values files.
        find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E 's/<id name="([^"]*)"[^>]*\/>/<item type="id" name="\1"\/>/g' {} + 2>/dev/null || true
    fi
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then res+=(-S "$dir/res"); fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" "${res[@]}" \
    --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_"
