-- Malay message database: the asset "birthdaymessages-ms" that DataBaseHelper.copyDataBase copies for "ms".
-- Built by: sqlite3 target/assets/birthdaymessages-ms < src/main/sql/birthdaymessages-ms.sql
PRAGMA user_version = 1;
BEGIN TRANSACTION;
CREATE TABLE android_metadata (locale TEXT DEFAULT 'en_US');
INSERT INTO android_metadata VALUES ('en_US');
CREATE TABLE message (msg_id INTEGER PRIMARY KEY, msg TEXT NOT NULL, favorite INTEGER NOT NULL DEFAULT 0, image INTEGER NOT NULL DEFAULT 0, cat TEXT NOT NULL, cat_trans TEXT NOT NULL, pgurl TEXT NOT NULL);
CREATE TABLE top100 (msg_id INTEGER PRIMARY KEY);

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (1, 'Selamat hari jadi! Semoga harimu indah.', 0, 1, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (2, 'Selamat hari lahir! Semoga sihat dan gembira sentiasa.', 0, 0, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (3, 'Selamat hari jadi, dengan banyak kek dan gelak ketawa!', 0, 0, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (4, 'Semoga tahun baharu membawa banyak kejayaan.', 0, 0, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (5, 'Nikmatilah harimu, kamu layak mendapatnya!', 0, 0, 'Top 100', 'Top 100', 'top-100');

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (6, 'Selamat hari jadi, mak! Terima kasih atas segala kasih sayangmu.', 0, 1, 'Family', 'Keluarga', 'family-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (7, 'Selamat hari jadi, ayah! Ayah yang terbaik.', 0, 0, 'Family', 'Keluarga', 'family-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (8, 'Selamat hari jadi kepada kakakku yang tersayang!', 0, 0, 'Family', 'Keluarga', 'family-birthday-messages');

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (9, 'Selamat hari jadi, kawanku! Terima kasih atas saat-saat indah.', 0, 1, 'Friends', 'Kawan', 'friends-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (10, 'Kawan sepertimu adalah harta. Selamat hari jadi!', 0, 0, 'Friends', 'Kawan', 'friends-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (11, 'Malam ini kita raikan hari jadimu bersama!', 0, 0, 'Friends', 'Kawan', 'friends-birthday-messages');

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (12, 'Selamat hari jadi, sayangku. Aku cinta padamu.', 0, 1, 'Love', 'Cinta', 'love-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (13, 'Setiap hari bersamamu adalah hadiah. Selamat hari jadi, sayang!', 0, 0, 'Love', 'Cinta', 'love-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (14, 'Kamu kebahagiaan terbesarku. Selamat hari jadi!', 0, 0, 'Love', 'Cinta', 'love-birthday-messages');

-- Top 100: the messages of the first category
INSERT INTO top100 (msg_id) VALUES (1);
INSERT INTO top100 (msg_id) VALUES (2);
INSERT INTO top100 (msg_id) VALUES (3);
INSERT INTO top100 (msg_id) VALUES (4);
INSERT INTO top100 (msg_id) VALUES (5);
COMMIT;
