-- Danish message database: the asset "birthdaymessages-da" that DataBaseHelper.copyDataBase copies for "da".
-- Built by: sqlite3 target/assets/birthdaymessages-da < src/main/sql/birthdaymessages-da.sql
PRAGMA user_version = 1;
BEGIN TRANSACTION;
CREATE TABLE android_metadata (locale TEXT DEFAULT 'en_US');
INSERT INTO android_metadata VALUES ('en_US');
CREATE TABLE message (msg_id INTEGER PRIMARY KEY, msg TEXT NOT NULL, favorite INTEGER NOT NULL DEFAULT 0, image INTEGER NOT NULL DEFAULT 0, cat TEXT NOT NULL, cat_trans TEXT NOT NULL, pgurl TEXT NOT NULL);
CREATE TABLE top100 (msg_id INTEGER PRIMARY KEY);

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (1, 'Tillykke med fødselsdagen! Hav en dejlig dag.', 0, 1, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (2, 'Hjertelig tillykke! Jeg ønsker dig sundhed og glæde i det nye år.', 0, 0, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (3, 'Tillykke med dagen, med masser af kage og grin!', 0, 0, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (4, 'Må det nye år bringe dig stor succes.', 0, 0, 'Top 100', 'Top 100', 'top-100');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (5, 'Nyd din dag, du fortjener det!', 0, 0, 'Top 100', 'Top 100', 'top-100');

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (6, 'Tillykke med fødselsdagen, mor! Tak for al din kærlighed.', 0, 1, 'Family', 'Familie', 'family-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (7, 'Tillykke, far! Du er den bedste.', 0, 0, 'Family', 'Familie', 'family-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (8, 'Tillykke med fødselsdagen til min kære søster!', 0, 0, 'Family', 'Familie', 'family-birthday-messages');

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (9, 'Tillykke med fødselsdagen, min ven! Tak for alle de gode stunder.', 0, 1, 'Friends', 'Venner', 'friends-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (10, 'En ven som dig er en skat. Tillykke!', 0, 0, 'Friends', 'Venner', 'friends-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (11, 'I aften fejrer vi din fødselsdag sammen!', 0, 0, 'Friends', 'Venner', 'friends-birthday-messages');

INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (12, 'Tillykke med fødselsdagen, skat. Jeg elsker dig.', 0, 1, 'Love', 'Kærlighed', 'love-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (13, 'Hver dag med dig er en gave. Tillykke, min kære!', 0, 0, 'Love', 'Kærlighed', 'love-birthday-messages');
INSERT INTO message (msg_id, msg, favorite, image, cat, cat_trans, pgurl) VALUES (14, 'Du er min største lykke. Tillykke med dagen!', 0, 0, 'Love', 'Kærlighed', 'love-birthday-messages');

-- Top 100: the messages of the first category
INSERT INTO top100 (msg_id) VALUES (1);
INSERT INTO top100 (msg_id) VALUES (2);
INSERT INTO top100 (msg_id) VALUES (3);
INSERT INTO top100 (msg_id) VALUES (4);
INSERT INTO top100 (msg_id) VALUES (5);
COMMIT;
