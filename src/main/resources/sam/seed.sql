-- What a new installation holds: loaded once, when the database has no user yet.
-- Demonstration install: contract 0, no block date.
INSERT INTO Aa01 (aa01id, aa01contrato, aa01cliente) VALUES (1, 0, 'DEMONSTRAÇÃO');
INSERT INTO Aa23 (aa23id, aa23versaoatual) VALUES (1, 580);
INSERT INTO Aa65 (aa65id, aa65codigo, aa65na, aa65rs) VALUES (1, '001', 'EMPRESA DEMONSTRAÇÃO', 'EMPRESA DEMONSTRAÇÃO LTDA');
-- MASTER, password "master": aa30senha = MetodosDiversos.criptografa("MASTER" + "master")
INSERT INTO Aa30 (aa30id, aa30user, aa30nome, aa30senha, aa30modbd, aa30nivelacesso, aa30niveldefault, aa30auditaracesso, aa30auditarinsert, aa30auditarupdate, aa30auditardel, aa30auditarqtreg, aa30regagenda, aa30atupainel, aa65)
	VALUES (1, 'MASTER', 'MASTER', '099c2a5c950f223f73f6886087acc71d61f01acbbf11a31b6c2fad79b1b22fad', 1, 9, 0, 0, 0, 0, 0, 0, 0, 0, 1);
INSERT INTO Aa34 (aa34id, aa34user, aa34empresa) VALUES (1, 1, 1);
-- Systems and task catalogue (aa25tipo: 0 cadastros, 1 listagens, 2 processos)
INSERT INTO Aa11 (aa11id, aa11codigo, aa11sigla, aa11descr) VALUES (1, '01', 'CAS', 'Administração do Sistema');
INSERT INTO Aa25 (aa25id, aa11, aa25na, aa25nome, aa25descr, aa25tipo) VALUES (1, 1, 'CAS0402', 'sam.cliente.swing.tarefas.cas.CAS0402', 'Países', 0);
INSERT INTO Aa25 (aa25id, aa11, aa25na, aa25nome, aa25descr, aa25tipo) VALUES (2, 1, 'CAS0151', 'sam.cliente.swing.tarefas.cas.CAS0151', 'Ativa Nova Empresa', 2);
INSERT INTO Aa25 (aa25id, aa11, aa25na, aa25nome, aa25descr, aa25tipo) VALUES (3, 1, 'CAS0152', 'sam.cliente.swing.tarefas.cas.CAS0152', 'Conectar a novo Banco de Dados', 2);
INSERT INTO Aa25 (aa25id, aa11, aa25na, aa25nome, aa25descr, aa25tipo) VALUES (4, 1, 'CAS0153', 'sam.cliente.swing.tarefas.cas.CAS0153', 'Trocar minha senha', 2);
-- MASTER's menu
INSERT INTO Aa33 (aa33id, aa30, aa33menu1, aa33menu2, aa33menu3, aa33descr, aa33tarefa) VALUES (1, 1, 1, 0, 0, 'Administração do Sistema', NULL);
INSERT INTO Aa33 (aa33id, aa30, aa33menu1, aa33menu2, aa33menu3, aa33descr, aa33tarefa) VALUES (2, 1, 1, 1, 0, 'Cadastros', NULL);
INSERT INTO Aa33 (aa33id, aa30, aa33menu1, aa33menu2, aa33menu3, aa33descr, aa33tarefa) VALUES (3, 1, 1, 1, 1, 'Países', 'sam.cliente.swing.tarefas.cas.CAS0402');
INSERT INTO Aa33 (aa33id, aa30, aa33menu1, aa33menu2, aa33menu3, aa33descr, aa33tarefa) VALUES (4, 1, 1, 2, 0, 'Processos', NULL);
INSERT INTO Aa33 (aa33id, aa30, aa33menu1, aa33menu2, aa33menu3, aa33descr, aa33tarefa) VALUES (5, 1, 1, 2, 1, 'Ativa Nova Empresa', 'sam.cliente.swing.tarefas.cas.CAS0151');
INSERT INTO Aa33 (aa33id, aa30, aa33menu1, aa33menu2, aa33menu3, aa33descr, aa33tarefa) VALUES (6, 1, 1, 2, 2, 'Conectar a novo Banco de Dados', 'sam.cliente.swing.tarefas.cas.CAS0152');
INSERT INTO Aa33 (aa33id, aa30, aa33menu1, aa33menu2, aa33menu3, aa33descr, aa33tarefa) VALUES (7, 1, 1, 2, 3, 'Trocar minha senha', 'sam.cliente.swing.tarefas.cas.CAS0153');
-- Parameters read when the menu opens
INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (1, 'AB01', 'VALIDARCAMPOSFK', '1');
-- Data dictionary of the tables whose screens are in the build (tables Aa12, columns Aa13: the F8 list reads them).
-- aa13tipo: $ text, & integer, # decimal, D date; aa13tabela is the owning table.
INSERT INTO Aa12 (aa12id, aa11, aa12nome, aa12descr, aa12tarefacad) VALUES (1, 1, 'Aa66', 'Países', 'sam.cliente.swing.tarefas.cas.CAS0402');
INSERT INTO Aa13 (aa13id, aa13tabela, aa13ordem, aa13nome, aa13descr, aa13tipo, aa13tamanho, aa13req) VALUES (1, 1, 1, 'aa66codigo', 'Código', '$', 5, 1);
INSERT INTO Aa13 (aa13id, aa13tabela, aa13ordem, aa13nome, aa13descr, aa13tipo, aa13tamanho, aa13req) VALUES (2, 1, 2, 'aa66nome', 'Nome', '$', 35, 1);
INSERT INTO Aa13 (aa13id, aa13tabela, aa13ordem, aa13nome, aa13descr, aa13tipo, aa13tamanho, aa13req) VALUES (3, 1, 3, 'aa66ibge', 'Código IBGE', '$', 4, 0);
INSERT INTO Aa13 (aa13id, aa13tabela, aa13ordem, aa13nome, aa13descr, aa13tipo, aa13tamanho, aa13req) VALUES (4, 1, 4, 'aa66siscomex', 'Código Siscomex', '$', 3, 0);
INSERT INTO Aa13 (aa13id, aa13tabela, aa13ordem, aa13nome, aa13descr, aa13tipo, aa13tamanho, aa13req) VALUES (5, 1, 5, 'aa66nis', 'Código NIS', '$', 3, 0);
INSERT INTO Aa13 (aa13id, aa13tabela, aa13ordem, aa13nome, aa13descr, aa13tipo, aa13tamanho, aa13req) VALUES (6, 1, 6, 'aa66esocial', 'Código eSocial', '$', 3, 0);
