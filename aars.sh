#!/usr/bin/env bash
# Called by the pom: unpacks the AARs listed in target/aars.txt, puts their classes on the class
# path (target/classes), patches what Debian's aapt v1 rejects in their resources, and makes every
# R class and target/resources.ap_ with one aapt run. ratingdialog's classes are relocated from the
# old support library to AndroidX by jarjar afterwards, with the rules written here.
set -eu
cd "$(dirname "$0")"
t=target
rm -rf $t/aar
mkdir -p $t/aar $t/classes $t/generated-sources/r
res=() pkgs=()
for a in $(tr ':' ' ' < $t/aars.txt); do
    d=$t/aar/$(basename "$a" .aar)
    unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [[ ! -f $j || $d == */ratingdialog-* ]] || unzip -qo "$j" -d $t/classes
    done
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    [ -d "$d/res" ] || continue
    res+=(-S "$d/res")
    find "$d/res" -path '*/values*/*.xml' -exec sed -i \
        -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
        -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/jarjar.rules <<EOF
rule android.support.v7.app.AppCompatDialog androidx.appcompat.app.AppCompatDialog
rule android.support.v4.content.ContextCompat androidx.core.content.ContextCompat
rule android.support.v4.graphics.drawable.DrawableCompat androidx.core.graphics.drawable.DrawableCompat
EOF
