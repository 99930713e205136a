#!/usr/bin/env bash
# merge-aars AARS_DIR OUT_DIR: classes.jar + libs/*.jar of every .aar -> OUT_DIR (kotlin_module files renamed per aar)
# sources REPO LEFT_OUT OUT_DIR PKG[:PKG...] [ROOT]: links REPO/ROOT/PKG/** (ROOT: src/main/java) into OUT_DIR, less the paths listed in LEFT_OUT
# aapt AARS_DIR APP_RES MANIFEST GEN_DIR AP_OUT APP_PACKAGES: R.java for app + every aar package with res, and AP_OUT
set -euo pipefail
cmd=$1; shift
case "$cmd" in
sources)
  repo=$1; left=$2; out=$3; pkgs=$4; root=${5:-src/main/java}
  rm -rf "$out"; mkdir -p "$out"
  cd "$repo"
  for p in ${pkgs//:/ }; do
    if [ -e "$root/$p" ]; then find "$root/$p" -type f \( -name '*.kt' -o -name '*.java' \); fi
  done | sort | { if [ -f "$left" ]; then grep -vxFf <(sed -e 's/[[:space:]]*#.*//' -e '/^$/d' "$left"); else cat; fi; } |
  while read -r f; do
    d="$out/$(dirname "${f#$root/}")"; mkdir -p "$d"; ln -s "$repo/$f" "$d/"
  done ;;
merge-aars)
  aars=$1; out=$2; mkdir -p "$out/META-INF"
  tmp=$(mktemp -d); trap 'rm -rf "$tmp"' EXIT
  for a in "$aars"/*.aar; do
    n=$(basename "$a" .aar); d="$tmp/aar/$n/"; mkdir -p "$d"
    unzip -qo "$a" 'classes.jar' 'libs/*' -d "$d" 2>/dev/null || true
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] || continue
      rm -rf "$tmp"/x; mkdir -p "$tmp"/x
      unzip -qo "$j" -d "$tmp"/x
      for k in "$tmp"/x/META-INF/*.kotlin_module; do
        [ -f "$k" ] && mv "$k" "$tmp/x/META-INF/${n}__$(basename "$k")"
      done
      rm -f "$tmp"/x/META-INF/MANIFEST.MF
      cp -r "$tmp"/x/. "$out"/
    done
  done ;;
aapt)
  aars=$1; res=$2; manifest=$3; gen=$4; apout=$5; pkgs=$6
  fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
  args=(); ex="$gen.aar-res"; rm -rf "$ex"
  for a in "$aars"/*.aar; do
    d="$ex/$(basename "$a" .aar)"; mkdir -p "$d"
    unzip -qo "$a" 'AndroidManifest.xml' 'res/*' -d "$d" 2>/dev/null || true
    unzip -qo "$a" 'assets/*' -d "$ex" 2>/dev/null || true   # libraries' assets (e.g. ThreeTenABP's TZDB.dat) go into AP_OUT
    [ -f "$d/AndroidManifest.xml" ] || continue
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ] || continue
    p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    args+=(-S "$d/res")
    [ -n "$p" ] && pkgs="$pkgs:$p"
  done
  # aapt v1 is stricter than aapt2: <id> -> <item type="id">, no format= on android: attrs,
  # first format wins for an attr two libraries define differently, @id/ -> @+id/ in layouts.
  vals=$(find "$ex" -path '*/res/values*' -name '*.xml')
  [ -z "$vals" ] || sed -i -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' $vals
  lays=$(find "$ex" -path '*/res/layout*' -name '*.xml')
  [ -z "$lays" ] || sed -i 's#"@id/#"@+id/#g' $lays
  seen=$(mktemp)
  for r in "${args[@]}"; do
    [ "$r" = -S ] && continue
    for f in $(find "$r" -path '*/values*' -name '*.xml'); do
      for n in $(grep -o '<attr format="[^"]*" name="[^"]*"' "$f" | sed 's/.* name="\([^"]*\)"/\1/' | sort -u); do
        if grep -qx "$n" "$seen"; then sed -i "s#<attr format=\"[^\"]*\" name=\"$n\"#<attr name=\"$n\"#g" "$f"; fi
      done
    done
    for f in $(find "$r" -path '*/values*' -name '*.xml'); do
      grep -o '<attr format="[^"]*" name="[^"]*"' "$f" | sed 's/.* name="\([^"]*\)"/\1/' >> "$seen" || true
    done
  done
  rm -f "$seen"
  pkgs=$(echo "$pkgs" | tr ':' '\n' | sed '/^$/d' | sort -u | paste -sd: -)
  mkdir -p "$gen" "$(dirname "$apout")"
  # aapt 10 knows no res/navigation: build the graphs as xml resources, then give each R a
  # `navigation` class with the same ids (NavInflater reads any xml resource)
  nav=$(ls "$res/navigation" 2>/dev/null | sed -n 's/\.xml$//p')
  appres="$gen.app-res"; rm -rf "$appres"; cp -r "$res" "$appres"
  if [ -n "$nav" ]; then mkdir -p "$appres/xml"; mv "$appres"/navigation/*.xml "$appres/xml/"; rmdir "$appres/navigation"; fi
  rm -rf "$gen"; mkdir -p "$gen"
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$manifest" -I "$fw" -J "$gen" -F "$apout" \
    --extra-packages "$pkgs" -S "$appres" "${args[@]}" $([ -d "$ex/assets" ] && echo -A "$ex/assets")
  [ -z "$nav" ] || python3 - "$gen" $nav <<'PY'
import os, re, sys
gen, names = sys.argv[1], set(sys.argv[2:])
for d, _, fs in os.walk(gen):
    if 'R.java' not in fs: continue
    p = os.path.join(d, 'R.java'); s = open(p).read()
    m = re.search(r'public static final class xml \{(.*?)\n    \}', s, re.S)
    if not m: continue
    ids = [l for l in re.findall(r'public static final int (\w+)=(0x[0-9a-f]+);', m.group(1)) if l[0] in names]
    nav = '    public static final class navigation {\n' + ''.join(
        '        public static final int %s=%s;\n' % l for l in ids) + '    }\n'
    open(p, 'w').write(s[:m.start()] + nav + s[m.start():])
PY
  ;;
*) echo "unknown command $cmd" >&2; exit 2 ;;
esac
