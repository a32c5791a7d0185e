#!/bin/sh
# Unzips the copied libraries into target/classes; for each AAR with resources, its res/ goes to
# target/aar-res/<name>/res and its package name to target/aar-res/packages.txt (for aapt).
set -e
target=$1
classes=$target/classes
res=$target/aar-res
stamp=$target/unpacked.stamp
[ -f "$stamp" ] && [ -z "$(find "$target/deps" -newer "$stamp" -type f | head -1)" ] && exit 0
rm -rf "$classes" "$res" "$target/aar-tmp"
mkdir -p "$classes" "$res"
: > "$res/packages.txt"
for f in "$target"/deps/*; do
  name=$(basename "$f")
  case "$name" in
    *.jar) unzip -qqo "$f" -d "$classes" ;;
    *.aar)
      tmp=$target/aar-tmp/${name%.aar}
      mkdir -p "$tmp"
      unzip -qqo "$f" -d "$tmp"
      for j in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
        [ -f "$j" ] && unzip -qqo "$j" -d "$classes"
      done
      if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
        mkdir -p "$res/${name%.aar}"
        cp -r "$tmp/res" "$res/${name%.aar}/res"
        # Debian's aapt predates the <id> tag (written in its older <item type="id"> form) and its
        # framework-res.apk the android:lStar attribute (left out of the styleables that name it).
        find "$res/${name%.aar}/res" -name '*.xml' -path '*/values*' -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e '/<attr name="android:lStar"\/>/d' {} +
        sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1 >> "$res/packages.txt"
      fi ;;
  esac
done
rm -rf "$target/aar-tmp" "$classes/META-INF/versions" "$classes/module-info.class"
rm -f "$classes"/META-INF/*.SF "$classes"/META-INF/*.RSA "$classes"/META-INF/*.DSA
touch "$stamp"
