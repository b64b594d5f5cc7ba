-- French message database: the asset "birthdaymessages-fr" that DataBaseHelper.copyDataBase copies for "fr".
-- Built by: sqlite3 target/assets/birthdaymessages-fr < src/main/sql/birthdaymessages-fr.sql
PRAGMA user_version = 1;
BEGIN TRANSACTION;
CREATE TABLE android_metadata (locale TEXT DEFAULT 'en_US');
INSERT INTO android_metadata VALUES ('en_US');
CREATE TABLE message (msg_id INTEGER PRIMARY KEY, msg TEXT NOT NULL, favorite INTEGER NOT NULL DEFAULT 0, image INTEGER NOT NULL DEFAULT 0, cat TEXT NOT NULL, cat_trans TEXT NOT NULL, pgurl TEXT NOT NULL);
CREATE TABLE top100 (msg_id INTEGER PRIMARY KEY);

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (1, 'Joyeux anniversaire ! Je te souhaite une merveilleuse journée.', 0, 1, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (2, 'Bon anniversaire ! Que cette année t''apporte joie et santé.', 0, 0, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (3, 'Plein de bonheur et beaucoup de gâteau pour ton anniversaire !', 0, 0, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (4, 'Une nouvelle année pleine de sourires t''attend. Joyeux anniversaire !', 0, 0, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (5, 'Profite bien de ta journée, tu le mérites !', 0, 0, 'Top 100', 'Top 100', 'top-100');

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (6, 'Joyeux anniversaire, maman ! Merci pour tout ton amour.', 0, 1, 'Family', 'Famille', 'family-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (7, 'Bon anniversaire, papa ! Tu es le meilleur.', 0, 0, 'Family', 'Famille', 'family-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (8, 'Joyeux anniversaire à ma sœur adorée !', 0, 0, 'Family', 'Famille', 'family-birthday-messages');

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (9, 'Joyeux anniversaire, mon ami ! Merci pour tous ces bons moments.', 0, 1, 'Friends', 'Amis', 'friends-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (10, 'Un ami comme toi est un vrai trésor. Bon anniversaire !', 0, 0, 'Friends', 'Amis', 'friends-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (11, 'Ce soir, on fête ton anniversaire ensemble !', 0, 0, 'Friends', 'Amis', 'friends-birthday-messages');

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (12, 'Joyeux anniversaire, mon amour. Je t''aime.', 0, 1, 'Love', 'Amour', 'love-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (13, 'Chaque jour avec toi est un cadeau. Bon anniversaire, mon cœur !', 0, 0, 'Love', 'Amour', 'love-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (14, 'Tu es mon plus grand bonheur. Joyeux anniversaire, mon chéri !', 0, 0, 'Love', 'Amour', 'love-birthday-messages');

-- Top 100: the messages of the first category
INSERT INTO top100 (msg_id) VALUES (1);
INSERT INTO top100 (msg_id) VALUES (2);
INSERT INTO top100 (msg_id) VALUES (3);
INSERT INTO top100 (msg_id) VALUES (4);
INSERT INTO top100 (msg_id) VALUES (5);
COMMIT;
