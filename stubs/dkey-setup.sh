#!/usr/bin/env bash
# Stand-in for the DKey (the USB key the client signs with): a softhsm2 software PKCS#11 token
# holding one RSA key pair with a self-signed certificate, and the ${java.home}/sign.cfg that
# points the JDK's SunPKCS11 provider at it (FTUSBKey reads that file).
# The token PIN is the one the README names under "Stand-ins under `stubs/`".
# Run as root (the default token folder /var/lib/softhsm/tokens and the JDK's home are root's).
# Re-running keeps a working token; a broken or partial one is deleted and made again.
set -euo pipefail
LABEL=DKey
ALIAS=dkey
PIN=${DKEY_PIN:-1234}
SO_PIN=${DKEY_SO_PIN:-12345678}
LIB=/usr/lib/softhsm/libsofthsm2.so
JAVA_HOME_DIR=$(java -XshowSettings:properties -version 2>&1 | sed -n 's/^ *java\.home = //p')
CFG="$JAVA_HOME_DIR/sign.cfg"

printf 'name = SoftHSM\nlibrary = %s\nslotListIndex = 0\n' "$LIB" > "$CFG"

keytool_p11() {
  keytool "$@" -keystore NONE -storetype PKCS11 -addprovider SunPKCS11 -providerArg "$CFG" -storepass "$PIN"
}

if keytool_p11 -list -alias "$ALIAS" >/dev/null 2>&1; then
  echo "dkey-setup: token '$LABEL' with alias '$ALIAS' already in place; sign.cfg at $CFG"
  exit 0
fi

softhsm2-util --delete-token --token "$LABEL" >/dev/null 2>&1 || true
softhsm2-util --init-token --free --label "$LABEL" --so-pin "$SO_PIN" --pin "$PIN" >/dev/null
keytool_p11 -genkeypair -alias "$ALIAS" -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=DKey stand-in"
keytool_p11 -list -alias "$ALIAS" >/dev/null
echo "dkey-setup: token '$LABEL' made, alias '$ALIAS'; sign.cfg at $CFG"
