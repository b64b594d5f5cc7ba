-- Spanish message database: the asset "birthdaymessages-es" that DataBaseHelper.copyDataBase copies for "es".
-- Built by: sqlite3 target/assets/birthdaymessages-es < src/main/sql/birthdaymessages-es.sql
PRAGMA user_version = 1;
BEGIN TRANSACTION;
CREATE TABLE android_metadata (locale TEXT DEFAULT 'en_US');
INSERT INTO android_metadata VALUES ('en_US');
CREATE TABLE message (msg_id INTEGER PRIMARY KEY, msg TEXT NOT NULL, favorite INTEGER NOT NULL DEFAULT 0, image INTEGER NOT NULL DEFAULT 0, cat TEXT NOT NULL, cat_trans TEXT NOT NULL, pgurl TEXT NOT NULL);
CREATE TABLE top100 (msg_id INTEGER PRIMARY KEY);

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (1, '¡Feliz cumpleaños! Que tengas un día maravilloso.', 0, 1, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (2, '¡Muchas felicidades! Te deseo salud y alegría este año.', 0, 0, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (3, '¡Feliz cumpleaños! Que no falten la tarta ni las risas.', 0, 0, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (4, 'Que este nuevo año de vida te traiga muchos éxitos.', 0, 0, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (5, '¡Disfruta tu día, te lo mereces!', 0, 0, 'Top 100', 'Top 100', 'top-100');

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (6, '¡Feliz cumpleaños, mamá! Gracias por todo tu amor.', 0, 1, 'Family', 'Familia', 'family-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (7, '¡Feliz cumpleaños, papá! Eres el mejor.', 0, 0, 'Family', 'Familia', 'family-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (8, '¡Feliz cumpleaños a mi querida hermana!', 0, 0, 'Family', 'Familia', 'family-birthday-messages');

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (9, '¡Feliz cumpleaños, amigo! Gracias por los buenos momentos.', 0, 1, 'Friends', 'Amigos', 'friends-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (10, 'Un amigo como tú es un tesoro. ¡Felicidades!', 0, 0, 'Friends', 'Amigos', 'friends-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (11, '¡Hoy celebramos juntos tu cumpleaños!', 0, 0, 'Friends', 'Amigos', 'friends-birthday-messages');

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (12, 'Feliz cumpleaños, mi amor. Te quiero.', 0, 1, 'Love', 'Amor', 'love-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (13, 'Cada día contigo es un regalo. ¡Feliz cumpleaños, cariño!', 0, 0, 'Love', 'Amor', 'love-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (14, 'Eres mi mayor felicidad. ¡Feliz cumpleaños!', 0, 0, 'Love', 'Amor', 'love-birthday-messages');

-- Top 100: the messages of the first category
INSERT INTO top100 (msg_id) VALUES (1);
INSERT INTO top100 (msg_id) VALUES (2);
INSERT INTO top100 (msg_id) VALUES (3);
INSERT INTO top100 (msg_id) VALUES (4);
INSERT INTO top100 (msg_id) VALUES (5);
COMMIT;
