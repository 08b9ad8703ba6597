#!/usr/bin/env bash
# Installs (when missing) and starts MariaDB and Redis from Debian's packages, then creates the
# database `community` and its user. Safe to run again when both already run.
set -euo pipefail
SUDO=""; [ "$(id -u)" -eq 0 ] || SUDO="sudo"

if ! dpkg -s mariadb-server redis-server >/dev/null 2>&1; then
  $SUDO apt-get update -q
  DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -q mariadb-server redis-server
fi

mariadb-admin ping >/dev/null 2>&1 || $SUDO mariadb-admin ping >/dev/null 2>&1 || $SUDO service mariadb start
redis-cli -h 127.0.0.1 ping >/dev/null 2>&1 || $SUDO redis-server --daemonize yes --bind 127.0.0.1 --port 6379

for i in $(seq 1 60); do
  if $SUDO mariadb -e 'select 1' >/dev/null 2>&1 && redis-cli -h 127.0.0.1 ping 2>/dev/null | grep -q PONG; then
    break
  fi
  [ "$i" -eq 60 ] && { echo "MariaDB or Redis did not answer" >&2; exit 1; }
  sleep 1
done

$SUDO mariadb <<'SQL'
CREATE DATABASE IF NOT EXISTS community DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'settle'@'localhost' IDENTIFIED BY 'settle';
CREATE USER IF NOT EXISTS 'settle'@'127.0.0.1' IDENTIFIED BY 'settle';
GRANT ALL PRIVILEGES ON community.* TO 'settle'@'localhost';
GRANT ALL PRIVILEGES ON community.* TO 'settle'@'127.0.0.1';
FLUSH PRIVILEGES;
SQL
echo "MariaDB and Redis are up; database community is ready"
