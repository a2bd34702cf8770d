package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCE0610 (Encerramento de Períodos) opened from the menu: closing at April 2098 (the field holds a month) stores the date and eliminates the postings up to it with their specifications. */
public class SCE0610Test extends EstoqueTeste {

	private SCE0610 tela;

	@Before
	public void prepara() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0610");
	}

	@After
	public void apaga() throws Exception {
		apagaDocumentoDoTerceiro();
		executaSql("DELETE FROM Bc021 WHERE bc021id = 34001", "DELETE FROM Ab01 WHERE ab01id = 82501");
		sam.cliente.ParametrosGerais.restaura("SCE", "DATAULTENC", "31/12/1999");
	}

	@Test
	public void encerraOPeriodo() throws Exception {
		executaSql("INSERT INTO Bc021 (bc021id, bc021lct, bc021valor) VALUES (34001, 34001, 'ZZ')");
		datas(tela, "txtNovaData", data(4, 1));
		clica(campo(tela, "btnOk"));
		assertEquals("Confirma o encerramento de períodos?", respondeMensagem(0));
		assertEquals("Encerramento de períodos realizado com sucesso!", respondeMensagem(0));
		assertEquals("01/04/2098", valorSql("SELECT ab01conteudo FROM Ab01 WHERE ab01aplic = 'SCE' AND ab01ccp = 'DATAULTENC'"));
		assertEquals("0", valorSql("SELECT count(*) FROM Bc02 WHERE bc02id IN (34001, 34002)"));
		assertEquals("1", valorSql("SELECT count(*) FROM Bc02 WHERE bc02id = 34003"));
		assertEquals("0", valorSql("SELECT count(*) FROM Bc021 WHERE bc021id = 34001"));
	}

	/**
	 * After SCE0203 moved 3 of ZZSCE1's 7 to third party ZZF3, closing March 2098 closes each balance with the postings that moved it, and
	 * SCE0607 after an entry of 3 in April keeps both: 7 own, 3 with ZZF3.
	 */
	@Test
	public void encerraCadaSaldoComSeusLancamentos() throws Exception {
		levaAoTerceiro(null);
		encerra(data(3, 31));
		executaSql("INSERT INTO Bc02 (bc02id, aa65, bc02item, bc02local, bc02stat, bc02codmov, bc02mov, bc02qt, bc02custo, bc02data, bc02lctprinc) VALUES "
				+ "(34004, 1, 34001, 34001, 34001, 34002, 0, 3, 48, '2098-04-10', 1)");
		SCE0607Test.atualiza("01/04/2098");
		assertEquals("7.00 3.00", valorSql("SELECT string_agg(CAST(round(bc03qtdatu, 2) AS varchar), ' ' ORDER BY coalesce(bc03num, 0)) FROM Bc03 WHERE ab50 = 34001"));
	}

	@Test
	public void recusaDataAnteriorAoUltimoEncerramento() throws Exception {
		digitaESai(campo(tela, "txtNovaData"), "01/06/1999");
		clica(campo(tela, "btnOk"));
		assertEquals("Nova data para encerramento não pode ser menor ou igual a data do último encerramento.", respondeMensagem(0));
		assertEquals("3", valorSql("SELECT count(*) FROM Bc02 WHERE bc02id IN (34001, 34002, 34003)"));
	}
}
