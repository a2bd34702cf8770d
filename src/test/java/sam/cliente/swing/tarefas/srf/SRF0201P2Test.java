package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.dao.kernel.RootDAO;

/**
 * SRF0201P2 (Cancelamento de Documento Emitido), which no menu task opens today, shown for the issued document that served an order: the
 * cancelled document leaves the order's items and the order is to serve again.
 */
public class SRF0201P2Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		executaSql("INSERT INTO Ab18 (ab18id, aa65, ab18codigo, ab18descr, ab18oper, ab18apuripi, ab18clasreceita, ab18codantst, ab18codconsumo, ab18coditem, ab18exibestoque, ab18frete1parc, ab18motdeso, ab18origemcred, ab18presenca, ab18retorno, ab18retreg, ab18scc, ab18sce, ab18scf, ab18sgc, ab18sgtir, ab18slf, ab18st, ab18tipoiss, ab18tipooper, ab18tipooperst, ab18txcomis, ab18uffiscal, ab18verestped, ab18zerarfrete) VALUES (62051, 1, 'ZZC', 'ZZ PCD CANCELA', 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
				"INSERT INTO Ab19 (ab19id, aa65, ab19grupo, ab19codigo, ab19descr) VALUES (62051, 1, 4, 'ZS', 'ZZ SITUACAO'), (62052, 1, 15, 'ZM', 'ZZ MOTIVO')",
				"UPDATE Ab15 SET ab15modelo = '01' WHERE ab15id = 32901", "UPDATE Ea011 SET ea011vlr1 = 2 WHERE ea011id IN (32901, 32902)",
				"UPDATE Ea01 SET ea01pcd = 62051, ea01emisdoc = 1 WHERE ea01id = 32901", "UPDATE Ea01 SET ea01pedatend = 2 WHERE ea01id = 32902",
				"INSERT INTO Ea018 (ea018id, ea018, ea018doca, ea018seq, ea018seqa) VALUES (62051, 32901, 32902, 32901, 32902)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ea018 WHERE ea018id = 62051");
		apagaDocumentosSrf();
		executaSql("DELETE FROM Ab18 WHERE ab18id = 62051", "DELETE FROM Ab19 WHERE ab19id IN (62051, 62052)");
	}

	@Test
	public void cancelaEDevolveOPedido() throws Exception {
		javax.swing.JDialog dono = emEdt(() -> new javax.swing.JDialog(entra()));
		SRF0201P2 tela = emEdt(() -> new SRF0201P2(dono, RootDAO.factory.getEa01DAO().get(32901L), false));
		try {
			SwingUtilities.invokeLater(() -> tela.setVisible(true));
			espera(tela::isShowing);
			TextFieldData data = campo(tela, "txtEa01cancdata");
			emEdt(() -> data.setValor(data("10/03/2098")));
			escolhe(tela, "nvgEa01sitDoc", "ZS");
			escolhe(tela, "nvgEa01cancmotivo", "ZM");
			clica(campo(tela, "btnCancelar"));
			assertTrue(respondeMensagem(0).contains("Confirma"));
			assertTrue(respondeMensagem(0).contains("sucesso"));
			assertEquals("0/0", valorSql("SELECT (SELECT count(*) FROM Ea018 WHERE ea018 = 32901) || '/' || ea01pedatend FROM Ea01 WHERE ea01id = 32902"));
		} finally {
			emEdt(() -> {
				tela.dispose();
				dono.dispose();
			});
		}
	}
}
