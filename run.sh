#!/usr/bin/env bash
# Starts the client as a user runs it: an Equinox launch of the install area that `mvn package` lays out
# (target/install), in the working directory work/ that holds client.conf, icons/ and the local store Data/.
# Arguments are passed to the JVM, e.g. ./run.sh -DTrading_client.homebase=http://127.0.0.1:8088/site/
# The launch starts again when the client asks for a restart (exit code 23, after an update).
set -u
root=$(cd "$(dirname "$0")" && pwd)
install=$root/target/install
[ -f "$install/configuration/config.ini" ] || { echo "run.sh: build first: mvn -B package -DskipTests" >&2; exit 1; }
work=$root/work
mkdir -p "$work"
[ -f "$work/client.conf" ] || cp "$root/client.conf" "$work/"   # the client saves its settings there
cp -r "$root/icons" "$work/"
cd "$work"
while :; do
  # the highest version in plugins/, as Equinox picks the bundles
  osgi=$(ls "$install"/plugins/org.eclipse.osgi_*.jar | sort -V | tail -n 1)
  launcher=$(ls "$install"/plugins/org.eclipse.equinox.launcher_*.jar | sort -V | tail -n 1)
  java "$@" -Dosgi.framework="file:$osgi" -jar "$launcher" -install "file:$install/" \
    -configuration "file:$install/configuration/" -data "$work/workspace" -consoleLog -clearPersistedState
  code=$?
  [ "$code" -eq 23 ] || exit "$code"
done
