package sam.cliente.swing.tarefas.sap;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;

/** SAP0102 (Controle da Contabilização) opened from the menu: the months posted to accounting are kept in a grid; a repeated month is refused. */
public class SAP0102Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Ec02 (ec02id, aa65, ec02ano, ec02mes, ec02lote, ec02data) VALUES (19901, 1, 2098, 1, 'ZZLOTE1', '2098-02-05')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ec02 WHERE ec02ano = 2098");
	}

	@Test
	public void salvaNovoMesContabilizado() throws Exception {
		SAP0102 tela = abre();
		try {
			Spread spr = tela.getSprEc02s();
			emEdt(() -> {
				spr.addRow();
				spr.setValueAt(new GregorianCalendar(2098, 1, 28).getTime(), 1, "M\u00eas/Ano");
				spr.setValueAt("ZZLOTE2", 1, "Lote");
				spr.setValueAt(new GregorianCalendar(2098, 2, 5).getTime(), 1, "Data");
			});
			aciona(tela, "salvarAction");
			espera(() -> "ZZLOTE2".equals(lote(2)));
			assertEquals("ZZLOTE1", lote(1));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void mesRepetidoERecusado() throws Exception {
		SAP0102 tela = abre();
		try {
			Spread spr = tela.getSprEc02s();
			emEdt(() -> {
				spr.addRow();
				spr.setValueAt(spr.getValorDate(0, "M\u00eas/Ano"), 1, "M\u00eas/Ano");
				spr.setValueAt("ZZLOTE3", 1, "Lote");
				spr.setValueAt(new GregorianCalendar(2098, 2, 5).getTime(), 1, "Data");
			});
			aciona(tela, "salvarAction");
			assertEquals("Existem M\u00eas/Ano repetidos.", respondeMensagem(0));
			try (Connection c = conexao()) {
				ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM Ec02");
				rs.next();
				assertEquals(1, rs.getInt(1));
			}
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static SAP0102 abre() throws Exception {
		SAP0102 tela = abreTarefa("sam.cliente.swing.tarefas.sap.SAP0102");
		espera(() -> tela.getSprEc02s().getRowCount() == 1 && "ZZLOTE1".equals(tela.getSprEc02s().getValorString(0, "Lote")));
		esperaCarregar(tela);
		aciona(tela, "alterarAction");
		espera(() -> tela.getEstado() == TelaPadraoMultitec.ALTERANDO);
		return tela;
	}

	private static String lote(int mes) throws Exception {
		try (Connection c = conexao()) {
			ResultSet rs = c.createStatement().executeQuery("SELECT ec02lote FROM Ec02 WHERE aa65 = 1 AND ec02ano = 2098 AND ec02mes = " + mes);
			return rs.next() ? rs.getString(1) : null;
		}
	}
}
