-- Turkish message database: the asset "birthdaymessages-tr" that DataBaseHelper.copyDataBase copies for "tr".
-- Built by: sqlite3 target/assets/birthdaymessages-tr < src/main/sql/birthdaymessages-tr.sql
PRAGMA user_version = 1;
BEGIN TRANSACTION;
CREATE TABLE android_metadata (locale TEXT DEFAULT 'en_US');
INSERT INTO android_metadata VALUES ('en_US');
CREATE TABLE message (msg_id INTEGER PRIMARY KEY, msg TEXT NOT NULL, favorite INTEGER NOT NULL DEFAULT 0, image INTEGER NOT NULL DEFAULT 0, cat TEXT NOT NULL, cat_trans TEXT NOT NULL, pgurl TEXT NOT NULL);
CREATE TABLE top100 (msg_id INTEGER PRIMARY KEY);

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (1, 'Doğum günün kutlu olsun! Harika bir gün geçirmeni dilerim.', 0, 1, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (2, 'Nice mutlu yıllara! Sağlık ve mutluluk dolu bir yıl dilerim.', 0, 0, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (3, 'Doğum günün kutlu olsun, bol pasta ve bol kahkaha!', 0, 0, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (4, 'Yeni yaşın sana büyük başarılar getirsin.', 0, 0, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (5, 'Gününün tadını çıkar, bunu hak ediyorsun!', 0, 0, 'Top 100', 'Top 100', 'top-100');

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (6, 'Doğum günün kutlu olsun, anneciğim! Tüm sevgin için teşekkürler.', 0, 1, 'Family', 'Aile', 'family-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (7, 'İyi ki doğdun, babacığım! Sen en iyisisin.', 0, 0, 'Family', 'Aile', 'family-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (8, 'Sevgili kız kardeşim, doğum günün kutlu olsun!', 0, 0, 'Family', 'Aile', 'family-birthday-messages');

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (9, 'Doğum günün kutlu olsun, dostum! Güzel anılar için teşekkürler.', 0, 1, 'Friends', 'Arkadaşlar', 'friends-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (10, 'Senin gibi bir arkadaş bir hazinedir. Nice yıllara!', 0, 0, 'Friends', 'Arkadaşlar', 'friends-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (11, 'Bu akşam doğum gününü birlikte kutluyoruz!', 0, 0, 'Friends', 'Arkadaşlar', 'friends-birthday-messages');

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (12, 'Doğum günün kutlu olsun, aşkım. Seni seviyorum.', 0, 1, 'Love', 'Aşk', 'love-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (13, 'Seninle her gün bir hediye. İyi ki doğdun, canım!', 0, 0, 'Love', 'Aşk', 'love-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (14, 'Sen benim en büyük mutluluğumsun. Doğum günün kutlu olsun!', 0, 0, 'Love', 'Aşk', 'love-birthday-messages');

-- Top 100: the messages of the first category
INSERT INTO top100 (msg_id) VALUES (1);
INSERT INTO top100 (msg_id) VALUES (2);
INSERT INTO top100 (msg_id) VALUES (3);
INSERT INTO top100 (msg_id) VALUES (4);
INSERT INTO top100 (msg_id) VALUES (5);
COMMIT;
