#!/bin/bash
# Points the app's backend addresses at this machine: writes into $1 a hosts file for the JVM
# (-Djdk.net.hosts.file) mapping the .example hosts to a loopback address ($2, 127.0.0.1 unless
# given), a key pair for the backend
# stand-in with each host name, and a trust store holding its certificate
# (-Djavax.net.ssl.trustStore).
set -e
out="$1"
ip="${2:-127.0.0.1}"
hosts="api.example api.shop.example api.shopapp.example shop.example api.seller.example api.mall.example app.example h5.example portal.example parking.example"
mkdir -p "$out"
echo "$ip localhost $hosts" > "$out/hosts"
[ -f "$out/truststore.p12" ] && exit 0
san="dns:localhost,ip:127.0.0.1"
for h in $hosts; do san="$san,dns:$h"; done
keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 -dname CN=api.example \
  -ext "SAN=$san" -keystore "$out/keystore.p12" -storetype PKCS12 -storepass changeit -keypass changeit
keytool -exportcert -alias backend -keystore "$out/keystore.p12" -storepass changeit -rfc -file "$out/backend.crt"
keytool -importcert -noprompt -alias backend -file "$out/backend.crt" -keystore "$out/truststore.p12" \
  -storetype PKCS12 -storepass changeit
