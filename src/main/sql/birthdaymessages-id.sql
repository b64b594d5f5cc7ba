-- Indonesian message database: the asset "birthdaymessages-id" that DataBaseHelper.copyDataBase copies for "id"
-- (build/resources.sh copies it to "birthdaymessages-in" for devices before API 35).
-- Built by: sqlite3 target/assets/birthdaymessages-id < src/main/sql/birthdaymessages-id.sql
PRAGMA user_version = 1;
BEGIN TRANSACTION;
CREATE TABLE android_metadata (locale TEXT DEFAULT 'en_US');
INSERT INTO android_metadata VALUES ('en_US');
CREATE TABLE message (msg_id INTEGER PRIMARY KEY, msg TEXT NOT NULL, favorite INTEGER NOT NULL DEFAULT 0, image INTEGER NOT NULL DEFAULT 0, cat TEXT NOT NULL, cat_trans TEXT NOT NULL, pgurl TEXT NOT NULL);
CREATE TABLE top100 (msg_id INTEGER PRIMARY KEY);

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (1, 'Selamat ulang tahun! Semoga harimu menyenangkan.', 0, 1, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (2, 'Selamat ulang tahun! Semoga sehat dan bahagia selalu.', 0, 0, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (3, 'Selamat ulang tahun, dengan banyak kue dan tawa!', 0, 0, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (4, 'Semoga tahun yang baru membawa banyak kesuksesan.', 0, 0, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (5, 'Nikmati harimu, kamu pantas mendapatkannya!', 0, 0, 'Top 100', 'Top 100', 'top-100');

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (6, 'Selamat ulang tahun, Ibu! Terima kasih atas semua kasih sayangmu.', 0, 1, 'Family', 'Keluarga', 'family-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (7, 'Selamat ulang tahun, Ayah! Ayah yang terbaik.', 0, 0, 'Family', 'Keluarga', 'family-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (8, 'Selamat ulang tahun untuk kakakku tersayang!', 0, 0, 'Family', 'Keluarga', 'family-birthday-messages');

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (9, 'Selamat ulang tahun, sahabatku! Terima kasih atas semua momen indah.', 0, 1, 'Friends', 'Teman', 'friends-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (10, 'Teman sepertimu adalah harta. Selamat ulang tahun!', 0, 0, 'Friends', 'Teman', 'friends-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (11, 'Malam ini kita rayakan ulang tahunmu bersama!', 0, 0, 'Friends', 'Teman', 'friends-birthday-messages');

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (12, 'Selamat ulang tahun, sayangku. Aku mencintaimu.', 0, 1, 'Love', 'Cinta', 'love-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (13, 'Setiap hari bersamamu adalah hadiah. Selamat ulang tahun, sayang!', 0, 0, 'Love', 'Cinta', 'love-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (14, 'Kamu adalah kebahagiaan terbesarku. Selamat ulang tahun!', 0, 0, 'Love', 'Cinta', 'love-birthday-messages');

-- Top 100: the messages of the first category
INSERT INTO top100 (msg_id) VALUES (1);
INSERT INTO top100 (msg_id) VALUES (2);
INSERT INTO top100 (msg_id) VALUES (3);
INSERT INTO top100 (msg_id) VALUES (4);
INSERT INTO top100 (msg_id) VALUES (5);
COMMIT;
