package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SFP9010 (Sefip12 - Informações Adicionais da Empresa) opened from the menu: the month's additional data of the company is saved and shown again; a month over 12 is refused. */
public class SFP9010Test extends ComFolhaSFP {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP9010";

	@Test
	public void salva() throws Exception {
		salvaEConta(CLASSE, "SELECT count(*) FROM fb40 WHERE fb40ano = 2091 AND fb40mes = 4 AND fb40recevedesp = 77.70 AND fb40origemrec = 2 AND aa65 = 1",
				"txtFb40AnoRef", 2091, "txtFb40MesRef", 4, "txtFb40RecEveDesp", new sam.types.Decimal("77.70"), "cmbFb40OrigemRec", "2-Patrocínio (P)");
		mostraNasListas(CLASSE, sqlNumero("SELECT fb40id FROM fb40 WHERE fb40ano = 2091"), "cmbFb40OrigemRec", "2-Patrocínio (P)");
	}

	/** An eleven-digit process number above the int range is saved as typed. */
	@Test
	public void salvaNumeroDeProcessoDeOnzeDigitos() throws Exception {
		salvaEConta(CLASSE, "SELECT count(*) FROM fb40 WHERE fb40ano = 2091 AND fb40mes = 5 AND fb40procnum = 30000000000",
				"txtFb40AnoRef", 2091, "txtFb40MesRef", 5, "txtFb40ProcNum", 30000000000L);
	}

	@Test
	public void recusaInvalido() throws Exception {
		assertEquals("Mês inválido.", mensagemAoSalvar(CLASSE,
				"txtFb40AnoRef", 2091, "txtFb40MesRef", 13));
		assertEquals(0, contaSql("SELECT count(*) FROM fb40 WHERE fb40ano = 2091"));
	}
}
